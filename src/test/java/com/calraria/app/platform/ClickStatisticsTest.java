package com.calraria.app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.calraria.app.Config;
import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.authentication.AuthenticationActivity;
import com.calraria.app.mvp.splash.PrivateAgreementActivity;
import com.calraria.app.zbjstat.ZBJStat;
import com.calraria.architecture.utils.SysInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnoren.statistics.click.ZbjClickManager;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The click statistics, started by the app's start (PrivateAgreementActivity, once the
 * privacy terms are agreed), record the start and the clicks on its screens and upload them, one
 * after the other, to the stand-in's click/log.
 *
 * The statistics are one object for the whole process (ZbjClickManager.instance, with its queue,
 * last delivered log and page stack) and send on one static thread, while Robolectric runs every
 * test in the same process: a log that an earlier test left queued or on its way would arrive after
 * the server's reset. A new start of the app has none of that, so each test stops and drops the
 * earlier tests' statistics first (freshStatistics).
 */
@RunWith(RobolectricTestRunner.class)
public class ClickStatisticsTest {

    private StandInServer server;

    /**
     * Stops the statistics that earlier tests left (no more stores or sends, the send in flight
     * waited for) and drops them, so that the app's start makes new ones as a new process does.
     */
    static void freshStatistics() throws Exception {
        Field instance = ZbjClickManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ZbjClickManager old = (ZbjClickManager) instance.get(null);
        if (old == null) return;
        Field isSend = ZbjClickManager.class.getDeclaredField("isSend");
        isSend.setAccessible(true);
        isSend.setBoolean(old, false);
        Field sender = ZbjClickManager.class.getDeclaredField("sExecutorService");
        sender.setAccessible(true);
        ((ExecutorService) sender.get(null)).submit(() -> { }).get();
        instance.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        freshStatistics();
        server = StandIn.start();
        StandIn.signIn();
        Context context = StandIn.context();
        context.getSharedPreferences("default_sp", Context.MODE_PRIVATE).edit()
                .putBoolean("agree_private_agreement", true).commit();
        Robolectric.buildActivity(PrivateAgreementActivity.class).setup();
    }

    /** The last uploaded log with this event name (EN) and event text (EC, when given). */
    private JsonObject log(String en, String ec) {
        return StandIn.locked(() -> {
            JsonObject found = null;
            for (JsonElement e : server.store.table("platform_clicks")) {
                JsonObject log = e.getAsJsonObject();
                if (log.has("EN") && en.equals(log.get("EN").getAsString())
                        && (ec == null || log.has("EC") && ec.equals(log.get("EC").getAsString()))) {
                    found = log;
                }
            }
            return found;
        });
    }

    @Test
    public void theStartAndAScreensClickAreUploaded() {
        Context context = StandIn.context();
        StandIn.await(() -> log("icon", null) != null);
        JsonObject start = log("icon", null);
        assertEquals("desktop", start.get("PN").getAsString());
        assertEquals("m", start.get("LCN").getAsString());
        assertEquals(SysInfo.INSTANCE.getVersionName(context), start.get("LCV").getAsString());
        String uid = start.get("UID").getAsString();
        assertEquals(ZbjClickManager.getInstance().getUUID(context), uid);

        // A click on the real-name screen: the enterprise verification entry.
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        auth.findViewById(R.id.activity_authentication_enterprise).performClick();
        StandIn.await(() -> log("点击", "企业实名") != null);
        JsonObject click = log("点击", "企业实名");
        assertEquals(uid, click.get("UID").getAsString());
        assertEquals("desktop", click.get("PN").getAsString());
        // The referrer of a log is the page and element of the log delivered before it.
        assertEquals("desktop.icon", click.get("PR").getAsString());
    }

    // The event text cannot split the upload's query: &, % and = become _. The page id set by a
    // screen (ZBJStat.setPI) goes with the logs after it.
    @Test
    public void eventTextIsKeptFromSplittingTheQueryAndCarriesThePageId() {
        StandIn.await(() -> log("icon", null) != null);
        ZBJStat.INSTANCE.setPI("广告");
        ZBJStat.INSTANCE.insert("点击广告", "跳转类型:1;a=b&c%d");
        StandIn.await(() -> log("点击广告", null) != null);
        JsonObject log = log("点击广告", null);
        assertEquals("跳转类型:1;a_b_c_d", log.get("EC").getAsString());
        assertEquals("广告", log.get("PI").getAsString());
        assertNull(log("点击广告", "跳转类型:1;a=b&c%d"));
    }

    // A click server that takes the request and never answers only delays the statistics: the
    // request gives up after its read timeout, frees the one sender, and the log goes a minute later.
    @Test
    public void aServerThatNeverAnswersOnlyDelaysTheLog() throws Exception {
        StandIn.await(() -> log("icon", null) != null);
        ZbjClickManager manager = ZbjClickManager.getInstance();
        Field sender = ZbjClickManager.class.getDeclaredField("sExecutorService");
        sender.setAccessible(true);
        Socket[] held = new Socket[1];
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            silent.setSoTimeout(10);
            manager.setClickUrl("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + silent.getLocalPort() + "/click/log");
            ZBJStat.INSTANCE.insert("点击", "无应答");
            StandIn.await(() -> {
                try {
                    held[0] = silent.accept();
                    return true;
                } catch (Exception e) {
                    return false;
                }
            });
            Future<?> free = ((ExecutorService) sender.get(null)).submit(() -> { });
            StandIn.await(free::isDone, 45000);
        } finally {
            if (held[0] != null) held[0].close();
        }
        manager.setClickUrl(Config.INSTANCE.getHOST_URL() + "click/log");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        StandIn.await(() -> log("点击", "无应答") != null);
    }
}
