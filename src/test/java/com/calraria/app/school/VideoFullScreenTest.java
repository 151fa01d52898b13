/*
 * Plays a video saved by DownloadTest's steps on VideoFullScreenActivity and checks it against the
 * download record in DownloadManager and the rows of the server's school_progress table. setUp
 * reuses DownloadTest's setUp, and each test runs its course-page download first, so video 9001 is
 * saved before the screen opens; 9002 is never downloaded. Time moves only when the main looper is
 * idled, which is how playback reaches full screen and then the end.
 */
package com.calraria.app.school;

import android.content.Intent;
import android.os.Looper;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.helper.download.DownloadManager;
import com.calraria.app.mvp.video.VideoFullScreenActivity;
import com.calraria.app.mvp.video.entity.VideoItem;
import com.calraria.app.mvp.video.view.PlayView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.liteav.demo.play.SuperPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.RandomAccessFile;
import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A downloaded video plays full screen from the local file, its progress kept with the download. */
@RunWith(RobolectricTestRunner.class)
public class VideoFullScreenTest {
    @Before
    public void setUp() {
        new DownloadTest().setUp();
    }

    /**
     * Returns the progress row for case 7001 and the given course, or null. The server comes from
     * StandInServer.get() because this class keeps no field.
     */
    private static JsonObject progress(int courseId) {
        return StandIn.locked(() -> {
            for (JsonElement e : StandInServer.get().store.table("school_progress")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("caseId").getAsInt() == 7001 && p.get("courseId").getAsInt() == courseId) return p;
            }
            return null;
        });
    }

    private static VideoFullScreenActivity open(int videoId) {
        Intent intent = new Intent(StandIn.context(), VideoFullScreenActivity.class).putExtra("videoId", videoId);
        return Robolectric.buildActivity(VideoFullScreenActivity.class, intent).setup().get();
    }

    @Test
    public void aDownloadedVideoPlaysFullScreenFromTheFileAndKeepsItsProgress() {
        DownloadTest.downloadFromTheCoursePage();
        VideoItem saved = DownloadManager.Companion.getVideoByVideoId(9001);

        VideoFullScreenActivity screen = open(9001);
        SuperPlayerView player = ((PlayView) screen.findViewById(R.id.activity_video_full_screen_video)).pView;
        StandIn.await(() -> player.getCurrentModel() != null);
        // The player's url equals the downloaded file's full path, so playback comes from the
        // local file.
        assertEquals(saved.fullPathAndName(StandIn.context(), null), player.getCurrentModel().url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(SuperPlayerView.PLAYMODE_FULLSCREEN, player.getPlayMode());

        // played through: the download's record and the course's progress on the server both say so
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(100, DownloadManager.Companion.getVideoByVideoId(9001).getProgressPercent());
        // The server's progress row is awaited, while the download record is asserted directly.
        StandIn.await(() -> {
            JsonObject p = progress(9001);
            return p != null && p.get("playProgress").getAsInt() == 100;
        });
    }

    @Test
    public void aDamagedOrMissingDownloadDoesNotPlay() throws Exception {
        DownloadTest.downloadFromTheCoursePage();
        VideoItem saved = DownloadManager.Companion.getVideoByVideoId(9001);
        // Writing four bytes at offset 100 changes the file's content without changing its length.
        try (RandomAccessFile f = new RandomAccessFile(saved.fullPathAndName(StandIn.context(), null), "rw")) {
            f.seek(100);
            f.write(new byte[]{1, 2, 3, 4});
        }
        VideoFullScreenActivity damaged = open(9001);
        StandIn.await(() -> "文件已损坏, 请重新下载".equals(ShadowToast.getTextOfLatestToast()));
        // When the file is damaged, no model is set on the player.
        assertNull(((PlayView) damaged.findViewById(R.id.activity_video_full_screen_video)).pView.getCurrentModel());

        VideoFullScreenActivity none = open(9002);
        // The missing case is checked without an await, because the toast and the finish both come
        // during setup.
        assertEquals("视频不存在, 请重新下载", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }
}
