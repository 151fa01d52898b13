/*
 * Groups collection view contracts: PostsView receives loaded item lists of type T, and View
 * receives success, failure and long-click events.
 */
package com.calraria.app.mvp.mine.collect

import com.calraria.architecture.mvp.BaseView

class MyCollectContract {
    interface PostsView<T> : BaseView {
        fun commentCallback()

        fun loadItem(datas: List<T>)
    }

    interface View<T> : BaseView {
        fun onFail()

        fun onSuccess(datas: T)

        fun onLongClick()
    }
}
