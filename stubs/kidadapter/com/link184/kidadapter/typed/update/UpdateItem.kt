// Stand-in for kid-adapter (com.link184.kidadapter, not served by any registry): one change queued
// in TypedKidAdapter.update { updateQueue.add(...) }: the items of the view type declared with this
// item class and tag, and how they change.
package com.link184.kidadapter.typed.update

class UpdateItem(
    val itemClass: Class<*>,
    val tag: String?,
    val items: MutableList<*>,
    val updateType: UpdateType
)
