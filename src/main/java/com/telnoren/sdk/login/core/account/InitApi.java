/*
 * Runs SDK start-up by getting the server time and, when none is stored yet, a device id, keeping
 * them in ServerClock and SessionStore. init skips the network when a nonzero time and a non-empty
 * device id are both present. Otherwise it signs a time request and a device-id request up front
 * and queues both on one TinaLoginSdk chain. The time handler stores the timestamp, and the marker
 * it returns decides whether the device-id call follows. Each failure reaches the callback as code
 * -1 with the library's code and message folded into the text.
 */
package com.telnoren.sdk.login.core.account;

import android.text.TextUtils;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.config.ServerClock;
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.callback.SimpleInitCallBack;
import com.telnoren.sdk.login.core.model.SDKDeviceIdRequest;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.model.SDKTimeRequest;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.sdk.login.core.util.SignatureUtil;

public class InitApi {

    private InitApi() {
    }

    public static InitApi getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private static class SingletonHolder {
        private static InitApi INSTANCE = new InitApi();
    }

    /**
     * Sdk初始化总的入口
     *
     * @param callBack 请求结果回调
     */
    public void init(final SimpleInitCallBack callBack) {
        // A nonzero server time together with a stored device id means an earlier init already
        // succeeded, so nothing is sent and success is reported at once.
        if (ServerClock.getServerTime() != 0 && !TextUtils.isEmpty(SessionStore.getDeviceId())) { // sdk单次启动，无需重复初始化
            if (callBack != null) {
                callBack.onSuccess();
            }
            return;
        }
        // Both requests are signed before either is sent, so the device-id request is ready even
        // when a stored id means the chain will not use it.
        SDKTimeRequest timeRequest = new SDKTimeRequest();
        String timeSignature = SignatureUtil.sign(timeRequest);
        timeRequest.setSignature(timeSignature);

        SDKDeviceIdRequest deviceIdRequest = new SDKDeviceIdRequest();
        String deviceIdSignature = SignatureUtil.sign(deviceIdRequest);
        deviceIdRequest.setSignature(deviceIdSignature);

        // The chain is built with createWithId and a fixed id instead of createDefault, and it has
        // no start or end callbacks. SimpleInitCallBack therefore only ever receives onSuccess or
        // onFailure.
        TinaLoginSdk.createWithId(10010)
                .call(timeRequest)
                .callBack(new TinaChainCallBack<SDKTimeResponse>() {
                    @Override
                    public Object onSuccess(Object o, SDKTimeResponse time) {
                        return handleTimeResponse(o, time);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        int code = exception.getCode();
                        String msg = exception.getErrorMsg();
                        if (callBack != null) {
                            // The caller always gets -1 here. The library's values survive only in
                            // the text: code 500 with message timeout arrives as -1 and a message
                            // ending in "errCode = 500 errMsg = timeout".
                            callBack.onFailure(-1, "初始化系统时间失败 errCode = " + code + " errMsg = " + msg);
                        }
                    }

                    private Object handleTimeResponse(Object o, SDKTimeResponse response) {
                        // Stored first; later init calls still rerun the chain while no device id
                        // is stored.
                        ServerClock.setServerTime(response.getData().getTimestamp());
                        // With no device id stored, the continue marker lets the chain go on to
                        // deviceIdRequest. With one already stored, success is reported here and
                        // the same fuse marker is returned as by the final handler.
                        if (TextUtils.isEmpty(SessionStore.getDeviceId())) {
                            return "~continue@!!@";
                        } else {
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                            return "~fusing@!!@";
                        }
                    }
                })
                .call(deviceIdRequest)
                .callBack(new TinaChainCallBack<SDKDeviceIdResponse>() {
                    @Override
                    public Object onSuccess(Object o, SDKDeviceIdResponse deviceId) {
                        return handleDeviceIdResponse(o, deviceId);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        int code = exception.getCode();
                        String msg = exception.getErrorMsg();
                        if (callBack != null) {
                            callBack.onFailure(-1, "初始化设备唯一标识失败 errCode = " + code + " errMsg = " + msg);
                        }
                    }

                    // The id is stored before success is reported. A later init then finds both
                    // values set and returns at once without any request.
                    private Object handleDeviceIdResponse(Object o, SDKDeviceIdResponse response) {
                        String deviceId = response.getData().getDeviceId();
                        SessionStore.setDeviceId(deviceId);
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                        return "~fusing@!!@";
                    }
                })
                .request();

    }


}
