/*
 * Fetches an image captcha for a given seed through the Tina client and hands it to the caller as
 * a Bitmap. The request is sent with BitmapFilter attached. Start and end events are forwarded as
 * onStart and onEnd, and the result, or the TinaException code and message, goes to onSuccess or
 * onFailure. The single instance is reached through getInstance.
 */
package com.telnoren.sdk.login.core.account;

import android.graphics.Bitmap;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.ImageCaptchaRequest;
import com.telnoren.sdk.login.core.network.BitmapFilter;

public class CaptchaApi {

    private CaptchaApi() {
    }

    public static CaptchaApi getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * The seed is the only field set, and unlike the account requests this one is not signed. Each
     * callback call checks for null, so passing null still sends the request but discards the
     * image.
     */
    public void fetchImageCaptcha(long seed, final SimpleBaseCallBack<Bitmap> callBack) {

        ImageCaptchaRequest captchaRequest = new ImageCaptchaRequest();
        captchaRequest.setSeed(seed);
        TinaLoginSdk.createDefault()
                .filter(new BitmapFilter())
                .call(captchaRequest)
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
                .callBack(new TinaSingleCallBack<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap response) {
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (callBack != null) {
                            callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                        }
                    }
                }).request();
    }

    private static class InstanceHolder {
        private static CaptchaApi instance = new CaptchaApi();
    }
}
