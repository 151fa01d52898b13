package com.calraria.app.school;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** What the school tests share: the screen a tap opened, list rows, confirming a dialog. */
final class SchoolTestSupport {
    private SchoolTestSupport() {
    }

    /** The next screen the activity started, or null. */
    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static String nextScreen(Activity from) {
        Intent next = next(from);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Drops what the activity started so far (ads, coupons the shell queued). */
    static void forgetStarted(Activity from) {
        while (next(from) != null) { }
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out so its rows are bound, and returns the row at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** Taps OK on the dialog now showing. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog");
        dialog.findViewById(R.id.dialog_ok).performClick();
    }
}
