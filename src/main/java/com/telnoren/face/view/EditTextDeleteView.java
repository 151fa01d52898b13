/*
 * A text field that adds a clear icon at its end: focus changes and text changes both call
 * updateIcon, which sets or removes the icon in the end slot of the compound drawables, and
 * onTouchEvent treats a release over that area as a tap on the icon.
 */
package com.telnoren.face.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.telnoren.face.R;

/**
 * A text field with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties the field.
 */
public class EditTextDeleteView extends AppCompatEditText {

    private Drawable deleteIcon;

    public EditTextDeleteView(Context context) {
        this(context, null);
    }

    public EditTextDeleteView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        deleteIcon = context.getResources().getDrawable(R.drawable.face_ic_delete);
        deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        setOnFocusChangeListener((v, hasFocus) -> updateIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateIcon();
    }

    private void updateIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are kept as they are.
        setCompoundDrawablesRelative(d[0], d[1], show ? deleteIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null end slot means the icon is showing; e.g. on a 300-pixel field with end
        // padding 16 and a 48-pixel icon, a release at x 236 or more clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingEnd() - deleteIcon.getIntrinsicWidth()) {
            // setText fires onTextChanged, which hides the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
