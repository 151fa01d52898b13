/*
 * Calls LoginSDKCore directly against StandInServer and checks each callback's answer and what the
 * server's store holds afterwards. setUp starts the server and configures the SDK singleton before
 * every test. Each call gets a fresh Outcome, whose callback records success, help or failure in
 * atomic references. Outcome.await blocks through StandIn.await until success or failure is set,
 * and store reads go through StandIn.locked. Answers that arrive only as help are polled
 * separately, because done() ignores them.
 */
package com.calraria.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calraria.app.StandIn;
import com.google.gson.JsonObject;
import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.LogoutResponse;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.core.model.RegisterResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.StandInServer;

/**
 * The login SDK's calls that the login screens make, through LoginSDKCore (set up as
 * PrivateAgreementActivity does) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSdkTest {
    /**
     * A number the tests treat as unregistered: checkRegistered answers false for it, and
     * registering it creates a new user.
     */
    private static final String NEW_MOBILE = "13700000000";
    /**
     * Captcha data sent with code and login requests. With it the server sends the code at once,
     * without the 143 help answer a bare request gets.
     */
    private static final GtCaptchaData PASSED = new GtCaptchaData("sdk", "c", "v", "s");

    private StandInServer server;

    @Before
    public void setUp() {
        // A new server per test; the field keeps it so the tests can read its store.
        server = StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is a singleton, so the whole configuration chain runs again before every test,
        // before any request. The account config's last argument is 3600 * 24 * 30 = 2,592,000,
        // thirty days in seconds.
        LoginSDKCore.getInstance().setDebug(false).initHost(app, HostType.Public).setGtType("sdk")
                .initAcountConfig(app, 1, 3600 * 24 * 30).initClientId("imei").advanceInit(null);
    }

    /** What a callback was told: the answer, a help code and message, or a failure. */
    private static final class Outcome<T> {
        /**
         * The callbacks may run off the test thread, so each answer goes into an AtomicReference
         * that the waiting thread can read.
         */
        final AtomicReference<T> success = new AtomicReference<>();
        final AtomicReference<String> help = new AtomicReference<>();
        final AtomicReference<String> failure = new AtomicReference<>();

        /**
         * Only success or failure ends a call. A help answer can come before the final one (help
         * 555, then success), so it does not count here.
         */
        boolean done() {
            return success.get() != null || failure.get() != null;
        }

        SimpleHelpCallBack<T> callBack() {
            return new SimpleHelpCallBack<T>() {
                @Override
                public void onSuccess(T t) {
                    success.set(t);
                }

                @Override
                public void onHelp(int errCode, String errMsg, T resultData) {
                    // Help and failure are kept as "code:message", for example "143:" plus the
                    // server's text, so a test can compare code and message in one assertEquals.
                    help.set(errCode + ":" + errMsg);
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    failure.set(errCode + ":" + errMsg);
                }
            };
        }

        /**
         * Returns this, so a call chains as outcome.await().success.get().
         */
        Outcome<T> await() {
            StandIn.await(this::done);
            return this;
        }
    }

    @Test
    public void registerSignInAndOut() {
        // The first code request asks for the captcha; with it the code is sent.
        Outcome<BaseResponse> sms = new Outcome<>();
        LoginSDKCore.getInstance().registerSms(NEW_MOBILE, sms.callBack());
        // This request ends in help only, which done() does not count, so the wait polls the help
        // reference instead of calling await().
        StandIn.await(() -> sms.help.get() != null);
        assertEquals("143:请完成安全验证", sms.help.get());
        Outcome<BaseResponse> sms2 = new Outcome<>();
        LoginSDKCore.getInstance().registerSms(NEW_MOBILE, PASSED, sms2.callBack());
        assertNotNull(sms2.await().success.get());
        // The sent code is read from the server's store. Its keys carry the purpose before the
        // number: "register:", "login:" or "reset:".
        String code = StandIn.locked(() -> server.store.smsCodes.get("register:" + NEW_MOBILE));

        Outcome<RegisterResponse> registered = new Outcome<>();
        // Two account ids to sign; once signed, the server holds one agreement row for each.
        LoginSDKCore.getInstance().registerAndSign(NEW_MOBILE, code, "secret88", Arrays.asList("2", "679"), registered.callBack());
        // On success the SDK keeps the new session, so LoginSDKUtils.getSessionId returns the same
        // value.
        String session = registered.await().success.get().getData().getSessionId();
        assertEquals(session, LoginSDKUtils.getSessionId());
        JsonObject user = server.store.userByToken(session);
        assertEquals(NEW_MOBILE, StandIn.locked(() -> user.get("myMobilePhone").getAsString()));
        // A user created through this registration is stored with registerType 3.
        assertEquals(3, (int) StandIn.locked(() -> user.get("registerType").getAsInt()));
        // The signing may finish after the registration callback, so the test polls until both
        // agreement rows exist.
        StandIn.await(() -> server.store.table("login_sdk_agreements").size() == 2);

        Outcome<PsdLoginResponse> login = new Outcome<>();
        LoginSDKCore.getInstance().psdLogin(NEW_MOBILE, "secret88", PASSED, login.callBack());
        String second = login.await().success.get().getData().getSessionId();
        // A second login gives a new session token that maps to the same user object as the first.
        StandIn.locked(() -> assertEquals(user, server.store.userByToken(second)));

        // The session ends on the server and in the SDK's store.
        Outcome<LogoutResponse> logout = new Outcome<>();
        LoginSDKCore.getInstance().logout(logout.callBack());
        assertNotNull(logout.await().success.get());
        // After logout the token no longer maps to a user on the server, and the SDK's stored
        // session id is the empty string.
        assertNull(server.store.userByToken(second));
        assertEquals("", LoginSDKUtils.getSessionId());
    }

    @Test
    public void registeringWithNoAccountsToSignEndsInSuccess() {
        Outcome<BaseResponse> sms = new Outcome<>();
        LoginSDKCore.getInstance().registerSms(NEW_MOBILE, PASSED, sms.callBack());
        assertNotNull(sms.await().success.get());
        String code = StandIn.locked(() -> server.store.smsCodes.get("register:" + NEW_MOBILE));

        // No agreement to sign: the registration's answer comes at once.
        Outcome<RegisterResponse> registered = new Outcome<>();
        // With an empty list nothing is signed, so success arrives without the signing step and
        // the agreement table stays empty.
        LoginSDKCore.getInstance().registerAndSign(NEW_MOBILE, code, "secret88", Collections.<String>emptyList(), registered.callBack());
        String session = registered.await().success.get().getData().getSessionId();
        assertEquals(session, LoginSDKUtils.getSessionId());
        assertEquals(0, (int) StandIn.locked(() -> server.store.table("login_sdk_agreements").size()));
    }

    @Test
    public void aWrongPasswordOrCodeFailsWithTheServersMessage() {
        Outcome<PsdLoginResponse> login = new Outcome<>();
        LoginSDKCore.getInstance().psdLogin(StandIn.OTHER_MOBILE, "wrong", PASSED, login.callBack());
        // A wrong password fails with code 104 and the server's message.
        assertEquals("104:账号或密码错误", login.await().failure.get());

        // An own account without a partner account is no SDK account.
        Outcome<PsdLoginResponse> own = new Outcome<>();
        LoginSDKCore.getInstance().psdLogin(StandIn.MOBILE, StandIn.PASSWORD, PASSED, own.callBack());
        // The same 104 answer as a wrong password, so the callback cannot tell the two cases
        // apart.
        assertEquals("104:账号或密码错误", own.await().failure.get());

        Outcome<FindBackResponse> reset = new Outcome<>();
        LoginSDKCore.getInstance().findBackPsd(StandIn.OTHER_MOBILE, "000000", "newpass1", reset.callBack());
        // "000000" is sent as the code. The answer is failure 106, and the stored password is left
        // as it was.
        assertEquals("106:验证码错误", reset.await().failure.get());
        assertEquals(StandIn.OTHER_PASSWORD, StandIn.locked(() -> server.store.find("users", "myMobilePhone", StandIn.OTHER_MOBILE).get("password").getAsString()));
    }

    @Test
    public void theRegistrationCheckSteersTheSmsRequest() {
        Outcome<Boolean> registered = new Outcome<>();
        // checkRegistered delivers its Boolean answer through onSuccess.
        LoginSDKCore.getInstance().checkRegistered(StandIn.OTHER_MOBILE, registered.callBack());
        assertTrue(registered.await().success.get());
        Outcome<Boolean> free = new Outcome<>();
        LoginSDKCore.getInstance().checkRegistered(NEW_MOBILE, free.callBack());
        assertFalse(free.await().success.get());

        // A registered number gets the login code, after the check is told as help 555.
        Outcome<BaseResponse> sms = new Outcome<>();
        LoginSDKCore.getInstance().quickLoginSms(StandIn.OTHER_MOBILE, PASSED, sms.callBack());
        assertNotNull(sms.await().success.get());
        // Before its success, quickLoginSms reports the registration check as help 555 with the
        // message "true". The code is stored under the "login:" key only, never under "register:".
        assertEquals("555:true", sms.help.get());
        assertNotNull(StandIn.locked(() -> server.store.smsCodes.get("login:" + StandIn.OTHER_MOBILE)));
        assertNull(StandIn.locked(() -> server.store.smsCodes.get("register:" + StandIn.OTHER_MOBILE)));
    }
}
