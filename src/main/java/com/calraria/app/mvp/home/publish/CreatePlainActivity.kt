/*
 * Plain-post screen that acts as the CreatePostView for CreatePlainPresenter through the generic
 * create-post activity. Its view callbacks are left empty.
 */
package com.calraria.app.mvp.home.publish

import android.os.Bundle
import com.calraria.app.R

class CreatePlainActivity :
    CreatePostActivity<CreatePostContract.CreatePostView, CreatePlainPresenter>(),
    CreatePostContract.CreatePostView {
    override fun setContent(content: String) {
    }

    override fun hideRefreshing() {
    }

    override fun showRefreshing() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Supplies activity_create_plain as this screen's layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_create_plain
    }
}
