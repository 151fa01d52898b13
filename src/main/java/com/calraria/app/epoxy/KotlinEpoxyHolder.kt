/*
 * Lets Epoxy holder subclasses declare child views as delegated properties. bindView stores the
 * item view, and each bind(id) delegate finds its view by ID on first read and then caches it.
 */
package com.calraria.app.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Epoxy holder whose child views are looked up lazily by ID.
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
  /**
   * bindView must set this before any bound property is read, or that read throws.
   */
  private lateinit var view: View

  override fun bindView(itemView: View) {
    this.view = itemView
  }

  /**
   * If the ID is missing from the view, the read throws an error naming the property.
   */
  protected fun <V : View> bind(
    id: Int
  ): ReadOnlyProperty<KotlinEpoxyHolder, V> = Lazy<V> { holder, property ->
    holder.view.findViewById(id)
      ?: error("View ID $id for '${property.name}' not found.")
  }

  private class Lazy<V>(
    private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V
  ) : ReadOnlyProperty<KotlinEpoxyHolder, V> {

    /**
     * A private sentinel rather than null marks the unresolved state, so the lookup runs once per
     * delegate.
     */
    private var value: Any? = EMPTY

    override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
      if (value === EMPTY) {
      value = initializer(thisRef, property)
      }

      @Suppress("UNCHECKED_CAST")
      return value as V
    }

    private object EMPTY
  }
}
