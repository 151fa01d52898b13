package com.calraria.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.binding.BindingZBJActivity;
import com.calraria.app.mvp.login.LoginPwdActivity;
import com.calraria.app.mvp.login.LoginSmsCodeActivity;
import com.calraria.app.mvp.login.RegisterActivity;
import com.calraria.app.mvp.login.ResetPwdActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.navigation.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The older login screens. LoginPwdActivity is opened as the Mine tab and the
 * settings open it when no one is signed in (Navigator.toLoginPwd); the others from it.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginTest {
    private StandInServer server;
    /**
     * The password screen under test. The NewLoginActivity returned by start is not used here.
     */
    private LoginPwdActivity login;

    @Before
    public void setUp() {
        LoginApp.start();
        server = StandInServer.get();
        // open clears earlier started activities before calling the navigator, so next sees this
        // Intent and not one left over from the splash screen.
        login = LoginApp.open(LoginPwdActivity.class, () -> Navigator.INSTANCE.toLoginPwd(RuntimeEnvironment.getApplication()));
    }

    /**
     * Sets the text directly, without key events. Throws ClassCastException if the id is not an
     * EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void logInWithAPassword() {
        type(login, R.id.input_account, StandIn.OTHER_MOBILE);
        // A wrong password comes first. The error toast must arrive before the correct password is
        // tried on the same screen.
        type(login, R.id.input_password, "wrong1");
        login.findViewById(R.id.btn_login).performClick();
        StandIn.await(() -> "账号或密码错误".equals(LoginApp.toast()));

        // The seeded user has a partner account bound: the screen says so, then opens the main one.
        type(login, R.id.input_password, StandIn.OTHER_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        StandIn.await(() -> LoginApp.dialog() != null);
        // Clicking ok is what finishes the screen and starts MainActivity.
        LoginApp.dialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), LoginApp.startedIntent().getComponent().getClassName());
        StandIn.locked(() -> assertEquals(server.store.find("users", "myMobilePhone", StandIn.OTHER_MOBILE), server.store.userByToken(SiboApp.Companion.getToken())));
        // A password login on this screen leaves the partner-login flag false.
        assertFalse(SiboApp.Companion.isZBJLogin());
    }

    @Test
    public void logInWithAnSmsCode() {
        login.findViewById(R.id.login_by_code).performClick();
        LoginSmsCodeActivity sms = LoginApp.next(LoginSmsCodeActivity.class);
        // "1380000" has only seven digits and is refused on the screen. The toast is immediate,
        // and no code is stored under "login:1380000".
        type(sms, R.id.input_phone, "1380000");
        sms.findViewById(R.id.tv_sms_code).performClick();
        assertEquals("请输入合法手机号", LoginApp.toast());
        assertNull(StandIn.locked(() -> server.store.smsCodes.get("login:1380000")));

        type(sms, R.id.input_phone, StandIn.MOBILE);
        sms.findViewById(R.id.tv_sms_code).performClick();
        StandIn.await(() -> "发送成功".equals(LoginApp.toast()));
        // The code is read only after the send toast, since it is stored under "login:" plus the
        // number when sent.
        type(sms, R.id.input_code, StandIn.locked(() -> server.store.smsCodes.get("login:" + StandIn.MOBILE)));
        sms.findViewById(R.id.btn_login).performClick();
        // A user without a partner account is asked to bind one.
        StandIn.await(sms::isFinishing);
        // The binding screen receives the number as the "phone" extra, and the session already
        // points at that user's row.
        Intent binding = LoginApp.startedIntent();
        assertEquals(BindingZBJActivity.class.getName(), binding.getComponent().getClassName());
        assertEquals(StandIn.MOBILE, binding.getStringExtra("phone"));
        StandIn.locked(() -> assertEquals(server.store.find("users", "myMobilePhone", StandIn.MOBILE), server.store.userByToken(SiboApp.Companion.getToken())));
    }

    @Test
    public void theOldRegistrationIsClosed() {
        // Nothing opens it; declared in the manifest, it runs when started.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).setup().get();
        // The toast is set while the activity is set up, and the activity then finishes itself.
        assertEquals("注册已关闭", LoginApp.toast());
        assertTrue(register.isFinishing());
    }

    @Test
    public void resetThePassword() {
        login.findViewById(R.id.reset_passwd).performClick();
        ResetPwdActivity reset = LoginApp.next(ResetPwdActivity.class);
        type(reset, R.id.input_phone, StandIn.MOBILE);
        reset.findViewById(R.id.tv_sms_code).performClick();
        StandIn.await(() -> "发送成功".equals(LoginApp.toast()));
        // Read after the send toast, because the code under "reset:" plus the number exists only
        // once it has been sent.
        String code = StandIn.locked(() -> server.store.smsCodes.get("reset:" + StandIn.MOBILE));

        // A wrong code is refused with the server's message and the form stays on its first step.
        type(reset, R.id.input_code, code.equals("000000") ? "111111" : "000000");
        // The typed code always differs from the stored one. If the stored code is 000000, then
        // 111111 is typed instead.
        reset.findViewById(R.id.btn_next).performClick();
        StandIn.await(() -> "验证码错误".equals(LoginApp.toast()));
        // The password fields stay hidden because the first step did not pass.
        assertEquals(View.GONE, reset.findViewById(R.id.password_container).getVisibility());

        // The right code reveals the password fields. The same btn_next then submits the new
        // password in the second step.
        type(reset, R.id.input_code, code);
        reset.findViewById(R.id.btn_next).performClick();
        StandIn.await(() -> reset.findViewById(R.id.password_container).getVisibility() == View.VISIBLE);
        type(reset, R.id.input_password, "newpass1");
        type(reset, R.id.input_password_confirm, "newpass1");
        reset.findViewById(R.id.btn_next).performClick();
        // The new password is polled in the store, since saving it is asynchronous.
        StandIn.await(() -> "newpass1".equals(server.store.find("users", "myMobilePhone", StandIn.MOBILE).get("password").getAsString()));
        // Each poll takes one Intent off the started queue, so the condition holds once the
        // SMS-login screen's Intent is reached.
        StandIn.await(() -> {
            Intent next = LoginApp.startedIntent();
            return next != null && LoginSmsCodeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void aResetWhoseConfirmationDiffersIsRefused() {
        login.findViewById(R.id.reset_passwd).performClick();
        ResetPwdActivity reset = LoginApp.next(ResetPwdActivity.class);
        type(reset, R.id.input_phone, StandIn.MOBILE);
        reset.findViewById(R.id.tv_sms_code).performClick();
        StandIn.await(() -> "发送成功".equals(LoginApp.toast()));
        type(reset, R.id.input_code, StandIn.locked(() -> server.store.smsCodes.get("reset:" + StandIn.MOBILE)));
        reset.findViewById(R.id.btn_next).performClick();
        StandIn.await(() -> reset.findViewById(R.id.password_container).getVisibility() == View.VISIBLE);
        // The stored password is read after the code step and before the mismatch, to compare
        // against later.
        String before = StandIn.locked(() -> server.store.find("users", "myMobilePhone", StandIn.MOBILE).get("password").getAsString());

        type(reset, R.id.input_password, "newpass1");
        type(reset, R.id.input_password_confirm, "newpass2");
        reset.findViewById(R.id.btn_next).performClick();
        // The mismatch is refused on the screen, so the toast is checked without await.
        assertEquals("两次输入的密码不一致", LoginApp.toast());
        // Idling lets any request that was wrongly sent reach the server before the password is
        // compared.
        StandIn.idle(200);
        assertEquals(before, StandIn.locked(() -> server.store.find("users", "myMobilePhone", StandIn.MOBILE).get("password").getAsString()));
    }
}
