// Stand-in for kid-adapter (com.link184.kidadapter, not served by any registry): the adapter that
// setUp { } makes: one item layout, one list of items.
package com.link184.kidadapter.simple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingleKidAdapter<T>(private val configuration: SingleKidAdapterConfiguration<T>) :
    RecyclerView.Adapter<SingleKidAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /** Replaces the items with these and shows them. */
    operator fun plusAssign(items: MutableList<T>) {
        configuration.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = configuration.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(configuration.layoutResId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        configuration.binder(holder.itemView, configuration.items[position], position)
    }
}
