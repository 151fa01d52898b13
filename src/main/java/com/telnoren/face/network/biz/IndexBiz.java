/*
 * Builds the route request body with a device id, and parses the route response into a StepEntity
 * holding the step, order, mobile, sign, update code and card holder details.
 */
package com.telnoren.face.network.biz;

import com.telnoren.face.network.entity.StepEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引导页解析
 */
public class IndexBiz extends BaseBiz {

    /**
     * 解析初始化请求返回的步骤值
     *
     * @param maps
     * @return
     */
    public StepEntity parseString2Entity(String maps) {
        StepEntity stepEntity = new StepEntity();
        try {
            JSONObject jsonObject = new JSONObject(maps);
            // getInt and getString throw on a missing key, so parsing stops at the first absent
            // field and later fields keep their defaults. For example, without oriRZMobile only
            // step and orderId are set. rzSign alone uses optInt, with 0 as its default.
            stepEntity.setSetp(jsonObject.getInt("step"));
            stepEntity.setOrderId(jsonObject.getString("orderId"));
            stepEntity.setRzMobile(jsonObject.getString("oriRZMobile"));
            stepEntity.setRzSign(jsonObject.optInt("rzSign", 0));
            Integer updateCode = jsonObject.getInt("updateCode");
            stepEntity.setUpdateCode(updateCode == null ? 0 : updateCode);

            stepEntity.setRealName(jsonObject.getString("realName"));
            stepEntity.setIdCard(jsonObject.getString("idCard"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return stepEntity;
    }

    /**
     * 拼接引导请求的入参
     *
     * @param deviceId
     */
    public String getVerifyStep(String deviceId) {
        JSONObject jsonObject = new JSONObject();

        try {
            setBaseJsonStr(jsonObject);
            jsonObject.put("device", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
