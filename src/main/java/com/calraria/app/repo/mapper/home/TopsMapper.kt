/*
 * Maps the home tops response to a Home that holds only hot items, each built from a tid and title
 * that default to empty strings.
 */
package com.calraria.app.repo.mapper.home

import com.calraria.app.dto.HomeTopsDto
import com.calraria.domin.entity.home.Home
import com.calraria.domin.entity.home.HotItem
import io.reactivex.functions.Function

object TopsMapper : Function<HomeTopsDto, Home> {

    override fun apply(dto: HomeTopsDto): Home {

        // A null data list gives no tops.
        val list = dto.data?.map {

            HotItem(
                    it.tid ?: "",
                    it.title ?: ""
            )
        } ?: emptyList()

        return Home(
                tops = list
        )
    }
}
