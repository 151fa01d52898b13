package com.calraria.app.mvp.service.view

import android.view.View

// Consumes clicks on the dialog body so they do not reach the outer view that dismisses the dialog.
internal object DialogRootClickListener : View.OnClickListener {
    /**
     * Registering any listener makes the body clickable, so an empty handler is enough.
     */
    override fun onClick(v: View?) {

    }
}
