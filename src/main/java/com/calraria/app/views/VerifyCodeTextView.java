/*
 * Shows a resend-code countdown and colors itself by two flags: the primary color only when the
 * phone number is marked correct and no countdown is running, gray otherwise. startTimer cancels
 * any pending tick and counts down from 60 seconds on a Handler bound to the thread that first
 * starts it. Each tick rewrites the text and posts the next Runnable. cancelTimer stops the chain,
 * and isTimerFinished reports whether a countdown is still running.
 */
package com.calraria.app.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calraria.app.R;

public class VerifyCodeTextView extends AppCompatTextView {

	private Handler handler;
	private Runnable runnable;

	protected boolean phoneNumCorrectFlag = false;
	protected boolean timerFinishFlag = true;
	/**
	 * This is a field initializer, so the color is read from resources before any constructor body
	 * runs.
	 */
	protected int primaryColor = getResources().getColor(R.color.colorPrimary);

	public VerifyCodeTextView(Context context) {
		super(context);
	}

	public VerifyCodeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPrimaryColor(int color) {
		primaryColor = color;
		changeVerifyState();
	}

	public void changeVerifyState(boolean correctFlag) {
		this.phoneNumCorrectFlag = correctFlag;
		if (phoneNumCorrectFlag && timerFinishFlag) {
			setTextColor(primaryColor);
		} else {
			setTextColor(Color.parseColor("#b3b3b3"));
		}
	}

	private void changeVerifyState() {
		changeVerifyState(phoneNumCorrectFlag);
	}

	public void startTimer() {
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
		}

		startTimer(60);
	}

	private void startTimer(final int seconds) {
		if (handler == null) {
			handler = new Handler();
		}
		runnable = new Runnable() {

			@Override
			public void run() {
				// Example: startTimer(60) shows 60, and the following ticks show 59 down to 1. The
				// tick holding seconds 1 then shows the re-acquire text and sets the finished
				// flag, about 60 seconds after the start.
				if (seconds - 1 <= 0) {
					VerifyCodeTextView.this.setText(getContext().getString(R.string.lib_login_sdk_re_acquisition));
					timerFinishFlag = true;
					changeVerifyState();
				} else {
					VerifyCodeTextView.this.setText(getContext().getString(R.string.lib_login_sdk_verify_code_re_request, String.valueOf(seconds - 1)));
					timerFinishFlag = false;
					changeVerifyState();
					// Each tick schedules the next by calling startTimer again, which replaces
					// runnable so cancelTimer always removes the latest pending tick.
					startTimer(seconds - 1);
				}
			}
		};
		this.setText(getContext().getString(R.string.lib_login_sdk_verify_code_re_request, String.valueOf(seconds)));
		timerFinishFlag = false;
		changeVerifyState();
		handler.postDelayed(runnable, 1000);
	}

	/**
	 * Only removes the pending tick; the text and timerFinishFlag keep their last values.
	 */
	public void cancelTimer() {
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
		}
	}

	public boolean isTimerFinished() {
		return timerFinishFlag;
	}
}
