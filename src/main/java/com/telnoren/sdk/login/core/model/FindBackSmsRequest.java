package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.annotation.Post;

/**
 * Sends the SMS code for resetting a forgotten password.
 */
@Post("/openapi/findBackPsdSms")
public class FindBackSmsRequest extends BaseRequest {
    private String account;
    private String gt_type;
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;
    private Long seed;
    private String captcha;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setGt_type(String gt_type) {
        this.gt_type = gt_type;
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
