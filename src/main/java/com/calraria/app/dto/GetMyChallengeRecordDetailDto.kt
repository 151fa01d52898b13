/*
 * Holds the result of one challenge attempt: correct, wrong and unanswered counts, rate, time,
 * rank, total people and an optional per-question list. Both classes use @Parcelize so they can
 * travel in Android Bundles.
 */
package com.calraria.app.dto

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetMyChallengeRecordDetailDto(
    val correctNum: Int = 0,
    val correctRate: Float = 0F,
    val costTime: Long = 0,
    val rushingRecordId: Int = 0,
    val rank: Int = 0,
    val totalPeople: Int = 0,
    val unansweredNum: Int = 0,
    val wrongNum: Int = 0,
    val list: List<GetMyChallengeRecordDetailItem>? = null
) : Parcelable {

    /**
     * Each item carries only an integer right status, defaulting to zero.
     */
    @Parcelize
    data class GetMyChallengeRecordDetailItem(
        val rightStatus: Int = 0
    ) : Parcelable

}
