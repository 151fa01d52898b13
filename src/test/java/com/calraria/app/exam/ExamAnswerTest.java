package com.calraria.app.exam;

import android.view.View;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.CorrectBookNewActivity;
import com.calraria.app.mvp.exam.ExamChapterListActivity;
import com.calraria.app.mvp.exam.ExamPaperDetailActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Answering questions, a right and a wrong answer, and the result. */
@RunWith(RobolectricTestRunner.class)
public class ExamAnswerTest {
    @org.junit.Rule public final RxErrors rxErrors = new RxErrors();

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void chapterPractice() {
        ExamChapterListActivity chapters = follow(p -> ExamChapterListActivity.Companion.open(p));
        later(500);
        View list = chapters.getWindow().getDecorView();
        int listId = R.id.activity_exam_chapter_list_recyclerview;
        // The chapter list first shows 5 rows, and tapping the "民法" subject unfolds it to 7, so
        // the "民法总则" chapter row exists only after that wait.
        StandIn.await(() -> rows(list, listId) == 5);
        rowsWithText(list, listId, R.id.activity_exam_chapter_list_item_level_2_title, "民法").get(0).performClick();
        StandIn.await(() -> rows(list, listId) == 7);
        rowsWithText(list, listId, R.id.activity_exam_chapter_list_item_level_3_title, "民法总则").get(0)
                .findViewById(R.id.activity_exam_chapter_list_item_level_3_answer).performClick();
        QuestionScreen q = new QuestionScreen(start(next(chapters)));
        assertEquals("章节刷题", q.text(R.id.activity_exam_question_detail_title));
        StandIn.await(() -> q.pages() == 4);
        assertTrue(q.question(0).endsWith("1.八周岁以上的未成年人是："));

        // A right answer moves the pager on, so the test waits for current() to reach 1; a wrong
        // one keeps the page and shows the key with the wrong-book note, so the test waits on
        // answered(1) instead.
        q.pick(0, "B");   // right: the screen moves on
        StandIn.await(() -> q.current() == 1);
        assertEquals("B", q.answerLine(0));
        q.pick(1, "B");   // wrong: it stays, with the key and the note
        StandIn.await(() -> q.answered(1));
        assertEquals(1, q.current());
        assertEquals("A(已记录到错题本)", q.answerLine(1));
        // Both answers are stored for user 1001, but only the wrong one, question 2002, goes into
        // the wrong-question book.
        assertEquals(2, count("exam_answers", a -> a.get("uid").getAsString().equals("1001")));
        assertEquals(1, count("exam_wrong", w -> w.get("uid").getAsString().equals("1001") && w.get("tid").getAsInt() == 2002));

        // Handing in needs the dialog's OK; of the 4 pages, 1 was right, 1 wrong and 2 left
        // undone.
        q.next();
        confirm();
        StandIn.await(q::resultShown);
        assertEquals("1", q.text(R.id.activity_exam_question_result_right));
        assertEquals("1", q.text(R.id.activity_exam_question_result_wrong));
        assertEquals("2", q.text(R.id.activity_exam_question_result_not));
    }

