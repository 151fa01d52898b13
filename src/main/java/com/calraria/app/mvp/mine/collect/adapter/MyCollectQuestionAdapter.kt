/*
 * Shows a user's collected exam questions, each title led by an icon for its question type, and
 * supports the same inherited edit mode for batch deletion. bindData sets the text, shows the
 * checkbox while editing and stores ticked items in delMap by position; a row tap opens the
 * question detail. getSelected returns the ids of ticked items, and deleteDone removes questions
 * whose id is in the list.
 */
package com.calraria.app.mvp.mine.collect.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View

import com.calraria.app.R
import com.calraria.app.dto.CollectPaperQuestionDto
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity

class MyCollectQuestionAdapter(context: Context) : MyCollectBaseAdapter<CollectPaperQuestionDto>(context) {
    override fun getItemLayoutId(viewType: Int): Int = R.layout.fragment_collect_question_item

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: CollectPaperQuestionDto) {
        // getText builds the title with a leading image span.
        holder.getTextView(R.id.fragment_collect_question_item_title).text = getText(item)
        holder.getTextView(R.id.fragment_collect_question_item_category).text = item.questionCategoryName
        holder.getTextView(R.id.fragment_collect_question_item_subject).text = item.questionSubjectName

        val blank = holder.getView(R.id.delete_blank)
        val deleteCk = holder.getCheckBox(R.id.delete_ck)
        if(edit){
            blank.visibility = View.VISIBLE
            deleteCk.visibility = View.VISIBLE
            deleteCk.setOnClickListener {
                if(deleteCk.isChecked) {
                    delMap[position] = item
                } else {
                    delMap.remove(position)
                }
            }
            // Assigning isChecked does not trigger the click listener, so the stored selection is
            // only read here.
            deleteCk.isChecked = delMap.containsKey(position)
        } else {
            blank.visibility = View.GONE
            deleteCk.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The collected question's refId is passed as a string.
            ExamQuestionDetailActivity.open(mContext, 7, privateData = item.refId.toString())
        }
    }

    private fun getText(datas: CollectPaperQuestionDto): Spanned {
        val sp = SpannableStringBuilder()
        // Type 1 gets the single-choice icon, type 2 the multiple-choice icon, and any other
        // value, null included, the practice icon.
        val bit = when {
            datas.questionType == 1 -> {
                //单选
                R.mipmap.ic_option_single
            }
            datas.questionType == 2 -> {
                //多选
                R.mipmap.ic_option_mutil
            }
            else -> {
                //练习题
                R.mipmap.ic_option_parctice
            }
        }
        val icon = ImageSpan(mContext, bit, ImageSpan.ALIGN_BASELINE)
        // The first character only holds a place; the span below draws the icon over index 0 to 1,
        // and the two spaces separate it from the title.
        sp.append("a  ${datas.title}")
        sp.setSpan(icon, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return sp
    }

    override fun getSelected(): List<Int> {
        // A selected item with a null id throws NullPointerException here.
        return delMap.values.map {it.id!!}
    }

    override fun deleteDone(delList: List<Int>) {
        (mData.size - 1 downTo 0 step 1).forEach {
            val dto = mData[it]
            if(delList.contains(dto.id)) {
                mData.removeAt(it)
            }
        }
        notifyDataSetChanged()
    }
}
