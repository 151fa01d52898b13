package com.calraria.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.authentication.AuthenticationActivity;
import com.calraria.app.mvp.binding.BindingZBJActivity;
import com.calraria.app.mvp.binding.loginsb.BindingLoginActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.newlogin.NewLoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

/** Finding the own account, binding a partner account, the real-name status. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Read in setUp after LoginApp.start, which calls StandIn.start before anything else.
     */
    private StandInServer server;
    private NewLoginActivity login;

    @Before
    public void setUp() {
        login = LoginApp.start();
        server = StandInServer.get();
    }

    /**
     * Sets the text directly, without key events. Throws ClassCastException if the id is not an
     * EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void findTheOwnAccountFromTheLoginScreen() {
        login.findViewById(R.id.activity_login_new_find_sb).performClick();
        // next fails unless the activity started last is BindingLoginActivity, so the click must
        // have opened it.
        BindingLoginActivity find = LoginApp.next(BindingLoginActivity.class);
        type(find, R.id.activity_login_bind_login_name, StandIn.OTHER_MOBILE);
        // A wrong password comes first. The failure toast comes from the server and the screen
        // stays open for the second attempt.
        type(find, R.id.activity_login_bind_login_pwd, "wrong1");
        find.findViewById(R.id.activity_login_bind_login_btn).performClick();
        StandIn.await(() -> "绑定失败. 用户名或密码错误".equals(LoginApp.toast()));

        // The account has its partner account bound: the screen says so and goes on to the main one.
        type(find, R.id.activity_login_bind_login_pwd, StandIn.OTHER_PASSWORD);
        find.findViewById(R.id.activity_login_bind_login_btn).performClick();
        StandIn.await(() -> LoginApp.dialog() != null);
        // Only the dialog's ok button finishes the screen and starts MainActivity. Without this
        // click, isFinishing would still be false.
        LoginApp.dialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(find.isFinishing());
        assertEquals(MainActivity.class.getName(), LoginApp.startedIntent().getComponent().getClassName());
        // The token SiboApp now holds must resolve on the server to the same user row as the typed
        // number, which shows the session belongs to that account.
        StandIn.locked(() -> assertEquals(server.store.find("users", "myMobilePhone", StandIn.OTHER_MOBILE), server.store.userByToken(SiboApp.Companion.getToken())));
    }

    @Test
    public void registerAndBindAPartnerAccount() {
        // Signs in before the binding screen opens; open only builds the Intent, and LoginApp.open
        // shows the screen it started.
        StandIn.signIn();
        BindingZBJActivity bind = LoginApp.open(BindingZBJActivity.class,
                () -> BindingZBJActivity.Companion.open(login, true, false, false, StandIn.MOBILE));
        // The number has no partner account: the code is one for registering it.
        bind.findViewById(R.id.activity_bingding_zbj_sms_obtain).performClick();
        StandIn.await(() -> "验证码发送成功".equals(LoginApp.toast()));
        // The register panel shows only after the code is sent, because that is when the screen
        // learns the number has no partner account.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.activity_bingding_zbj_register_panel).getVisibility());
        // The code exists in smsCodes, under "register:" plus the number, only after the send
        // succeeded, which is why the toast is awaited first.
        type(bind, R.id.activity_bingding_zbj_sms, StandIn.locked(() -> server.store.smsCodes.get("register:" + StandIn.MOBILE)));
        type(bind, R.id.activity_bingding_zbj_pwd, "abc1234");
        ((CheckBox) bind.findViewById(R.id.activity_bingding_zbj_agree_check)).setChecked(true);
        // "abc1234" has 7 characters, so the screen refuses it itself. The toast is asserted
        // without await because no request is made.
        bind.findViewById(R.id.activity_bingding_zbj_btn).performClick();
        assertEquals("密码长度 8~16位", LoginApp.toast());

        // 8 characters passes the 8 to 16 check, and the request goes out.
        type(bind, R.id.activity_bingding_zbj_pwd, "abc12345");
        bind.findViewById(R.id.activity_bingding_zbj_btn).performClick();
        StandIn.await(bind::isFinishing);
        // The row is fetched once. bindZbj must become 1 and zbjPassword must equal the typed
        // password, and the session must point at this same row.
        JsonObject user = server.store.find("users", "myMobilePhone", StandIn.MOBILE);
        assertEquals(1, (int) StandIn.locked(() -> user.get("bindZbj").getAsInt()));
        assertEquals("abc12345", StandIn.locked(() -> user.get("zbjPassword").getAsString()));
        StandIn.locked(() -> assertEquals(user, server.store.userByToken(SiboApp.Companion.getToken())));
        assertEquals(MainActivity.class.getName(), LoginApp.startedIntent().getComponent().getClassName());
    }

    @Test
    public void realNameStatusIsFetchedOnEachVisit() {
        // Signs in as the other account, whose login_real_names row has uid "1002" stored as a
        // string.
        StandIn.signIn(StandIn.OTHER_MOBILE, StandIn.OTHER_PASSWORD);
        AuthenticationActivity.Companion.open(login);
        // The controller is kept so that the lifecycle can be driven again below, and the Intent
        // is the one open started.
        ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class, LoginApp.startedIntent()).setup();
        AuthenticationActivity auth = screen.get();
        StandIn.await(() -> "王小明".contentEquals(((TextView) auth.findViewById(R.id.activity_authentication_info_name)).getText()));
        // With a current verification, both the personal entry and the reset entry stay hidden.
        assertEquals(View.GONE, auth.findViewById(R.id.activity_authentication_personal).getVisibility());
        assertEquals(View.GONE, auth.findViewById(R.id.activity_authentication_info_reset).getVisibility());

        // The verification has expired meanwhile: back on the screen, it offers to renew it.
        StandIn.locked(() -> server.store.find("login_real_names", "uid", "1002").addProperty("expire", 2));
        // The reset entry can appear only if the status is fetched again on resume rather than
        // only at creation.
        screen.pause().resume();
        StandIn.await(() -> auth.findViewById(R.id.activity_authentication_info_reset).getVisibility() == View.VISIBLE);
    }
}
