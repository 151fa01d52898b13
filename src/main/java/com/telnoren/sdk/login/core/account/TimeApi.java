/*
 * Fetches the server timestamp with a signed SDKTimeRequest and keeps it in ServerClock before
 * passing on the response. Unlike InitApi.init, each call goes to the network and overwrites the
 * stored time. Lifecycle and failure events reach the optional callback as in the other
 * single-request APIs here.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.config.ServerClock;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKTimeRequest;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.sdk.login.core.util.SignatureUtil;

public class TimeApi {

    private TimeApi() {
    }

    public static TimeApi getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private static class SingletonHolder {
        private static TimeApi INSTANCE = new TimeApi();
    }

    /**
     * 请求服务器时间戳
     *
     * @param callBack 请求结果回调
     */
    public void requestTime(final SimpleBaseCallBack<SDKTimeResponse> callBack) {
        SDKTimeRequest request = new SDKTimeRequest();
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
                .callBack(new TinaSingleCallBack<SDKTimeResponse>() {
                    @Override
                    public void onSuccess(SDKTimeResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // On failure, the server time already held in ServerClock is left as it
                        // was.
                        if (callBack != null) {
                            callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                        }
                    }

                    // The time is stored before onSuccess, so ServerClock.getServerTime() returns
                    // the new value inside it. A nonzero value stored here is one of the two
                    // conditions InitApi.init checks before skipping its requests.
                    public void handleResponse(SDKTimeResponse timeResponse) {
                        long serverTime = timeResponse.getData().getTimestamp();
                        ServerClock.setServerTime(serverTime);
                        if (callBack != null) {
                            callBack.onSuccess(timeResponse);
                        }
                    }
                }).request();
    }

}
