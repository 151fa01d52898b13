package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Get;

/**
 * Asks for the image captcha of a seed (the answer is the picture).
 */
@Get("/openapi/getCaptcha")
public class ImageCaptchaRequest extends BaseRequest {
    private Long seed;

    public void setSeed(Long seed) {
        this.seed = seed;
    }
}
