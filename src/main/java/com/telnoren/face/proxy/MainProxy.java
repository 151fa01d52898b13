/*
 * Runs the start of verification in two parts. A route request tells the app which step to show
 * and fills Session with the order id, update code, fast-path mobile and known card holder. A
 * licence check for the card quality library reports its result back on the calling thread. Both
 * route methods share the same body and response handling and differ only in the URL and in
 * whether Session.mobile is touched. Responses whose resCode is not "1" go to onHelp instead of
 * onSuccess.
 */
package com.telnoren.face.proxy;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.qiniu.android.utils.StringUtils;
import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.callback.IProxyHelpCallBack;
import com.telnoren.face.config.Config;
import com.telnoren.face.config.Constants;
import com.telnoren.face.network.HttpManager;
import com.telnoren.face.network.biz.BaseBiz;
import com.telnoren.face.network.biz.IDCardBiz;
import com.telnoren.face.network.biz.IndexBiz;
import com.telnoren.face.network.entity.BaseEntity;
import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.StepEntity;
import com.telnoren.face.session.Session;

/**
 * 重点
 * 1.验证引导
 * 2.人脸、身份证的联网授权
 */
public class MainProxy {

    private HttpManager httpManager;

    private IndexBiz inBiz;

    private IDCardBiz idcBiz;

    public MainProxy(Activity activity) {
        this.httpManager = new HttpManager(activity);
        this.inBiz = new IndexBiz();
        this.idcBiz = new IDCardBiz();
    }

    /**
     * 快速认证的路由
     */
    public void quickVerifyRoutePage(final IProxyHelpCallBack proxyCallBack) {
        // The body comes from BaseBiz.getVerifyCount, carrying the OCR check flag, app type "1"
        // and the app version.
        httpManager.sendPostRequest(Config.getURL_CHECKAUTH(), inBiz.getVerifyCount(), 0,
                new HttpManager.IHttpCallback<String>() {
                    @Override
                    public void onSuccess(int requestCode, String result) {
                        // Parsing runs before the status check; on a failing code, stepEntity is
                        // dropped and nothing in Session changes.
                        StepEntity stepEntity = inBiz.parseString2Entity(result);

                        if (checkState(proxyCallBack, result)) {
                            //请求成功
                            Session.orderId = stepEntity.getOrderId();
                            // A null update code is stored as 0.
                            Session.updateCode = (stepEntity.getUpdateCode() == null ? 0 : stepEntity.getUpdateCode());
                            // The mobile is kept only when rzSign equals RZ_FAST and the number is
                            // non-empty. Otherwise it is cleared, so a value from an earlier run
                            // cannot trigger the fast path in MobileBiz.onSendVertify.
                            if (stepEntity.getRzSign() == Constants.RZ_FAST && !StringUtils.isNullOrEmpty(stepEntity.getRzMobile())) {
                                Session.mobile = stepEntity.getRzMobile();
                            } else {
                                Session.mobile = null;
                            }
                            // At STEP_LIVE, the name and card number from the response are stored
                            // together as Session.idCardEntity.
                            if (stepEntity.getSetp() == Constants.STEP_LIVE) {
                                IDCardVerifyEntity entity = new IDCardVerifyEntity();
                                entity.setRealName(stepEntity.getRealName());
                                entity.setIdCardNo(stepEntity.getIdCard());
                                Session.idCardEntity = entity;
                            }
                            proxyCallBack.onSuccess(requestCode, stepEntity);
                        }
                    }

                    @Override
                    public void onFail(int requestCode, String result) {
                        proxyCallBack.onFail(requestCode, result);
                    }
                });
    }

    /**
     * 更新认证的路由
     */
    public void updateVerifyRoutePage(final IProxyHelpCallBack proxyCallBack) {
        // Follows the same flow as quickVerifyRoutePage against the update URL, but Session.mobile
        // is neither set nor cleared, so it keeps whatever the last quick route left.
        httpManager.sendPostRequest(Config.getNEW_URL_CHECKAUTH(), inBiz.getVerifyCount(), 0,
                new HttpManager.IHttpCallback<String>() {
                    @Override
                    public void onSuccess(int requestCode, String result) {
                        StepEntity stepEntity = inBiz.parseString2Entity(result);

                        if (checkState(proxyCallBack, result)) {
                            //请求成功
                            Session.orderId = stepEntity.getOrderId();
                            Session.updateCode = (stepEntity.getUpdateCode() == null ? 0 : stepEntity.getUpdateCode());
                            if (stepEntity.getSetp() == Constants.STEP_LIVE) {
                                IDCardVerifyEntity entity = new IDCardVerifyEntity();
                                entity.setRealName(stepEntity.getRealName());
                                entity.setIdCardNo(stepEntity.getIdCard());
                                Session.idCardEntity = entity;
                            }
                            proxyCallBack.onSuccess(requestCode, stepEntity);
                        }
                    }

                    @Override
                    public void onFail(int requestCode, String result) {
                        proxyCallBack.onFail(requestCode, result);
                    }
                });
    }

    /**
     * 检查人脸的后台授权
     *
     * @param requestCallback
     */
    public void tryFaceVerify(final Activity activity, final IProxyBaseCallBack requestCallback) {
        //拉去最新的认证
        idcBiz.netWorkWarranty4IDCard(activity, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The no-argument Handler is bound to the looper of the thread that calls
                // tryFaceVerify, so messages from the licence thread arrive there. A finishing
                // activity gets neither callback.
                if (activity.isFinishing()) {
                    return;
                }
                // Message codes 0 and 1 map to onSuccess and onFail; any other code is ignored.
                switch (msg.what) {
                    case BaseBiz.AUTHORIZATION_SUCCESS:
                        requestCallback.onSuccess(0, "success");
                        break;
                    case BaseBiz.AUTHORIZATION_FAIL:
                        // 授权失败
                        requestCallback.onFail(0, "连接失败，请检查网络");
                        break;
                }
            }
        });
    }

    /**
     * 检查返回的状态码
     *
     * @param mainCallBack 回调
     * @param result       返回的结果信息
     * @return
     */
    private boolean checkState(IProxyHelpCallBack mainCallBack, String result) {

        BaseEntity baseEntity = new BaseEntity();
        BaseBiz baseBiz = new BaseBiz();
        baseBiz.parseBaseParam(result, baseEntity);
        // Applies the same rule as IdCardProxy.checkState: an empty, unset or non-"1" resCode
        // sends the code and message to onHelp and returns false.
        if (TextUtils.isEmpty(baseEntity.getResCode()) || (!baseEntity.getResCode().equalsIgnoreCase("1"))) {
            mainCallBack.onHelp(baseEntity.getResCode(), baseEntity.getResMsg());
            return false;
        } else {
            return true;
        }
    }
}
