/*
 * Base activity that registers itself with ZbjContainer from onCreate until onDestroy and adds
 * three UI helpers. A PerspectiveLoading animation is created by addLoading, or lazily by
 * showLoading(), and is shown or hidden through it. A blocking progress Dialog is shown by
 * showProgress; two Runnables on the main-thread handler make it cancelable after 5 seconds and
 * dismiss it after 10. dismissProgress and onDestroy remove those Runnables. Touch dispatch hides
 * the soft keyboard when a press lands outside the focused EditText.
 */
package com.telnoren.platform.af;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.telnoren.framework.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.widget.PerspectiveLoading;
import com.zhubajie.activity.ZbjFragmentActivity;
import com.zhubajie.log.Log;
import com.zhubajie.net.ZbjRequestHolder;

/**
 * 主要针对ZbjFragmentActivity的扩展
 */
public class ZbjBaseActivity extends ZbjFragmentActivity {

    /**
     * Progress dialog that showProgress builds once and then reuses; dismissTask and
     * setCancelableTask act on it only while it is showing.
     */
    protected Dialog pd;
    public boolean isSupportPersonalUrl;
    protected PerspectiveLoading mPerspectiveLoading;
    /**
     * Main-looper handler that runs the progress timeouts; its callbacks must be removed before
     * the activity goes away, as onDestroy does.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZbjContainer.getInstance().addActivity(this);
    }

    /**
     * 创建加载动画
     *
     * @use <p>addLoading(scale)</p>
     * <p/>
     * <p>showLoading()</p>
     */
    public void addLoading(boolean scale) {
        // The second argument is the value the int overload takes as degree; this overload fixes
        // it at 45.
        mPerspectiveLoading = new PerspectiveLoading(this);
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.initLoading(scale, 45);
        }
    }

    /**
     * 创建加载动画
     *
     * @use <p>addLoading(230)</p>
     * <p/>
     * <p>showLoading()</p>
     */
    public void addLoading(int degree) {
        mPerspectiveLoading = new PerspectiveLoading(this);
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.initLoading(true, degree);
        }
    }

    /**
     * hide Loading
     */
    public void hideLoading() {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.hideLoading();
        }
    }

    /**
     * hide Loading
     */
    public void hideLoading(Integer delaytime) {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.hideLoading(delaytime);
        }
    }

    /**
     * show Loading
     */
    public void showLoading() {
        // When no loader exists, this creates a scaled one with the default angle, so
        // showLoading() works without an earlier addLoading call. The Integer overload does
        // nothing until a loader exists.
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.showLoading();
        } else {
            addLoading(true);
            mPerspectiveLoading.showLoading();
        }
    }

    /**
     * show Loading
     */
    public void showLoading(Integer delaytime) {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.showLoading(delaytime);
        }
    }



    @Override
    public void onFailure(ZbjRequestHolder holder) {
        // The superclass failure handling is skipped for the activity that ZbjContainer reports as
        // the first one.
        if(!ZbjContainer.getInstance().isFirstActivity(this)){
            super.onFailure(holder);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending timeout Runnables are removed first so they cannot act on the dialog after the
        // activity is destroyed.
        mHandler.removeCallbacks(setCancelableTask);
        mHandler.removeCallbacks(dismissTask);
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading = null;
        }
        ZbjContainer.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击外部隐藏键盘
        try {
            // Only the press that starts a gesture is checked, so dragging out of the field does
            // not hide the keyboard.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            // The window's views get the event first, with onTouchEvent as the fallback; any
            // exception drops through to the superclass dispatch instead.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        } catch (Exception e) {

        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //log
        Log.w("Fling", "touched");
        return super.onTouchEvent(event);
    }

    /**
     * 判决用户是否需要收起键盘
     * @param v
     * @param event
     * @return 是否
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        try {
            // The touch point is compared against the view's window bounds, edges excluded.
            // Example: for an EditText at left 100 with width 200, x 150 keeps the keyboard, while
            // x 350 or exactly 100 hides it.
            if (v != null && (v instanceof EditText)) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    // 点击的是输入框区域，保留点击EditText的事件
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    protected Runnable setCancelableTask = new Runnable() {

        @Override
        public void run() {
            if(pd != null && pd.isShowing()){
                pd.setCancelable(true);
            }
        }
    };

    protected Runnable dismissTask = new Runnable() {

        @Override
        public void run() {
            if(pd != null && pd.isShowing()){
                pd.dismiss();
            }
        }
    };

    @Override
    public void showProgress(ZbjRequestHolder holder) {
        // Cancels timeouts from an earlier call, so each show restarts the 5-second cancel delay
        // and the 10-second dismiss delay.
        mHandler.removeCallbacks(dismissTask);
        mHandler.removeCallbacks(setCancelableTask);
        if(pd == null){
            pd = new Dialog(this,R.style.lib_framework_dialog);
            pd.setCancelable(false);
            View view = View.inflate(this, R.layout.lib_framework_common_loading,null);
            pd.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        try {
            // The dialog is not shown while the activity is finishing, and exceptions from show
            // are swallowed; the timeouts are scheduled either way.
            if(!isFinishing()){
                pd.show();
            }
        } catch (Exception e) {
        }
        mHandler.postDelayed(setCancelableTask,5000);
        mHandler.postDelayed(dismissTask, 10000);
    }

    @Override
    public void dismissProgress(ZbjRequestHolder holder) {
        if(pd != null){
            mHandler.removeCallbacks(setCancelableTask);
            mHandler.removeCallbacks(dismissTask);
            // Dismisses only for a null holder or one whose hashCode equals the inherited action
            // field; the timeouts have already been removed in both cases.
            if(holder == null || holder.hashCode() == action){
                pd.dismiss();
            }
        }
    }
}
