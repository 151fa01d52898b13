/*
 * Shows a list of AttentionListDto rows in a RecyclerView and lets each row follow or unfollow its
 * user. bindData fills in each row and sets the button's style from careStatus. A button click
 * goes to confirm, which asks before an unfollow and then calls care. care sends the change,
 * updates the row's status in dataList, may drop the row depending on type, reports the new size
 * and then redraws the list.
 */
package com.calraria.app.mvp.mine.fans

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import com.calraria.app.R
import com.calraria.app.dto.AttentionListDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.BBSDataController
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.utils.DialogUtils
import com.calraria.architecture.extensions.loadImage

class FansAdapter constructor(var type:Int,context: Context) : BaseRecyclerAdapter<AttentionListDto>(context, ArrayList()) {

    /**
     * Set by the owner to receive setCount after a follow change; when it is null, the new count
     * is not reported.
     */
    var callback: ICallbackView? = null

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_my_fans_view_item
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: AttentionListDto) {
        item.headImg.loadImage(mContext,holder.getImageView(R.id.activity_my_fans_view_item_img),R.mipmap.ic_avatar_default)
        holder.getTextView(R.id.activity_my_fans_view_item_name).text = item.nickname
        holder.getTextView(R.id.activity_my_fans_view_item_count).text = "粉丝${item.careNum}"

        // Statuses 1 and 3 get the followed style and 2 and 4 the unfollowed style; any other
        // value leaves the button as it was.
        when (item.careStatus) {
            1->{
                setUI(true, holder.getTextView(R.id.activity_my_fans_view_item_attention))
            }
            2->{
                setUI(false, holder.getTextView(R.id.activity_my_fans_view_item_attention))
            }
            3->{
                setUI(true, holder.getTextView(R.id.activity_my_fans_view_item_attention))
            }
            4->{
                setUI(false, holder.getTextView(R.id.activity_my_fans_view_item_attention))
            }
        }
        holder.getView(R.id.activity_my_fans_view_item_attention).setOnClickListener{
            // careStatus is read at click time, so a status changed later by care is used:
            // followed rows unfollow, other rows follow.
            when(item.careStatus){
                1,3->confirm(item.sipoUid,false,item.nickname)
                2,4->confirm(item.sipoUid, true, item.nickname)
            }
        }
        holder.itemView.setOnClickListener{
            UserPageActivity.open(mContext,item.sipoUid,item.nickname,get4Stat())
        }
    }
    private fun setUI(attention:Boolean, textView: TextView) {
        if (attention){
            textView.text = "已关注"
            // Context.getColor exists only from API 23, so on older devices the text keeps the
            // colour set in the layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextColor(mContext.getColor(R.color.color_333333))
            }
            textView.background = mContext.getDrawable(R.drawable.bg_channel_custom_focused)
        }else{
            textView.text = "关注"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextColor(mContext.getColor(R.color.colorPrimary))
            }
            textView.background = mContext.getDrawable(R.drawable.role_bg_enable_false)
        }
    }

    /**
     * A follow goes straight to care; an unfollow waits for the dialog's confirm action, so
     * cancelling sends nothing.
     */
    private fun confirm(id:Int,attention:Boolean,name:String = "") {
        if (attention){
            care(id, attention,name)
        }else{
            DialogUtils.confirmDialogShow(mContext,"确定取消关注吗?", null) { care(id, attention,name) }
        }
    }

    private fun care(id:Int,attention:Boolean,name:String = "") {
        BBSDataController.attentionUser(id,attention,name,get4Stat()) {
            if(it.data!!){
                for (item in dataList) {
                    // Only the first row with a matching sipoUid is changed. The break also stops
                    // the loop right after a possible remove, so iteration never continues over
                    // the changed list.
                    if (id == item.sipoUid) {
                        if (attention) {
                            Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show()
                            item.careStatus = 3
                        } else {
                            Toast.makeText(mContext, "取消成功", Toast.LENGTH_SHORT).show()
                            item.careStatus = 2
                        }
                        // For types 2, 3 and 4 the row stays with its new status; other types drop
                        // it. For example, type 1 with five rows, unfollowing one, leaves four and
                        // calls setCount(4).
                        when (type) {
                            2,3,4 ->{
                            }
                            else -> dataList.remove(item)
                        }
                        callback?.setCount(dataList.size)
                        break
                    }

                }
                // The redraw is posted to the main looper, so it runs on the UI thread whichever
                // thread delivers the response; a false result changes nothing.
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Picks the label from type: 1 has its own, 2 and 3 share one, and every other type shares the
     * last.
     */
    private fun get4Stat(): String {
        return when (type) {
            1 -> "关注的人"
            2, 3 -> "关注我的人"
            else -> "思博找人"
        }
    }
}
