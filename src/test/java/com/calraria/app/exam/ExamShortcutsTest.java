/*
 * Taps each shortcut on the exam tab and reads the intent it starts. For each intent it checks the
 * flag, type or id that the target screen is opened with. The chapter and test-point shortcuts
 * both open ExamChapterListActivity, told apart only by isTestpoint. The two paper shortcuts
 * differ by type 1 and 2, and the question shortcuts by types 5, 6 and 7. The tip shortcut is then
 * followed into the post screen to check its title loads.
 */
package com.calraria.app.exam;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.ExamChapterListActivity;
import com.calraria.app.mvp.exam.ExamPaperListActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;
import com.calraria.app.mvp.home.BBSDetailActivity;
import com.calraria.app.mvp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.exam.ExamTestSupport.nextOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The exam tab's shortcuts, joined to the screens that serve them, open those screens. */
@RunWith(RobolectricTestRunner.class)
public class ExamShortcutsTest {
    /**
     * Runs before the test, so it begins signed in.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        MainActivity main = ExamRankingTest.examTab();
        ViewGroup practice = main.findViewById(R.id.fragment_exam_practice_container);
        ViewGroup fallible = main.findViewById(R.id.fragment_exam_ranking_container);
        // Both containers must have children, because the practice button and the wrong-question
        // row are taken from child 0 below.
        StandIn.await(() -> practice.getChildCount() > 0 && fallible.getChildCount() > 0);

        // The default of true means the check passes only when isTestpoint is present and false.
        assertFalse(click(main, main.findViewById(R.id.fragment_exam_chapter), ExamChapterListActivity.class).getBooleanExtra("isTestpoint", true));
        // The default of false means the check passes only when isTestpoint is present and true.
        assertTrue(click(main, main.findViewById(R.id.fragment_exam_test_point), ExamChapterListActivity.class).getBooleanExtra("isTestpoint", false));
        // With the default 0, a missing type extra fails the check.
        assertEquals(1, click(main, main.findViewById(R.id.fragment_exam_test_paper), ExamPaperListActivity.class).getIntExtra("type", 0));
        assertEquals(2, click(main, main.findViewById(R.id.fragment_exam_history_paper), ExamPaperListActivity.class).getIntExtra("type", 0));
        assertEquals(5, click(main, main.findViewById(R.id.fragment_exam_ranking_challenge), ExamQuestionDetailActivity.class).getIntExtra("type", 0));
        assertEquals(6, click(main, practice.getChildAt(0).findViewById(R.id.fragment_exam_portal_practice_item_btn), ExamQuestionDetailActivity.class).getIntExtra("type", 0));
        Intent oneQuestion = click(main, fallible.getChildAt(0), ExamQuestionDetailActivity.class);
        assertEquals(7, oneQuestion.getIntExtra("type", 0));
        // privateData must be one or more digits only.
        assertTrue(oneQuestion.getStringExtra("privateData").matches("\\d+"));
        Intent tip = click(main, main.findViewById(R.id.fragment_exam_portal_tips_item_info), BBSDetailActivity.class);
        assertEquals("1001", tip.getStringExtra("PARAM_POST_ID"));
        // Builds the post screen from the very intent the tip started, so PARAM_POST_ID 1001
        // drives what it loads.
        BBSDetailActivity post = Robolectric.buildActivity(BBSDetailActivity.class, tip).setup().get();
        StandIn.await(() -> "专代考试备考指南".equals(((TextView) post.findViewById(R.id.tv_title)).getText().toString()));
    }

    /** Taps a view of the main screen and hands back the intent of the screen it opened. */
    private static Intent click(MainActivity main, View view, Class<?> screen) {
        // nextOf then drains the started intents until it reaches one for screen, skipping any
        // others.
        view.performClick();
        return nextOf(main, screen);
    }
}
