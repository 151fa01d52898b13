/*
 * Opens LiveDetailActivity for lives held by the StandIn server and checks what each shows: 3001,
 * a live to come, 3003, a live on air, and 3002, whose player takes a replay file. The tests cover
 * the tabs, the goods links, registration and its refusal, the chat, replay switching, the player
 * controller's login and the mobile-network prompt. open() waits for at least three tabs, because
 * the tabs only appear once the detail has loaded. Several tests then advance the main looper by
 * two seconds so that delayed steps such as room login, chat setup and the replay switch can run.
 * Registration is checked on screen and in the server's store tables, which are read through
 * StandIn.locked.
 */
package com.calraria.app.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.dto.LiveDetailDto;
import com.calraria.app.mvp.live.control.LivePlayController2;
import com.calraria.app.mvp.video.view.PlayView;
import com.calraria.app.mvp.live.LiveDetailActivity;
import com.calraria.app.mvp.live.view.ChatView;
import com.calraria.app.mvp.live.view.GoodsView;
import com.calraria.app.mvp.live.view.RecordView;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A live's page: its introduction, goods, replays, chat, and registering for it. */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailTest {
    /**
     * Kept from setUp so that assertions can read the server's store.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.signIn();
    }

    private static LiveDetailActivity open(int id) {
        Intent intent = new Intent(StandIn.context(), LiveDetailActivity.class).putExtra("id", id).putExtra("referer", "学院首页");
        LiveDetailActivity live = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
        TabLayout tabs = live.findViewById(R.id.live_detail_tab);
        // Waits for at least three tabs because a live on air gets a fourth tab, for chat, and
        // open() serves both kinds.
        StandIn.await(() -> tabs.getTabCount() >= 3);
        return live;
    }

    // a live to come shows its introduction, goods and the teacher's replays, and takes a registration
    @Test
    public void aLiveToComeShowsItsPagesAndTakesARegistration() {
        LiveDetailActivity live = open(3001);
        assertEquals("知识产权入门答疑", ((TextView) live.findViewById(R.id.live_detail_title)).getText().toString());
        // Three tabs map to pages 0 to 2 (introduction, goods, records); for 3001 the server gives
        // two goods and one replay.
        assertEquals(3, ((TabLayout) live.findViewById(R.id.live_detail_tab)).getTabCount());
        assertTrue(((TextView) live.getViews().get(0).findViewById(R.id.live_detail_introduction_text)).getText().toString().contains("开播前报名"));
        RecyclerView goods = live.getViews().get(1).findViewById(R.id.live_detail_goods_re);
        assertEquals(2, SchoolTestSupport.rows(goods));
        RecyclerView records = live.getViews().get(2).findViewById(R.id.rv_playing_record);
        assertEquals(1, SchoolTestSupport.rows(records));

        // Goods row 0 opens the native service screen for 2101 rather than a web page.
        SchoolTestSupport.row(goods, 0).performClick();
        Intent service = SchoolTestSupport.next(live);
        assertEquals(ServiceInfoActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(2101, service.getIntExtra("PARAM_SERVICE_ID", 0));

        TextView apply = live.findViewById(R.id.live_detail_apply);
        apply.performClick();
        // The button text only changes after the server has answered, so it is polled.
        StandIn.await(() -> "已报名".contentEquals(apply.getText()));
        // A single stored registration and applyCount reading 13 show that the server recorded
        // this sign-up.
        assertEquals(1, (int) StandIn.locked(() -> server.store.table("school_registrations").size()));
        assertEquals(13, (int) StandIn.locked(() -> server.store.find("school_lives", "liveInfoId", 3001).get("applyCount").getAsInt()));

        // a replay picked from the records, once confirmed, takes the page's place
        SchoolTestSupport.row(records, 0).performClick();
        SchoolTestSupport.confirm();
        // idleFor moves the main looper's clock forward so that delayed posts run before the title
        // is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.await(() -> "商标注册实务直播回放".contentEquals(((TextView) live.findViewById(R.id.live_detail_title)).getText()));
    }

    @Test
    public void aRegistrationTheServerRefusesIsNotTakenAsDone() {
        // Signed out, the server refuses: a 报名失败 toast appears, the button keeps its text, and no
        // registration row is stored.
        StandIn.signOut();
        LiveDetailActivity live = open(3001);
        TextView apply = live.findViewById(R.id.live_detail_apply);
        String before = apply.getText().toString();
        apply.performClick();
        StandIn.await(() -> "报名失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, apply.getText().toString());
        assertEquals(0, (int) StandIn.locked(() -> server.store.table("school_registrations").size()));
    }

    @Test
    public void aLiveOnAirAddsTheChatTab() {
        // 3003 is on air, so a chat tab joins the other three, making four.
        LiveDetailActivity live = open(3003);
        assertEquals(4, ((TabLayout) live.findViewById(R.id.live_detail_tab)).getTabCount());
        // Chat takes page 2, which pushes the records to page 3, as the next test relies on.
        ChatView chat = (ChatView) live.getViews().get(2);
        // the room logs in, sets up its chat half a second later, and the page shows it a second on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One child in the chat container and a hidden cover panel show that the chat was set up
        // and is now shown.
        assertEquals(1, chat.getLive_detail_chat_container().getChildCount());
        assertEquals(android.view.View.GONE, chat.getLive_detail_chat_cover_panel().getVisibility());
    }

    // a live room opened with no referer (open allows one); a replay picked from its records, once
    // confirmed, takes the page's place and the chat tab goes
    @Test
    public void aReplayPickedInALiveRoomTakesItsPlace() {
        // Unlike open(), no referer extra is put on the intent.
        Intent intent = new Intent(StandIn.context(), LiveDetailActivity.class).putExtra("id", 3003);
        LiveDetailActivity live = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
        TabLayout tabs = live.findViewById(R.id.live_detail_tab);
        StandIn.await(() -> tabs.getTabCount() == 4);
        // Lets the room's delayed steps finish before the records page is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SchoolTestSupport.row(live.getViews().get(3).findViewById(R.id.rv_playing_record), 0).performClick();
        SchoolTestSupport.confirm();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.await(() -> "商标注册实务直播回放".contentEquals(((TextView) live.findViewById(R.id.live_detail_title)).getText()));
        // After the switch there are three tabs again and page 2 is a RecordView, so the chat tab
        // is gone.
        assertEquals(3, tabs.getTabCount());
        assertTrue(live.getViews().get(2) instanceof RecordView);
    }

    // the player controller, set up on the live and the replay views, logs in to a replay
    @Test
    public void theControllerLogsInToAReplay() {
        // A plain Activity with both layouts inflated into one root, so the controller can find
        // the views for live and for replay.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.live_detail_live, root);
        LayoutInflater.from(activity).inflate(R.layout.live_detail_replay, root);
        // A one-element array lets the anonymous subclass record the login outcome, "ok" or the
        // failure message.
        String[] login = new String[1];
        LivePlayController2 controller = new LivePlayController2() {
            public void onLiveLoginSuccess() { login[0] = "ok"; }
            public void onLiveLoginFail(String message) { login[0] = message; }
            public void onScreenChange(int type) { }
            public void onLiveStart() { }
            public void onLiveUnStart() { }
            public void onLiveEnd() { }
            public void initChatRoom(View view) { }
            public void closeRoom(String msg) { }
            public void onKickOut() { }
        };
        controller.init(activity, root, "学员");
        controller.login(new LiveDetailDto.LiveDetail("cc", "room", "live", "record", null, "3002", 0L, "已结束", 6, "", 1, "回放"));
        // The login result is posted to the main looper, so it is only recorded after idle() runs
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok", login[0]);
    }

    /** Puts the device on Wi-Fi or on a mobile network. */
    private static void network(int transport) {
        ConnectivityManager cm = (ConnectivityManager) StandIn.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void aReplayPlaysOnWifiAndAsksFirstOnAMobileNetwork() {
        network(NetworkCapabilities.TRANSPORT_WIFI);
        LiveDetailActivity onWifi = open(3002);
        PlayView player = onWifi.findViewById(R.id.live_detail_video);
        // On Wi-Fi the player is given the replay URL as soon as the page opens.
        assertTrue(player.pView.getCurrentModel().url.endsWith("/files/school_replay_3002.mp4"));

        // With allow4G false, a mobile network holds playback back; the flag is set false again at
        // the end so later tests start from the same state.
        SiboApp.Companion.setAllow4G(false);
        network(NetworkCapabilities.TRANSPORT_CELLULAR);
        LiveDetailActivity onMobile = open(3002);
        PlayView later = onMobile.findViewById(R.id.live_detail_video);
        // No model yet: playback waits until live_detail_allow_4g is tapped, which loads the URL
        // and sets allow4G to true.
        assertNull(later.pView.getCurrentModel());
        onMobile.findViewById(R.id.live_detail_allow_4g).performClick();
        assertTrue(later.pView.getCurrentModel().url.endsWith("/files/school_replay_3002.mp4"));
        assertTrue(SiboApp.Companion.getAllow4G());
        SiboApp.Companion.setAllow4G(false);
    }
}
