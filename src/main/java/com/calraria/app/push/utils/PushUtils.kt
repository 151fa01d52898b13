/*
 * Keeps push data in one private SharedPreferences file: a JSON array of received message strings,
 * and a single pending jump parameter. Messages are appended one at a time, read back as a list,
 * and written back whole through replacePushMessage. The jump parameter is saved by
 * savePushJumpParam and checked by isFromPush. showPushMessage consumes it by handing it to
 * PushEntryActivity and then removing it. Helpers also bring the app's launch activity forward,
 * check the activity count of the app's task, and build a URL-encoded externalParam query
 * fragment.
 */
package com.calraria.app.push.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.alibaba.fastjson.JSONArray
import com.google.gson.JsonObject
import com.calraria.app.push.PushEntryActivity
import java.net.URLEncoder

object PushUtils {

    /**
     * Reads the stored array, appends message and writes the whole array back with a synchronous
     * commit. An absent or empty stored value starts a new, empty array.
     */
    fun savePushMessage(context: Context, message: String) {
        val sp = context.getSharedPreferences(SP, Context.MODE_PRIVATE)
        var listString = sp.getString(SP_LIST, null)
        val list = if (TextUtils.isEmpty(listString)) {
            JSONArray()
        } else {
            JSONArray.parseArray(listString)
        }
        list.add(message)
        listString = list.toJSONString()
        sp.edit().putString(SP_LIST, listString).commit()
    }

    /**
     * Emits an empty list when nothing is stored. toMutableList builds a new list, so edits to the
     * result reach storage only through replacePushMessage.
     */
    fun getPushMessageList(context: Context): MutableList<String> {
        val sp = context.getSharedPreferences(SP, Context.MODE_PRIVATE)
        val listString = sp.getString(SP_LIST, null)
        return listString?.let {
            val list = JSONArray.parseArray(listString, String::class.java).toMutableList()
            list
        } ?: mutableListOf()
    }

    /**
     * Overwrites the whole stored array with list, serialised as a JSON array of strings.
     */
    fun replacePushMessage(context: Context, list: MutableList<String>) {
        val listString = JSONArray.toJSONString(list)
        val sp = context.getSharedPreferences(SP, Context.MODE_PRIVATE)
        sp.edit().putString(SP_LIST, listString).commit()
    }

    /**
     * A null or empty param returns early and leaves any previously saved value in place.
     */
    fun savePushJumpParam(context: Context, param: String?) {
        param?.let {
            if (TextUtils.isEmpty(it)) return
            val sp = context.getSharedPreferences(SP, Context.MODE_PRIVATE)
            sp.edit().putString(PARAM, it).commit()
        }
    }

    /**
     * Stays true while a non-empty jump parameter is stored, that is, until showPushMessage or
     * clearPushJumpParam removes it.
     */
    fun isFromPush(context: Context) = !TextUtils.isEmpty(getPushJumpParam(context))

    /**
     * Does nothing when no parameter is stored. The parameter is removed only after the jump, so a
     * later isFromPush returns false. seledtTab is passed through unchanged.
     */
    fun showPushMessage(context: Context, seledtTab: (Int) -> Unit = {}) {
        getPushJumpParam(context)?.let {
            PushEntryActivity.jump(context, it, seledtTab)
            clearPushJumpParam(context)
        }
    }

    fun getPushJumpParam(context: Context): String? {
        val sp = context.getSharedPreferences(SP, Context.MODE_PRIVATE)
        return sp.getString(PARAM, null)
    }

    fun clearPushJumpParam(context: Context) {
        val sp = context.getSharedPreferences(SP, Context.MODE_PRIVATE)
        sp.edit().remove(PARAM).commit()
    }

    fun launchApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // NEW_TASK allows the start from a non-activity context. SINGLE_TOP reuses the launch
        // activity if it is already on top.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 判断应用是否已经启动
     * @param context 一个context
     * @return boolean
     */
    fun isStarted(context: Context): Boolean {
        try {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Below M, up to 10 running tasks are scanned; from M on, this app's own tasks are
            // scanned. The first task whose base belongs to this package decides, returning true
            // when its activity count is not exactly one. For example, 1 gives false and 3 gives
            // true. No matching task, or any exception, gives false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val procInfos = activityManager.getRunningTasks(10)
                procInfos.forEach {
                    if (it.baseActivity != null && it.baseActivity!!.packageName.equals(
                            context.packageName, true
                        )
                    ) {
                        return it.numActivities != 1
                    }
                }
            } else {
                val appTasks = activityManager.appTasks
                for (task in appTasks) {
                    val baseIntent = task.taskInfo.baseIntent
                    if (baseIntent.component!!.packageName.equals(
                            context.packageName, true
                        )
                    ) {
                        return task.taskInfo.numActivities != 1
                    }
                }
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return false
    }

    /**
     * Builds {"type":…,"value":…} with "tab" only when tab is non-null, URL-encodes it as UTF-8
     * and prefixes "&externalParam=". For example, type 1 and value "a" give
     * "&externalParam=%7B%22type%22%3A1%2C%22value%22%3A%22a%22%7D".
     */
    fun getPrivateData(type: Int, value: String, tab: String? = null): String {
        val jo = JsonObject()
        jo.addProperty("type", type)
        jo.addProperty("value", value)
        tab?.let { jo.addProperty("tab", tab) }
        return "&externalParam=${URLEncoder.encode(jo.toString(), "UTF-8")}"
    }

    /**
     * SP is the preferences file name, SP_LIST the key for the message array, and PARAM the key
     * for the pending jump parameter.
     */
    private const val SP = "push_message"
    private const val SP_LIST = "list"
    private const val PARAM = "jump_param"
}
