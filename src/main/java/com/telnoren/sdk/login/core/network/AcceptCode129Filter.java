/*
 * Parses a response body into a BaseResponse and treats errCode 0, LoginSDKUtils.NEED_BIND and
 * NEED_BIND_PHONE_EMAIL as success, so the binding steps reach the caller's success path with the
 * full response.
 */
package com.telnoren.sdk.login.core.network;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.model.BaseResponse;

/**
 * 登录SDK定义数据请求的返回结果
 * 定义成功、错误码、错误信息
 *
 * 接受返回码为[0|129|444]的请求，其他根据errCode给予errMsg
 */
public class AcceptCode129Filter implements TinaFilter {
    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] dataBytes, Class tClass) {
        // new String(byte[]) decodes the body with the platform default charset.
        String dataString = new String(dataBytes);
        BaseResponse data = (BaseResponse) JSONHelper.jsonToObject(dataString, tClass);
        if (data == null) {
            // For an unparseable body, the fixed code 65538 and a "data format error" message
            // stand in for anything from the server.
            return new TinaFilterResult(FilterCode.FAIL, 65538, "数据格式错误", null);
        } else {
            if (data.getErrCode() == 0) {//接口成功返回
                return new TinaFilterResult(FilterCode.SUCCESS, data);
            } else if (data.getErrCode() == LoginSDKUtils.NEED_BIND) {
                return new TinaFilterResult(FilterCode.SUCCESS, data);
            } else if (data.getErrCode() == LoginSDKUtils.NEED_BIND_PHONE_EMAIL) {
                return new TinaFilterResult(FilterCode.SUCCESS, data);
            } else {//接口逻辑错误
                // Any other code fails, passing the server's errCode and errMsg on unchanged.
                return new TinaFilterResult(FilterCode.FAIL, data.getErrCode(), data.getErrMsg(), null);
            }
        }
    }
}
