package com.calraria.app.mvp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.calraria.app.dialogs.LoadingDialog
import com.calraria.architecture.ActivityStack
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.mvp.BaseView
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasFragmentInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * The base of the app's screens. Dagger fills the fields in onCreate (AndroidInjection.inject);
 * the layout is getLayoutId(), the presenter gets the page state from the intent's extras and this
 * activity as its view, and the activity is in activityStack while it lives.
 */
abstract class MVPBaseActivity<STATE, V : BaseView, P : BasePresenterImpl<STATE, V>> : AppCompatActivity(),
        HasFragmentInjector, HasSupportFragmentInjector, BaseView {

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    /**
     * The injector of the androidx fragments.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * The injector of the framework fragments (android.app.Fragment).
     */
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<android.app.Fragment>

    @Inject
    lateinit var activityStack: ActivityStack

    // 加载中对话框
    var mLoadingDialog: LoadingDialog? = null

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        activityStack.add(this)
        presenter.initState(intent?.extras)
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgress()
        presenter.detachView()
        activityStack.remove(this)
    }

    override fun fragmentInjector(): AndroidInjector<android.app.Fragment> = supportFragmentInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    /**
     * Makes toolbar this screen's action bar; its navigation button leaves the screen.
     */
    open fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun close() {
        finish()
    }

    override fun showToast(msg: String) {
        (this as Context).popToast(msg)
    }

    override fun showToast(resId: Int) {
        (this as Context).popToast(resId)
    }

    override fun showProgress() {
        showProgress(true)
    }

    fun showProgress(cancelable: Boolean) {
        if (isFinishing) return
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingDialog(this)
            }
            mLoadingDialog!!.setCancelable(cancelable)
            mLoadingDialog!!.show()
        } catch (ignored: Exception) {
        }
    }

    override fun dismissProgress() {
        try {
            mLoadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun error(msg: String) {
        showToast(msg)
    }

    override fun showLoadMore() {
    }

    override fun hideLoadMore() {
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }
}
