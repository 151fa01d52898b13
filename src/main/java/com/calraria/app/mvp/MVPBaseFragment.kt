/*
 * Base fragment that ties a Dagger-injected presenter to this fragment as its view and supplies
 * shared toast and loading-dialog handling. Injection happens in onAttach, so the presenter is
 * ready when onCreate passes it the arguments and attaches the fragment; onDestroy dismisses the
 * dialog and then detaches the view. The same injector setup also serves child fragments. The
 * list-style view callbacks are left empty for subclasses to override.
 */
package com.calraria.app.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calraria.app.dialogs.LoadingDialog
import com.calraria.architecture.extensions.popToast
import com.calraria.architecture.mvp.BaseView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class MVPBaseFragment<VO, V : BaseView, T : BasePresenterImpl<VO, V>> : Fragment(), HasSupportFragmentInjector,
        BaseView {

    @Inject
    lateinit var presenter: T

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    abstract fun getLayoutId(): Int

    private var mRootView: View? = null

    // 加载中对话框
    var mLoadingDialog: LoadingDialog? = null

    /**
     * Subclasses must implement V, because the presenter receives this fragment through an
     * unchecked cast; initState runs before attachView, and both run before the base onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter.initState(arguments)
        presenter.attachView(this as V)
        super.onCreate(savedInstanceState)
        mLoadingDialog = LoadingDialog(activity as Context)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(getLayoutId(), container, false)
        return mRootView
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills presenter and childFragmentInjector before any
        // later lifecycle call reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the inflated view so the fragment keeps no reference to a destroyed view tree.
        mRootView = null
    }

    override fun onDestroy() {
        dismissProgress()
        super.onDestroy()
        presenter.detachView()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return childFragmentInjector
    }

    override fun close() {

    }

    override fun showToast(msg: String) {
        (activity as Context).popToast(msg)
    }


    override fun showToast(resId: Int) {
        (activity as Context).popToast(resId)
    }

    override fun showProgress() {
        showProgress(true)
    }

    /**
     * cancelable only takes effect when the dialog is built here; an existing dialog, such as the
     * one created in onCreate, is shown again with its current setting. Exceptions while building
     * or showing a new dialog are swallowed.
     */
    fun showProgress(cancelable: Boolean) {
        if (mLoadingDialog == null) {
            try {
                mLoadingDialog = LoadingDialog(activity as Context)
                mLoadingDialog!!.setCancelable(cancelable)
                mLoadingDialog!!.show()
            } catch (ignored: Exception) {
            }
        } else {
            mLoadingDialog!!.show()
        }
    }

    /**
     * Does nothing when there is no dialog; an exception from dismiss is printed rather than
     * thrown.
     */
    override fun dismissProgress() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun error(msg: String) {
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
