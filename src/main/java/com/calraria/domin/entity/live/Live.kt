/*
 * Holds an id, a success flag and a message, each with a default.
 */
package com.calraria.domin.entity.live

data class Live (
    val id:Int = 0,
    val success: Boolean=false,
    val msg:String=""
)
