// Stand-in for the Geetest captcha SDK's old "Bind" API (com.geetest.sdk.Bind, not served by any
// registry). The captcha service is not to be had: a check shows nothing and always passes. On
// the main thread after getGeetest, the listener gets the first result, the dialog's readiness
// and then a passed check with fresh challenge/validate/seccode values (through
// gt3GetDialogResult(true, json) when it checks the result itself, else through
// gt3GetDialogResult(json) and gt3DialogSuccessResult). No request is sent.
package com.geetest.sdk.Bind;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GT3GeetestUtilsBind {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public GT3GeetestUtilsBind(Context context) {
    }

    /** Starts a check; api1Url and origin name the service, which the stand-in does not call. */
    public void getGeetest(Context context, String api1Url, String origin, String lang, final GT3GeetestBindListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.gt3CaptchaApi1();
                String challenge = UUID.randomUUID().toString().replace("-", "");
                try {
                    JSONObject first = new JSONObject();
                    first.put("success", 1);
                    first.put("gt", "standin");
                    first.put("challenge", challenge);
                    first.put("new_captcha", 1);
                    first.put("state", 0);
                    listener.gt3FirstResult(first);
                    listener.gt3DialogReady();
                    String validate = UUID.randomUUID().toString().replace("-", "");
                    JSONObject result = new JSONObject();
                    result.put("geetest_challenge", challenge);
                    result.put("geetest_validate", validate);
                    result.put("geetest_seccode", validate + "|jordan");
                    if (listener.gt3SetIsCustom()) {
                        listener.gt3GetDialogResult(true, result.toString());
                    } else {
                        listener.gt3GetDialogResult(result.toString());
                        listener.gt3SecondResult();
                        listener.gt3DialogSuccessResult(new JSONObject().put("status", "success").toString());
                    }
                } catch (JSONException e) {
                    listener.gt3DialogOnError(String.valueOf(e));
                }
            }
        });
    }

    public void setDialogTouch(boolean touch) {
    }

    public void setDebug(boolean debug) {
    }

    public void changeDialogLayout() {
    }

    /** Closes the check as passed. */
    public void gt3TestFinish() {
    }

    /** Closes the check as failed. */
    public void gt3TestClose() {
    }

    public void cancelUtils() {
    }
}
