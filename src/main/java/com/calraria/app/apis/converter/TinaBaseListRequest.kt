package com.calraria.app.apis.converter

import com.calraria.app.Config
import com.tianpeng.client.tina.model.TinaBaseRequest

/**
 * A list request: the page (from 1) and its size.
 */
open class TinaBaseListRequest : TinaBaseRequest() {
    var page: Int = 1
    var pageSize: Int = Config.PAGE_SIZE
}
