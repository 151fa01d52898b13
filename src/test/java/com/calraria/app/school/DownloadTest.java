/*
 * Drives course-video downloads through the app's own screens and DownloadManager, against the
 * StandIn server and, in one test, a bare local HttpServer. setUp signs in, clears the per-process
 * DownloadManager instance so each test gets a fresh one, and reports Wi-Fi; only the cellular
 * test changes that. The course-page helpers tap a row's download button and then poll
 * DownloadManager until video 9001's record reads completed == 1. The resume tests build a
 * half-done download by hand: they write the task record, put the first third of the served bytes
 * into the target file and set the database row's lengths. Only then do they let the app carry on.
 * File contents are checked by comparing the file's MD5 with a fixed digest.
 */
package com.calraria.app.school;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.di.modules.AppModule;
import com.calraria.app.helper.download.DownloadManager;
import com.calraria.app.mvp.video.DownloadActivity;
import com.calraria.app.mvp.video.DownloadVIdeoListActivity;
import com.calraria.app.mvp.video.VideoActivity;
import com.calraria.app.mvp.video.VideoFullScreenActivity;
import com.calraria.app.mvp.video.entity.VideoItem;
import com.calraria.app.mvp.video.view.CourseListView;
import com.calraria.app.mvp.video.view.DownloadViewItem;
import com.calraria.app.repo.db.VideoDao;
import com.calraria.architecture.utils.SecurityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Downloading course videos, pausing and resuming them, and the downloads' lists. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
        // the download manager is one per process: start this app's afresh
        DownloadManager.Companion.setInstance(null);
        // Every test starts on Wi-Fi; onAMobileNetworkADownloadWaitsForConsent switches to
        // cellular after this runs.
        network(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Gives the active network a fresh capabilities object holding just the given transport, so
     * code that asks the ConnectivityManager sees the device on Wi-Fi or on a mobile network.
     */
    private static void network(int transport) {
        ConnectivityManager cm = (ConnectivityManager) StandIn.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Hashes the file's bytes; the tests compare the result with a fixed digest to show that the
     * whole file arrived intact.
     */
    static String md5Of(String path) {
        return SecurityUtils.INSTANCE.md5(new File(path));
    }

    /**
     * Returns the exact bytes the server serves under that name, used for expected lengths and for
     * writing a partial file.
     */
    static byte[] served(String name) {
        return standin.server.SchoolRoutes.video(name);
    }

    /** Downloads video 9001 of 知产入门课 from its course page, as a user does. */
    static VideoActivity downloadFromTheCoursePage() {
        VideoActivity screen = tapDownloadOnTheCoursePage();
        awaitDownloaded();
        return screen;
    }

    /**
     * Opens the course page for order 7001 at video 9001 and taps the download button of adapter
     * row 1; it does not wait for the download itself.
     */
    private static VideoActivity tapDownloadOnTheCoursePage() {
        Intent intent = new Intent(StandIn.context(), VideoActivity.class).putExtra("orderId", 7001).putExtra("videoId", 9001);
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        CourseListView course = screen.findViewById(R.id.activity_video_view);
        // The course list fills asynchronously from the server, so tapping before its 4 entries
        // arrive would find no row to click.
        StandIn.await(() -> course.getSourceList().size() == 4);
        View row = SchoolTestSupport.row(course.getRecyclerview(), 1);
        row.findViewById(R.id.view_course_video_item_btn).performClick();
        return screen;
    }

    /**
     * The null check must come first, because no record exists for 9001 until the download has
     * been accepted.
     */
    private static void awaitDownloaded() {
        StandIn.await(() -> DownloadManager.Companion.getVideoByVideoId(9001) != null
                && DownloadManager.Companion.getVideoByVideoId(9001).getCompleted() == 1);
    }

    @Test
    public void onAMobileNetworkADownloadWaitsForConsent() {
        network(NetworkCapabilities.TRANSPORT_CELLULAR);
        tapDownloadOnTheCoursePage();
        // Running queued work for 300 ms and still finding no record shows that the download is
        // held back; it only goes ahead after confirm() answers the dialog.
        StandIn.idle(300);
        assertNull(DownloadManager.Companion.getVideoByVideoId(9001));
        SchoolTestSupport.confirm();
        awaitDownloaded();
    }

    @Test
    public void aDownloadedVideoIsListedUnderItsCourse() throws Exception {
        VideoActivity screen = downloadFromTheCoursePage();
        VideoItem saved = DownloadManager.Companion.getVideoByVideoId(9001);
        // The stored maximum length must equal the served file's length, and the file on disk must
        // hash to the known digest, so every byte was written.
        assertEquals(served("school_9001.mp4").length, saved.getMaxLength());
        assertEquals("4a3043ef36f7c5b72c068af340af988e", md5Of(saved.fullPathAndName(StandIn.context(), null)));

        // the row's button now leads to the downloads
        CourseListView course = screen.findViewById(R.id.activity_video_view);
        SchoolTestSupport.row(course.getRecyclerview(), 1).findViewById(R.id.view_course_video_item_btn).performClick();
        Intent downloads = SchoolTestSupport.next(screen);
        assertEquals(DownloadActivity.class.getName(), downloads.getComponent().getClassName());

        // DownloadActivity holds one page per tab; page 0 lists finished downloads, here a single
        // row per course.
        DownloadActivity done = Robolectric.buildActivity(DownloadActivity.class, downloads).setup().get();
        RecyclerView goods = done.getViews().get(0).recyclerview;
        StandIn.await(() -> SchoolTestSupport.rows(goods) == 1);
        View course1 = SchoolTestSupport.row(goods, 0);
        assertEquals("知产入门课", ((TextView) course1.findViewById(R.id.activity_download_item_title)).getText().toString());
        course1.performClick();
        Intent videos = SchoolTestSupport.next(done);
        // Tapping the course row hands its goodsId (2101) to the per-course video list.
        assertEquals(2101, videos.getIntExtra("goodsId", 0));

        DownloadVIdeoListActivity list = Robolectric.buildActivity(DownloadVIdeoListActivity.class, videos).setup().get();
        RecyclerView rows = list.getViews().get(0).recyclerview;
        StandIn.await(() -> SchoolTestSupport.rows(rows) == 1);
        View video = SchoolTestSupport.row(rows, 0);
        assertEquals("什么是知识产权", ((TextView) video.findViewById(R.id.activity_download_item_title)).getText().toString());
        // 未观看 is expected because this test records no playback for video 9001.
        assertEquals("未观看", ((TextView) video.findViewById(R.id.activity_download_item_view)).getText().toString());
        video.performClick();
        Intent play = SchoolTestSupport.next(list);
        assertEquals(VideoFullScreenActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(9001, play.getIntExtra("videoId", 0));

        // deleting it drops the record and the file
        String path = saved.fullPathAndName(StandIn.context(), null);
        // The delete button asks for confirmation, so the list only empties after confirm(); the
        // path was read beforehand from the saved item.
        SchoolTestSupport.row(rows, 0).findViewById(R.id.activity_download_item_delete).performClick();
        SchoolTestSupport.confirm();
        StandIn.await(() -> SchoolTestSupport.rows(rows) == 0);
        assertEquals(null, DownloadManager.Companion.getVideoByVideoId(9001));
        assertTrue(!new File(path).exists());
    }

    @Test
    public void aPausedDownloadResumesFromWhereItStopped() throws Exception {
        // 商标与专利 was paused a third of the way through: its record and the bytes it got
        byte[] whole = served("school_9002.mp4");
        // The record names video 9002 of goods 2101 under order 7001 and carries the full file's
        // digest, which is what completion is checked against.
        VideoItem item = new VideoItem(0, "", false, CourseListView.LEVEL_2, 9002, 1, "商标与专利",
                standin.server.FileRoutes.url("school_9002.mp4"), 1);
        item.setGoodsId(2101);
        item.setGoodsName("知产入门课");
        item.setOrderId(7001);
        item.setCourseType(1);
        item.setMd5("0d57f4426a5dd6218cc1086125cd6980");
        // Only the record is written here; start() is not called, so nothing downloads yet.
        assertTrue(DownloadManager.Companion.createTask().setTarget(item).insert());
        // Integer division gives a third, e.g. 100 of 300 bytes, which the progress row must show
        // as 33%.
        int got = whole.length / 3;
        try (RandomAccessFile f = new RandomAccessFile(item.fullPathAndName(StandIn.context(), null), "rw")) {
            f.write(whole, 0, got);
        }
        VideoDao dao = new AppModule().provideDataBase(StandIn.context()).videoDao();
        // Sets the database row's current length to got and its total to whole.length, so the app
        // reads a partly done download rather than a new one.
        dao.updateWithMaxLength(9002, got, whole.length, 0, System.currentTimeMillis(), item.getUserId());

        // Extra position 1 opens the in-progress tab, whose page is getViews().get(1).
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(StandIn.context(), DownloadActivity.class).putExtra("position", 1)).setup().get();
        DownloadViewItem downloading = downloads.getViews().get(1);
        StandIn.await(() -> SchoolTestSupport.rows(downloading.recyclerview) == 1);
        View row = SchoolTestSupport.row(downloading.recyclerview, 0);
        assertEquals("33%", ((TextView) row.findViewById(R.id.activity_download_item_progress_percent)).getText().toString());
        // The bulk button still offers to start all, so opening the screen did not resume the
        // paused task by itself.
        assertEquals("全部开始", downloading.activity_download_view_all_operate.getText().toString());

        // Tapping the row resumes the task; the finished file must hash to the full digest, so the
        // third already on disk and the fetched rest make up the whole file.
        row.performClick();
        StandIn.await(() -> DownloadManager.Companion.getVideoByVideoId(9002).getCompleted() == 1);
        assertEquals("0d57f4426a5dd6218cc1086125cd6980", md5Of(item.fullPathAndName(StandIn.context(), null)));
        // After a refresh the task leaves the in-progress page and appears on the finished page 0.
        downloads.getRefreshListener().refresh();
        assertEquals(0, SchoolTestSupport.rows(downloading.recyclerview));
        assertEquals(1, SchoolTestSupport.rows(downloads.getViews().get(0).recyclerview));
    }

    // a server that sends no length (chunked) and ignores Range: a new download and a resumed one
    // both complete with the whole file
    @Test
    public void aServerWithoutLengthOrRangeStillGivesTheWholeFile() throws Exception {
        byte[] whole = served("school_9002.mp4");
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", exchange -> {
            // A response length of 0 makes HttpServer send the body chunked, with no
            // Content-Length, and the handler writes the whole file whatever Range header is sent.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(whole);
            }
        });
        plain.start();
        try {
            String url = "http://127.0.0.1:" + plain.getAddress().getPort() + "/";
            VideoItem fresh = new VideoItem(0, "", false, CourseListView.LEVEL_2, 9003, 1, "新下载", url + "new.mp4", 1);
            VideoItem resumed = new VideoItem(0, "", false, CourseListView.LEVEL_2, 9002, 1, "商标与专利", url + "resumed.mp4", 1);
            assertTrue(DownloadManager.Companion.createTask().setTarget(resumed).insert());
            int got = whole.length / 3;
            try (RandomAccessFile f = new RandomAccessFile(resumed.fullPathAndName(StandIn.context(), null), "rw")) {
                f.write(whole, 0, got);
            }
            new AppModule().provideDataBase(StandIn.context()).videoDao()
                    .updateWithMaxLength(9002, got, whole.length, 0, System.currentTimeMillis(), resumed.getUserId());
            // The in-memory item carries the same current length as the database row written above
            // before start() is handed it.
            resumed.setCurrentLength(got);

            DownloadManager.Companion.createTask().setTarget(fresh).start();
            DownloadManager.Companion.createTask().setTarget(resumed).start();
            // Both tasks must finish; the digest checks below fail if the resumed task joined the
            // full response onto the third already written.
            StandIn.await(() -> DownloadManager.Companion.getVideoByVideoId(9003).getCompleted() == 1
                    && DownloadManager.Companion.getVideoByVideoId(9002).getCompleted() == 1);
            assertEquals("0d57f4426a5dd6218cc1086125cd6980", md5Of(fresh.fullPathAndName(StandIn.context(), null)));
            assertEquals("0d57f4426a5dd6218cc1086125cd6980", md5Of(resumed.fullPathAndName(StandIn.context(), null)));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            plain.stop(0);
        }
    }
}
