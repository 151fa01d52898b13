/*
 * Builds the request bodies for sending a verification code to a mobile number and for checking
 * that code, and reads verKey from a response. parseString2Entity extracts the verKey, and
 * onMobileVertify takes it as a parameter alongside the entered code. Both request bodies carry
 * Session.orderId.
 */
package com.telnoren.face.network.biz;

import com.telnoren.face.config.Constants;
import com.telnoren.face.network.entity.MobileVerifyEntity;
import com.telnoren.face.session.Session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机验证
 */
public class MobileBiz extends BaseBiz {

    private String verKey = null;

    /**
     * 拼接发送验证码的接口
     *
     * @param userMobile
     * @return
     */
    public String onSendVertify(String userMobile) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("mobile", userMobile);
            jsonObject.put("orderId", Session.orderId);

            // Session.mobile is non-null only when MainProxy's quick route response had rzSign
            // equal to RZ_FAST and a non-empty mobile. The added rzSign flag therefore marks the
            // fast path.
            if (Session.mobile != null) {
                jsonObject.put("rzSign", Constants.RZ_FAST);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 拼接手机验证的入参
     *
     * @param code
     * @param verKey
     * @return
     */
    public String onMobileVertify(String code, String verKey) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("verCode", code);
            jsonObject.put("verKey", verKey);
            jsonObject.put("orderId", Session.orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 解析返回结果
     *
     * @param resultStr
     * @return
     */
    public MobileVerifyEntity parseString2Entity(String resultStr) {
        MobileVerifyEntity mEntity = new MobileVerifyEntity();

        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            // A missing verKey throws here, so the returned entity has no key set but is not null.
            mEntity.setVerKey(jsonObject.getString("verKey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mEntity;
    }
}
