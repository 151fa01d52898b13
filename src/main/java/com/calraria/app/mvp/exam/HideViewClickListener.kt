/*
 * A shared click handler hides the very view that was clicked, removing it from layout.
 */
package com.calraria.app.mvp.exam

import android.view.View

object HideViewClickListener : View.OnClickListener{
    override fun onClick(v: View) {
        v.visibility = View.GONE
    }
}
