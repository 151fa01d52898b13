/*
 * Drives the settings screens against the StandIn server, signed in before each test, and checks
 * each action where it lands. Covered are clearing the cache, changing the password, logging out,
 * renaming, switching a push type, and the walk from about to the version history. Each test opens
 * a screen with open and clicks its views. It then checks the server's store (rowOf,
 * StandInServer), the app token, or the activity that nextScreen reports as started. The password
 * and logout tests both expect an emptied token and the login screen, so they rely on the session
 * that setUp creates.
 */
package com.calraria.app.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.about.AboutActivity;
import com.calraria.app.mvp.about.VersionIntroActivity;
import com.calraria.app.mvp.setting.PushActivity;
import com.calraria.app.mvp.setting.PushUtils;
import com.calraria.app.mvp.setting.SetNickActivity;
import com.calraria.app.mvp.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.calraria.app.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings, the nickname, push on and off, about and the version history. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsTest {
    /**
     * Kept from signIn so that logsOut can check that the server no longer maps this token to a
     * user.
     */
    private String token;

    @Before
    public void setUp() {
        // The server is started first so that signIn has something to sign in against.
        StandIn.start();
        token = StandIn.signIn();
    }

    @Test
    public void settingsClearTheCacheChangeThePasswordAndLogOut() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        // Waits for the seeded user's nickname so that the clicks below act on a screen that has
        // finished loading the user.
        StandIn.await(() -> "思博同学".contentEquals(((TextView) settings.findViewById(R.id.activity_setting_nick_name)).getText()));

        // A 4096-byte file in an img subfolder gives the cache clear something to remove; mkdirs
        // is needed because a fresh cache dir has no such subfolder.
        File cached = new File(settings.getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        settings.findViewById(R.id.activity_setting_cache).performClick();
        confirm();
        // The file is checked only after confirm, because the cache click alone is followed by a
        // confirmation step.
        assertFalse(cached.exists());

        settings.findViewById(R.id.activity_setting_password).performClick();
        // The password form is the latest dialog shown; the new password is typed twice so that
        // the confirm field matches.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_old_password)).setText("123456");
        ((EditText) dialog.findViewById(R.id.input_new_password)).setText("abc12345");
        ((EditText) dialog.findViewById(R.id.input_confirm_password)).setText("abc12345");
        dialog.findViewById(R.id.btn_submit).performClick();
        // A changed password ends the session and goes back to login.
        StandIn.await(() -> "abc12345".equals(rowOf("users", "uid", "1001").get("password").getAsString())
                && StandIn.appToken().isEmpty());
        // nextScreen gives the class name of the activity started from settings, so the login
        // screen is matched by its name.
        assertEquals("com.calraria.app.mvp.login.LoginPwdActivity", nextScreen(settings));
    }

    @Test
    public void logsOut() {
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.activity_setting_logout).performClick();
        confirm();
        StandIn.await(() -> StandIn.appToken().isEmpty());
        // A null user for the setUp token shows that the server dropped the session, not only the
        // app's copy of the token.
        assertEquals(null, standin.server.StandInServer.get().store.userByToken(token));
        assertEquals("com.calraria.app.mvp.login.LoginPwdActivity", nextScreen(settings));
    }

    @Test
    public void changesTheNicknameAndRefusesIllegalOnes() {
        // The nick extra carries the current nickname into the screen, as the settings screen
        // would pass it.
        SetNickActivity nick = open(SetNickActivity.class, new Intent(StandIn.context(), SetNickActivity.class).putExtra("nick", "思博同学"));
        EditText input = nick.findViewById(R.id.activity_setting_nick_input);
        // A space and '!' are refused with a toast before anything is saved.
        input.setText("a b!");
        nick.findViewById(R.id.activity_setting_nick_submit).performClick();
        assertEquals("包含非法字符", ShadowToast.getTextOfLatestToast());
        // Chinese characters, an underscore and a digit pass; the wait ends only once user 1001's
        // row holds the new name and the screen is finishing.
        input.setText("新昵称_1");
        nick.findViewById(R.id.activity_setting_nick_submit).performClick();
        StandIn.await(() -> "新昵称_1".equals(rowOf("users", "uid", "1001").get("nickName").getAsString()) && nick.isFinishing());
    }

    @Test
    public void pushTypesAreSwitchedOffAndOn() {
        PushActivity push = open(PushActivity.class);
        CheckBox orders = push.findViewById(R.id.activity_setting_push_type_5_ck);
        // Push type 5 starts switched on.
        assertTrue(orders.isChecked());
        orders.performClick();
        // Unchecking writes through PushUtils, which reports type 5 as off for the same context.
        assertFalse(PushUtils.INSTANCE.isPushConfig(push, 5));
        // A second PushActivity also shows the box unchecked, so the setting outlives the first
        // screen.
        assertFalse(((CheckBox) open(PushActivity.class).findViewById(R.id.activity_setting_push_type_5_ck)).isChecked());
        orders.performClick();
        assertTrue(PushUtils.INSTANCE.isPushConfig(push, 5));
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsHistory() {
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.activity_setting_about).performClick();
        // Robolectric only records started activities, so each screen is opened by hand after its
        // intent's class is checked.
        assertEquals(AboutActivity.class.getName(), nextScreen(settings));
        AboutActivity about = open(AboutActivity.class);
        // Only the label prefix is checked, so the test does not depend on the build's version
        // name.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("当前版本号："));
        about.findViewById(R.id.version_intro).performClick();
        assertEquals(VersionIntroActivity.class.getName(), nextScreen(about));
        VersionIntroActivity intro = open(VersionIntroActivity.class);
        intro.findViewById(R.id.service_protocol).performClick();
        assertEquals("com.calraria.app.mvp.web.WebActivity", nextScreen(intro));
    }
}
