/*
 * Binds a debater row with an avatar, a name, and a tap that opens that user's page.
 */
package com.calraria.app.mvp.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.dto.PostDetailDto
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.architecture.extensions.loadImage
import kotlin.jvm.internal.Lambda

internal object PostFragmentDebaterBindLambda : Lambda<Unit>(2), (View, PostDetailDto.DebaterDto) -> Unit {

  override fun invoke(
      itemView: View,
      item: PostDetailDto.DebaterDto
  ) {
    // The avatar is loaded only when imgUrl is non-null, with a default image as placeholder.
    item.imgUrl?.let { url ->
      url.loadImage(
          itemView.context!!, itemView.findViewById<ImageView>(R.id.icon_avatar), R.mipmap.ic_avatar_default
      )
    }
    itemView.findViewById<TextView>(R.id.tv_name).text = item.userName
    itemView.setOnClickListener {
      // A null uid is passed as 0 and a null name as an empty string.
      UserPageActivity.open(
          itemView.context, item.uid?.toInt() ?: 0, item.userName ?: "", "帖子详情"
      )
    }
  }

}
