package com.calraria.app.school;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.helper.download.DownloadManager;
import com.calraria.app.mvp.video.VideoActivity;
import com.calraria.app.mvp.video.view.PlayView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watching a course's videos, the progress kept on the server. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.signIn();
        // the download manager is one per process: drop the downloads an earlier test left
        DownloadManager.Companion.setInstance(null);
        ConnectivityManager cm = (ConnectivityManager) StandIn.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The player posts progress on its own threads: let what is in flight land before the next test resets the server. */
    @After
    public void tearDown() {
        StandIn.idle(500);
    }

    /** The screen as my courses open it: the bought course (case) and the video to start with. */
    private static ActivityController<VideoActivity> open(int caseId, int videoId) {
        Intent intent = new Intent(StandIn.context(), VideoActivity.class).putExtra("orderId", caseId).putExtra("videoId", videoId);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    private static PlayView player(VideoActivity screen) {
        return screen.findViewById(R.id.activity_video_video);
    }

    private JsonObject progress(int courseId) {
        return StandIn.locked(() -> {
            for (com.google.gson.JsonElement e : server.store.table("school_progress")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("caseId").getAsInt() == 7001 && p.get("courseId").getAsInt() == courseId) return p;
            }
            return null;
        });
    }

    private static void play(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void aWatchedVideoIsRecordedAndTheNextOnePlays() {
        VideoActivity screen = open(7001, 9001).get();
        TextView title = screen.findViewById(R.id.activity_video_title);
        StandIn.await(() -> "什么是知识产权".contentEquals(title.getText()) && player(screen).pView.getCurrentModel() != null);
        assertTrue(player(screen).pView.getCurrentModel().url.endsWith("/files/school_9001.mp4"));

        // course progress: the two videos and the live of its catalog, 100 + 0 + 0 over 3
        // the whole video (a minute on the stand-in's clock): kept as seen through, then the next one
        play(Duration.ofSeconds(61));
        StandIn.await(() -> progress(9001) != null && progress(9001).get("playProgress").getAsInt() == 100);
        StandIn.await(() -> "商标与专利".contentEquals(title.getText()));
        assertTrue(player(screen).pView.getCurrentModel().url.endsWith("/files/school_9002.mp4"));
        assertEquals("33%", ((TextView) screen.findViewById(R.id.activity_video_total_progress)).getText().toString());
    }

    // the notification's pause, tapped once the course's last video has ended, changes nothing
    @Test
    public void theNotificationsPauseAfterTheLastVideoEndedIsHarmless() {
        VideoActivity screen = open(7001, 9002).get();
        StandIn.await(() -> player(screen).pView.getCurrentModel() != null);
        play(Duration.ofSeconds(61));
        StandIn.await(() -> progress(9002) != null && progress(9002).get("playProgress").getAsInt() == 100);
        screen.sendBroadcast(new Intent("action_sibo_media_pause_" + VideoActivity.class.getSimpleName()));
        play(Duration.ofMillis(100));
        assertEquals("商标与专利", ((TextView) screen.findViewById(R.id.activity_video_title)).getText().toString());
    }

    @Test
    public void aCourseSomeoneElseBoughtShowsTheServersRefusalAndPlaysNothing() {
        StandIn.signIn(StandIn.OTHER_MOBILE, StandIn.OTHER_PASSWORD);
        VideoActivity screen = open(7001, 9001).get();
        StandIn.await(() -> "课程不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(player(screen).pView.getCurrentModel());
    }

    @Test
    public void leavingMidwayKeepsTheSpotAndTheNextVisitResumesThere() {
        ActivityController<VideoActivity> first = open(7001, 9002);
        StandIn.await(() -> player(first.get()).pView.getCurrentModel() != null);
        play(Duration.ofSeconds(21));
        // playing goes on in the background while the screen pauses; closing it records the spot
        first.pause().stop().destroy();
        StandIn.await(() -> progress(9002) != null && progress(9002).get("playProgress").getAsInt() >= 30);
        long spot = StandIn.locked(() -> progress(9002).get("playDuration").getAsLong());
        int percent = StandIn.locked(() -> progress(9002).get("playProgress").getAsInt());
        assertEquals(spot * 100 / 60_000, percent);

        VideoActivity again = open(7001, 9002).get();
        StandIn.await(() -> player(again).pView.getCurrentModel() != null);
        play(Duration.ofMillis(500));
        assertEquals(percent * 60_000 / 100, player(again).pView.getPosition());
    }
}
