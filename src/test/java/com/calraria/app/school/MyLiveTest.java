/*
 * Checks the screen that lists the signed-in user's live registrations. Each test writes its rows
 * straight into the school_registrations table of the StandInServer that setUp starts, builds
 * MyLiveActivity through open, and waits on the list before asserting, since the list fills
 * asynchronously. The failure test swaps the list route on that same server and restores the
 * school routes in a finally block, so later steps run against the normal handler.
 */
package com.calraria.app.school;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.live.LiveDetailActivity;
import com.calraria.app.mvp.mine.MyLiveActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.SchoolRoutes;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The lives I registered for. */
@RunWith(RobolectricTestRunner.class)
public class MyLiveTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.signIn();
    }

    /**
     * Each registration carries the current time, so a row added later never has an earlier time
     * than the ones before it.
     */
    private void register(String uid, int liveInfoId) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid);
        r.addProperty("liveInfoId", liveInfoId);
        r.addProperty("time", System.currentTimeMillis());
        StandIn.locked(() -> server.store.table("school_registrations").add(r));
    }

    private static MyLiveActivity open() {
        return Robolectric.buildActivity(MyLiveActivity.class, new Intent(StandIn.context(), MyLiveActivity.class)).setup().get();
    }

    @Test
    public void myLivesListTheOnesIRegisteredForAndOpenThem() {
        // Only the two rows under uid 1001 are expected to show, so the assertions treat 1001 as
        // the signed-in user and the 1002 row as someone else's.
        register("1001", 3001);
        register("1002", 3002);
        register("1001", 3003);
        MyLiveActivity mine = open();
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        StandIn.await(() -> SchoolTestSupport.rows(list) > 0);
        assertEquals(2, SchoolTestSupport.rows(list));
        // Row 1 opens live 3001, so row 0 is 3003, the one registered last: the newest
        // registration comes first.
        View latest = SchoolTestSupport.row(list, 0);
        assertEquals("专利撰写公开课", ((TextView) latest.findViewById(R.id.school_live_item_title)).getText().toString());
        assertEquals("直播中", ((TextView) latest.findViewById(R.id.school_live_item_status)).getText().toString());
        assertEquals("未开始", ((TextView) SchoolTestSupport.row(list, 1).findViewById(R.id.school_live_item_status)).getText().toString());

        SchoolTestSupport.row(list, 1).performClick();
        Intent live = SchoolTestSupport.next(mine);
        assertEquals(LiveDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(3001, live.getIntExtra("id", 0));
        // the live's page knows the registration
        LiveDetailActivity page = Robolectric.buildActivity(LiveDetailActivity.class, live).setup().get();
        StandIn.await(() -> "已报名".contentEquals(((TextView) page.findViewById(R.id.live_detail_apply)).getText()));
    }

    // a page that failed to load comes on the next pull instead of being skipped
    @Test
    public void aPageThatFailedToLoadComesOnTheNextPull() {
        // With 24 registrations and a first page of 20, the second page has 4 rows.
        for (int i = 0; i < 24; i++) register("1001", i % 2 == 0 ? 3001 : 3003);
        MyLiveActivity mine = open();
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        StandIn.await(() -> SchoolTestSupport.rows(list) == 20);
        server.on("index/get-registry-live-list", req -> {
            throw new StandInServer.Fail(500, "服务繁忙");
        });
        try {
            scrollToEnd(list);
            StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("获取数据错误"));
        } finally {
            // This runs even when the await fails, so the failing handler never outlives this
            // step.
            new SchoolRoutes().register(server);
        }
        // Scrolling up first makes the second scrollToEnd a fresh move to the bottom. A total of
        // 24 rows (20 + 4) means the page that failed arrived rather than being skipped.
        list.scrollBy(0, -100);
        scrollToEnd(list);
        StandIn.await(() -> SchoolTestSupport.rows(list) == 24);
    }

    /**
     * The fixed 1080 by 1500 measure and layout give the list a size, so scrollBy can move it. A
     * scroll of 1,000,000 pixels is far past the end of any of these lists.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        list.scrollBy(0, 1_000_000);
    }

    @Test
    public void noRegistrationShowsTheEmptyPage() {
        MyLiveActivity mine = open();
        StandIn.await(() -> mine.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.recyclerview).getVisibility());
    }
}
