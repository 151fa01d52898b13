/*
 * Callback view base: subclasses must implement four abstract hooks, while goTop and
 * replyCommentSuccess default to doing nothing.
 */
package com.calraria.app.mvp

abstract class ICallbackView {

    abstract fun attention(remove: Boolean)

    abstract fun setCount(count: Int)

    abstract fun showLoading(isShow: Boolean)

    abstract fun refresh()

    open fun goTop() {}

    open fun replyCommentSuccess() {}
}
