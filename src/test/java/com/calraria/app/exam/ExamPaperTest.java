package com.calraria.app.exam;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.ExamPaperDetailActivity;
import com.calraria.app.mvp.exam.ExamPaperListActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.domin.entity.exam.ExamComplete;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Mock and past papers by category and subject; a paper's details, collected and uncollected. */
@RunWith(RobolectricTestRunner.class)
public class ExamPaperTest {
    @org.junit.Rule public final RxErrors rxErrors = new RxErrors();

    private static final int LIST = R.id.activity_exam_paper_list_recyclerview;

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    // an exams list of quizzes stays one when the system recreates its screen, so a row opens the quiz.
    @Test
    public void anExamsListKeepsItsTypeWhenRecreated() {
        // A host activity is needed so the fragment can be added and the activity recreated; the
        // fragment is looked up again by its "exams" tag because recreation builds a new instance.
        org.robolectric.android.controller.ActivityController<ExamPaperListActivity> host = controllerFor(p -> ExamPaperListActivity.Companion.open4Paper(p));
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ExamsFragment.Companion.instance(ExamComplete.Type.PROBLEM), "exams").commitNow();
        host.recreate();
        ExamsFragment again = (ExamsFragment) host.get().getSupportFragmentManager().findFragmentByTag("exams");
        assertEquals(ExamComplete.Type.PROBLEM, again.getType());
    }

    @Test
    public void mockAndPastPapers() {
        // The mock list starts with 2 category rows; unfolding "法律职业资格" adds a subject row (3),
        // "刑法" then adds its paper (4), and folding the category brings the count back to 2.
        ExamPaperListActivity mock = follow(p -> ExamPaperListActivity.Companion.open4Paper(p));
        View root = mock.getWindow().getDecorView();
        assertEquals("试卷列表", text(root, R.id.activity_exam_paper_list_title));
        later(500);
        StandIn.await(() -> rows(root, LIST) == 2);
        rowsWithText(root, LIST, R.id.activity_exam_paper_list_item_level_1_title, "法律职业资格").get(0).performClick();
        StandIn.await(() -> rows(root, LIST) == 3);
        rowsWithText(root, LIST, R.id.activity_exam_paper_list_item_level_2_title, "刑法").get(0).performClick();
        StandIn.await(() -> rows(root, LIST) == 4);
        rowsWithText(root, LIST, R.id.activity_exam_paper_list_item_level_3_title, "刑法模拟卷（一）").get(0).performClick();
        Intent detail = next(mock);
        assertEquals(ExamPaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(502, detail.getIntExtra("id", 0));
        // folding the category hides its subjects again
        rowsWithText(root, LIST, R.id.activity_exam_paper_list_item_level_1_title, "法律职业资格").get(0).performClick();
        StandIn.await(() -> rows(root, LIST) == 2);

        ExamPaperListActivity past = follow(p -> ExamPaperListActivity.Companion.open4HistoryPaper(p));
        View pastRoot = past.getWindow().getDecorView();
        assertEquals("真题列表", text(pastRoot, R.id.activity_exam_paper_list_title));
        later(500);
        // The past list has one category row; tapping rows 0 and then 1 unfolds down to row 2,
        // paper 501, whose intent also carries trueTopicType 1.
        StandIn.await(() -> rows(pastRoot, LIST) == 1);
        row(pastRoot, LIST, 0).performClick();
        StandIn.await(() -> rows(pastRoot, LIST) == 2);
        row(pastRoot, LIST, 1).performClick();
        StandIn.await(() -> rows(pastRoot, LIST) == 3);
        assertEquals("2023年法考真题（民法）", text(row(pastRoot, LIST, 2), R.id.activity_exam_paper_list_item_level_3_title));
        row(pastRoot, LIST, 2).performClick();
        Intent pastDetail = next(past);
        assertEquals(501, pastDetail.getIntExtra("id", 0));
        assertEquals(1, pastDetail.getIntExtra("trueTopicType", 0));
    }

    @Test
    public void paperDetailsCollectedAndStarted() {
        // The controller is kept so the test can later drive the screen's lifecycle by hand.
        org.robolectric.android.controller.ActivityController<ExamPaperDetailActivity> controller =
                controllerFor(p -> ExamPaperDetailActivity.Companion.open(p, 501, 1));
        ExamPaperDetailActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        later(500);
        StandIn.await(() -> text(root, R.id.activity_exam_paper_detail_paper_title).equals("2023年法考真题（民法）"));
        assertEquals("真题详情", text(root, R.id.activity_exam_paper_detail_title));
        assertEquals("4", text(root, R.id.activity_exam_paper_detail_paper_question_count));
        assertEquals("开始答题", text(root, R.id.activity_exam_paper_detail_start));

        collectToggle(root);
        // The toasts tell the two toggles apart: collecting adds one exam_collects row of
        // collectType 2 for paper 501 and user 1001, and the second tap removes it.
        StandIn.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("exam_collects", c -> c.get("uid").getAsString().equals("1001")
                && c.get("id").getAsInt() == 501 && c.get("collectType").getAsInt() == 2));
        collectToggle(root);
        StandIn.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count("exam_collects", c -> c.get("uid").getAsString().equals("1001")));

        root.findViewById(R.id.activity_exam_paper_detail_start).performClick();
        Intent answer = next(screen);
        assertEquals(ExamQuestionDetailActivity.class.getName(), answer.getComponent().getClassName());
        // back from answering, the details and comments load again
        controller.pause().stop().restart().start().resume();
        later(500);
        StandIn.idle(500);
        assertEquals("2023年法考真题（民法）", text(root, R.id.activity_exam_paper_detail_paper_title));
    }

    @Test
    public void menuTappedBeforeTheDetailsArrive() {
        ExamPaperDetailActivity screen = follow(p -> ExamPaperDetailActivity.Companion.open(p, 501, 1));
        View root = screen.getWindow().getDecorView();
        root.findViewById(R.id.activity_exam_paper_detail_more).performClick();   // the details load 500 ms after the screen shows
        later(500);
        // The early menu tap must not stop the details from arriving and showing.
        StandIn.await(() -> text(root, R.id.activity_exam_paper_detail_paper_title).equals("2023年法考真题（民法）"));
    }

    /** Opens the paper's menu and taps its collect entry. */
    private static void collectToggle(View root) {
        root.findViewById(R.id.activity_exam_paper_detail_more).performClick();
        // The popup is the latest one seen by Robolectric's application shadow, so it has to be
        // the menu the tap just opened.
        PopupWindow menu = shadowOf((android.app.Application) StandIn.context()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.popup_mix_list_collect).performClick();
    }
}
