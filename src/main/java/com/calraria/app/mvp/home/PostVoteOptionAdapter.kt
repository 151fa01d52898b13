/*
 * Binds vote options to rows with a checkbox, option text, progress bar and voter count; the
 * visible flag decides whether results show, status decides whether voting is allowed, and each
 * checkbox tap is reported to the fragment.
 */
package com.calraria.app.mvp.home

import android.content.Context
import android.widget.ProgressBar
import com.calraria.app.R
import com.calraria.app.dto.PostDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder

class PostVoteOptionAdapter(
  private val fragment: PostFragment,
  private val visible: Boolean,
  private val status: PostDetailDto.VoteStatus,
  context: Context, list: List<PostDetailDto.OptionDto>
) : BaseRecyclerAdapter<PostDetailDto.OptionDto>(context, list) {

  override fun getItemLayoutId(viewType: Int) = R.layout.item_vote_option

  override fun bindData(holder: RecyclerViewHolder, position: Int, item: PostDetailDto.OptionDto) {
    val ckVote = holder.getCheckBox(R.id.ck_vote)
    val tvVoterCount = holder.getTextView(R.id.tv_voter_count)
    val progressVote = holder.getView(R.id.progress_vote) as ProgressBar
    holder.getTextView(R.id.tv_option).text = item.value
    if (visible) {
      // A null chooseRatio shows as 0 progress.
      progressVote.progress = item.chooseRatio?.toInt() ?: 0
      tvVoterCount.text = item.chooseNum.toString() + " 人"
    } else {
      progressVote.progress = 0
      tvVoterCount.text = ""
    }
    ckVote.isEnabled = status == PostDetailDto.VoteStatus.ENABLE
    ckVote.isChecked = item.isChecked
    // The reported state is the checkbox's value after the tap has toggled it, sent together with
    // the row position.
    ckVote.setOnClickListener {
      fragment.selectVoteOption(
          position, ckVote.isChecked
      )
    }
  }

}
