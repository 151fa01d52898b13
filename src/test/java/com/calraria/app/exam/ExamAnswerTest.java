package com.calraria.app.exam;

import android.view.View;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.ExamChapterListActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** P5.6: answering questions, a right and a wrong answer, and the result. */
@RunWith(RobolectricTestRunner.class)
public class ExamAnswerTest {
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
        StandIn.await(() -> rows(list, listId) == 5);
        rowsWithText(list, listId, R.id.activity_exam_chapter_list_item_level_2_title, "民法").get(0).performClick();
        StandIn.await(() -> rows(list, listId) == 7);
        rowsWithText(list, listId, R.id.activity_exam_chapter_list_item_level_3_title, "民法总则").get(0)
                .findViewById(R.id.activity_exam_chapter_list_item_level_3_answer).performClick();
        QuestionScreen q = new QuestionScreen(start(next(chapters)));
        assertEquals("章节刷题", q.text(R.id.activity_exam_question_detail_title));
        StandIn.await(() -> q.pages() == 4);
        assertTrue(q.question(0).endsWith("1.八周岁以上的未成年人是："));

        q.pick(0, "B");   // right: the screen moves on
        StandIn.await(() -> q.current() == 1);
        assertEquals("B", q.answerLine(0));
        q.pick(1, "B");   // wrong: it stays, with the key and the note
        StandIn.await(() -> q.answered(1));
        assertEquals(1, q.current());
        assertEquals("A(已记录到错题本)", q.answerLine(1));
        assertEquals(2, count("exam_answers", a -> a.get("uid").getAsString().equals("1001")));
        assertEquals(1, count("exam_wrong", w -> w.get("uid").getAsString().equals("1001") && w.get("tid").getAsInt() == 2002));

        q.next();
        confirm();
        StandIn.await(q::resultShown);
        assertEquals("1", q.text(R.id.activity_exam_question_result_right));
        assertEquals("1", q.text(R.id.activity_exam_question_result_wrong));
        assertEquals("2", q.text(R.id.activity_exam_question_result_not));
    }
}
