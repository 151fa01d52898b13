package com.calraria.app.mvp.service

import com.calraria.app.mvp.service.model.RecomEvaluate
import com.calraria.architecture.mvp.BaseView

class ServiceEvalContract {
    /**
     * loadItems also receives an empty list when a request fails. The view treats an empty
     * list as the end of the data.
     */
    interface View : BaseView {
        fun loadItems(data: List<RecomEvaluate>)
    }
}
