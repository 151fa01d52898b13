/*
 * Parses the common resCode, resMsg and orderId fields of JSON responses into a BaseEntity, and
 * builds the body for the verification route request. The JSON biz classes extend it, and the
 * proxies use it directly to check status codes. Missing fields read as empty strings because
 * optString is used.
 */
package com.telnoren.face.network.biz;

import com.telnoren.face.ZBJFace;
import com.telnoren.face.network.entity.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基类
 */
public class BaseBiz {

	public static final int AUTHORIZATION_SUCCESS = 0;

	public static final int AUTHORIZATION_FAIL = 1;

	/**
	 * 解析公通请求参数
	 *
	 * @param object
	 * @param base
	 */
	public void parseBaseParam(JSONObject object, BaseEntity base) {
		// optString yields an empty string for a missing key, so an absent resCode is empty rather
		// than null, and the proxies' status checks treat that as failure.
		base.setResCode(object.optString("resCode"));
		base.setResMsg(object.optString("resMsg"));
		base.setOrderId(object.optString("orderId"));
	}


	/**
	 * 解析公通请求参数
	 *
	 * @param basePar
	 * @param base
	 */
	public void parseBaseParam(String basePar, BaseEntity base) {
		try {
			// Invalid JSON is only logged and base is left unchanged, so the caller sees whatever
			// fields it held before the call.
			JSONObject object = new JSONObject(basePar);
			base.setResCode(object.optString("resCode"));
			base.setResMsg(object.optString("resMsg"));
			base.setOrderId(object.optString("orderId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取快速Route请求的入参
	 *
	 * @return
	 */
	public String getVerifyCount() {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("isCheckOrc", ZBJFace.getInstance().isCheckOrc());
			jsonObject.put("appType", "1");
			jsonObject.put("appVersion", ZBJFace.getInstance().getVersion());
			setBaseJsonStr(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	/**
	 * 添加公共请求字段
	 */
	protected void setBaseJsonStr(JSONObject bodyJson) throws JSONException {
	}

}
