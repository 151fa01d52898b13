/*
 * Keeps small exam-related values in SharedPreferences: a counter for showing the guide, the last
 * non-empty list of test-point rankings, and a search keyword history. Each method opens its
 * preference file by name on every call, so calls can come in any order. Readers return an empty
 * list when nothing is stored.
 */
package com.calraria.app.mvp.exam.utils

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calraria.app.dto.ExamIndexDto
import com.calraria.architecture.extensions.limit

object ExamCache {
    fun saveGuide(context: Context) {
    }

    fun showGuide(context: Context): Boolean {
        val pref = context.getSharedPreferences("question_direct", Context.MODE_PRIVATE)
        val showMaxTimes = pref.getInt("showMaxTimes", 0)
        // Stored values 0 through 3 return true and increment, so the first four calls show the
        // guide and every later call returns false.
        return if (showMaxTimes <= 3) {
            pref.edit().putInt("showMaxTimes", showMaxTimes + 1).apply()
            true
        } else {
            false
        }

    }

    fun saveTestPoint(
            context: Context, questionTagRankingDtos: List<ExamIndexDto.QuestionTagRankingDto>
    ) {
        // An empty list leaves the previously stored list untouched.
        if (questionTagRankingDtos.isEmpty()) return
        val pref = context.getSharedPreferences("exam", Context.MODE_PRIVATE)
        pref.edit()
                .putString("testPointList", JSON.toJSONString(questionTagRankingDtos))
                .apply()
    }

    fun getTestPointList(context: Context): List<ExamIndexDto.QuestionTagRankingDto> {
        val pref = context.getSharedPreferences("exam", Context.MODE_PRIVATE)
        val stored = pref.getString("testPointList", null)
        // Missing or empty data returns a new empty list without parsing.
        if (stored.isNullOrEmpty()) return ArrayList()
        return Gson().fromJson(
                stored,
                object : TypeToken<MutableList<ExamIndexDto.QuestionTagRankingDto>>() {}.type)
    }

    @SuppressLint("CommitPrefEdits")
    fun saveHistory(context: Context, keyword: String) {
        if (keyword.isNotEmpty()) {
            val pref = context.getSharedPreferences("HISTORY_SP_NAME", Context.MODE_PRIVATE)
            val gson = Gson()
            // Gson returns null for the empty default string, so the run block substitutes an
            // empty list.
            val his = gson.fromJson<MutableList<String>>(
                pref.getString("HISTORY_SP_KEY3", ""),
                object : TypeToken<MutableList<String>>() {}.type
            ).run {
                this ?: ArrayList()
            }

            his.run {
                // A repeated keyword moves to the front and keeps a single copy, so history [a, b]
                // plus b becomes [b, a].
                if (this.contains(keyword)) {
                    this.remove(keyword)
                }
                add(0, keyword)
                // The list passes through limit(10) before saving, and commit writes synchronously
                // rather than with apply.
                pref.edit().putString("HISTORY_SP_KEY3", gson.toJson(this.limit(10))).commit()
            }
        }
    }

    fun getHistory(context: Context): List<String> {
        val pref = context.getSharedPreferences("HISTORY_SP_NAME", Context.MODE_PRIVATE)
        return Gson().fromJson<List<String>>(
            pref.getString("HISTORY_SP_KEY3", ""),
            object :
                TypeToken<List<String>>() {}.type
        )?:emptyList()

    }
}
