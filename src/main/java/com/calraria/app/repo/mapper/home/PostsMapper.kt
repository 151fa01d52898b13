/*
 * Converts one page of post DTOs from a wrapped list response into PostItem entities. Each element
 * is read with null-safe access, so a null element or a missing field becomes an empty string,
 * zero, false or a fixed code instead of failing. Numeric ids are turned into strings, status
 * codes into booleans, and the stand and thread type codes into values looked up through their
 * from methods.
 */
package com.calraria.app.repo.mapper.home

import com.calraria.app.dto.PostItemDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.domin.entity.detail.PostType
import com.calraria.domin.entity.detail.ReplyItem
import com.calraria.domin.entity.home.PostItem
import io.reactivex.functions.Function

object PostsMapper : Function<DataWrapperDto<ListWrapperDto<PostItemDto>>, List<PostItem>> {

    override fun apply(dto: DataWrapperDto<ListWrapperDto<PostItemDto>>): List<PostItem> {

        // A null payload or a null content list yields an empty list, while a null element inside
        // the list still produces a PostItem built entirely from defaults.
        return dto.data?.content?.map {

            // Ids are converted with toString, so a tid of 42 becomes "42" and a missing tid
            // becomes an empty string.
            val id = it?.tid?.toString() ?: ""

            val authorImg = it?.authorImg ?: ""

            val author = it?.author ?: ""

            val authorId = it?.authorId?.toString() ?: ""

            val title = it?.title ?: ""

            val summary = it?.summary ?: ""

            val imgUrl = it?.imgUrl ?: ""

            val publishTime = it?.publishTime ?: 0L

            // Each status flag is true only when its code is exactly 1; 0, null or any other value
            // gives false.
            val isDigest = (it?.digestStatus == 1)

            val isHot = (it?.hotStatus == 1)

            val isNew = (it?.newStatus == 1)

            val fruitNum = it?.fruitNum ?: 0

            val shareNum = it?.shareNum ?: 0

            val replyNum = it?.replyNum ?: 0

            val recommendAdd = it?.recommendAdd ?: 0

            val viewNum = it?.viewNum ?: 0

            // A missing stand is looked up as -1 and a missing thread type as 1, so both lookups
            // always receive a number.
            val standPoint = ReplyItem.StandPoint.from(it?.stand ?: -1)

            val type = PostType.from(it?.threadType ?: 1)

            val fid = it?.fid?.toString() ?: ""

            val forumName = it?.forumName ?: ""

            val typeId = it?.typeId?.toString() ?: ""

            val typeName = it?.typeName ?: ""

            val displayOrder = it?.displayOrder ?: 0

            val threadFrom = it?.threadFrom ?: ""

            val isSupported = (it?.supportStatus == 1)

            val isFavorite = (it?.favoriteStatus == 1)

            // The string id goes in as tid, and the looked-up stand and type go in as standPoint
            // and threadType.
            PostItem(
                    tid = id,
                    authorImg = authorImg,
                    authorId = authorId,
                    author = author,
                    title = title,
                    summary = summary,
                    imgUrl = imgUrl,
                    isDigest = isDigest,
                    isHot = isHot,
                    isNew = isNew,
                    fruitNum = fruitNum,
                    shareNum = shareNum,
                    replyNum = replyNum,
                    recommendAdd = recommendAdd,
                    viewNum = viewNum,
                    publishTime = publishTime,
                    threadFrom = threadFrom,
                    fid = fid,
                    forumName = forumName,
                    typeId = typeId,
                    typeName = typeName,
                    threadType = type,
                    standPoint = standPoint,
                    displayOrder = displayOrder,
                    isSupported = isSupported,
                    isFavorite = isFavorite
            )
        } ?: emptyList()
    }
}
