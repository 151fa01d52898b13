/*
 * Combines the forum, banner and tops responses into one Home and fits RxJava's three-source
 * combiners such as zip. Each list is built the same way as in ForumsMapper, BannersMapper and
 * TopsMapper: a null list becomes empty, and missing fields default to empty strings or zero.
 */
package com.calraria.app.repo.mapper.home

import com.calraria.app.dto.ForumsDto
import com.calraria.app.dto.HomeBannersDto
import com.calraria.app.dto.HomeTopsDto
import com.calraria.domin.entity.home.ForumItem
import com.calraria.domin.entity.home.Home
import com.calraria.domin.entity.home.HomeBannerItem
import com.calraria.domin.entity.home.HotItem
import io.reactivex.functions.Function3

object ZipMapper : Function3<ForumsDto, HomeBannersDto, HomeTopsDto, Home> {

    /**
     * t1, t2 and t3 are the forum, banner and tops responses, in that order.
     */
    override fun apply(t1: ForumsDto, t2: HomeBannersDto, t3: HomeTopsDto): Home {

        val forums = t1.data?.map {

            ForumItem(
                    it.id ?: "",
                    it.name ?: ""
            )
        } ?: emptyList()

        val banners = t2.data?.map {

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

        val tops = t3.data?.map {

            HotItem(
                    it.tid ?: "",
                    it.title ?: ""
            )
        } ?: emptyList()

        // The arguments are positional, forums then banners then tops, so their order must match
        // Home's constructor.
        return Home(
                forums,
                banners,
                tops
        )
    }

}
