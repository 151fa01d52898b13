/*
 * Declares the view callback that receives a page of help entries.
 */
package com.calraria.app.mvp.mine

import com.calraria.app.dto.HelpDto
import com.calraria.architecture.mvp.BaseView

class HelpContract {
    interface View : BaseView {
        fun loadDatas(data: List<HelpDto>)
    }
}
