package com.calraria.architecture.extensions

import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * description : 控件扩展
 */

/**
 * Shows this drawable resource at the left of the text, and nothing at the other sides.
 */
fun TextView.setDrawLeft(drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

/**
 * Shows this drawable resource at the right of the text, and nothing at the other sides.
 */
fun TextView.setDrawRight(drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
}

/**
 * Removes the drawables around the text.
 */
fun TextView.clearDraw() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * True when nothing is typed in.
 */
fun EditText.isEmpty(): Boolean = text.isNullOrEmpty()

/**
 * Sets the checked state from checked without calling listener, then gives the box listener back.
 */
fun CheckBox.safeSetChecked(listener: CompoundButton.OnCheckedChangeListener?, checked: () -> Boolean) {
    setOnCheckedChangeListener(null)
    isChecked = checked()
    setOnCheckedChangeListener(listener)
}

/**
 * Sets the text from text without calling watcher, then gives the field watcher back. Text equal
 * to what the field shows is left alone, so the cursor stays where it is.
 */
fun EditText.safeSetText(watcher: TextWatcher, text: () -> CharSequence?) {
    val value = text() ?: ""
    removeTextChangedListener(watcher)
    if (value.toString() != this.text?.toString()) {
        setText(value)
    }
    addTextChangedListener(watcher)
}

/**
 * Runs update, a change of state made from this field's text, while watcher is off this field, so
 * that the state shown back into the field does not call watcher again.
 */
fun EditText.safeUpdateState(watcher: TextWatcher, update: () -> Unit) {
    removeTextChangedListener(watcher)
    try {
        update()
    } finally {
        addTextChangedListener(watcher)
    }
}

/**
 * Shows fragment in the container containerId of activity, in place of the one there.
 */
fun mountFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) {
    activity.supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
}
