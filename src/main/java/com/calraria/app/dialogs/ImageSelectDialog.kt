/*
 * Bottom sheet that offers camera or album as the image source and reports the pick through
 * onSelect or a cancel through onCanceled. Each pick button clears call before dismissing, so the
 * dismiss override skips onCanceled and a pick is never also reported as a cancel.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.calraria.app.R
import com.calraria.domin.entity.publish.ImageSelectType

class ImageSelectDialog(
    context: Context,
    val onSelect: (ImageSelectType) -> Unit,
    val onCanceled: () -> Unit = {}
) : BottomDialog(context) {
    // 为 true 时关闭对话框会回调 onCanceled
    var call = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_image_select)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            call = true
            dismiss()
        }
        findViewById<TextView>(R.id.btn_use_camera).setOnClickListener {
            // The flag is cleared before dismiss() runs, because the override checks it there;
            // onSelect runs only after the dialog is closed.
            call = false
            dismiss()
            onSelect(ImageSelectType.CAMERA)
        }
        findViewById<TextView>(R.id.btn_use_album).setOnClickListener {
            call = false
            dismiss()
            onSelect(ImageSelectType.ALBUM)
        }
    }

    override fun dismiss() {
        super.dismiss()
        if (call) onCanceled()
    }
}
