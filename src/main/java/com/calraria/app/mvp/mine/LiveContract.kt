/*
 * Declares the view callback that receives a mutable list of school live items.
 */
package com.calraria.app.mvp.mine

import com.calraria.app.dto.SchoolLiveDto
import com.calraria.architecture.mvp.BaseView

class LiveContract {
    interface View : BaseView {
        fun loadDatas(datas: MutableList<SchoolLiveDto.SchoolLiveItemDto>)
    }
}
