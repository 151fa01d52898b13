/*
 * Configures a single-type adapter list of vote records as vertical item_voter rows showing each
 * voter's avatar, name, chosen option value and vote time. Tapping either the avatar or the name
 * opens that voter's user page, with the fragment's activity as the context.
 */
package com.calraria.app.mvp.home

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.link184.kidadapter.simple.SingleKidAdapterConfiguration
import com.calraria.app.R
import com.calraria.app.dto.VoteRecordItemDto
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toFullDate
import kotlin.jvm.internal.Lambda

internal class PostFragmentVoterListSetUpLambda(
  private val fragment: PostFragment,
  private val voters: List<VoteRecordItemDto>
) : Lambda<Unit>(1), (SingleKidAdapterConfiguration<VoteRecordItemDto>) -> Unit {

  override fun invoke(configuration: SingleKidAdapterConfiguration<VoteRecordItemDto>) {
    configuration.run {
      withLayoutManager {
        LinearLayoutManager(fragment.activity, LinearLayoutManager.VERTICAL, false)
      }
      withLayoutResId(R.layout.item_voter)
      // Copies voters into a new mutable list, so the adapter holds its own list rather than the
      // one passed in.
      withItems(mutableListOf<VoteRecordItemDto>().also {
        it.addAll(voters)
      })
      // The unqualified findViewById calls in this block resolve against the row's view, which is
      // the block's receiver.
      bind { item ->
        item.userImg?.let { url ->
          url.loadImage(
              fragment.activity as Context, findViewById<ImageView>(R.id.icon_avatar), R.mipmap.ic_avatar_default
          )
        }
        findViewById<TextView>(R.id.tv_name).text = item.userName
        findViewById<TextView>(R.id.tv_vote_option).text = item.value.toString()
        // A null publishTime leaves the time text null.
        findViewById<TextView>(R.id.tv_time).text = item.publishTime?.toFullDate()
        findViewById<ImageView>(R.id.icon_avatar).setOnClickListener {
          UserPageActivity.open(
              fragment.activity as Context, item.uid?.toInt() ?: 0, item.userName ?: "", "帖子详情"
          )
        }
        findViewById<TextView>(R.id.tv_name).setOnClickListener {
          UserPageActivity.open(
              fragment.activity as Context, item.uid?.toInt() ?: 0, item.userName ?: "", "帖子详情"
          )
        }
      }
    }
  }

}
