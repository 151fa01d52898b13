/*
 * Wraps a number in HTML markup that renders it bold and colored on a colored background.
 */
package com.calraria.app.mvp.home

import kotlin.jvm.internal.Lambda

internal object PostFragmentDebateSpanWrapLambda : Lambda<String>(1), (Int) -> String {

  override fun invoke(number: Int) =
      "<span style='background-color:#0084ff'> <b><font color=\"#ffed51\">$number</font></b> </span>"

}
