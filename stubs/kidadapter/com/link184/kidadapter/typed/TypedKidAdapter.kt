// Stand-in for kid-adapter (com.link184.kidadapter, not served by any registry): an adapter of
// several view types, each with its item class, tag, item layout, items and bind lambda, shown one
// after another in the order they were declared. Set up with
//   recyclerView.setUp { withLayoutManager(...); withViewType(Item::class.java, "TAG") {
//       withLayoutResId(...); withItems(...); bindIndexed { item, index -> } } }
// (com.link184.kidadapter.typed.setUp) and changed with
//   adapter.update { updateQueue.add(UpdateItem(Item::class.java, "TAG", items, UpdateType.ReplaceAll)) }.
package com.link184.kidadapter.typed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.link184.kidadapter.typed.update.UpdateItem
import com.link184.kidadapter.typed.update.UpdateType

/** Sets up the list with a typed adapter and returns that adapter. */
fun RecyclerView.setUp(block: TypedKidAdapterConfiguration.() -> Unit): TypedKidAdapter {
    val configuration = TypedKidAdapterConfiguration().apply(block)
    configuration.layoutManager?.let { layoutManager = it }
    configuration.itemDecorations.forEach { addItemDecoration(it) }
    val adapter = TypedKidAdapter(configuration)
    this.adapter = adapter
    return adapter
}

class TypedKidAdapterConfiguration {
    internal var layoutManager: RecyclerView.LayoutManager? = null
    internal val itemDecorations = mutableListOf<RecyclerView.ItemDecoration>()
    internal val viewTypes = mutableListOf<ViewTypeConfiguration<*>>()

    fun withLayoutManager(block: () -> RecyclerView.LayoutManager) {
        layoutManager = block()
    }

    fun withLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    fun withItemDecoration(block: () -> RecyclerView.ItemDecoration) {
        itemDecorations.add(block())
    }

    fun <T> withViewType(itemClass: Class<T>, tag: String? = null, block: ViewTypeConfiguration<T>.() -> Unit) {
        viewTypes.add(ViewTypeConfiguration(itemClass, tag).apply(block))
    }
}

class ViewTypeConfiguration<T>(val itemClass: Class<T>, val tag: String?) {
    internal var layoutResId: Int = 0
    internal var items: MutableList<T> = mutableListOf()
    internal var binder: (View, T, Int) -> Unit = { _, _, _ -> }

    fun withLayoutResId(@LayoutRes layoutResId: Int) {
        this.layoutResId = layoutResId
    }

    fun withItems(items: MutableList<T>) {
        this.items = items
    }

    fun bind(block: View.(T) -> Unit) {
        binder = { view, item, _ -> view.block(item) }
    }

    /** index: the item's place among this view type's items. */
    fun bindIndexed(block: View.(T, Int) -> Unit) {
        binder = { view, item, index -> view.block(item, index) }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun bindAt(view: View, index: Int) {
        binder(view, items[index], index)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun replaceAll(newItems: MutableList<*>) {
        items = newItems as MutableList<T>
    }
}

class TypedKidAdapter(private val configuration: TypedKidAdapterConfiguration) :
    RecyclerView.Adapter<TypedKidAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /** The receiver of update { }: the changes to make. */
    class Updater {
        val updateQueue: MutableList<UpdateItem> = mutableListOf()
    }

    /** Makes the changes queued in the block, then shows the result. */
    fun update(block: Updater.() -> Unit) {
        val updater = Updater().apply(block)
        for (update in updater.updateQueue) {
            val viewType = configuration.viewTypes.firstOrNull {
                it.itemClass == update.itemClass && (update.tag == null || it.tag == update.tag)
            } ?: throw IllegalArgumentException("no view type for ${update.itemClass.name} ${update.tag}")
            when (update.updateType) {
                UpdateType.ReplaceAll -> viewType.replaceAll(update.items)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = configuration.viewTypes.sumOf { it.items.size }

    override fun getItemViewType(position: Int): Int = locate(position).first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(configuration.viewTypes[viewType].layoutResId, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (type, index) = locate(position)
        configuration.viewTypes[type].bindAt(holder.itemView, index)
    }

    /** The view type of an adapter position and the index among that type's items. */
    private fun locate(position: Int): Pair<Int, Int> {
        var rest = position
        configuration.viewTypes.forEachIndexed { type, viewType ->
            if (rest < viewType.items.size) {
                return type to rest
            }
            rest -= viewType.items.size
        }
        throw IndexOutOfBoundsException("position $position of $itemCount")
    }
}
