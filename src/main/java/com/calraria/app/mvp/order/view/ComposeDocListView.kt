/*
 * Shows an order's documents as a single non-scrolling list, and lets the user download and open
 * the file entries. The constructor inflates the layout and then builds the rows, so the layout
 * must exist before the list is wired up. A conversion step flattens the order's general document
 * groups and its custom provider fields into one list of row entities, whose type code picks the
 * row layout. Each file row asks DownloadFileUtils whether its file is downloaded or downloading
 * to choose its button. Download callbacks refresh the whole adapter so the buttons follow that
 * state.
 */
package com.calraria.app.mvp.order.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.calraria.app.R
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.helper.download.DownloadListener
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.order.utils.DownloadFileUtils
import com.calraria.app.mvp.video.entity.VideoItem
import com.calraria.app.views.NoScrollRecyclerView

/**
 * 自定义项目
 */
class ComposeDocListView(context: Context, var data: OrderDetailDto) :
    FrameLayout(context) {

    /**
     * The inflated layout, added as this frame's only child; it is set once in createView.
     */
    lateinit var root: View
    /**
     * Replaced by the converted rows in initView; the adapter is built over that same list.
     */
    var list: List<ComposeEntity> = ArrayList()
    lateinit var adapter: BaseRecyclerAdapter<ComposeEntity>

    init {
        // Must run before initView, because the recycler lookup searches the views inflated here.
        createView()

        initView()
    }

    private fun createView() {
        // Inflated with no parent, so the layout params below decide the size rather than the XML
        // root's own params.
        root = LayoutInflater.from(context).inflate(R.layout.view_order_compose_doc, null)
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(root, lp)
    }

    /**
     * Adds this view to the group, filling it; a view that already has a parent throws
     * IllegalStateException if it is added again.
     */
    fun attach(group: ViewGroup) {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        group.addView(this, lp)
    }

    private fun initView() {
        list = transfor()
        val recyclerView = findViewById<NoScrollRecyclerView>(R.id.view_order_compose_doc_recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = object : BaseRecyclerAdapter<ComposeEntity>(context, list) {
            override fun getItemViewType(position: Int): Int {
                return dataList.get(position).type
            }

            override fun getItemLayoutId(viewType: Int): Int {
                // Types 0 and 3 are plain text rows; types 1 and 2 get the row with a download
                // button.
                return if (viewType == 0 || viewType == 3) {
                    R.layout.view_order_compose_doc_item_title
                } else {
                    R.layout.view_order_compose_doc_item_download
                }
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: ComposeEntity) {
                if (item.type == 0 || item.type == 3) {
                    val view = holder.getTextView(R.id.view_order_compose_doc_item_title_title)
                    // For type 1 rows the name is empty, so the text starts with ": " before the
                    // file name.
                    view.text = "${item.name}: ${item.value}"
                } else {
                    val view = holder.getTextView(R.id.view_order_compose_doc_item_download_title)
                    view.text = "${item.name}: ${item.value}"
                    val btn = holder.getTextView(R.id.view_order_compose_doc_item_download_btn)
                    // The button has three states: open a finished download, show a toast while
                    // one is running, or start a new download.
                    if (DownloadFileUtils.isDownloadedWithCompose(this@ComposeDocListView.context, item)) {
                        btn.text = "查看"
                        btn.setOnClickListener(object: View.OnClickListener {
                            override fun onClick(v: View?) {
                                DownloadFileUtils.openComposeFile(this@ComposeDocListView.context, item)
                            }
                        })
                    } else if (DownloadFileUtils.isDownloadingWithCompose(item)) {
                        btn.text = "下载中"
                        btn.setOnClickListener(object: View.OnClickListener {
                            override fun onClick(v: View?) {
                                Toast.makeText(this@ComposeDocListView.context, "下载中", Toast.LENGTH_SHORT).show()
                            }
                        })
                    } else {
                        btn.text = "下载"
                        btn.setOnClickListener(object: View.OnClickListener {
                            override fun onClick(v: View?) {
                                download(item)
                            }
                        })
                    }
                }
            }
        }
        // This is the same recycler looked up above, found a second time to attach the adapter.
        val listView = findViewById<NoScrollRecyclerView>(R.id.view_order_compose_doc_recycler)
        listView.adapter = adapter
    }

    /**
     * Group titles come first, each followed by its documents. The custom provider fields follow
     * after all the groups.
     */
    private fun transfor(): List<ComposeEntity> {
        val array = arrayListOf<ComposeEntity>()
        data.generalComposeDocList?.let { list ->
            if (list.isNotEmpty()) {
                // Each group yields one type 0 title row and then one type 1 row for each
                // document, holding the file name and URL.
                list.forEach { e ->
                    array.add(ComposeEntity(0, e.fileTitle))
                    e.docDTOList?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { doc ->
                                array.add(ComposeEntity(1, "", doc.fileName, doc.fileUrl))
                            }
                        }
                    }
                }
            }
        }
        // Only fields whose providerInfo_show is 1 produce a row.
        data.composeDocList?.let {
            if (it.isNotEmpty()) {
                it.forEach { doc ->
                    if (doc.providerInfo_show == 1) {
                        var v:String
                        // Starts as type 3 and changes to 2 only for a data type 6 value with a
                        // URL part.
                        var type = 3
                        var url:String? = null
                        when(doc.providerInfo_dataType) {
                            3,4,5 -> {
                                // Splits the stored value on commas, maps each code to an option
                                // text with the when block, and joins the results with commas.
                                v = doc.providerInfo_value.split(",").map {
                                    when(it) {
                                        "0" -> doc.providerInfo_option_0
                                        "1" -> doc.providerInfo_option_0
                                        "2" -> doc.providerInfo_option_1
                                        "3" -> doc.providerInfo_option_2
                                        else -> doc.providerInfo_option_3
                                    }
                                }.joinToString(",")
                            }
                            6 -> {
                                try {
                                    val temp = doc.providerInfo_value.split(",")
                                    // For example, "report,path" becomes a type 2 row with value
                                    // "report" and url "path". A value without a comma gives a
                                    // type 3 row with an empty value.
                                    if (temp.size>=2) {
                                        type = 2
                                        v = temp[0]
                                        url = temp[1]
                                    } else {
                                        v = ""
                                    }
                                } catch (e: Exception) {
                                    v = ""
                                }
                            }
                            8 -> {
                                // Data type 8 shows providerInfo_text rather than
                                // providerInfo_value.
                                v = doc.providerInfo_text
                            }
                            else -> {
                                v = doc.providerInfo_value
                            }
                        }
                        array.add(ComposeEntity(type,doc.providerInfo_name,v,url))
                    }
                }
            }
        }
        return array
    }

    /**
     * 下载
     */
    private fun download(entity: ComposeEntity) {
        // Rows are redrawn only on pending, completed and error. Started and progress leave the
        // list unchanged.
        DownloadFileUtils.downloadCompose(entity,object : DownloadListener {
            override fun started(item: VideoItem) {
            }

            override fun progress(item: VideoItem, currentLength: Long, maxLength: Long) {
            }

            override fun completed(item: VideoItem) {
                // Set before saveCompose is called with the entity and the full path of the
                // downloaded file.
                entity.contentType = item.contentType
                DownloadFileUtils.saveCompose(context, entity, item.fullPathAndName(context))
                adapter.notifyDataSetChanged()
            }

            override fun normal(item: VideoItem) {}

            override fun pause(item: VideoItem) {}

            override fun pending(item: VideoItem) {
                adapter.notifyDataSetChanged()
            }

            override fun error(item: VideoItem, ex: Exception) {
                // Calls deleteCompose for this entity and redraws, so the row leaves the
                // downloading state.
                DownloadFileUtils.deleteCompose(context,entity)
                adapter.notifyDataSetChanged()
            }
        })
    }

    data class ComposeEntity(
            var type: Int = 0, // 0: 通用标题，1:  title: value，2: url 3: 自定义名称:自定义值
            var name: String = "",
            var value: String = "",
            var url:String? = null
    ) {
        /**
         * Declared in the body, so it takes no part in the data class's equals, hashCode, toString
         * or copy.
         */
        var contentType:String? = null
    }
}
