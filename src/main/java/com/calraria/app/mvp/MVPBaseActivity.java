package com.calraria.app.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.calraria.app.dialogs.LoadingDialog;
import com.calraria.architecture.ActivityStack;
import com.calraria.architecture.extensions.ToastExtKt;
import com.calraria.architecture.mvp.BaseView;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The base of the app's screens. Dagger fills the fields in onCreate (AndroidInjection.inject,
 * through the screen's MembersInjector); the layout is getLayoutId(), the presenter gets the page
 * state from the intent's extras and this activity as its view, and the activity is in
 * activityStack while it lives.
 */
public abstract class MVPBaseActivity<STATE, V extends BaseView, P extends BasePresenterImpl<STATE, V>>
        extends AppCompatActivity implements HasFragmentInjector, HasSupportFragmentInjector, BaseView {

    @Inject
    public P presenter;

    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    /**
     * The injector of the androidx fragments.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * The injector of the framework fragments (android.app.Fragment).
     */
    @Inject
    public DispatchingAndroidInjector<android.app.Fragment> supportFragmentInjector;

    @Inject
    public ActivityStack activityStack;

    // 加载中对话框
    public LoadingDialog mLoadingDialog;

    public abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        preSetContentView();
        setContentView(getLayoutId());
        initImmersionBar();
        activityStack.add(this);
        presenter.initState(getIntent() == null ? null : getIntent().getExtras());
        presenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgress();
        presenter.detachView();
        activityStack.remove(this);
    }

    /**
     * Runs before the layout is set (the intent is already there).
     */
    public void preSetContentView() {
    }

    /**
     * Whether the layout keeps clear of the status bar (true) or is drawn under it.
     */
    public boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * Makes the status bar transparent with dark icons; the layout is drawn under it unless
     * isFitsSystemWindows() keeps it clear.
     */
    public void initImmersionBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(isFitsSystemWindows());
            content.getChildAt(0).requestApplyInsets();
        }
    }

    /**
     * Undoes initImmersionBar's flags: the layout no longer extends under the status bar, whose icons
     * are light again.
     */
    public void clearImmersionBar() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
    }

    public void hideStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void showStatusBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public AndroidInjector<android.app.Fragment> fragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Makes toolbar this screen's action bar, without a title until the screen sets one
     * (setTitle); its navigation button leaves the screen.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showToast(String msg) {
        ToastExtKt.popToast(this, msg);
    }

    @Override
    public void showToast(int resId) {
        ToastExtKt.popToast(this, resId);
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    public void showProgress(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void dismissProgress() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoadMore() {
    }

    @Override
    public void hideLoadMore() {
    }

    @Override
    public void showRefreshing() {
    }

    @Override
    public void hideRefreshing() {
    }
}
