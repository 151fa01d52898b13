/*
 * Fetches a device id from the server and stores it in SessionStore before telling the caller.
 * requestDeviceId signs a fresh SDKDeviceIdRequest and sends it with TinaLoginSdk.createDefault().
 * Start, end, success and failure events go to the optional callback, and the id is stored even
 * when that callback is null.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKDeviceIdRequest;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.util.SignatureUtil;

public class DeviceIdApi {

    private DeviceIdApi() {
    }

    /**
     * The holder class is loaded only on the first call here, so the instance is built lazily and
     * the JVM's class-initialisation lock creates it once across threads.
     */
    public static DeviceIdApi getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private static class SingletonHolder {
        private static DeviceIdApi INSTANCE = new DeviceIdApi();
    }

    /**
     * 请求DeviceId
     *
     * @param callBack 请求结果回调
     */
    public void requestDeviceId(final SimpleBaseCallBack<SDKDeviceIdResponse> callBack) {
        SDKDeviceIdRequest request = new SDKDeviceIdRequest();
        // Every request in these APIs is signed only after its fields are set and before it is
        // sent. This one has no fields set before signing.
        String signture = SignatureUtil.sign(request);
        request.setSignature(signture);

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
                .callBack(new TinaSingleCallBack<SDKDeviceIdResponse>() {
                    @Override
                    public void onSuccess(SDKDeviceIdResponse sdkDeviceIdResponse) {
                        handleResponse(sdkDeviceIdResponse);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (callBack != null) {
                            // The library's code and message pass through unchanged and nothing is
                            // stored, so a device id saved earlier stays in SessionStore.
                            callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                        }
                    }

                    // The id is stored before the caller hears of success, so
                    // SessionStore.getDeviceId() already returns it inside onSuccess. A response
                    // whose getData() is null throws here before anything is stored.
                    public void handleResponse(SDKDeviceIdResponse sdkDeviceIdResponse) {
                        String deviceId = sdkDeviceIdResponse.getData().getDeviceId();
                        SessionStore.setDeviceId(deviceId);
                        if (callBack != null) {
                            callBack.onSuccess(sdkDeviceIdResponse);
                        }
                    }
                }).request();
    }

}
