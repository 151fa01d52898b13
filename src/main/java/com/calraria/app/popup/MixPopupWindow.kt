/*
 * Builds small popup menus anchored to views, each from its own layout inflated into a focusable
 * PopupWindow sized to its content. Every row's click listener closes the popup and reports the
 * choice, either as an int code, an id and name pair, through the Callback interface, or by
 * opening another screen. Four functions show their popup at once as a dropdown under the anchor
 * view. show and downloadShow return the configured window unshown, so the caller must display it.
 * No state is shared between calls: each click lambda captures only the popup built in the same
 * call.
 */
package com.calraria.app.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.setting.SettingActivity
import com.calraria.app.mvp.video.DownloadActivity

class MixPopupWindow {

    /**
     * One row of the feedback type list; the id and name are what showFeedbackTypeList hands back
     * to its caller.
     */
    data class Entity(val id: Int = 0, val name: String = "")

    companion object {

        /**
         * Row order does not match the codes reported: the second row reports 3 and the fourth
         * reports 1, while the first and third report 0 and 2. Callers must read the code, not the
         * row position.
         */
        fun showSearchType(context: Context, v: View, callback: (pos: Int) -> Unit = {}) {
            val rootView = LayoutInflater.from(context).inflate(R.layout.popup_search_type_list, null)
            // The final true makes the popup focusable, so it takes input away from the window
            // below and the back key closes it.
            val pop = PopupWindow(rootView, WRAP_CONTENT, WRAP_CONTENT, true)

            rootView.findViewById<View>(R.id.popup_publish_list_0).setOnClickListener {
                pop.dismiss()
                callback(0)
            }
            rootView.findViewById<View>(R.id.popup_publish_list_1).setOnClickListener {
                pop.dismiss()
                callback(3)
            }
            rootView.findViewById<View>(R.id.popup_publish_list_2).setOnClickListener {
                pop.dismiss()
                callback(2)
            }
            rootView.findViewById<View>(R.id.popup_publish_list_3).setOnClickListener {
                pop.dismiss()
                callback(1)
            }

            // Combined with focus, this lets a tap outside the popup close it without calling the
            // callback.
            pop.isOutsideTouchable = true
            pop.isTouchable = true
            pop.isTouchModal = true
            pop.showAsDropDown(v)
        }

        /**
         * Three rows, with codes 0, 1 and 2 in layout order.
         */
        fun showPublish(context: Context, v: View, callback: (pos: Int) -> Unit = {}) {
            val rootView = LayoutInflater.from(context).inflate(R.layout.popup_publish_list, null)
            val pop = PopupWindow(rootView, WRAP_CONTENT, WRAP_CONTENT, true)

            rootView.findViewById<View>(R.id.popup_publish_list_common).setOnClickListener {
                pop.dismiss()
                callback(0)
            }
            rootView.findViewById<View>(R.id.popup_publish_list_vote).setOnClickListener {
                pop.dismiss()
                callback(1)
            }
            rootView.findViewById<View>(R.id.popup_publish_list_debate).setOnClickListener {
                pop.dismiss()
                callback(2)
            }

            pop.isOutsideTouchable = true
            pop.isTouchable = true
            pop.isTouchModal = true
            pop.showAsDropDown(v)
        }

        /**
         * Four rows whose reported status equals their position, 0 to 3. The ids match those in
         * showSearchType, but they are looked up in a different layout.
         */
        fun showStudyStatus(context: Context, v: View, callback: (status: Int) -> Unit = {}) {
            val rootView = LayoutInflater.from(context).inflate(R.layout.popup_study_status_list, null)
            val pop = PopupWindow(rootView, WRAP_CONTENT, WRAP_CONTENT, true)

            rootView.findViewById<View>(R.id.popup_publish_list_0).setOnClickListener {
                pop.dismiss()
                callback(0)
            }
            rootView.findViewById<View>(R.id.popup_publish_list_1).setOnClickListener {
                pop.dismiss()
                callback(1)
            }
            rootView.findViewById<View>(R.id.popup_publish_list_2).setOnClickListener {
                pop.dismiss()
                callback(2)
            }
            rootView.findViewById<View>(R.id.popup_publish_list_3).setOnClickListener {
                pop.dismiss()
                callback(3)
            }

            pop.isOutsideTouchable = true
            pop.isTouchable = true
            pop.isTouchModal = true
            pop.showAsDropDown(v)
        }

        /**
         * Returns the popup without showing it, so the caller must call showAsDropDown or
         * showAtLocation on it. If callback is null, every row only closes the popup.
         */
        fun show(context: Context, isShowShare: Boolean = true, isCollect: Boolean, callback: Callback? = null): PopupWindow {
            val rootView = LayoutInflater.from(context).inflate(R.layout.popup_mix_list, null)
            val pop = PopupWindow(rootView, WRAP_CONTENT, WRAP_CONTENT, true)

            val collectCk = rootView.findViewById<CheckBox>(R.id.popup_mix_list_collect_ck)
            val collectTitle = rootView.findViewById<TextView>(R.id.popup_mix_list_collect_title)

            // The checkbox and the title both take their starting state from isCollect. The title
            // is set once here and does not follow later checkbox changes.
            collectCk.isChecked = isCollect

            if (isCollect) {
                collectTitle.text = "已收藏"
            } else {
                collectTitle.text = "收藏"
            }

            // If isShowShare is false, the share row is set to GONE so it takes no space, and no
            // listener is attached to it.
            if (isShowShare) {
                rootView.findViewById<LinearLayout>(R.id.popup_mix_list_share).setOnClickListener {
                    callback?.onShare()
                    pop.dismiss()
                }
            } else {
                rootView.findViewById<LinearLayout>(R.id.popup_mix_list_share).visibility = View.GONE
            }

            // The checkbox state is read at click time, so onCollect receives whatever the user
            // left it at. Here the callback runs before dismiss, unlike the single-choice menus
            // above.
            rootView.findViewById<LinearLayout>(R.id.popup_mix_list_collect).setOnClickListener {
                val ck = rootView.findViewById<CheckBox>(R.id.popup_mix_list_collect_ck)
                callback?.onCollect(ck.isChecked)
                pop.dismiss()
            }
            rootView.findViewById<LinearLayout>(R.id.popup_mix_list_correction).setOnClickListener {
                callback?.onCorrect()
                pop.dismiss()
            }

            pop.isOutsideTouchable = true
            pop.isTouchable = true
            pop.isTouchModal = true
            return pop
        }

        /**
         * Returns an unshown popup whose two rows start the download manager screen or the
         * settings screen from the given context, then close the popup.
         */
        fun downloadShow(context: Context): PopupWindow {
            val rootView = LayoutInflater.from(context).inflate(R.layout.popup_dl_list, null)
            val pop = PopupWindow(rootView, WRAP_CONTENT, WRAP_CONTENT, true)

            val dm = rootView.findViewById<View>(R.id.popup_dl_list_dl_manager)
            val setting = rootView.findViewById<View>(R.id.popup_dl_list_config)

            dm.setOnClickListener {
                DownloadActivity.open(context)
                pop.dismiss()
            }
            setting.setOnClickListener {
                SettingActivity.open(context)
                pop.dismiss()
            }

            pop.isOutsideTouchable = true
            pop.isTouchable = true
            pop.isTouchModal = true
            return pop
        }

        /**
         * The popup width is copied from the anchor's current width, so the anchor must already be
         * laid out. Otherwise the popup gets its width from an unmeasured view.
         */
        fun showFeedbackTypeList(context: Context, view: View, cb: (id: Int, name: String) -> Unit = { id, name -> }) {
            val rootView = LayoutInflater.from(context).inflate(R.layout.popup_feedback_type_list, null)
            val pop = PopupWindow(rootView, view.width, WRAP_CONTENT, true)

            val list = rootView.findViewById<View>(R.id.popup_feedback_type_list_recycler) as RecyclerView
            // The list holds twelve fixed entries with ids 1 to 12 in display order. For example,
            // tapping the ninth row passes id 9 and its label to cb.
            val mList = ArrayList<Entity>()

            mList.add(Entity(1, "撤销订单"))
            mList.add(Entity(2, "稿件质量问题"))
            mList.add(Entity(3, "未按约定交稿"))
            mList.add(Entity(4, "订单结算异议"))
            mList.add(Entity(5, "审稿不合理"))
            mList.add(Entity(6, "态度业务违规"))
            mList.add(Entity(7, "其他原因"))
            mList.add(Entity(8, "改进意见"))
            mList.add(Entity(9, "商品投诉"))
            mList.add(Entity(10, "商家投诉"))
            mList.add(Entity(11, "服务投诉"))
            mList.add(Entity(12, "平台内容投诉"))

            list.layoutManager = LinearLayoutManager(context)
            // For each entry, the adapter sets the row's name and a listener that reports that
            // entry's id and name and then closes the popup.
            list.adapter = object : BaseRecyclerAdapter<Entity>(context, mList) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.popup_feedback_type_list_item
                }

                override fun bindData(holder: RecyclerViewHolder, position: Int, item: Entity) {
                    val typeName = holder.getTextView(R.id.popup_feedback_type_list_item_name)
                    typeName.text = item.name
                    holder.itemView.setOnClickListener {
                        cb(item.id, item.name)
                        pop.dismiss()
                    }
                }
            }

            pop.isOutsideTouchable = true
            pop.isTouchable = true
            pop.isTouchModal = true
            pop.showAsDropDown(view, 0, WRAP_CONTENT)
        }

    }

    /**
     * Receives the three actions from show. Each click calls one method and then closes the popup,
     * so at most one method runs per popup.
     */
    interface Callback {
        fun onShare()
        fun onCollect(isCollection: Boolean)
        fun onCorrect()
    }

}
