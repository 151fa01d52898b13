/*
 * Converts a service evaluation response into display items, one RecomEvaluate per content entry,
 * carrying over the avatar, nickname, comment, score, formatted time and SKU name.
 */
package com.calraria.app.repo.mapper.service

import com.calraria.app.dto.ServiceEvalutionDto
import com.calraria.app.mvp.service.model.RecomEvaluate
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

import java.text.SimpleDateFormat
import java.util.Date

object ServiceEvalMapper : Function<DataWrapperDto<ServiceEvalutionDto>, List<RecomEvaluate>> {
    override fun apply(dto: DataWrapperDto<ServiceEvalutionDto>): List<RecomEvaluate> {
        val items = ArrayList<RecomEvaluate>()
        // A null data or content returns an empty list at once, and a null entry still produces an
        // item with empty text and a score of 0.
        val data = dto.data ?: return emptyList()
        val content = data.content ?: return emptyList()
        content.forEach {
            val imgUrl = it?.imgUrl ?: ""
            val evalName = it?.nickName ?: ""
            val eva = it?.comment ?: ""
            val score = it?.score ?: 0f
            val evaTime_ = it?.evaluateTime
            val evaTime = if (evaTime_ != null) {
                // The time is read as epoch milliseconds and formatted in the default time zone,
                // so a value of 0 shows as 1970-01-01 00:00:00 only under UTC.
                val formatDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(Date(evaTime_.toLong()))
               formatDate.toString()
            } else {
                ""
            }
            val skuName = it?.goodsSku?.skuName ?: ""
            val item = RecomEvaluate(
                avatar = imgUrl,
                nickName = evalName,
                comment = eva,
                starsNum = score,
                time = evaTime,
                serviceType = skuName
            )
            items.add(item)
        }
        return items
    }
}
