/*
 * Keeps forum list, banner and category data as Gson JSON strings in a single private
 * SharedPreferences file named by SP_NAME_BBS_CACHE. Each save method pairs with a getter that
 * reads the same key and parses it back into a typed list. Every method swallows exceptions: a
 * failed save does nothing, and a failed read returns an empty list. Getters also return an empty
 * list when the app instance is null or the key is absent.
 */
package com.calraria.app.mvp.home.cache

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calraria.app.SiboApp
import com.calraria.app.apis.converter.TinaBaseListRequest
import com.calraria.app.dto.BBSBannersDto
import com.calraria.app.dto.IndexPlateDto
import com.calraria.app.dto.PostItemDto
import java.util.ArrayList

object BBSCache {
    const val SP_NAME_BBS_CACHE = "bbs_cache"

    /**
     * The key is the request serialized by Gson, so requests whose serialized fields match share
     * one entry, and a change to any field (a page number, say) makes a separate entry. apply()
     * updates memory at once and writes to disk in the background.
     */
    fun saveListCache(key: TinaBaseListRequest, data: Any) {
        try {
            SiboApp.getInstance()?.getSharedPreferences(SP_NAME_BBS_CACHE, Context.MODE_PRIVATE)
                    ?.edit()
                    ?.putString(Gson().toJson(key), Gson().toJson(data))
                    ?.apply()
        } catch (e: Exception) {
        }
    }

    fun getListCache(key: TinaBaseListRequest): List<PostItemDto> {
        return try {
            val str = SiboApp.getInstance()?.getSharedPreferences(SP_NAME_BBS_CACHE, Context.MODE_PRIVATE)
                    ?.getString(Gson().toJson(key), null)

            if (TextUtils.isEmpty(str)) {
                ArrayList()
            } else {
                // TypeToken.getParameterized builds the runtime type List<PostItemDto>, so Gson
                // creates PostItemDto elements instead of generic maps. Stored text that is not
                // such a JSON list throws, and the catch turns that into an empty list.
                Gson().fromJson(str, TypeToken.getParameterized(List::class.java, PostItemDto::class.java).type)
            }
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun saveBannerCache(data: Any) {
        try {
            SiboApp.getInstance()?.getSharedPreferences(SP_NAME_BBS_CACHE, Context.MODE_PRIVATE)
                    ?.edit()
                    ?.putString("bbs_banner", Gson().toJson(data))
                    ?.apply()
        } catch (e: Exception) {
        }
    }

    fun getBannerCache(): List<BBSBannersDto> {
        return try {
            val str = SiboApp.getInstance()?.getSharedPreferences(SP_NAME_BBS_CACHE, Context.MODE_PRIVATE)
                    ?.getString("bbs_banner", null)

            if (TextUtils.isEmpty(str)) {
                ArrayList()
            } else {
                Gson().fromJson(str, TypeToken.getParameterized(List::class.java, BBSBannersDto::class.java).type)
            }
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun saveCategoryCache(data: Any) {
        try {
            SiboApp.getInstance()?.getSharedPreferences(SP_NAME_BBS_CACHE, Context.MODE_PRIVATE)
                    ?.edit()
                    ?.putString("bbs_category", Gson().toJson(data))
                    ?.apply()
        } catch (e: Exception) {
        }
    }

    fun getCategoryCache(): List<IndexPlateDto.Favorites> {
        return try {
            val str = SiboApp.getInstance()?.getSharedPreferences(SP_NAME_BBS_CACHE, Context.MODE_PRIVATE)
                    ?.getString("bbs_category", null)

            if (TextUtils.isEmpty(str)) {
                ArrayList()
            } else {
                Gson().fromJson(str, TypeToken.getParameterized(List::class.java, IndexPlateDto.Favorites::class.java).type)
            }
        } catch (e: Exception) {
            ArrayList()
        }
    }
}