    @Test
    public void pastPaperSubmitted() {
        ExamPaperDetailActivity detail = follow(p -> ExamPaperDetailActivity.Companion.open(p, 501, 1));
        later(500);
        View root = detail.getWindow().getDecorView();
        StandIn.await(() -> text(root, R.id.activity_exam_paper_detail_paper_question_count).equals("4"));
        root.findViewById(R.id.activity_exam_paper_detail_start).performClick();
        QuestionScreen q = new QuestionScreen(start(next(detail)));
        assertEquals("真题刷题", q.text(R.id.activity_exam_question_detail_title));
        StandIn.await(() -> q.pages() == 4);
        assertEquals(View.VISIBLE, q.root.findViewById(R.id.activity_exam_question_detail_history_countdown_panel).getVisibility());

        q.answer(0, true);
        StandIn.await(() -> q.current() == 1);   // a timed paper moves on after any answer
        q.answer(1, false);
        StandIn.await(() -> q.current() == 2);
        // the key stays hidden until the paper is handed in
        assertEquals(View.GONE, q.page(1).findViewById(R.id.activity_exam_question_detail_view_analysis_panel).getVisibility());

        q.next();
        confirm();
        StandIn.await(q::resultShown);
        assertEquals("考试结果", q.text(R.id.activity_exam_question_result_title));
        assertEquals("1", q.text(R.id.activity_exam_question_result_right));
        assertEquals("1", q.text(R.id.activity_exam_question_result_wrong));
        assertEquals("2", q.text(R.id.activity_exam_question_result_not));
        assertEquals("查看结果", q.text(R.id.activity_exam_question_detail_next));
        // Only handing in marks a round submitted, so exactly one submitted paper round for user
        // 1001 is expected.
        assertEquals(1, count("exam_rounds", r -> r.get("uid").getAsString().equals("1001")
                && r.get("kind").getAsString().equals("paper") && r.get("submitted").getAsBoolean()));
    }

    @Test
    public void dailyPractice() {
        QuestionScreen q = new QuestionScreen(follow(p -> ExamQuestionDetailActivity.Companion.open(
                p, 6, 1, 12, null, null, null, null, null, null, null, null, null)));
        assertEquals("每日一练", q.text(R.id.activity_exam_question_detail_title));
        StandIn.await(() -> q.pages() == 3);
        // The first page shown need not be 0, so the test answers the current page and then moves
        // to the next one, or to the previous one when the current page is the last; with 3 pages
        // and current 2, it goes to 1.
        int first = q.current();
        q.answer(first, false);
        q.pager().setCurrentItem(first + 1 < q.pages() ? first + 1 : first - 1);   // a swipe
        q.answer(q.current(), true);
        q.next();
        confirm();
        StandIn.await(q::resultShown);
        assertEquals("1", q.text(R.id.activity_exam_question_result_right));
        assertEquals("1", q.text(R.id.activity_exam_question_result_wrong));
        assertEquals(1, count("exam_rounds", r -> r.get("uid").getAsString().equals("1001")
                && r.get("kind").getAsString().equals("daily") && r.get("submitted").getAsBoolean()));
    }

    @Test
    public void wrongQuestionsAnsweredRightLeaveTheBook() {
        wrong(2001);
        wrong(2007);
        CorrectBookNewActivity book = follow(p -> CorrectBookNewActivity.Companion.open(p));
        View root = book.getWindow().getDecorView();
        StandIn.await(() -> text(root, R.id.activity_correct_book_new_wrong_num).equals("2"));
        root.findViewById(R.id.activity_correct_book_new_all).performClick();
        QuestionScreen q = new QuestionScreen(start(next(book)));
        assertEquals("全部错题", q.text(R.id.activity_exam_question_detail_title));
        StandIn.await(() -> q.pages() == 2);
        // The tid of page 0 is read before answering, because the right answer removes it from
        // exam_wrong; the wrong answer on page 1 keeps its entry, leaving one row for the user.
        int first = q.tid(0);
        q.answer(0, true);
        StandIn.await(() -> q.current() == 1);
        q.answer(1, false);
        assertEquals(0, count("exam_wrong", w -> w.get("tid").getAsInt() == first));
        assertEquals(1, count("exam_wrong", w -> w.get("uid").getAsString().equals("1001")));
    }

    /** A question the signed-in user answered wrong today, in the stand-in's wrong-question book. */
    static void wrong(int tid) {
        com.google.gson.JsonObject w = new com.google.gson.JsonObject();
        w.addProperty("uid", "1001");
        w.addProperty("tid", tid);
        w.addProperty("count", 1);
        w.addProperty("time", System.currentTimeMillis());
        // Added under the store's lock so no request handler walks exam_wrong while it changes.
        StandIn.locked(() -> table("exam_wrong").add(w));
    }
}
