// Stand-in for the Geetest captcha SDK's old "Bind" API (com.geetest.sdk.Bind, not served by any
// registry): what a GT3GeetestUtilsBind check tells its caller. See GT3GeetestUtilsBind.
package com.geetest.sdk.Bind;

import org.json.JSONObject;

import java.util.Map;

public abstract class GT3GeetestBindListener {

    /** Extra parameters of the first (registration) request. */
    public Map<String, String> gt3CaptchaApi1() {
        return null;
    }

    /** The answer of the first request (success, gt, challenge, new_captcha, state). */
    public void gt3FirstResult(JSONObject jsonObject) {
    }

    public void gt3DialogReady() {
    }

    /** true: the caller checks the result itself (gt3GetDialogResult(boolean, String)). */
    public boolean gt3SetIsCustom() {
        return false;
    }

    /** The check's result: geetest_challenge, geetest_validate and geetest_seccode as JSON. */
    public void gt3GetDialogResult(boolean isSuccess, String content) {
    }

    public void gt3GetDialogResult(String content) {
    }

    /** Extra parameters of the second (validation) request. */
    public Map<String, String> gt3SecondResult() {
        return null;
    }

    public void gt3DialogSuccessResult(String result) {
    }

    public void gt3DialogOnError(String error) {
    }

    public void gt3GeetestStatisticsJson(JSONObject jsonObject) {
    }

    public void gt3CloseDialog(int num) {
    }
}
