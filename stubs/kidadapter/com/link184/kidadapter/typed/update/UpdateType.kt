// Stand-in for kid-adapter (com.link184.kidadapter, not served by any registry): how an UpdateItem
// changes its view type's items.
package com.link184.kidadapter.typed.update

enum class UpdateType {
    /** The view type's items become the given ones. */
    ReplaceAll
}
