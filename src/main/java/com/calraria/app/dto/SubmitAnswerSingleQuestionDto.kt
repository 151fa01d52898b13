/*
 * Holds the outcome of submitting answers (totals, counts, rates, time taken and per-question
 * results) and makes it Parcelable so Android can pass it between components. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Each nullable Int and
 * the nullable list is preceded by a presence flag of 1 or 0. Each Answer is written inline by its
 * own writeToParcel and read back through Answer.CREATOR, so a change to the field order in either
 * class must be made on both the write and the read side.
 */
package com.calraria.app.dto

import android.os.Parcel
import android.os.Parcelable

data class SubmitAnswerSingleQuestionDto(val totalScore: Float = 0.0f/*总得分*/,
                                         val rightNum: Int = 0,//答对数量
                                         val errorNum: Int = 0,//答错数量
                                         val noNum: Int = 0,//未答数量
                                         val rightRate: Float = 0.0f,/*正确率*/
                                         val successRate: String = "",/*及格率*/
                                         val consumeTime: Int? = 0,/*耗时*/
                                         val answerList: List<Answer>? = null) : Parcelable {

    /**
     * Mirrors writeToParcel step by step; for example, a null consumeTime was written as a single
     * 0, so the flag check skips the value read and yields null.
     */
    constructor(source: Parcel) : this(
            source.readFloat(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readFloat(),
            source.readString() ?: "",
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt().let { size ->
                ArrayList<Answer>(size).apply {
                    // The loop count is the size written after the flag; for 3 answers the stream
                    // holds flag 1, size 3, then three Answer blocks read in sequence.
                    for (i in 0 until size) {
                        add(Answer.CREATOR.createFromParcel(source))
                    }
                }
            } else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(totalScore)
        dest.writeInt(rightNum)
        dest.writeInt(errorNum)
        dest.writeInt(noNum)
        dest.writeFloat(rightRate)
        dest.writeString(successRate)
        // A flag of 1 or 0 tells the reader whether a value follows.
        if (consumeTime != null) {
            dest.writeInt(1)
            dest.writeInt(consumeTime)
        } else {
            dest.writeInt(0)
        }
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // rebuilds it as an empty list rather than null.
        if (answerList != null) {
            dest.writeInt(1)
            dest.writeInt(answerList.size)
            for (answer in answerList) {
                answer.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    data class Answer(
            val score: Float = 0.0f, /*单题得分*/
            val tid: Int = 0,//题目id
            val sort: Int? = 0,/*单题序号*/
            val rightStatus: Int? = 1,//提交状态:0=未答，1=答对，2=答错
            val rightOptionCodeList: List<String>? = null, /*正确答案code*/
            val myOptionCodeList: List<String>? = null/*用户答案code*/
    ) : Parcelable {
        /**
         * The optional Ints use the same flag scheme as the outer class, and the two string lists
         * are read back in the order they were written.
         */
        constructor(source: Parcel) : this(
                source.readFloat(),
                source.readInt(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.createStringArrayList(),
                source.createStringArrayList()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(score)
            dest.writeInt(tid)
            if (sort != null) {
                dest.writeInt(1)
                dest.writeInt(sort)
            } else {
                dest.writeInt(0)
            }
            if (rightStatus != null) {
                dest.writeInt(1)
                dest.writeInt(rightStatus)
            } else {
                dest.writeInt(0)
            }
            // writeStringList records a null list distinctly, so createStringArrayList on the read
            // side restores null rather than an empty list.
            dest.writeStringList(rightOptionCodeList)
            dest.writeStringList(myOptionCodeList)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
                override fun createFromParcel(source: Parcel): Answer = Answer(source)
                override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitAnswerSingleQuestionDto> = object : Parcelable.Creator<SubmitAnswerSingleQuestionDto> {
            override fun createFromParcel(source: Parcel): SubmitAnswerSingleQuestionDto = SubmitAnswerSingleQuestionDto(source)
            override fun newArray(size: Int): Array<SubmitAnswerSingleQuestionDto?> = arrayOfNulls(size)
        }
    }
}
