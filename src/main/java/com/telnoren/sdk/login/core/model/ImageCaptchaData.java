package com.telnoren.sdk.login.core.model;

/**
 * An image captcha answer: the seed the picture was asked for with (getCaptchaBitMap) and the
 * characters the user read from it.
 */
public class ImageCaptchaData {
    private Long seed;
    private String captcha;

    public Long getSeed() {
        return seed;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setSeed(Long seed) {
        this.seed = seed;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
