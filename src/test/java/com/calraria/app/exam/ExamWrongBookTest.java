/*
 * Seeds three wrong questions for user 1001 and ages the third one, then opens the wrong-question
 * book from the exam tab. It checks the totals and the folded category with its per-subject
 * counts. It turns off the setting that removes a question once it is answered right, and confirms
 * the change through the exam_settings store. It then clears the book through two confirm dialogs.
 */
package com.calraria.app.exam;

import android.view.View;
import android.widget.Switch;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.CorrectBookNewActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The wrong-question book from the exam tab: counts by subject, the removal setting, and clearing it. */
@RunWith(RobolectricTestRunner.class)
public class ExamWrongBookTest {
    /**
     * Holds the id of the book's recycler list, which the row and text lookups below search.
     */
    private static final int LIST = R.id.activity_correct_book_new_recyclerview;

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void reviewedAndCleared() {
        // The three calls add rows to exam_wrong in order, so index 2 below is the row for 2007.
        ExamAnswerTest.wrong(2001);
        ExamAnswerTest.wrong(2002);
        ExamAnswerTest.wrong(2007);
        // Setting that row's time to 0 keeps the total at 3 but leaves only 2 wrong questions for
        // today.
        StandIn.locked(() -> table("exam_wrong").get(2).getAsJsonObject().addProperty("time", 0L));   // an old one
        MainActivity main = ExamRankingTest.examTab();
        StandIn.await(() -> main.findViewById(R.id.fragment_exam_correction_book) != null);
        main.findViewById(R.id.fragment_exam_correction_book).performClick();
        CorrectBookNewActivity book = start(nextOf(main, CorrectBookNewActivity.class));
        View root = book.getWindow().getDecorView();
        StandIn.await(() -> text(root, R.id.activity_correct_book_new_wrong_num).equals("3"));
        assertEquals("今日错题 2 题", text(root, R.id.activity_correct_book_new_wrong_num_today));

        // one folded category; opened, its subjects with their counts
        assertEquals(1, rows(root, LIST));
        assertEquals("法律职业资格", text(row(root, LIST, 0), R.id.activity_correct_book_new_item_level1_title));
        row(root, LIST, 0).performClick();
        // The category row plus its two subject rows makes three rows.
        assertEquals(3, rows(root, LIST));
        assertEquals("2", text(rowsWithText(root, LIST, R.id.activity_correct_book_new_item_level2_title, "民法").get(0),
                R.id.activity_correct_book_new_item_level2_num));
        assertEquals("1", text(rowsWithText(root, LIST, R.id.activity_correct_book_new_item_level2_title, "刑法").get(0),
                R.id.activity_correct_book_new_item_level2_num));

        // the switch (remove a question once answered right) turned off, kept by the server
        Switch remove = root.findViewById(R.id.activity_correct_book_new_switch);
        // The setting starts on, so the switch must first show checked.
        StandIn.await(remove::isChecked);
        remove.performClick();
        // The setting is read straight from the StandIn server store. It changes to 2 once the
        // click reaches the server.
        StandIn.await(() -> settingOf1001() == 2);
        assertFalse(remove.isChecked());

        // two confirmations, then nothing is left
        root.findViewById(R.id.activity_correct_book_new_clear).performClick();
        confirm();
        // Gives the second dialog time to appear before it is confirmed.
        StandIn.idle(50);
        confirm();
        StandIn.await(() -> text(root, R.id.activity_correct_book_new_wrong_num).equals("0"));
        // Counts only the rows of user 1001, which the clear must have deleted.
        assertEquals(0, count("exam_wrong", w -> w.get("uid").getAsString().equals("1001")));
        assertEquals(View.VISIBLE, root.findViewById(R.id.activity_correct_book_new_empty).getVisibility());
    }

    /**
     * Reads user 1001's value from the exam_settings object in the store. It returns 1 when the
     * user has no entry, which is the switched-on default the test starts from.
     */
    private static int settingOf1001() {
        JsonObject settings = standin.server.StandInServer.get().store.object("exam_settings");
        return settings.has("1001") ? settings.get("1001").getAsInt() : 1;
    }
}
