/*
 * Holds one isFirst flag that defaults to true when unset.
 */
package com.calraria.domin.entity.guide

data class Guide(
    val isFirst: Boolean = true
)
