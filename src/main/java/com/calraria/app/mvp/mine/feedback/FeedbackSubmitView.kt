/*
 * Builds a feedback form inside a FrameLayout, with a type picker, a text box and up to three
 * image slots whose uploads are handled by a FeedbackPresenter. The layout is inflated on
 * construction, but views are bound and listeners are set only when attachTo runs, so attachTo
 * must be called before anything else. A picked image enters through preloadImage, which fills the
 * next free slot, records a TempEntity in toBeSubmitImage and asks the presenter to upload it.
 * uploadSuccess later stores the remote URL on the matching entry. Deleting an image rebuilds the
 * slots from the list, and submit sends the type, the text and a JSON array of the URLs to the
 * presenter.
 */
package com.calraria.app.mvp.mine.feedback

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.fastjson.JSON
import com.calraria.app.R
import com.calraria.app.dialogs.ImageSelectDialog
import com.calraria.app.dto.FeedbackDto
import com.calraria.app.navigation.Navigator
import com.calraria.app.popup.MixPopupWindow
import com.calraria.app.popup.ScaleImageWindow
import com.calraria.architecture.extensions.loadImage4Local
import com.calraria.compat.PermissionsChecker
import com.calraria.domin.entity.publish.ImageSelectType

class FeedbackSubmitView constructor(context: Context) : FrameLayout(context), IFeedback {
    lateinit var permissionChecker: PermissionsChecker

    /**
     * Holds one picked image. path is the local file and the key used to find duplicates, and url
     * stays null until uploadSuccess fills it. panel, loading and image are the views of the slot
     * the image currently occupies, and they are replaced whenever del rebuilds the slots.
     */
    class TempEntity(
            var url:String?=null,
            var path:String = "",
            var panel:View? =null,
            var loading:View?=null,
            var image:ImageView?=null
    )

    lateinit var root:View
    lateinit var activity_feedback_view_submit_add:ImageView
    lateinit var activity_feedback_view_submit_input:EditText
    lateinit var activity_feedback_view_submit_img_1_panel:RelativeLayout
    lateinit var activity_feedback_view_submit_img_1:ImageView
    lateinit var activity_feedback_view_submit_img_1_loading:ProgressBar
    lateinit var activity_feedback_view_submit_img_1_del:View

    lateinit var activity_feedback_view_submit_img_2_panel:RelativeLayout
    lateinit var activity_feedback_view_submit_img_2:ImageView
    lateinit var activity_feedback_view_submit_img_2_loading:ProgressBar
    lateinit var activity_feedback_view_submit_img_2_del:View

    lateinit var activity_feedback_view_submit_img_3_panel:RelativeLayout
    lateinit var activity_feedback_view_submit_img_3:ImageView
    lateinit var activity_feedback_view_submit_img_3_loading:ProgressBar
    lateinit var activity_feedback_view_submit_img_3_del:View

    lateinit var activity_feedback_view_submit_add_count:TextView
    lateinit var activity_feedback_view_submit_add_panel:View
    lateinit var activity_feedback_view_submit_type_name:TextView

    /**
     * Order matches the slots: index 0 is slot 1, index 1 is slot 2 and index 2 is slot 3. del and
     * openImage rely on this when they take a position.
     */
    val toBeSubmitImage= mutableListOf<TempEntity>()

    init {
        create()
    }

