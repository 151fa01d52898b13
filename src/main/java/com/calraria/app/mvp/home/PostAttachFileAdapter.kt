/*
 * Binds post attachments to rows showing the file name, or a fixed placeholder label when the
 * attachment is locked; tapping an unlocked row opens its fileUrl through Navigator.toWeb.
 */
package com.calraria.app.mvp.home

import android.content.Context
import com.calraria.app.R
import com.calraria.app.dto.PostDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.navigation.Navigator

class PostAttachFileAdapter(
  private val fragment: PostFragment,
  context: Context, list: List<PostDetailDto.AppendDto>
) : BaseRecyclerAdapter<PostDetailDto.AppendDto>(context, list) {

  override fun getItemLayoutId(viewType: Int) = R.layout.item_attach

  override fun bindData(holder: RecyclerViewHolder, position: Int, item: PostDetailDto.AppendDto) {
    val tvFileName = holder.getTextView(R.id.tv_file_name)
    // Unlocked means fileView is 1 or the post's replyStatus is 1; the click handler repeats the
    // same test, and a null fileUrl makes the tap do nothing.
    if (item.fileView == 1 || fragment.postDetailDto.replyStatus == 1) {
      tvFileName.text = item.fileName
    } else {
      tvFileName.text = "回复可见"
    }
    tvFileName.setOnClickListener {
      if (item.fileView == 1 || fragment.postDetailDto.replyStatus == 1) {
        item.fileUrl?.let {
          Navigator.toWeb(
              fragment.activity as Context, item.fileName, it
          )
        }
      }
    }
  }

}
