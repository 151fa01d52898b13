/*
 * Renders the contents of a service package as a vertical list of goods rows inside the
 * layout_content container. The caller passes a ServicePackage to bindData, which clears the
 * container and calls addview once per entry in its datas list. Each row shows the goods image,
 * name, update status, usage period and sale period. Each row also has a collapsible menu panel
 * that lists categories with numbered courses. The last package bound is kept in lastData, so
 * rebinding a package that same() matches it leaves the views as they are.
 */
package com.calraria.app.mvp.service.view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calraria.app.R
import com.calraria.app.dto.ServiceDetail4PackageDto
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.service.ServicePackage
import com.calraria.app.utils.same
import com.calraria.architecture.extensions.loadImage
import java.text.SimpleDateFormat

class ServiceContentView(context: Context) : ServiceBaseView(context) {

    /**
     * Holds the package most recently rendered; it stays uninitialized until the first bindData
     * call, which is why bindData checks isInitialized before comparing.
     */
    lateinit var  lastData: ServicePackage

    override fun getLayoutRid(): Int {
        return R.layout.item_service_content
    }

    /**
     * Returns this in both the skip path and the rebuild path, so callers always get the same view
     * back.
     */
    fun bindData(data: ServicePackage): ServiceBaseView {

        if (this::lastData.isInitialized){
            if (data.same(lastData)){
                return this
            }
        }

        lastData = data

        // Rows are appended by addview, so the old rows must be cleared first or a rebind would
        // duplicate them.
        findViewById<LinearLayout>(R.id.layout_content).removeAllViews()

        // A null datas list throws here, and an empty one leaves the container blank.
        data.datas!!.forEach {

            addview(findViewById(R.id.layout_content), it)
        }


        return this
    }

    /**
     * Inflates a row without a parent and attaches it to root only at the end, after every field
     * and click listener has been set.
     */
    fun addview(
        root: LinearLayout,
        item: ServiceDetail4PackageDto.RelatedGoodsDTOS
    ) {
        val view = View.inflate(context, R.layout.item_service_content_item, null)
        val img = view.findViewById<ImageView>(R.id.item_service_content_item_img)
        loadImage(item.mainImg, context, img, R.mipmap.ic_avatar_default)

         view.findViewById<TextView>(R.id.item_service_content_item_name).text = item.goodsName

        // Status 1 and 2 map to fixed labels, and any other value shows "--".
        view.findViewById<TextView>(R.id.item_service_content_item_style).text =  when(item.updateStatus){
            1 ->
                "持续更新"
            2 ->
                "已更新完毕"
            else ->
                "--"
        }


        // When the limit flag is 1, both bounds are formatted with the yyyy-MM-dd pattern and
        // joined by " - ", and flag 2 shows fixed text; any other value leaves the field empty.
        view.findViewById<TextView>(R.id.item_service_content_item_time_limit).text = when(item.useTimeLimit){
            1 -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.format(item.startUseCourseTime) + " - " + sdf.format(item.endUseCourseTime)
            }
            2->
                "无限制"
            else ->
                ""

        }


        view.findViewById<TextView>(R.id.item_service_content_item_time).text = when(item.saleTimeLimit){
            1 -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.format(item.startCourseTime) + " - " + sdf.format(item.endCourseTime)
            }
            2->
                "无限制"
            else ->
                ""
        }

        val menuParent = view.findViewById<ViewGroup>(R.id.item_service_content_item_menu_container)
        // For each category, a bold header row is added, followed by one row per course numbered
        // from 1, such as "1.name" and "2.name".
        if (!item.category.isNullOrEmpty()) {
            item.category.forEachIndexed {
               categoryIndex,
                category->
                val menuItem = View.inflate(context, R.layout.item_service_content_menu_item, null)
                val menuItemLP = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)

                val txt =  menuItem.findViewById<TextView>(R.id.item_service_content_menu_item_title)
                txt.text = category.calatogName
                txt.setTypeface(Typeface.DEFAULT_BOLD)
                txt.setTextColor(resources.getColor(R.color.color_333333))

                menuParent.addView(menuItem, menuItemLP)

                if (!category.courseList.isNullOrEmpty()) {
                    category.courseList.forEachIndexed {
                            index, s ->
                        val menuItem1 = View.inflate(context, R.layout.item_service_content_menu_item, null)
                        val menuItemLP = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                        menuItem1.findViewById<TextView>(R.id.item_service_content_menu_item_title).text = "${index + 1}.$s"
                        menuItem1.findViewById<TextView>(R.id.item_service_content_menu_item_title).setTextColor(resources.getColor(R.color.color_555555))
                        menuParent.addView(menuItem1, menuItemLP)
                    }
                }

                // show the separator under every category except the last one
                if (categoryIndex != item.category.size - 1) menuParent.getChildAt(menuParent.childCount - 1).findViewById<View>(R.id.item_service_content_menu_item_line).visibility = View.VISIBLE

                // The listener is set again for every category, but each call opens the same
                // goods, so the final one behaves identically.
                menuParent.setOnClickListener {
                    ServiceInfoActivity.open(context, item.goodsId, goodsName = "商品详情")
                }

            }
        }

        val panel = view.findViewById<View>(R.id.item_service_content_item_menu_panel)
        // Tapping a row does nothing when it has no categories; otherwise it toggles the menu
        // panel between GONE and VISIBLE and swaps the arrow icon to match.
        view.findViewById<View>(R.id.item_service_content_item_panel).setOnClickListener {
            if(!item.category.isNullOrEmpty()){
                if (panel.isShown){
                    panel.visibility = View.GONE
                    view.findViewById<ImageView>(R.id.item_service_content_item_arrow).setImageResource(R.mipmap.ic_arrow_down_green)
                }else{
                    panel.visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.item_service_content_item_arrow).setImageResource(R.mipmap.ic_arrow_up_green)
                }
            }
        }

        root.addView(view)
    }
}
