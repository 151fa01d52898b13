/*
 * Flattens the mall index response into an ordered list of advert modules: banners as type "1",
 * categories as "2" and adverts as "3". Each module is added only when its source list is
 * non-empty. Every entry becomes an AdverItem with null fields replaced by empty strings and image
 * addresses normalised by fullUrl. Categories carry no link, so their adUrl is always empty.
 */
package com.calraria.app.repo.mapper.mall

import com.calraria.app.dto.MallIndexDto
import com.calraria.domin.entity.mall.AdverItem
import com.calraria.domin.entity.mall.AdverMoudle

import io.reactivex.functions.Function

object MallAdverMapper : Function<MallIndexDto, List<AdverMoudle>> {
    override fun apply(dto: MallIndexDto): List<AdverMoudle> {
        val list = arrayListOf<AdverMoudle>()
        // A false isNullOrEmpty means the list is non-null, so the !! after map cannot throw here.
        // The same holds for the two blocks below.
        if (!dto.data?.banners.isNullOrEmpty())
            list.add(
                AdverMoudle(
                    type = "1",
                    data = dto.data?.banners?.map { item ->
                        AdverItem(
                            id = item?.id ?: "",
                            title = item?.title ?: "",
                            imgUrl = fullUrl(item?.address),
                            adUrl = item?.link ?: ""
                        )
                    }!!
                ))
        if (!dto.data?.categories.isNullOrEmpty())
            list.add(
                AdverMoudle(
                    type = "2",
                    data = dto.data?.categories?.map { item ->
                        AdverItem(
                            id = item?.id ?: "",
                            title = item?.title ?: "",
                            imgUrl = fullUrl(item?.imgUrl),
                            adUrl = ""
                        )
                    }!!
                ))
        if (!dto.data?.adverts.isNullOrEmpty())
            list.add(
                AdverMoudle(
                    type = "3",
                    data = dto.data?.adverts?.map { item ->
                        AdverItem(
                            id = item?.id ?: "",
                            title = item?.title ?: "",
                            imgUrl = fullUrl(item?.address),
                            adUrl = item?.link ?: ""
                        )
                    }!!
                ))
        // An index with no data, or only empty lists, yields an empty list rather than an error.
        return list
    }

    // Protocol-relative URLs get an https scheme
    private fun fullUrl(url: String?): String {
        return when {
            url.isNullOrEmpty() -> ""
            url.startsWith("http") -> url
            else -> "https:$url"
        }
    }
}
