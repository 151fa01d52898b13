/*
 * A singleton that runs the login-protection SMS steps: one method asks for a verification SMS,
 * the other submits the code. Both build a request holding the secure token, sign it, and send it
 * through a default TinaLoginSdk client. Both pass the client's start, end, success and failure
 * events on to an optional SimpleBaseCallBack. A successful verification also writes the returned
 * session, user and sub-user IDs into SessionStore.
 */
package com.telnoren.sdk.login.core.account;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.config.SessionStore;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.LoginProtectRequest;
import com.telnoren.sdk.login.core.model.LoginProtectResponse;
import com.telnoren.sdk.login.core.model.LoginProtectSmsRequest;
import com.telnoren.sdk.login.core.util.SignatureUtil;

public class LoginProtect {

	private LoginProtect() {}

	/**
	 * The holder class is loaded only when getInstance first runs, and the JVM's class
	 * initialisation creates the single instance once, even when several threads call it.
	 */
	private static class SingletonHolder {
		private static LoginProtect instance = new LoginProtect();
	}

	public static LoginProtect getInstance() {
		return SingletonHolder.instance;
	}

	/**
	 * 请求安全登录验证短信
	 */
	public void requestSmsCode(String secureToken, final SimpleBaseCallBack<BaseResponse> callback) {
		LoginProtectSmsRequest request = new LoginProtectSmsRequest();
		request.setSecureToken(secureToken);
		// Signing comes after the fields are set, so the signature covers the filled request.
		request.setSignature(SignatureUtil.sign(request));
		TinaLoginSdk.createDefault().startCallBack(new TinaStartCallBack() {
			@Override
			public void start() {
				// Each hook checks for null, so callback is optional and the request is still sent
				// without one.
				if (null != callback) {
					callback.onStart();
				}
			}
		}).endCallBack(new TinaEndCallBack() {
			@Override
			public void end() {
				if (null != callback) {
					callback.onEnd();
				}
			}
		}).call(request).callBack(new TinaSingleCallBack<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse response) {
				if (null != callback) {
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFail(TinaException e) {
				if (null != callback) {
					// The TinaException is reduced to its code and message for the caller.
					callback.onFailure(e.getCode(), e.getErrorMsg());
				}
			}
		}).request();
	}

	/**
	 * 校验安全登录短信
	 */
	public void verifySmsCode(String secureToken, String code, final SimpleBaseCallBack<LoginProtectResponse> callback) {
		LoginProtectRequest request = new LoginProtectRequest();
		request.setSecureToken(secureToken);
		request.setCode(code);
		// The code is set before signing, so it is included in what the signature covers.
		request.setSignature(SignatureUtil.sign(request));
		TinaLoginSdk.createDefault().startCallBack(new TinaStartCallBack() {
			@Override
			public void start() {
				if (null != callback) {
					callback.onStart();
				}
			}
		}).endCallBack(new TinaEndCallBack() {
			@Override
			public void end() {
				if (null != callback) {
					callback.onEnd();
				}
			}
		}).call(request).callBack(new TinaSingleCallBack<LoginProtectResponse>() {
			@Override
			public void onSuccess(LoginProtectResponse response) {

				String sessionId = response.getData().getSessionId();
				String userId = response.getData().getUserId();
				String subUserId = response.getData().getSubUserId();

				// The session is stored before the caller's onSuccess runs, so code in that
				// callback can already read the new IDs from SessionStore.
				SessionStore.setSessionId(sessionId);
				SessionStore.setUserId(userId);
				SessionStore.setSubUserId(subUserId);

				if (null != callback) {
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFail(TinaException e) {
				if (null != callback) {
					callback.onFailure(e.getCode(), e.getErrorMsg());
				}
			}
		}).request();
	}
}
