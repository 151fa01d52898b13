/*
 * Exercises the correct-rate ranking in three steps: reaching it from the exam tab, what its pages
 * show, and its challenge. The first test finds the 刑法 row on the exam tab and opens the ranking
 * from it. It then checks the top row of two subject pages, ids 12 and 11, through top. It finally
 * checks that the challenge button opens the question screen with type 8 and subject 12. The
 * second test drives that same challenge (type 8, subject 12) through QuestionScreen, answering
 * every page rightly. The third test taps the challenge while the subjects are still unanswered
 * and expects nothing to be started. examTab is also used by ExamShortcutsTest and
 * ExamWrongBookTest.
 */
package com.calraria.app.exam;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.ExamCorrectRateListActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;
import com.calraria.app.mvp.exam.view.CorrectRateView;
import com.calraria.app.mvp.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;

/** A subject's correct-rate ranking, opened from the exam tab, and its challenge. */
@RunWith(RobolectricTestRunner.class)
public class ExamRankingTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void rankingOfTheChosenSubject() {
        MainActivity main = examTab();
        ViewGroup rows = main.findViewById(R.id.fragment_exam_portal_correct_rate_container);
        // Waits for the three subject rows of the correct-rate container.
        StandIn.await(() -> rows.getChildCount() == 3);
        View criminal = null;
        // Keeps the last row whose subject reads 刑法. If none does, criminal stays null and the
        // click below fails the test with a NullPointerException.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.fragment_exam_portal_correct_rate_item_subject).equals("刑法")) criminal = rows.getChildAt(i);
        }
        criminal.findViewById(R.id.fragment_exam_portal_correct_rate_item_rank_panel).performClick();
        ExamCorrectRateListActivity ranking = start(nextOf(main, ExamCorrectRateListActivity.class));
        TabLayout tabs = ranking.findViewById(R.id.activity_exam_correct_rate_list_tab);
        // getList holds one CorrectRateView per subject, so three tabs and three pages must both
        // be present.
        StandIn.await(() -> tabs.getTabCount() == 3 && ranking.getList().size() == 3);
        StandIn.await(() -> tabs.getSelectedTabPosition() == 1);   // 刑法, the subject tapped

        // Subject id 12 is the 刑法 page, the same id the challenge intent carries further down.
        View criminalTop = top(ranking, 12);
        assertEquals("老王", text(criminalTop, R.id.activity_exam_correct_rate_list_item_name1));
        assertEquals("33%", text(criminalTop, R.id.activity_exam_correct_rate_list_item_rate1));
        assertEquals("00'01'00", text(criminalTop, R.id.activity_exam_correct_rate_list_item_time1));
        View civilTop = top(ranking, 11);   // the better rate first, though it took longer
        assertEquals("阿敏", text(civilTop, R.id.activity_exam_correct_rate_list_item_name1));
        assertEquals("100%", text(civilTop, R.id.activity_exam_correct_rate_list_item_rate1));
        assertEquals("小周", text(civilTop, R.id.activity_exam_correct_rate_list_item_name2));
        assertEquals("75%", text(civilTop, R.id.activity_exam_correct_rate_list_item_rate2));

        ranking.findViewById(R.id.activity_exam_correct_rate_list_challenge).performClick();
        Intent challenge = nextOf(ranking, ExamQuestionDetailActivity.class);
        // Type 8 is the same value challengeAnsweredRightTopsTheRanking passes to
        // ExamQuestionDetailActivity.open.
        assertEquals(8, challenge.getIntExtra("type", 0));
        // getSerializableExtra returns an Object, so assertEquals(Object, Object) compares it with
        // a boxed Integer 12. A Long extra would fail this check.
        assertEquals(12, challenge.getSerializableExtra("questionSubjectId"));
    }

    @Test
    public void challengeAnsweredRightTopsTheRanking() {
        // follow runs the opener from a plain parent activity and builds the screen it starts.
        QuestionScreen q = new QuestionScreen(follow(p -> ExamQuestionDetailActivity.Companion.open(
                p, 8, 1, 12, null, null, null, null, null, null, null, null, null)));
        assertEquals("冲榜答题", q.text(R.id.activity_exam_question_detail_title));
        StandIn.await(() -> q.pages() == 3);
        // Each page is made current before it is answered, so the pager has that page to bind and
        // lay out.
        for (int i = 0; i < 3; i++) {
            q.pager().setCurrentItem(i);
            q.answer(i, true);
        }
        StandIn.await(q::resultShown);   // handed in by itself once all are answered
        assertEquals("1", q.text(R.id.activity_exam_question_result_top));
        assertEquals("3", q.text(R.id.activity_exam_question_result_right));
        assertEquals("恭喜冲榜成功，您已超越1名学员", q.text(R.id.activity_exam_question_result_tips));
        // Exactly one finished challenge row of user 1001 must exist.
        assertEquals(1, count("exam_challenges", c -> c.get("uid").getAsString().equals("1001")
                && c.get("finished").getAsBoolean()));
    }

    @Test
    public void challengeTappedBeforeTheSubjectsArrive() {
        // The screen is opened and tapped inside StandIn.locked, so the click lands before any
        // subject data arrives.
        ExamCorrectRateListActivity ranking = StandIn.locked(() -> {   // the stand-in answers nothing meanwhile
            ExamCorrectRateListActivity screen = follow(p -> ExamCorrectRateListActivity.Companion.open(p, 12));
            screen.findViewById(R.id.activity_exam_correct_rate_list_challenge).performClick();
            return screen;
        });
        // nextName returns null when no activity was started, or when the started intent has no
        // component.
        assertEquals(null, nextName(ranking));
    }

    /** The main screen on its exam tab. */
    static MainActivity examTab() {
        // Returns right after selecting the tab without waiting for any content; each caller waits
        // for the views it needs.
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.nav_exam);
        return main;
    }

    /** The first row (the top three) of the ranking page of a subject, once loaded. */
    private static View top(ExamCorrectRateListActivity ranking, int subjectId) {
        // Matches on v.item.getId() rather than on tab position.
        for (CorrectRateView v : ranking.getList()) {
            if (v.item.getId() != subjectId) continue;
            RecyclerView list = v.recyclerview;
            StandIn.await(() -> list.getAdapter().getItemCount() > 0);
            // Measures and lays out the list at 1080 by 1920. RecyclerView creates view holders
            // only during layout, so without this step findViewHolderForAdapterPosition returns
            // null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0).itemView;
        }
        // Reached only when no page has the given subject id.
        throw new AssertionError("no page for subject " + subjectId);
    }
}
