/*
 * Presenter contract: builds page state from an optional Bundle, then binds and unbinds a view.
 */
package com.calraria.architecture.mvp

import android.os.Bundle

interface BasePresenter<STATE, in V : BaseView> {

    /**
     * 初始化页面状态
     */
    fun initPageState(params: Bundle?): STATE

    /**
     * 绑定View
     */
    fun attachView(view: V)

    /**
     * 取消绑定View
     */
    fun detachView()
}
