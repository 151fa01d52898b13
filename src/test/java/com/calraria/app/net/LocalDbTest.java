/*
 * Exercises the Room database that AppModule.provideDataBase opens, through its DAOs alone, with
 * no server involved. Video rows are looked up by video id and user. The test checks per-user
 * totals, the list still downloading, counts by goods, deletion, and moving rows from one user to
 * another. Exam blocks and search history are read back with raw SQL through strings, so the
 * assertions see the tables as written. The helpers build items and sort ids so that DAO row order
 * does not matter.
 */
package com.calraria.app.net;

import android.database.Cursor;

import com.calraria.app.StandIn;
import com.calraria.app.di.modules.AppModule;
import com.calraria.app.mvp.video.entity.VideoItem;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.db.VideoDao;
import com.calraria.domin.entity.publish.BlockItem;
import com.calraria.domin.entity.search.SearchHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The Room database as the app opens it (AppModule.provideDataBase): the video downloads
 * kept per user, and the exam block and search history tables through the writes that run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocalDbTest {
    private AppDataBase db;

    @Before
    public void setUp() {
        // Opened as the app's Dagger module opens it, so the tests use the app's own table
        // definitions.
        db = new AppModule().provideDataBase(StandIn.context());
    }

    @Test
    public void downloadsAreKeptPerUser() {
        VideoDao dao = db.videoDao();
        // Rows for u1 have lengths 100, 50 and 30, and only video 2 has completed set to 0; u2
        // holds video 1 with length 500.
        dao.insert(video("u1", 1, 10, 1, 100));
        dao.insert(video("u1", 2, 10, 0, 50));
        dao.insert(video("u1", 3, 11, 1, 30));
        dao.insert(video("u2", 1, 10, 1, 500));

        // 100 + 50 + 30 = 180; u2's 500 is not counted.
        assertEquals(180L, (long) dao.getUsedTotal("u1"));
        assertEquals(Collections.singletonList(2), ids(dao.getDownloadingList("u1")));
        // u1 has two goods-10 rows (videos 1 and 2), but only video 1 is completed, and the
        // expected count is 1.
        assertEquals(1, (int) dao.getVideoCountByGoodsId(10, "u1"));

        // Only u1's rows go; u2's video 1 survives for the uid move below.
        dao.deleteList(Arrays.asList(1, 2), "u1");
        assertNull(dao.getVideoByVideoId(1, "u1"));
        assertNull(dao.getVideoByVideoId(2, "u1"));
        assertNotNull(dao.getVideoByVideoId(3, "u1"));

        // the rows of one id move to the other (DownloadManager.replaceUid)
        dao.updateUid("u2", "u1");
        assertNull(dao.getVideoByVideoId(1, "u2"));
        // After the move from u2 to u1, the 500-length row answers under u1.
        assertEquals(500L, dao.getVideoByVideoId(1, "u1").getCurrentLength());
    }

    @Test
    public void blocksAndSearchHistoryAreWrittenAndCleared() {
        db.examBlockDao().insert(Arrays.asList(block("b1", "专利法", 2), block("b2", "商标法", 1)));
        BlockItem renamed = block("b1", "专利代理实务", 2);
        // b1 keeps sort index 2 and only changes its name, so ordering by tag_sort_index gives b2
        // (1) before b1 (2).
        db.examBlockDao().update(renamed);
        assertEquals(Arrays.asList("商标法", "专利代理实务"),
                strings("select block_name from exam_block order by tag_sort_index"));
        db.examBlockDao().clear();
        assertEquals(0, strings("select block_name from exam_block").size());

        SearchHistory first = new SearchHistory("商标", 1L, SearchHistory.SearchType.POST);
        db.searchHistoryDao().insert(first);
        db.searchHistoryDao().insert(new SearchHistory("专利", 2L, SearchHistory.SearchType.PAPER));
        // Deleting by the inserted object removes only that keyword and leaves the other.
        db.searchHistoryDao().delete(Collections.singletonList(first));
        assertEquals(Collections.singletonList("专利"), strings("select keyword from search_history"));
        db.searchHistoryDao().clear();
        assertEquals(0, strings("select keyword from search_history").size());
    }

    private static VideoItem video(String user, int videoId, int goodsId, int completed, long length) {
        VideoItem item = new VideoItem();
        item.setUserId(user);
        item.setVideoId(videoId);
        item.setGoodsId(goodsId);
        item.setCompleted(completed);
        item.setCurrentLength(length);
        return item;
    }

    private static BlockItem block(String id, String name, int sortIndex) {
        return new BlockItem(id, name, true, BlockItem.BlockType.EXAM_BLOCK.getValue(), sortIndex, false,
                Collections.emptyList());
    }

    private static List<Integer> ids(List<VideoItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (VideoItem item : items) ids.add(item.getVideoId());
        // Sorting makes the comparison independent of the order the DAO returns.
        Collections.sort(ids);
        return ids;
    }

    private List<String> strings(String sql) {
        List<String> out = new ArrayList<>();
        // Reads the first column of each row; try-with-resources closes the cursor even if an
        // assertion's read fails.
        try (Cursor c = db.query(sql, null)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }
}
