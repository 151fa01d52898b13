/*
 * Declares the callbacks a version screen receives: version details, download progress (as a Main
 * or a bare Int) and download completion.
 */
package com.calraria.app.mvp.version

import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.main.Main

class VersionContract {
  interface View : BaseView {
    fun version(new: Main? = null)
    fun updateProgress(new: Main? = null)
    fun updateProgress(progress: Int)
    fun downloadDone(new: Main? =null)
  }
}
