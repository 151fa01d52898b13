/*
 * Sends one signed log request for a type and user id and relays its outcome. requestLog fills an
 * SDKLogRequest, signs it and sends it with TinaLoginSdk.createDefault(). Start, end and failure
 * events reach the optional callback, and a successful response is handed over as received without
 * being stored.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKLogRequest;
import com.telnoren.sdk.login.core.model.SDKLogResponse;
import com.telnoren.sdk.login.core.util.SignatureUtil;

public class LogApi {

    private LogApi() {
    }

    public static LogApi getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private static class SingletonHolder {
        private static LogApi INSTANCE = new LogApi();
    }

    /**
     * 请求日志
     *
     * @param type     请求的类型
     * @param userId   userId
     * @param callBack 请求结果回调
     */
    public void requestLog(int type, int userId, final SimpleBaseCallBack<SDKLogResponse> callBack) {
        final SDKLogRequest request = new SDKLogRequest();
        request.setType(type);
        request.setUser_id(userId);
        // sub is always sent as 0. Like every field here, it is set before signing.
        request.setSub(0);
        String signature = SignatureUtil.sign(request);
        request.setSignature(signature);

        TinaLoginSdk.createDefault()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<SDKLogResponse>() {
                    @Override
                    public void onSuccess(SDKLogResponse logResponse) {
                        handleResponse(logResponse);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (callBack != null) {
                            // The library's own code and message are passed on, unlike InitApi,
                            // which replaces the code with -1.
                            callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                        }
                    }

                    // Nothing from the log response is cached. With a null callback, success does
                    // nothing.
                    public void handleResponse(SDKLogResponse logResponse) {
                        if (callBack != null) {
                            callBack.onSuccess(logResponse);
                        }
                    }
                }).request();
    }
}
