/*
 * Wraps a Geetest GT3GeetestUtilsBind so a login screen can show a captcha dialog and receive the
 * solved result. showLoginGtCaptchaDig points the SDK at the host's /captcha/getcaptcha address
 * and registers a listener in custom mode. On a successful solve, the listener parses challenge,
 * validate and seccode, marks the test finished and passes them with the gt type to
 * GtVerifyListener. changeDialogLayout and cancelUtils forward to the same bind object, which is
 * created once in the constructor and lives as long as this view.
 */
package com.calraria.app.views;

import android.content.Context;
import android.text.TextUtils;

import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.model.GtCaptchaData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GtCaptchaView {
    private GT3GeetestUtilsBind gt3GeetestUtilsBind;
    public GtCaptchaView(Context mContext) {
        gt3GeetestUtilsBind = new GT3GeetestUtilsBind(mContext);
    }

    public void changeDialogLayout() {
        gt3GeetestUtilsBind.changeDialogLayout();
    }

    public void cancelUtils() {
        gt3GeetestUtilsBind.cancelUtils();
    }

    public void showLoginGtCaptchaDig(Context mContext, GtVerifyListener gtVerifyListener) {
        // 初始化验证
        String hostUrl = LoginSDKUtils.getHostUrl();
        String url = hostUrl + "/captcha/getcaptcha";
        // String concatenation turns a null host into the text "null" rather than throwing, and
        // the url above gets the same prefix.
        String origin = "" + hostUrl;
        gt3GeetestUtilsBind.getGeetest(mContext, url, origin, null, new GT3GeetestBindListener() {
            /** 配置提交给极验的数据，用Map存放 */
            @Override
            public Map<String, String> gt3CaptchaApi1() {
                Map<String, String> map = new HashMap<>();
                // The same gt type is packed into GtCaptchaData on success, so both requests carry
                // one value.
                map.put("gt_type", LoginSDKUtils.getGtType());
                return map;
            }

            /**
             * @param isSuccess 判断滑动验证是否成功的标志
             * @param content   返回二次验证的数据
             * */
            @Override
            public void gt3GetDialogResult(boolean isSuccess, String content) {
                // A failed solve ends here without notifying the listener. So does content missing
                // any of the three keys, because its JSONException is ignored before gt3TestFinish
                // is reached.
                if (isSuccess) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String challenge = jsonObject.getString("geetest_challenge");
                        String validate = jsonObject.getString("geetest_validate");
                        String seccode = jsonObject.getString("geetest_seccode");
                        gt3GeetestUtilsBind.gt3TestFinish();
                        if (gtVerifyListener != null) {
                            gtVerifyListener.success(new GtCaptchaData(LoginSDKUtils.getGtType(), challenge, validate, seccode));
                        }
                    } catch (JSONException e) {

                    }
                }
            }

            /**
             * 不调用自己的后台接口，事件将交由用户处理。
             */
            @Override
            public boolean gt3SetIsCustom() {
                return true;
            }

            @Override
            public void gt3GetDialogResult(String s) {

            }

            /**
             * 提交二次验证的数据，并用Map存放
             */
            @Override
            public Map<String, String> gt3SecondResult() {
                Map<String, String> paramMap = new HashMap<>();
                return paramMap;
            }

            @Override
            public void gt3DialogOnError(String error) {

            }

            @Override
            public void gt3DialogSuccessResult(String result) {
                // An empty result, or any status other than success, closes the dialog; only
                // status success finishes it. A malformed JSON result does neither and just prints
                // the stack trace.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject responseObject = new JSONObject(result);
                        if ("success".equals(responseObject.getString("status"))) {
                            gt3GeetestUtilsBind.gt3TestFinish();
                        } else {
                            gt3GeetestUtilsBind.gt3TestClose();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    gt3GeetestUtilsBind.gt3TestClose();
                }
            }

            @Override
            public void gt3GeetestStatisticsJson(JSONObject jsonObject1) {

            }

            @Override
            public void gt3DialogReady() {

            }

            /**
             * 关闭验证码时，回调
             */
            @Override
            public void gt3CloseDialog(int i) {

            }

            /**
             * 读取首次请求返回的字段，不使用其值
             */
            @Override
            public void gt3FirstResult(JSONObject jsonObject) {
                // Each getString or getInt throws on a missing key, which skips the remaining
                // reads; the exception is ignored.
                try {
                    String status = jsonObject.getString("success");
                    String code = jsonObject.getString("gt");
                    String challenge = jsonObject.getString("challenge");
                    int newCaptcha = jsonObject.getInt("new_captcha");
                    int failCount = jsonObject.getInt("state");
                } catch (JSONException e) {
                }
            }
        });

        // Both settings are applied on the same bind object after getGeetest is called; debug mode
        // follows LoginSDKUtils.isDebug() at the moment the dialog is requested.
        gt3GeetestUtilsBind.setDialogTouch(true);

        //设置debug模式
        gt3GeetestUtilsBind.setDebug(LoginSDKUtils.isDebug());
    }

    /**
     * Success is the only outcome reported, so the caller hears nothing when a captcha fails or
     * its dialog is closed.
     */
    public interface GtVerifyListener {
        void success(GtCaptchaData data);
    }
}
