/*
 * Maps the home banner response to a Home that holds only banners, with missing text fields as
 * empty strings and missing counts as zero.
 */
package com.calraria.app.repo.mapper.home

import com.calraria.app.dto.HomeBannersDto
import com.calraria.domin.entity.home.Home
import com.calraria.domin.entity.home.HomeBannerItem
import io.reactivex.functions.Function

object BannersMapper : Function<HomeBannersDto, Home> {

    override fun apply(dto: HomeBannersDto): Home {

        // A null data list yields no banners rather than an error.
        val list = dto.data?.map {

            // jumpType is passed on as it is, without a default.
            HomeBannerItem(
                    it.tid ?: "",
                    it.title ?: "",
                    it.linkUrl ?: "",
                    it.jumpType,
                    it.imgUrl ?: "",
                    it.discussNum ?: 0,
                    it.viewNum ?: 0
            )
        } ?: emptyList()

        return Home(
                banners = list
        )
    }
}
