package com.calraria.architecture.extensions

import android.content.Context
import androidx.annotation.StringRes

/**
 * popToast (ToastExt) called on the context that shows the toast.
 */
infix fun Context.popToast(message: String) = popToast(this, message)

infix fun Context.popToast(@StringRes resId: Int) = popToast(this, resId)
