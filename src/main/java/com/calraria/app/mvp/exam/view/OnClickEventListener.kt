/*
 * An empty interface marked deprecated; it declares no members.
 */
package com.calraria.app.mvp.exam.view

@Deprecated("废弃")
interface OnClickEventListener {

}
