/*
 * Handles an image tap in post text by showing a ScaleImageWindow for the href, centered over the
 * tapped TextView with no offset.
 */
package com.calraria.app.mvp.home

import android.view.Gravity
import android.widget.TextView
import com.calraria.app.popup.ScaleImageWindow
import kotlin.jvm.internal.Lambda

internal object PostFragmentClickImageLambda : Lambda<Unit>(2), (TextView, String) -> Unit {

  override fun invoke(
      widget: TextView,
      href: String
  ) = ScaleImageWindow(
      widget.context,
      href
  ).showAtLocation(widget, Gravity.CENTER, 0, 0)

}
