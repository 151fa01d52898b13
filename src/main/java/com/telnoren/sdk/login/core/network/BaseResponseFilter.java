/*
 * Default response filter returned by LoginTinaConfig.getTinaFilter: it parses the body into a
 * BaseResponse and succeeds only when errCode is 0.
 */
package com.telnoren.sdk.login.core.network;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.sdk.login.core.model.BaseResponse;

/**
 * 解析返回数据
 */

public class BaseResponseFilter implements TinaFilter {
    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] dataBytes, Class tClass) {
        String dataString = new String(dataBytes);
        BaseResponse data = (BaseResponse) JSONHelper.jsonToObject(dataString, tClass);
        // Unparseable bodies map to code 65538 with a "data format error" message.
        if (data == null) {
            return new TinaFilterResult(FilterCode.FAIL, 65538, "数据格式错误", null);
        } else {
            if (data.getErrCode() == 0) {
                return new TinaFilterResult(FilterCode.SUCCESS, data);
            } else {
                // Any nonzero errCode fails here with the server's message, including the codes
                // that the Accept* filters let through.
                return new TinaFilterResult(FilterCode.FAIL, data.getErrCode(), data.getErrMsg(), null);
            }
        }
    }
}
