/*
 * Checks that the hot search tags on a subject's test-point screen rank test points by how often
 * they are answered in the server's exam_answers table. The test adds answers, opens the screen
 * through open4Chapter from a bare parent activity, and reads the tags once they have loaded.
 */
package com.calraria.app.net;

import android.app.Activity;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.ExamTestPointListActivity;
import com.calraria.domin.entity.exam.ChapterItem;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import co.lujun.androidtagview.TagContainerLayout;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The exam hot search (SearchRepoImpl), shown on the test-point screen of a subject. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HotSearchTest {
    @Test
    public void theMostAnsweredTestPointsComeFirst() {
        StandInServer server = StandIn.start();
        StandIn.signIn();
        // three more answers to a question of 新颖性 put it ahead of the others
        for (int i = 0; i < 3; i++) {
            // A new object for each pass, so the table gains three separate rows for question
            // 2011.
            JsonObject answer = new JsonObject();
            answer.addProperty("uid", "1002");
            answer.addProperty("tid", 2011);
            answer.addProperty("exercisesType", 1);
            // The store is changed only inside StandIn.locked, as every store access in these
            // tests is.
            StandIn.locked(() -> server.store.table("exam_answers").add(answer));
        }
        // open4Chapter needs an activity to start from; the intent it starts is taken back with
        // getNextStartedActivity to build the real screen.
        Activity parent = Robolectric.buildActivity(Activity.class).setup().get();
        ExamTestPointListActivity.Companion.open4Chapter(parent,
                new ChapterItem(1, "法律职业资格", true, 0, 0, 0, 2), new ChapterItem(11, "民法", true, 0, 0, 1, 2));
        ExamTestPointListActivity screen = Robolectric.buildActivity(ExamTestPointListActivity.class,
                shadowOf(parent).getNextStartedActivity()).setup().get();

        TagContainerLayout hot = screen.findViewById(R.id.activity_exam_test_point_list_search_hot);
        // The tags arrive asynchronously; waiting for all four keeps the list comparison from
        // reading a partial list.
        StandIn.await(() -> hot.getTags().size() == 4);
        assertEquals(Arrays.asList("新颖性", "诉讼时效", "正当防卫", "善意取得"), hot.getTags());
    }
}
