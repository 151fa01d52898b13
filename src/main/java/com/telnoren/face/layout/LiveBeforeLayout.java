/*
 * Runs the liveness step, where one button press starts a chain of asynchronous calls that ends
 * with the server's verdict reported to the layout callback. getBizToken posts the order id to the
 * token endpoint, stores the returned bizToken and sign in Session and asks MegLiveManager to
 * pre-detect. onPreFinish starts detection when the pre-check returns 1000, and onDetectFinish
 * moves the detection data to the main thread, where verify posts it with the Session values to
 * the verify endpoint. Session.orderId and Session.updateCode must be set before the button is
 * pressed, since the requests read them.
 */
package com.telnoren.face.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.telnoren.face.R;
import com.telnoren.face.activity.DescriptionActivity;
import com.telnoren.face.callback.ILayoutBaseCallBack;
import com.telnoren.face.config.Config;
import com.telnoren.face.config.FaceException;
import com.telnoren.face.network.HttpManager;
import com.telnoren.face.session.Session;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveBeforeLayout extends StepBaseLayout implements PreCallback, DetectCallback {

    private Button nextButton;
    private ILayoutBaseCallBack layoutCallBack;
    private TextView descTextView;
    private TextView descNextTextView;
    private Context context;
    private MegLiveManager megLiveManager;
    /**
     * Assigned after initView, which only registers the click listener, so the field is set before
     * any click can reach getBizToken.
     */
    private final HttpManager httpManager;
    private static final String SIGN_VERSION = "hmac_sha1";// 签名方法
    /**
     * Bound to the main looper, so verify and the callback calls it makes run on the UI thread
     * whichever thread delivers the detection result.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private TextView errMsgTextView;

    public LiveBeforeLayout(Context context, ILayoutBaseCallBack layoutCallBack) {
        super(context);
        this.context =context;
        this.layoutCallBack = layoutCallBack;
        initView();

        httpManager = new HttpManager(context);
        megLiveManager = MegLiveManager.getInstance();
    }


    private void initView(){

        LayoutInflater.from(context).inflate(R.layout.face_before_face_switch,this);

        descTextView = (TextView)findViewById(R.id.tv_before_face_switch_desc);
        descNextTextView = (TextView)findViewById(R.id.tv_before_face_switch_next_desc);
        errMsgTextView = (TextView)findViewById(R.id.tv_error_msg);
        nextButton = (Button)findViewById(R.id.verify_before_next_btn);
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getBizToken();
            }

        });

        setDescStyle();

        descNextTextView.setText(
                Html.fromHtml("体验人脸识别新科技<br />创建<font color='#f8ae47'>面部密码</font>，保护账号安全")
        );

    }

    private void setDescStyle(){

        // The whole span text, from 0 to its length, is clickable; EXCLUSIVE_EXCLUSIVE keeps text
        // added at either edge from joining the link.
        SpannableString clickSpan = new SpannableString("点击这里");

        clickSpan.setSpan(
                new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        // 跳转至人脸识别描述页面
                        DescriptionActivity.checkFaceLiveDesc(context);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFF5795D5);
                        ds.setFakeBoldText(true);
                    }
                },0,clickSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        descTextView.setText("刷脸验证时有语音提示，请根据提示完成相应动作录制遇到问题，请");
        descTextView.append(clickSpan);
        // Without LinkMovementMethod the ClickableSpan would be drawn, but taps on it would not
        // reach its onClick.
        descTextView.setMovementMethod(LinkMovementMethod
                .getInstance());

    }

    @Override
    public void removeFromParent(ViewGroup viewGroup) {
        viewGroup.removeView(this);
    }

    /**
     * 获取 BizToken
     */
    private void getBizToken() {

        // Each failure path below closes this loading indicator; on success it stays open until
        // onPreFinish closes it.
        layoutCallBack.openLoading();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("orderId",Session.orderId);

            httpManager.sendPostRequest(Config.getLIVE_TOKEN(), jsonObject.toString(), 0, new HttpManager.IHttpCallback<String>() {
                @Override
                public void onSuccess(int code, String result) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        String bizToken = jsonObject.optString("bizToken");
                        String sig = jsonObject.optString("sign");

                        // verify reads these Session values later, so they are stored before
                        // pre-detection starts.
                        Session.bizToken = bizToken;
                        Session.sign = sig;

                        megLiveManager.preDetect(context, bizToken, "zh", "https://api.megvii.com", LiveBeforeLayout.this);

                    } catch (Exception e) {
                        CrashReport.postCatchedException(new FaceException("人脸识别获取token失败:",e));
                        layoutCallBack.closeLoading();
                        // Parse and pre-detect errors report code 111 with a fixed message, while
                        // a transport failure in onFail appends the server message in brackets;
                        // for example, the message "timeout" gives "人脸识别初始化[timeout]".
                        layoutCallBack.onFailed(111,"人脸识别初始化");
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    layoutCallBack.closeLoading();
                    layoutCallBack.onFailed(111,"人脸识别初始化[" + message +"]");

                    Log.w("onFailure","statusCode=" + message);

                    CrashReport.postCatchedException(new FaceException("人脸识别获取token失败:statusCode=" + message));
                }
            });

        } catch (Exception e) {
            // This outer catch covers building the request body and the send call itself, and
            // reports failure the same way as the inner catch.
            e.printStackTrace();

            CrashReport.postCatchedException(new FaceException("人脸识别获取token失败:",e));

            layoutCallBack.closeLoading();
            layoutCallBack.onFailed(111,"人脸识别初始化");
        }

    }

    @Override
    public void onPreStart() {
        layoutCallBack.openLoading();
    }

    @Override
    public void onPreFinish(String bizToken, int errorCode, String message) {
        // Closed before the code check, so the indicator is closed whatever the pre-check result
        // is.
        layoutCallBack.closeLoading();

        // 预检成功后开启检测
        if (errorCode == 1000) {
            megLiveManager.setVerticalDetectionType(0);
            megLiveManager.startDetect(LiveBeforeLayout.this);
        }
    }

    @Override
    public void onDetectFinish(final String token, int errorCode, String errorMessage, final String data) {
        // As with pre-detection, only errorCode 1000 leads to verify; token and data are final so
        // the posted Runnable can capture them.
        if (errorCode == 1000) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    verify(token, data.getBytes());
                }
            });
        }

    }

    private void verify(String token, byte[] data) {
        layoutCallBack.openLoading();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("orderId",Session.orderId);
            jsonObject.put("bizToken",Session.bizToken);
            jsonObject.put("sign",Session.sign);

            // The detection data goes to the server as a string field, and device is always sent
            // as 3.
            jsonObject.put("liveData",new String(data));
            jsonObject.put("updateCode", Session.updateCode);
            jsonObject.put("device",3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        httpManager.sendPostRequest(Config.getLIVE_VERIFY(), jsonObject.toString(), 0, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int code, String result) {
                Log.w("onSuccess:result",result);

                layoutCallBack.closeLoading();

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int resCode = jsonObject.optInt("resCode");

                    // resCode 1 counts as success and its resMsg goes to onSuccess; any other
                    // value goes to onFailed with the same resMsg, including 0 when resCode is
                    // missing, since optInt then defaults to 0.
                    if(resCode == 1){

                        String res = jsonObject.optString("resMsg");
                        layoutCallBack.onSuccess(res);

                    }else{

                        String errMsg = jsonObject.optString("resMsg");
                        layoutCallBack.onFailed(resCode,errMsg);
                    }

                } catch (Exception e) {
                    // A response body that is not valid JSON ends here with code 123.
                    layoutCallBack.onFailed(123,"数据解析异常");
                }

            }

            @Override
            public void onFail(int code, String message) {
                Log.w("onFailure:result",message);
                layoutCallBack.closeLoading();
                // The HTTP failure code and message are passed through unchanged.
                layoutCallBack.onFailed(code,message);
            }
        });
    }




}
