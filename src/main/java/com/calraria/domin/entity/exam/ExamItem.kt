package com.calraria.domin.entity.exam

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A paper or a question in a list: its id and name, when it was made (or answered), how far it is
 * done, and whether it is selected in a list that picks papers.
 */
@Parcelize
data class ExamItem(
    val id: String = "",
    val name: String = "",
    val time: Long = 0L,
    val state: ExamState = ExamState.INITIAL,
    val doneCount: Int = 0,
    var isSelected: Boolean = false
) : Parcelable {

    constructor(id: String, name: String, createTime: Long, examState: ExamState, doneCount: Int) :
            this(id, name, createTime, examState, doneCount, false)

    /**
     * A question of the wrong-answer book: its title and when it was answered.
     */
    constructor(id: String, title: String, answerTime: Long) : this(id, title, answerTime, ExamState.INITIAL)
}