    /**
     * Inflated without a parent and added with MATCH_PARENT params so the layout fills this frame;
     * the views inside are looked up later in initView.
     */
    private fun create(){
        root= LayoutInflater.from(context).inflate(R.layout.activity_feedback_view_submit,null,false)
        addView(root,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))
    }

    override fun attachTo(group: ViewGroup,presenter: FeedbackPresenter){
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The presenter is set before initView so every listener bound there can reach it.
        this.presenter= presenter
        group.addView(this@FeedbackSubmitView,lp)
        initView()
    }
    lateinit var presenter: FeedbackPresenter

    private fun initView(){
        // Both callbacks are empty. The checker is only used in openSelector, to decide whether to
        // stop before opening the camera or the album.
        permissionChecker = PermissionsChecker(context, object : PermissionsChecker.ICallbk {
            override fun permissionSuccess() {

            }

            override fun permissionFail() {

            }
        })
        activity_feedback_view_submit_add=root.findViewById<ImageView>(R.id.activity_feedback_view_submit_add)
        activity_feedback_view_submit_add.setOnClickListener {
            openSelector()
        }


        activity_feedback_view_submit_input=root.findViewById<EditText>(R.id.activity_feedback_view_submit_input)

        activity_feedback_view_submit_img_1_panel=root.findViewById<RelativeLayout>(R.id.activity_feedback_view_submit_img_1_panel)
        activity_feedback_view_submit_img_1=root.findViewById<ImageView>(R.id.activity_feedback_view_submit_img_1)
        activity_feedback_view_submit_img_1_loading=root.findViewById<ProgressBar>(R.id.activity_feedback_view_submit_img_1_loading)
        activity_feedback_view_submit_img_1_del=root.findViewById<View>(R.id.activity_feedback_view_submit_img_1_del)

        // Setting a listener makes the progress bar clickable, so a tap on it is consumed here
        // rather than passed on to views behind it.
        activity_feedback_view_submit_img_1_loading.setOnClickListener {  }
        activity_feedback_view_submit_img_1_del.setOnClickListener {
            del(0)
        }
        activity_feedback_view_submit_img_1.setOnClickListener {
            openImage(it,0)
        }

        activity_feedback_view_submit_img_2_panel=root.findViewById<RelativeLayout>(R.id.activity_feedback_view_submit_img_2_panel)
        activity_feedback_view_submit_img_2=root.findViewById<ImageView>(R.id.activity_feedback_view_submit_img_2)
        activity_feedback_view_submit_img_2_loading=root.findViewById<ProgressBar>(R.id.activity_feedback_view_submit_img_2_loading)
        activity_feedback_view_submit_img_2_del=root.findViewById<View>(R.id.activity_feedback_view_submit_img_2_del)

        activity_feedback_view_submit_img_2_loading.setOnClickListener {  }
        activity_feedback_view_submit_img_2_del.setOnClickListener {
            del(1)
        }
        activity_feedback_view_submit_img_2.setOnClickListener {
            openImage(it,1)
        }

        activity_feedback_view_submit_img_3_panel=root.findViewById<RelativeLayout>(R.id.activity_feedback_view_submit_img_3_panel)
        activity_feedback_view_submit_img_3=root.findViewById<ImageView>(R.id.activity_feedback_view_submit_img_3)
        activity_feedback_view_submit_img_3_loading=root.findViewById<ProgressBar>(R.id.activity_feedback_view_submit_img_3_loading)
        activity_feedback_view_submit_img_3_del=root.findViewById<View>(R.id.activity_feedback_view_submit_img_3_del)
        activity_feedback_view_submit_img_3_loading.setOnClickListener {  }
        activity_feedback_view_submit_img_3_del.setOnClickListener {
            del(2)
        }
        activity_feedback_view_submit_img_3.setOnClickListener {
            openImage(it,2)
        }
        activity_feedback_view_submit_add_count=root.findViewById<TextView>(R.id.activity_feedback_view_submit_add_count)
        activity_feedback_view_submit_add_panel=root.findViewById<View>(R.id.activity_feedback_view_submit_add_panel)

        activity_feedback_view_submit_type_name=root.findViewById<TextView>(R.id.activity_feedback_view_submit_type_name)
        // Tag 0 means no type has been chosen yet. submit rejects any tag of 0 or below, and the
        // popup callback replaces the tag with the chosen index.
        activity_feedback_view_submit_type_name.setTag(0)


        root.findViewById<View>(R.id.activity_feedback_view_submit_type_panel).setOnClickListener {
            MixPopupWindow.showFeedbackTypeList(it.context,it){ i, s ->
                activity_feedback_view_submit_type_name.setText(s)
                activity_feedback_view_submit_type_name.setTag(i)
            }
        }

        root.findViewById<TextView>(R.id.activity_feedback_view_submit_submit).setOnClickListener {
            submit()
        }
    }

    override  fun initData() {

    }

    /**
     * A path already in the list is ignored, so the same file picked twice takes no second slot
     * and starts no second upload.
     */
    override fun preloadImage(path:String){
        (toBeSubmitImage.find { it.path == path })?.let { return }
        preloadImage(path,true)
        presenter.uploadImg(path)
    }


    /**
     * Picks the slot from the current count before adding: 0 entries fill slot 1, 1 fills slot 2,
     * and 2 fills slot 3 and hides the add panel, since all three slots are then used. The loading
     * flag shows the spinner for a fresh upload and hides it when del lays images out again.
     * Example: with two images, a new path goes into slot 3 and the counter reads (3/3).
     */
    private fun preloadImage(path:String,loading:Boolean){
        when(toBeSubmitImage.size){
            !in 1..2->{
                activity_feedback_view_submit_img_1_panel.visibility=View.VISIBLE
                if(loading){
                    activity_feedback_view_submit_img_1_loading.visibility=View.VISIBLE
                }
                else{
                    activity_feedback_view_submit_img_1_loading.visibility=View.GONE
                }

                loadImage4Local(path,context,activity_feedback_view_submit_img_1, R.mipmap.ic_avatar_default)
                toBeSubmitImage.add(TempEntity(path=path,panel=activity_feedback_view_submit_img_1_panel,loading=activity_feedback_view_submit_img_1_loading,image=activity_feedback_view_submit_img_1))
            }
            1->{
                activity_feedback_view_submit_img_2_panel.visibility=View.VISIBLE
                if(loading){
                    activity_feedback_view_submit_img_2_loading.visibility=View.VISIBLE
                }
                else{
                    activity_feedback_view_submit_img_2_loading.visibility=View.GONE
                }

                loadImage4Local(path,context,activity_feedback_view_submit_img_2, R.mipmap.ic_avatar_default)
                toBeSubmitImage.add(TempEntity(path=path,panel=activity_feedback_view_submit_img_2_panel,loading=activity_feedback_view_submit_img_2_loading,image=activity_feedback_view_submit_img_2))
            }
            2->{
                activity_feedback_view_submit_add_panel.visibility=View.GONE
                activity_feedback_view_submit_img_3_panel.visibility=View.VISIBLE
                if(loading){
                    activity_feedback_view_submit_img_3_loading.visibility=View.VISIBLE
                }
                else{
                    activity_feedback_view_submit_img_3_loading.visibility=View.GONE
                }

                loadImage4Local(path,context,activity_feedback_view_submit_img_3, R.mipmap.ic_avatar_default)
                toBeSubmitImage.add(TempEntity(path=path,panel=activity_feedback_view_submit_img_3_panel,loading=activity_feedback_view_submit_img_3_loading,image=activity_feedback_view_submit_img_3))
            }
        }
        activity_feedback_view_submit_add_count.text="("+toBeSubmitImage.size+"/3)"
    }

    /**
     * Removes the image at position and moves the rest toward slot 1. Example: with A, B and C in
     * slots 1 to 3, del(0) hides slot 1's panel and drops A. Then clear hides every panel, the
     * list is emptied, and B and C are re-added through preloadImage, landing in slots 1 and 2
     * with the counter at (2/3). A position past the end of the list removes nothing but still
     * runs the re-layout.
     */
    private fun del(position: Int){
        if(toBeSubmitImage.size>position){
            with(toBeSubmitImage[position]){
                loading?.visibility=View.VISIBLE
                panel?.visibility=View.GONE
            }
            toBeSubmitImage.removeAt(position)
        }
        // At least one slot is free after a deletion, so the add button is shown again.
        activity_feedback_view_submit_add_panel.visibility=View.VISIBLE
        if(toBeSubmitImage.isEmpty()){
            activity_feedback_view_submit_add_count.text="(0/3)"
        }
        else{
            // 从第一个位置开始重新排列剩余图片
            val remaining= mutableListOf<TempEntity>()
            remaining.addAll(toBeSubmitImage)
            clear()
            toBeSubmitImage.clear()
            // preloadImage builds a fresh entry with url null, so the URL from the old entry is
            // copied onto the new last entry. Without this copy, submit would send null for images
            // that were already uploaded. Spinners are hidden for the re-added images.
            for(e in remaining){
                preloadImage(e.path,false)
                toBeSubmitImage.last().url=e.url
            }
        }
    }

    /**
     * Hides only the three image panels; callers must reset toBeSubmitImage themselves.
     */
    private fun clear(){
        activity_feedback_view_submit_img_1_panel.visibility=View.GONE
        activity_feedback_view_submit_img_2_panel.visibility=View.GONE
        activity_feedback_view_submit_img_3_panel.visibility=View.GONE
    }

    /**
     * When checkAndRequestPermissions returns true, nothing opens. The album limit is the number
     * of free slots, 3 minus the current size, so it is 2 when one image is already picked. The
     * camera path is kept on the presenter. Both casts need this view to have been created with an
     * Activity context, or they throw ClassCastException.
     */
    private fun openSelector(){
        ImageSelectDialog(context, {
            if (permissionChecker.checkAndRequestPermissions(false, null)) {
                return@ImageSelectDialog
            }
            when (it) {
                ImageSelectType.CAMERA -> {
                    presenter.cameraPath = Navigator.toCameraForResult(context as Activity, Navigator.REQUEST_CAMERA_BODY_PIC)
                }
                ImageSelectType.ALBUM -> {
                    Navigator.toPhotoAlbum(context as Activity, 3-toBeSubmitImage.size, Navigator.REQUEST_ALBUM_BODY_PIC)
                }
                else -> {

                }
            }
        }, {

        }).show()
    }

    /**
     * Opens a full-view window for the local file at position. A tap on a slot with no entry does
     * nothing.
     */
    private fun openImage(view:View,position: Int){
        if(toBeSubmitImage.size>position){
            with(toBeSubmitImage[position]){
                ScaleImageWindow(view.context, path).showAtLocation(view, Gravity.CENTER, 0, 0)
            }
        }
    }

    /**
     * Checks the type first and then the text, showing a toast and stopping at the first failure.
     * The tag cast expects an Int, which initView sets to 0. URLs are collected in list order, and
     * an image whose upload has not yet reported success contributes null. For example, two images
     * with only the first upload finished produce a two-element JSON array whose second entry is
     * null.
     */
    private fun submit(){
        val type=activity_feedback_view_submit_type_name.tag as Int
        var content=activity_feedback_view_submit_input.text.toString()
        if(type<=0){
            Toast.makeText(context,"请选择意见类型",Toast.LENGTH_SHORT).show()
            return
        }
        if(TextUtils.isEmpty(content)){
            Toast.makeText(context,"请填写问题",Toast.LENGTH_SHORT).show()
            return
        }
        val img= mutableListOf<String?>()
        toBeSubmitImage.forEach {
            img.add(it.url)
        }
        val imgjson= JSON.toJSONString(img)
        presenter.submitFeedback(type,content,imgjson)
    }

    /**
     * 上传图片成功
     */
    override fun uploadSuccess(path: String, url: String) {
        // Only the first entry with a matching path is updated, and preloadImage's duplicate check
        // keeps at most one entry per path. An entry removed by del before its upload finishes is
        // no longer in the list, so its result is ignored.
        for(e in toBeSubmitImage){
            if(e.path==path){
                e.url=url
                // The let block runs whenever loading is set, so the spinner of the matched slot
                // is hidden.
                e.loading?.visibility?.let {
                    e.loading?.visibility=View.GONE
                }
                break
            }
        }
    }

    override fun uploadFail(path: String, url: String) {
        TODO("Not yet implemented")
    }

    override fun loadDataList(datas: MutableList<FeedbackDto>) {
        TODO("Not yet implemented")
    }

    override fun replyFeedbackSuccess(id: Int, satisfaction: String) {
        TODO("Not yet implemented")
    }
}
