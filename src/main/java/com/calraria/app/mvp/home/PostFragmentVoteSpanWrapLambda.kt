package com.calraria.app.mvp.home

import kotlin.jvm.internal.Lambda

internal object PostFragmentVoteSpanWrapLambda : Lambda<String>(1), (Int) -> String {

  /**
   * Produces the same markup as PostFragmentDebateSpanWrapLambda, so change both together.
   */
  override fun invoke(number: Int) =
      "<span style='background-color:#0084ff'> <b><font color=\"#ffed51\">$number</font></b> </span>"

}
