package com.telnoren.sdk.login.core.model;

/**
 * The base of the requests that go with a captcha: the Geetest result, or the image captcha.
 */
public class CaptchaRequest extends BaseRequest {
    private String gt_type;
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;
    private Long seed;
    private String captcha;

    public void setGt_type(String gt_type) {
        this.gt_type = gt_type;
    }

    public void setSeed(Long seed) {
        this.seed = seed;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /** The Geetest result goes with the request as gt_type, geetest_challenge, geetest_validate and geetest_seccode. */
    public void setGtData(GtCaptchaData gtData) {
        if (gtData == null) {
            return;
        }
        this.gt_type = gtData.getGt_type();
        this.geetest_challenge = gtData.getGeetest_challenge();
        this.geetest_validate = gtData.getGeetest_validate();
        this.geetest_seccode = gtData.getGeetest_seccode();
    }

    /** The image captcha goes with the request as seed and captcha. */
    public void setImageCaptchaData(ImageCaptchaData data) {
        if (data == null) {
            return;
        }
        this.seed = data.getSeed();
        this.captcha = data.getCaptcha();
    }
}
