// Stand-in for PhotoSelector (com.winfo.photoselector, not served by any registry): picks pictures
// through the system picker (ACTION_GET_CONTENT) and answers the Activity's onActivityResult with
// the request code it was given and the pictures' file paths (copies in the app's cache) as the
// String list extra "select_result". The request and its answer go through a headless
// android.app.Fragment. The system picker takes no photos, shows its own grid and does not crop,
// so those settings are kept but not applied.
package com.winfo.photoselector

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File

object PhotoSelector {
    const val SELECT_RESULT = "select_result"

    fun builder(): Builder = Builder()

    class Builder {
        private var showCamera = false
        private var maxSelectCount = 9
        private var gridColumnCount = 3
        private var crop = false
        private var single = false

        fun setShowCamera(showCamera: Boolean): Builder = apply { this.showCamera = showCamera }

        fun setMaxSelectCount(count: Int): Builder = apply { this.maxSelectCount = count }

        fun setGridColumnCount(count: Int): Builder = apply { this.gridColumnCount = count }

        fun setCrop(crop: Boolean): Builder = apply { this.crop = crop }

        fun setSingle(single: Boolean): Builder = apply { this.single = single }

        fun start(activity: Activity, requestCode: Int) {
            val fragment = PickFragment()
            fragment.requestCode = requestCode
            fragment.max = if (single) 1 else maxSelectCount
            activity.fragmentManager.beginTransaction().add(fragment, "photo_selector").commitAllowingStateLoss()
        }
    }

    /** Opens the picker once attached; copies what it returns and answers the Activity. */
    @Suppress("DEPRECATION")
    class PickFragment : Fragment() {
        var requestCode = -1
        var max = 1

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (requestCode < 0) {
                // Re-created by the system without its pick: nothing to answer.
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1)
            startActivityForResult(intent, 1)
        }

        override fun onActivityResult(code: Int, resultCode: Int, data: Intent?) {
            val activity = activity ?: return
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            val uris = mutableListOf<Uri>()
            data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) } }
            data?.data?.takeIf { uris.isEmpty() }?.let { uris.add(it) }
            if (resultCode != Activity.RESULT_OK || uris.isEmpty()) {
                answer(activity, requestCode, Activity.RESULT_CANCELED, null)
                return
            }
            val target = requestCode
            val folder = File(activity.cacheDir, "photo_selector").apply { mkdirs() }
            Thread {
                val paths = ArrayList<String>()
                uris.take(max).forEachIndexed { index, uri ->
                    val file = File(folder, "${System.currentTimeMillis()}_$index.jpg")
                    // A picture that cannot be read is left out.
                    runCatching {
                        activity.contentResolver.openInputStream(uri)?.use { input ->
                            file.outputStream().use { input.copyTo(it) }
                            paths.add(file.absolutePath)
                        }
                    }
                }
                Handler(Looper.getMainLooper()).post {
                    answer(activity, target, Activity.RESULT_OK, Intent().putStringArrayListExtra(SELECT_RESULT, paths))
                }
            }.start()
        }

        /** Activity.onActivityResult is protected; it is called as the system would. */
        private fun answer(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            val method = Activity::class.java.getDeclaredMethod(
                "onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java
            )
            method.isAccessible = true
            method.invoke(activity, requestCode, resultCode, data)
        }
    }
}
