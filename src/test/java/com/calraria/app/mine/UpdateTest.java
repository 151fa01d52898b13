package com.calraria.app.mine;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.splash.SplashActivity;
import com.calraria.app.mvp.version.VersionActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.calraria.app.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** P8.15: a newer version is offered at start; the APK is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpdateTest {
    private Application app;

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void publish(int code, int force) {
        JsonObject v = new JsonObject();
        v.addProperty("appVersionCode", code);
        v.addProperty("appVersionName", "1." + code + ".0");
        v.addProperty("forceUpdate", force);
        v.addProperty("updateRemark", "修复若干问题");
        table("shell_versions").add(v);
    }

    /** Starts the app as a launch does and returns the update screen the shell opened. */
    private VersionActivity startAndFindUpdate() {
        open(SplashActivity.class);
        StandIn.await(() -> SiboApp.Companion.getVersionEntity() != null);
        open(MainActivity.class);
        Intent update = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && VersionActivity.class.getName().equals(i.getComponent().getClassName())) update = i;
        }
        assertNotNull("no update offered", update);
        return open(VersionActivity.class, update);
    }

    @Test
    public void forcedUpdateIsDownloadedAndHandedToTheInstaller() {
        publish(2, 1);
        VersionActivity screen = startAndFindUpdate();
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.tv_cancel).getVisibility());
        screen.findViewById(R.id.tv_confirm).performClick();
        Intent[] install = new Intent[1];
        StandIn.await(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void optionalUpdateCanBeDeclined() {
        publish(2, 0);
        VersionActivity screen = startAndFindUpdate();
        screen.findViewById(R.id.tv_cancel).performClick();
        assertEquals(true, screen.isFinishing());
    }
}
