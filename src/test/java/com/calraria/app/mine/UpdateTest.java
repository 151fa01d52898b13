package com.calraria.app.mine;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.splash.SplashActivity;
import com.calraria.app.mvp.version.VersionActivity;
import com.calraria.domin.entity.main.Main;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.calraria.app.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import static org.robolectric.Shadows.shadowOf;

/** A newer version is offered at start; the APK is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpdateTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn();
        app = RuntimeEnvironment.getApplication();
        // A device with its storage mounted, where downloads and the installer's file provider live.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // FileProvider keeps the roots it first computed (in an earlier test, or before the storage
        // was mounted) for the whole JVM; let it compute them for this test's storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void publish(int code, int force) {
        JsonObject v = new JsonObject();
        v.addProperty("appVersionCode", code);
        v.addProperty("appVersionName", "1." + code + ".0");
        v.addProperty("forceUpdate", force);
        v.addProperty("updateRemark", "修复若干问题");
        StandIn.locked(() -> table("shell_versions").add(v));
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

    // a forced update whose download cannot connect says so.
    @Test
    public void aFailedForcedDownloadIsReported() {
        publish(2, 1);
        Intent offer = startAndFindUpdate().getIntent();
        Main main = offer.getParcelableExtra("main");
        offer.putExtra("main", new Main(main.getUpdateType(), "http://127.0.0.1:1/sibo.apk", main.getUpdateMsg(), main.getMd5(), main.getVersionName(), main.getDownLoadProgress(), false));
        open(VersionActivity.class, offer).findViewById(R.id.tv_confirm).performClick();
        StandIn.await(() -> "网络连接失败，请稍后重试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void optionalUpdateIsDownloadedInTheBackgroundThenInstalled() throws Exception {
        publish(2, 0);
        VersionActivity screen = startAndFindUpdate();
        Intent offer = screen.getIntent();
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tv_cancel).getVisibility());
        Main main = offer.getParcelableExtra("main");
        screen.findViewById(R.id.tv_confirm).performClick();
        // The system's download manager fetches it; the screen closes meanwhile.
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(main.getUpdateUrl(), shadowOf(shadowOf(dm).getRequest(SiboApp.Companion.getDownloadId())).getUri().toString());
        assertTrue(screen.isFinishing());

        // Once the file is there whole, the next offer hands it straight to the installer.
        try (InputStream in = new URL(main.getUpdateUrl()).openStream()) {
            Files.write(new File(screen.getSiboUpdateAppPath()).toPath(), in.readAllBytes());
        }
        VersionActivity again = open(VersionActivity.class, offer);
        again.findViewById(R.id.tv_confirm).performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
