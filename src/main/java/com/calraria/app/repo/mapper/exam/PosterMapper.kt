/*
 * Maps the wrapped poster response to a Poster; missing text fields become empty, a missing thread
 * total becomes 0, and missing correct or success rates default to the string "0%".
 */
package com.calraria.app.repo.mapper.exam

import com.calraria.app.dto.PosterDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.domin.entity.exam.Poster

import io.reactivex.functions.Function

object PosterMapper : Function<DataWrapperDto<PosterDto>, Poster> {
    override fun apply(dto: DataWrapperDto<PosterDto>): Poster {
        return Poster(
            name = dto.data?.author ?: "",
            avatar = dto.data?.avatar ?: "",
            posterUrl = dto.data?.imgUrl ?: "",
            total = dto.data?.totalThread ?: 0,
            correct = dto.data?.correctRate ?: "0%",
            overRate = dto.data?.successRate ?: "0%",
        )
    }
}
