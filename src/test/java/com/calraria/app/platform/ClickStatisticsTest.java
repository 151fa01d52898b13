package com.calraria.app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.calraria.app.StandIn;
import com.calraria.app.UdidManager;
import com.calraria.app.zbjstat.ZBJStat;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnoren.statistics.click.ZbjClickManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;

import standin.server.StandInServer;

/**
 * P9.8: the app's click statistics, started as the app starts them (PrivateAgreementActivity's
 * initZBJStatistic), record the start and each event (UdidManager.stat, ZBJStat) and upload them,
 * in order, to the stand-in's click/log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickStatisticsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
    }

    private JsonArray logs() {
        return server.store.table("platform_clicks");
    }

    private JsonObject find(String en) {
        for (JsonElement e : logs()) {
            JsonObject log = e.getAsJsonObject();
            if (log.has("EN") && en.equals(log.get("EN").getAsString())) return log;
        }
        return null;
    }

    @Test
    public void startAndEventsAreUploadedInOrder() {
        Context context = StandIn.context();
        ZbjClickManager manager = ZbjClickManager.getInstance();
        manager.init(context, "official", "1.0.0", "127.0.0.1", "m");
        manager.initPageMap(new HashMap<>(Collections.singletonMap(
                "com.calraria.app.mvp.main.MainActivity", "bbs")));
        manager.setDebug(false);
        manager.star();
        manager.insertStarLog("icon");

        HashMap<String, String> attrs = new HashMap<>();
        attrs.put(UdidManager.INSTANCE.getATTRIBUTE_ITEM(), "post 7");
        UdidManager.INSTANCE.stat(context, UdidManager.INSTANCE.getCLICK_BBS_POST_SHARE(), attrs);
        ZBJStat.INSTANCE.insert("点击", "a=b&c%d");

        StandIn.await(() -> find("点击") != null);

        // The start log first, then the events, each from this install (the same UID).
        JsonObject start = logs().get(0).getAsJsonObject();
        assertEquals("icon", start.get("EN").getAsString());
        assertEquals("desktop", start.get("PN").getAsString());
        assertEquals("m", start.get("LCN").getAsString());
        assertEquals("1.0.0", start.get("LCV").getAsString());
        String uid = start.get("UID").getAsString();
        assertEquals(manager.getUUID(context), uid);

        JsonObject share = find("click_bbs_post_share");
        assertEquals("item:post 7", share.get("EC").getAsString());
        assertEquals(uid, share.get("UID").getAsString());
        // The referrer of an event is the page and element of the log sent before it.
        assertEquals("desktop.icon", share.get("PR").getAsString());

        // ZBJStat turns &, % and = into _ so the value cannot split the query.
        assertEquals("a_b_c_d", find("点击").get("EC").getAsString());
        assertTrue(logs().size() >= 3);
    }
}
