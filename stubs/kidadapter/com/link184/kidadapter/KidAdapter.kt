// Stand-in for kid-adapter (com.link184.kidadapter, not served by any registry): sets up a
// RecyclerView with one item layout and one list of items, bound by a lambda.
package com.link184.kidadapter

import androidx.recyclerview.widget.RecyclerView
import com.link184.kidadapter.simple.SingleKidAdapter
import com.link184.kidadapter.simple.SingleKidAdapterConfiguration

/**
 * Configures the list (layout manager, item layout, items, decoration, bind), gives it its adapter
 * and returns that adapter.
 */
fun <T> RecyclerView.setUp(block: SingleKidAdapterConfiguration<T>.() -> Unit): SingleKidAdapter<T> {
    val configuration = SingleKidAdapterConfiguration<T>().apply(block)
    configuration.layoutManager?.let { layoutManager = it }
    configuration.itemDecorations.forEach { addItemDecoration(it) }
    val adapter = SingleKidAdapter(configuration)
    this.adapter = adapter
    return adapter
}
