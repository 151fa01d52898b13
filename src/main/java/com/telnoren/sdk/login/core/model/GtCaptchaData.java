/*
 * Holds one passed check as four strings fixed at construction. There are getters but no setters,
 * so a value never changes afterwards. CaptchaRequest.setGtData copies all four into the request's
 * fields of the same names.
 */
package com.telnoren.sdk.login.core.model;

/**
 * A passed Geetest check: the captcha type and the three values that the service verifies.
 */
public class GtCaptchaData {
    private String gt_type;
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;

    public GtCaptchaData(String gt_type, String geetest_challenge, String geetest_validate, String geetest_seccode) {
        this.gt_type = gt_type;
        this.geetest_challenge = geetest_challenge;
        this.geetest_validate = geetest_validate;
        this.geetest_seccode = geetest_seccode;
    }

    public String getGt_type() {
        return gt_type;
    }

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }
}
