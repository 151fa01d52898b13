/*
 * Checks the user's course list, its progress filter, an expired purchase and the course search,
 * against data held by the StandIn server. setUp signs in and adds a progress row for uid 1001
 * (half of video 9001 in order 7001) before any screen opens, so the first load includes it.
 * titles() turns each search entry into "level:name", taking the course's composed name, else the
 * goods name, else the entry's title. That lets a whole result list be compared as one list of
 * strings.
 */
package com.calraria.app.school;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.mine.course.MyCourseActivity;
import com.calraria.app.mvp.mine.course.MyCourseSearchActivity;
import com.calraria.app.mvp.mine.course.adapter.CourseAdapter;
import com.calraria.app.mvp.video.VideoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My courses, filtered by how far I got, and searched with recommendations. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.signIn();
        // half of the first video of 知产入门课 (case 7001) watched
        JsonObject p = new JsonObject();
        p.addProperty("uid", "1001");
        p.addProperty("caseId", 7001);
        p.addProperty("courseId", 9001);
        p.addProperty("courseName", "什么是知识产权");
        p.addProperty("playDuration", 5000);
        p.addProperty("playProgress", 50);
        p.addProperty("updateTime", 1L);
        // The store is only touched through StandIn.locked, here as in the assertions of the other
        // tests.
        StandIn.locked(() -> server.store.table("school_progress").add(p));
    }

    private static <A extends android.app.Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type, new Intent(StandIn.context(), type)).setup().get();
    }

    /**
     * An entry with no course, goods or title gives e.g. "3:null", as the empty row does in the
     * search test.
     */
    private static List<String> titles(RecyclerView list) {
        CourseAdapter adapter = (CourseAdapter) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CourseAdapter.Entity e = adapter.getItem(i);
            out.add(e.getLevel() + ":" + (e.getCourse() != null ? e.getCourse().getComposeName()
                    : e.getGoods() != null ? e.getGoods().getGoodsName() : e.getTitle()));
        }
        return out;
    }

    @Test
    public void myCoursesListWhatIBoughtFilterByProgressAndOpenTheVideos() {
        MyCourseActivity mine = open(MyCourseActivity.class);
        RecyclerView list = mine.findViewById(R.id.activity_my_course_recyclerview);
        TextView filter = mine.findViewById(R.id.activity_my_course_all);
        // Two purchased courses; the first shows 25% learned.
        StandIn.await(() -> SchoolTestSupport.rows(list) == 2);
        assertEquals("全部课程 2", filter.getText().toString());
        TextView last = SchoolTestSupport.row(list, 1).findViewById(R.id.activity_my_course_item_last);
        TextView learned = SchoolTestSupport.row(list, 0).findViewById(R.id.activity_my_course_item_progress);
        assertEquals("25%", learned.getText().toString());

        // The filter opens a PopupWindow; its option popup_publish_list_2 leaves only the course
        // with recorded progress, and the label becomes 学习中 1.
        filter.performClick();
        PopupWindow statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        statuses.getContentView().findViewById(R.id.popup_publish_list_2).performClick();
        StandIn.await(() -> "学习中 1".contentEquals(filter.getText()));
        assertEquals(1, SchoolTestSupport.rows(list));
        assertEquals("上次学到: 什么是知识产权", ((TextView) SchoolTestSupport.row(list, 0).findViewById(R.id.activity_my_course_item_last)).getText().toString());

        // The row opens the video player at the order and video of the stored progress row, 7001
        // and 9001.
        SchoolTestSupport.row(list, 0).performClick();
        Intent video = SchoolTestSupport.next(mine);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(7001, video.getIntExtra("orderId", 0));
        assertEquals(9001, video.getIntExtra("videoId", 0));
    }

    @Test
    public void anExpiredCourseIsGreyedAndOpensNothing() {
        // A third purchase (order 7003, goods 2103) marked expired, added before the screen opens
        // so that it loads as row 2.
        JsonObject p = new JsonObject();
        p.addProperty("caseId", 7003);
        p.addProperty("uid", "1001");
        p.addProperty("goodsId", 2103);
        p.addProperty("expired", 1);
        StandIn.locked(() -> server.store.table("school_purchases").add(p));
        MyCourseActivity mine = open(MyCourseActivity.class);
        RecyclerView list = mine.findViewById(R.id.activity_my_course_recyclerview);
        StandIn.await(() -> SchoolTestSupport.rows(list) == 3);
        android.view.View expired = SchoolTestSupport.row(list, 2);
        assertEquals("已过期", ((TextView) expired.findViewById(R.id.activity_my_course_item_last)).getText().toString());
        expired.performClick();
        // next() returns null, so tapping the expired row started no screen.
        assertEquals(null, SchoolTestSupport.next(mine));
    }

    /**
     * Puts text in the field and sends an Enter key-down, which submits the search.
     */
    private static void search(MyCourseSearchActivity search, String text) {
        EditText input = search.findViewById(R.id.activity_my_course_search_input);
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchingMyCoursesShowsMatchesThenRecommendations() {
        MyCourseActivity mine = open(MyCourseActivity.class);
        mine.findViewById(R.id.activity_my_course_search).performClick();
        assertEquals(MyCourseSearchActivity.class.getName(), SchoolTestSupport.nextScreen(mine));
        // Robolectric does not launch the activity that was started, so the test builds the search
        // screen itself.
        MyCourseSearchActivity search = open(MyCourseSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.activity_my_course_search_recyclerview);

        // no course of mine matches: the empty row, then what the school offers for it
        search(search, "专利");
        StandIn.await(() -> titles(list).contains("0:你可能想找的课程"));
        // Level 0 rows are headings, 3 is the empty row, 1 is a matching course of mine and 2 a
        // recommended one, as the two expected lists show.
        assertEquals(Arrays.asList("0:我的课程", "3:null", "0:你可能想找的课程", "2:专利撰写进阶"), titles(list));

        search(search, "商标");
        StandIn.await(() -> titles(list).contains("1:商标注册实务") && titles(list).contains("0:你可能想找的课程"));
        assertEquals(Arrays.asList("0:我的课程", "1:商标注册实务", "0:你可能想找的课程", "2:商标注册实务"), titles(list));
    }
}
