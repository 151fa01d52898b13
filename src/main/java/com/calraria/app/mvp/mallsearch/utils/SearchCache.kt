/*
 * Stores search history and hot keywords as JSON lists in two private SharedPreferences files,
 * converting with Gson. Saving history reads the stored list, moves the keyword to the front,
 * passes the list through limit(10) and writes it back. Saving hot keywords replaces the stored
 * list outright. Both getters fall back to an empty list when the stored string parses to null, as
 * Gson does for the empty default.
 */
package com.calraria.app.mvp.mallsearch.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calraria.app.dto.HotKeywordDto
import com.calraria.architecture.extensions.limit

object SearchCache {

    fun saveHistory(context: Context, keyword: String?) {
        // A null or empty keyword is ignored, so nothing is read or written.
        if (!keyword.isNullOrEmpty()) {
            val preferences =
                context.getSharedPreferences("SP_NAME_SEARCH", Context.MODE_PRIVATE)
            val json = preferences.getString("SP_KEY_SEARCH", "")

            val gson = Gson()
            val keywords = gson.fromJson<MutableList<String>>(
                json,
                object : TypeToken<MutableList<String>>() {

                }.type
            ) ?: arrayListOf()

            // Removing an existing copy before inserting at index 0 keeps each keyword once and
            // moves a repeated search to the front. For example, stored [b, a] plus a gives [a,
            // b].
            if (keywords.contains(keyword)) {
                keywords.remove(keyword)
            }

            keywords.add(0, keyword)

            // commit writes synchronously, so a getHistory call made right after sees the new
            // list.
            preferences.edit().putString("SP_KEY_SEARCH", gson.toJson(keywords.limit(10))).commit()
        }
    }

    fun getHistory(context: Context): List<String> {
        val preferences =
            context.getSharedPreferences("SP_NAME_SEARCH", Context.MODE_PRIVATE)
        val json = preferences.getString("SP_KEY_SEARCH", "")

        val gson = Gson()
        val keywords = gson.fromJson<List<String>>(
            json,
            object : TypeToken<List<String>>() {

            }.type
        ) ?: emptyList()

        return keywords
    }

    fun saveHotKeyord(
        context: Context,
        keywords: List<HotKeywordDto>?
    ) {
        // A null or empty list leaves the previously stored hot keywords untouched.
        if (!keywords.isNullOrEmpty()) {
            val preferences =
                context.getSharedPreferences("SP_NAME_SEARCH_HOT", Context.MODE_PRIVATE)

            val gson = Gson()
            preferences.edit().putString(
                "SP_KEY_SEARCH_HOT",
                gson.toJson(keywords.limit(10))
            ).commit()
        }
    }

    fun getHotKeyord(context: Context): List<HotKeywordDto> {
        val preferences =
            context.getSharedPreferences("SP_NAME_SEARCH_HOT", Context.MODE_PRIVATE)
        val json = preferences.getString("SP_KEY_SEARCH_HOT", "")

        val gson = Gson()
        val keywords = gson.fromJson<List<HotKeywordDto>>(
            json,
            object : TypeToken<List<HotKeywordDto>>() {

            }.type
        ) ?: emptyList()

        return keywords
    }

}
