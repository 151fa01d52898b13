/*
 * Maps the forum list response to a Home that holds only forum items, with each id and name
 * defaulting to an empty string.
 */
package com.calraria.app.repo.mapper.home

import com.calraria.app.dto.ForumsDto
import com.calraria.domin.entity.home.ForumItem
import com.calraria.domin.entity.home.Home
import io.reactivex.functions.Function

object ForumsMapper : Function<ForumsDto, Home> {

    override fun apply(dto: ForumsDto): Home {

        val list = dto.data?.map {

            ForumItem(
                    it.id ?: "",
                    it.name ?: ""
            )
        } ?: emptyList()

        // The list is passed by position as Home's first argument, the same slot ZipMapper fills
        // with forums.
        return Home(
                list
        )
    }
}
