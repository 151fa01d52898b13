// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): a dialog at
// the bottom of the screen holding the builder's layout and one wheel (android.widget.NumberPicker)
// for each shown field of year, month, day, hour, minute and second, kept within the range.
// NumberPicker shows three values at a time, so the builder's visible count and line spacing
// are not applied.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds the chosen time in one Calendar that every wheel writes into. After each change the time
 * is pulled back into the start–end range and updateWheels rebuilds all wheels, so a field's range
 * narrows only while every larger field sits on the range's bound.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final View root;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        start = builder.startDate;
        end = builder.endDate;
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clamp();

        LinearLayout wheelRow = new LinearLayout(builder.context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            boolean shown = builder.type != null && i < builder.type.length && builder.type[i];
            if (!shown) {
                continue;
            }
            final NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // Text colour, text size and divider take effect only from Android 10, since
            // NumberPicker has no such setters before it, and a divider colour other than
            // transparent is never applied; the library's own wheels draw these on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(builder.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                        builder.context.getResources().getDisplayMetrics()));
                if (builder.dividerColor == Color.TRANSPARENT) {
                    wheel.setSelectionDividerHeight(0);
                }
            }
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (field == Calendar.DAY_OF_MONTH) {
                        current.set(field, newVal);
                    } else {
                        // Keeps the day within the new month (31 January to February gives 28 or 29).
                        int day = current.get(Calendar.DAY_OF_MONTH);
                        current.set(Calendar.DAY_OF_MONTH, 1);
                        current.set(field, newVal);
                        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    clamp();
                    updateWheels();
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        updateWheels();

        if (builder.layoutRes != 0) {
            root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, new FrameLayout(builder.context), false);
        } else {
            LinearLayout plain = new LinearLayout(builder.context);
            plain.setOrientation(LinearLayout.VERTICAL);
            plain.setBackgroundColor(Color.WHITE);
            root = plain;
        }
        int id = builder.context.getResources().getIdentifier("timepicker", "id", builder.context.getPackageName());
        View holder = id != 0 ? root.findViewById(id) : null;
        ViewGroup parent = holder instanceof ViewGroup ? (ViewGroup) holder : root instanceof ViewGroup ? (ViewGroup) root : null;
        if (parent != null) {
            parent.addView(wheelRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }

        // Always a dialog here, whereas the library by default lays the picker over the activity's
        // content view.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The time on the wheels. */
    public Date getTime() {
        return current.getTime();
    }

    /** Hands the time on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(getTime(), root);
        }
    }

    private void clamp() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets each wheel's range (narrowed at the range's ends) and value from the current time. */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                // With no range, the years run 100 either side of the current one and are
                // recomputed on each update, where the library defaults to 1900 to 2100.
                min = start != null ? start.get(field) : current.get(field) - 100;
                max = end != null ? end.get(field) : current.get(field) + 100;
            } else {
                if (atStart && start != null) {
                    min = Math.max(min, start.get(field));
                }
                if (atEnd && end != null) {
                    max = Math.min(max, end.get(field));
                }
            }
            int value = current.get(field);
            atStart = atStart && start != null && value == start.get(field);
            atEnd = atEnd && end != null && value == end.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            String label = builder.labels != null && i < builder.labels.length && builder.labels[i] != null ? builder.labels[i] : "";
            String[] shown = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                int number = field == Calendar.MONTH ? v + 1 : v;
                String text = number < 10 && field != Calendar.YEAR ? "0" + number : String.valueOf(number);
                shown[v - min] = builder.centerLabel && v != value ? text : text + label;
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setDisplayedValues(shown);
            wheel.setValue(value);
        }
    }
}
