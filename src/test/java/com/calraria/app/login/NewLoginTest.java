/*
 * Logs in through the two pages of NewLoginActivity. It checks that a successful login finishes
 * the screen, starts MainActivity, and leaves the app's user info and token pointing at the same
 * server user. page(index) takes a page from the activity's view list: 0 is the SMS page and 1 the
 * password page. assertLoggedInAs holds the checks shared by both ways of logging in.
 */
package com.calraria.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.newlogin.NewLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Logging in on NewLoginActivity (the SMS page and the password page). */
@RunWith(RobolectricTestRunner.class)
public class NewLoginTest {
    private StandInServer server;
    private NewLoginActivity login;

    @Before
    public void setUp() {
        login = LoginApp.start();
        server = StandInServer.get();
        StandIn.idle(100);
    }

    private View page(int index) {
        // getViews returns the pages in order; the cast gives the page root, where the fields are
        // found.
        return (View) login.getViews().get(index);
    }

    private void assertLoggedInAs(String mobile) {
        // Waits for the screen to finish before reading which activity it started.
        StandIn.await(login::isFinishing);
        Intent main = LoginApp.startedIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(mobile, SiboApp.Companion.getUserInfo().getMyMobilePhone());
        // The token the app holds must map, on the server, to the users row for that number.
        StandIn.locked(() -> assertEquals(server.store.find("users", "myMobilePhone", mobile), server.store.userByToken(SiboApp.Companion.getToken())));
    }

    @Test
    public void logInWithAnSmsCode() {
        View sms = page(0);
        ((EditText) sms.findViewById(R.id.activity_login_new_login_name)).setText(StandIn.OTHER_MOBILE);
        // The code request passes the captcha check first (the server asks for it), then is sent.
        sms.findViewById(R.id.activity_login_new_login_sms_obtain).performClick();
        // The code is stored before the screen shows its toast, so the test waits for each one in
        // turn.
        StandIn.await(() -> server.store.smsCodes.get("login:" + StandIn.OTHER_MOBILE) != null);
        StandIn.await(() -> "验证码发送成功".equals(LoginApp.toast()));
        ((EditText) sms.findViewById(R.id.activity_login_new_login_sms)).setText(StandIn.locked(() -> server.store.smsCodes.get("login:" + StandIn.OTHER_MOBILE)));
        sms.findViewById(R.id.activity_login_new_login_btn).performClick();
        assertLoggedInAs(StandIn.OTHER_MOBILE);
    }

    @Test
    public void logInWithAPasswordAfterAWrongOne() {
        View pwd = page(1);
        ((EditText) pwd.findViewById(R.id.activity_login_new_login_name)).setText(StandIn.OTHER_MOBILE);
        ((EditText) pwd.findViewById(R.id.activity_login_new_login_pwd)).setText("wrong1");
        pwd.findViewById(R.id.activity_login_new_login_btn).performClick();
        // A wrong password only shows the server's message, and the screen stays open for a second
        // try.
        StandIn.await(() -> "账号或密码错误".equals(LoginApp.toast()));
        assertTrue(!login.isFinishing());

        ((EditText) pwd.findViewById(R.id.activity_login_new_login_pwd)).setText(StandIn.OTHER_PASSWORD);
        pwd.findViewById(R.id.activity_login_new_login_btn).performClick();
        assertLoggedInAs(StandIn.OTHER_MOBILE);
    }

    @Test
    public void anEmptyNumberIsRefused() {
        View sms = page(0);
        ((EditText) sms.findViewById(R.id.activity_login_new_login_name)).setText("");
        sms.findViewById(R.id.activity_login_new_login_sms_obtain).performClick();
        assertEquals("账号不能为空", LoginApp.toast());
        // With the number empty, the login button stays disabled.
        assertTrue(!sms.findViewById(R.id.activity_login_new_login_btn).isEnabled());
        // After idling, no code exists under "login:" with an empty number, so the empty number
        // never reached the server.
        StandIn.idle(200);
        assertNull(StandIn.locked(() -> server.store.smsCodes.get("login:")));
    }
}
