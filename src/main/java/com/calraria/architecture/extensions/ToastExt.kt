/*
 * Shows short toasts from a Context, Fragment or Dialog, given a string, a lambda that builds one,
 * or a string resource. Every overload ends in one of the two popToast functions, which build the
 * toast and show it.
 */
package com.calraria.architecture.extensions

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * description : Toast 扩展
 */
inline fun Context.toast(value: () -> String) = popToast(this, value())
/**
 * The Fragment forms cast activity to Context, so calling them while activity is null throws.
 */
inline fun Fragment.toast(value: () -> String) = popToast(this.activity as Context, value())
inline fun Dialog.toast(value: () -> String) = popToast(this.context, value())
inline fun Context.toast(value: String) = popToast(this, value)
inline fun Context.toast(@StringRes resId: Int) = popToast(this, resId)
inline fun Fragment.toast(@StringRes resId: Int) = popToast(this.activity as Context, resId)

/**
 * popToast in the form that names its context first.
 */
@JvmName("toastOn")
fun toast(context: Context, message: String) = popToast(context, message)

fun popToast(context: Context, message: String) {
    // The toast is created with empty text, and the real message is set before show.
    Toast.makeText(context, "", Toast.LENGTH_SHORT).also {
        it.setText(message)
        it.show()
    }
}

fun popToast(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, "", Toast.LENGTH_SHORT).also {
        it.setText(resId)
        it.show()
    }
}
