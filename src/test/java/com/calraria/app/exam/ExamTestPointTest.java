/*
 * Covers the test-point list in two ways: reached through the chapter list for one subject, and
 * opened directly for all subjects. The first test seeds one answer of user 1001 so a point shows
 * progress. It then narrows and restores the list with a keyword search, and resets that point's
 * progress through a confirm dialog. Finally it taps the point's answer button and checks that the
 * question screen is started. The screens post work with a delay, so the tests advance the main
 * looper by 500 ms before waiting on rows.
 */
package com.calraria.app.exam;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.ExamChapterListActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;
import com.calraria.app.mvp.exam.ExamTestPointListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;

/** A subject's test points with progress, searched by keyword, reset, and answered. */
@RunWith(RobolectricTestRunner.class)
public class ExamTestPointTest {
    /**
     * A JUnit rule applied to every test in the class.
     */
    @org.junit.Rule public final RxErrors rxErrors = new RxErrors();

    private static final int LIST = R.id.activity_exam_test_point_list_recyclerview;
    private static final int TITLE = R.id.activity_exam_chapter_list_item_level_3_title;

    /**
     * Runs before each test, so each test begins signed in.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void testPointsOfASubject() {
        // Puts one answer of user 1001 into exam_answers, which gives the 诉讼时效 point its 已做1/2
        // progress.
        answered(2003, "2:tag:301", "C");
        ExamChapterListActivity chapters = follow(p -> ExamChapterListActivity.Companion.open4Testpoint(p));
        // later advances the main looper's clock 500 ms so the screen's delayed posts run.
        later(500);
        View chaptersRoot = chapters.getWindow().getDecorView();
        StandIn.await(() -> rows(chaptersRoot, R.id.activity_exam_chapter_list_recyclerview) == 5);
        rowsWithText(chaptersRoot, R.id.activity_exam_chapter_list_recyclerview,
                R.id.activity_exam_chapter_list_item_level_2_title, "民法").get(0).performClick();
        // next returns the last intent chapters started, and start builds that screen.
        ExamTestPointListActivity screen = start(next(chapters));
        View root = screen.getWindow().getDecorView();
        assertEquals("法律职业资格/民法", text(root, R.id.activity_exam_test_point_list_title));
        later(500);
        StandIn.await(() -> rows(root, LIST) == 2);
        View point = rowsWithText(root, LIST, TITLE, "诉讼时效").get(0);
        assertEquals("已做1/2", text(point, R.id.activity_exam_chapter_list_item_level_3_progress_txt));

        // a keyword narrows the list
        EditText input = root.findViewById(R.id.activity_exam_test_point_list_input);
        input.setText("善意");
        // The search runs on the editor action, not on the text change, so the action must be
        // fired by hand.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> rows(root, LIST) == 1);
        assertEquals("善意取得", text(row(root, LIST, 0), TITLE));

        // An empty keyword brings back both points.
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> rows(root, LIST) == 2);
        rowsWithText(root, LIST, TITLE, "诉讼时效").get(0)
                .findViewById(R.id.activity_exam_chapter_list_item_level_3_reset).performClick();
        confirm();
        // Resetting the point deletes every answer row of user 1001. That is the one seeded row,
        // so the count falls from 1 to 0.
        StandIn.await(() -> count("exam_answers", a -> a.get("uid").getAsString().equals("1001")) == 0);
        StandIn.await(() -> text(rowsWithText(root, LIST, TITLE, "诉讼时效").get(0),
                R.id.activity_exam_chapter_list_item_level_3_progress_txt).equals("已做0/2"));

        rowsWithText(root, LIST, TITLE, "诉讼时效").get(0)
                .findViewById(R.id.activity_exam_chapter_list_item_level_3_answer).performClick();
        Intent answer = next(screen);
        assertEquals(ExamQuestionDetailActivity.class.getName(), answer.getComponent().getClassName());
    }

    @Test
    public void testPointsOfEverySubject() {
        // Opened with no subject, the screen lists the points of every subject under the title
        // 考点刷题.
        ExamTestPointListActivity screen = follow(p -> ExamTestPointListActivity.Companion.open(p));
        View root = screen.getWindow().getDecorView();
        assertEquals("考点刷题", text(root, R.id.activity_exam_test_point_list_title));
        later(500);
        StandIn.await(() -> rows(root, LIST) == 4);
    }
}
