/*
 * Seeds two answers in chapter "1", opens the chapter list and unfolds the "民法" subject. It then
 * checks the "民法总则" chapter's total, progress and reset button, that its answer button opens the
 * question screen, and that a confirmed reset clears the user's answers and hides the reset
 * button. chapterRow looks the chapter up by title each time it is called, so each check sees the
 * row as the list shows it then.
 */
package com.calraria.app.exam;

import android.content.Intent;
import android.view.View;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.ExamChapterListActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;

/** A subject's chapters with the user's progress, reset to nothing. */
@RunWith(RobolectricTestRunner.class)
public class ExamChapterTest {
    @org.junit.Rule public final RxErrors rxErrors = new RxErrors();

    private static final int LIST = R.id.activity_exam_chapter_list_recyclerview;

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void chaptersShowProgressAndResetIt() {
        // Two answered questions out of the chapter's four give the "已做2/4" progress and make the
        // reset button visible.
        answered(2001, "1", "B");
        answered(2003, "1", "A");
        ExamChapterListActivity screen = follow(p -> ExamChapterListActivity.Companion.open(p));
        later(500);
        StandIn.await(() -> rows(screen.getWindow().getDecorView(), LIST) == 5);
        View root = screen.getWindow().getDecorView();
        rowsWithText(root, LIST, R.id.activity_exam_chapter_list_item_level_2_title, "民法").get(0).performClick();
        StandIn.await(() -> rows(root, LIST) == 7);

        View chapter = chapterRow(root, "民法总则");
        assertEquals("共4题", text(chapter, R.id.activity_exam_chapter_list_item_level_3_total));
        assertEquals("已做2/4", text(chapter, R.id.activity_exam_chapter_list_item_level_3_progress_txt));
        assertEquals(View.VISIBLE, chapter.findViewById(R.id.activity_exam_chapter_list_item_level_3_reset).getVisibility());

        // answering opens the chapter's questions
        chapter.findViewById(R.id.activity_exam_chapter_list_item_level_3_answer).performClick();
        Intent answer = next(screen);
        assertEquals(ExamQuestionDetailActivity.class.getName(), answer.getComponent().getClassName());

        chapterRow(root, "民法总则").findViewById(R.id.activity_exam_chapter_list_item_level_3_reset).performClick();
        confirm();
        StandIn.await(() -> text(chapterRow(root, "民法总则"), R.id.activity_exam_chapter_list_item_level_3_progress_txt).equals("已做0/4"));
        assertEquals(0, count("exam_answers", a -> a.get("uid").getAsString().equals("1001")));
        assertEquals(View.GONE, chapterRow(root, "民法总则").findViewById(R.id.activity_exam_chapter_list_item_level_3_reset).getVisibility());
    }

    private static View chapterRow(View root, String name) {
        List<View> found = rowsWithText(root, LIST, R.id.activity_exam_chapter_list_item_level_3_title, name);
        // Fails with the chapter's name, rather than an index error, when no row matches.
        if (found.isEmpty()) throw new AssertionError("no chapter " + name);
        return found.get(0);
    }
}
