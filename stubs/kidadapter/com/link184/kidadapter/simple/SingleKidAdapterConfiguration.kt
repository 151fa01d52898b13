// Stand-in for kid-adapter (com.link184.kidadapter, not served by any registry): what setUp { }
// is given: layout manager, item layout, items, decorations and the bind lambda. The bind lambda
// gets the item's view as receiver (bind { item -> }, bindIndexed { item, index -> }) or as its
// first argument (bind { view, item -> }, bindIndexed { view, item, index -> }).
package com.link184.kidadapter.simple

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class SingleKidAdapterConfiguration<T> {
    internal var layoutManager: RecyclerView.LayoutManager? = null
    internal var layoutResId: Int = 0
    internal var items: MutableList<T> = mutableListOf()
    internal val itemDecorations = mutableListOf<RecyclerView.ItemDecoration>()
    internal var binder: (View, T, Int) -> Unit = { _, _, _ -> }

    fun withLayoutManager(block: () -> RecyclerView.LayoutManager) {
        layoutManager = block()
    }

    fun withLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    fun withLayoutResId(@LayoutRes layoutResId: Int) {
        this.layoutResId = layoutResId
    }

    fun withItems(items: MutableList<T>) {
        this.items = items
    }

    fun withItemDecoration(block: () -> RecyclerView.ItemDecoration) {
        itemDecorations.add(block())
    }

    fun bind(block: View.(T) -> Unit) {
        binder = { view, item, _ -> view.block(item) }
    }

    fun bindIndexed(block: View.(T, Int) -> Unit) {
        binder = { view, item, index -> view.block(item, index) }
    }

    // The forms with the view as an argument. As member extensions they are found inside the
    // configuration lambda without an import, and the lambda's parameter count picks them.
    fun SingleKidAdapterConfiguration<T>.bind(block: (View, T) -> Unit) {
        binder = { view, item, _ -> block(view, item) }
    }

    fun SingleKidAdapterConfiguration<T>.bindIndexed(block: (View, T, Int) -> Unit) {
        binder = { view, item, index -> block(view, item, index) }
    }
}
