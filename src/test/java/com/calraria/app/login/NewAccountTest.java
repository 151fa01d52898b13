/*
 * Drives the registration and password-reset screens that open from NewLoginActivity: it types
 * into their fields, clicks their buttons and checks the toasts and the server's users table.
 * setUp takes the login screen from LoginApp.start and the running server from StandInServer.get.
 * obtainCode clicks a screen's code button, waits until a code is stored and the success toast
 * shows, and returns that code so the test can type it back. The screens' own checks (the
 * agreement box, the password length, matching passwords) are tried first, then a good submit.
 */
package com.calraria.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;
import android.widget.EditText;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.newlogin.NewLoginActivity;
import com.calraria.app.mvp.newlogin.NewRegisterActivity;
import com.calraria.app.mvp.newlogin.NewResetPWDActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Registering and resetting a forgotten password, from NewLoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewAccountTest {
    private static final String NEW_MOBILE = "13700000000";

    private StandInServer server;
    private NewLoginActivity login;

    @Before
    public void setUp() {
        login = LoginApp.start();
        server = StandInServer.get();
    }

    /**
     * The view is cast to EditText, so the id must name a text field on that screen, or a
     * ClassCastException is thrown.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for a code (through the captcha the server asks for) and waits until it is sent. */
    private String obtainCode(android.app.Activity screen, int button, String key) {
        screen.findViewById(button).performClick();
        // Both conditions must hold. A stored code alone does not show that the screen has
        // finished handling the answer, so the toast is awaited as well.
        StandIn.await(() -> server.store.smsCodes.get(key) != null && "验证码发送成功".equals(LoginApp.toast()));
        // The code is read under the store's lock and typed back as a user would type it.
        return StandIn.locked(() -> server.store.smsCodes.get(key));
    }

    @Test
    public void register() {
        login.findViewById(R.id.activity_login_new_reg).performClick();
        // LoginApp.next returns the activity the click started, here the registration screen.
        NewRegisterActivity register = LoginApp.next(NewRegisterActivity.class);
        type(register, R.id.activity_register_new_login_name, NEW_MOBILE);
        String code = obtainCode(register, R.id.activity_register_new_sms_obtain, "register:" + NEW_MOBILE);
        type(register, R.id.activity_register_new_sms, code);
        type(register, R.id.activity_register_new_pwd, "secret88");

        // The screen's own checks: the agreement must be ticked, the password 8 to 16 long.
        register.findViewById(R.id.activity_register_new_next).performClick();
        assertEquals("请勾选协议", LoginApp.toast());
        // Tapping the agreement text also ticks the checkbox.
        register.findViewById(R.id.activity_register_new_agree_text).performClick();
        assertEquals(true, ((CheckBox) register.findViewById(R.id.activity_register_new_agree_check)).isChecked());
        // "short" has 5 characters, below the minimum of 8, so the next click is refused and no
        // user is created.
        type(register, R.id.activity_register_new_pwd, "short");
        register.findViewById(R.id.activity_register_new_next).performClick();
        assertEquals("密码长度 8~16位", LoginApp.toast());
        assertNull(server.store.find("users", "myMobilePhone", NEW_MOBILE));

        type(register, R.id.activity_register_new_pwd, "secret88");
        register.findViewById(R.id.activity_register_new_next).performClick();
        // The screen finishes itself on success, so waiting for isFinishing waits for the whole
        // registration.
        StandIn.await(register::isFinishing);
        assertEquals("注册成功", LoginApp.toast());
        JsonObject user = server.store.find("users", "myMobilePhone", NEW_MOBILE);
        // The password is stored just as it was typed.
        assertEquals("secret88", StandIn.locked(() -> user.get("password").getAsString()));
        assertEquals(3, (int) StandIn.locked(() -> user.get("registerType").getAsInt()));
    }

    @Test
    public void aTakenNumberGetsNoRegistrationCode() {
        login.findViewById(R.id.activity_login_new_reg).performClick();
        NewRegisterActivity register = LoginApp.next(NewRegisterActivity.class);
        type(register, R.id.activity_register_new_login_name, StandIn.OTHER_MOBILE);
        register.findViewById(R.id.activity_register_new_sms_obtain).performClick();
        // For a number that is already registered, the screen only toasts, and no "register:" code
        // is ever stored.
        StandIn.await(() -> "该手机号已注册".equals(LoginApp.toast()));
        assertNull(StandIn.locked(() -> server.store.smsCodes.get("register:" + StandIn.OTHER_MOBILE)));
    }

    @Test
    public void resetAForgottenPassword() {
        login.findViewById(R.id.activity_login_new_reset_pwd).performClick();
        NewResetPWDActivity reset = LoginApp.next(NewResetPWDActivity.class);
        type(reset, R.id.activity_login_new_reset_pwd_name, StandIn.OTHER_MOBILE);
        String code = obtainCode(reset, R.id.activity_login_new_reset_pwd_sms_obtain, "reset:" + StandIn.OTHER_MOBILE);
        type(reset, R.id.activity_login_new_reset_pwd_sms, code);
        type(reset, R.id.activity_login_new_reset_pwd_new, "newpass88");
        // The confirmation differs in its last character, so the screen refuses before sending
        // anything.
        type(reset, R.id.activity_login_new_reset_pwd_check, "newpass89");
        reset.findViewById(R.id.activity_login_new_reset_pwd_next).performClick();
        assertEquals("两次密码不一样", LoginApp.toast());

        type(reset, R.id.activity_login_new_reset_pwd_check, "newpass88");
        reset.findViewById(R.id.activity_login_new_reset_pwd_next).performClick();
        // On success the screen finishes, and the new password replaces the old one in the users
        // table.
        StandIn.await(reset::isFinishing);
        assertEquals("新密码设置成功", LoginApp.toast());
        assertEquals("newpass88", StandIn.locked(() -> server.store.find("users", "myMobilePhone", StandIn.OTHER_MOBILE).get("password").getAsString()));
    }

    @Test
    public void aWrongResetCodeKeepsThePassword() {
        login.findViewById(R.id.activity_login_new_reset_pwd).performClick();
        NewResetPWDActivity reset = LoginApp.next(NewResetPWDActivity.class);
        type(reset, R.id.activity_login_new_reset_pwd_name, StandIn.OTHER_MOBILE);
        String code = obtainCode(reset, R.id.activity_login_new_reset_pwd_sms_obtain, "reset:" + StandIn.OTHER_MOBILE);
        // Types a code that cannot match the stored one: "111111" if the stored code is "000000",
        // otherwise "000000".
        type(reset, R.id.activity_login_new_reset_pwd_sms, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.activity_login_new_reset_pwd_new, "newpass88");
        type(reset, R.id.activity_login_new_reset_pwd_check, "newpass88");
        reset.findViewById(R.id.activity_login_new_reset_pwd_next).performClick();
        // The failure toast carries the server's message after a fixed prefix. The screen stays
        // open and the old password is kept.
        StandIn.await(() -> "新密码设置失败: 验证码错误".equals(LoginApp.toast()));
        assertFalse(reset.isFinishing());
        assertEquals(StandIn.OTHER_PASSWORD, StandIn.locked(() -> server.store.find("users", "myMobilePhone", StandIn.OTHER_MOBILE).get("password").getAsString()));
    }
}
