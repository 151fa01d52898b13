/*
 * Returns a bound property reference to the activity's serviceTopView.
 */
package com.calraria.app.mvp.service

private inline fun serviceTopViewReference(activity: ServiceInfoActivity)
        = activity::serviceTopView
