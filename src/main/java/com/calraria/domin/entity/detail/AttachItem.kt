/*
 * Describes an attachment by file name and link, visible by default.
 */
package com.calraria.domin.entity.detail

data class AttachItem(
    val fileName: String = "",
    val link: String = "",
    val visible: Boolean = true,
)
