/*
 * Seeds one study plan for user 1001 directly into the exam_user_plans table and reaches it
 * through the mine tab's plan banner. The test then walks the editor flow one screen at a time,
 * using each screen's started intent to build the next: plan editor, tag picker, paper picker. The
 * tag picker hands its block and tag to the paper list. The test ends by checking the result the
 * paper list returns.
 */
package com.calraria.app.exam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.PlanEditActivity;
import com.calraria.app.mvp.exam.SelectExamTagActivity;
import com.calraria.app.mvp.exam.SelectPaperActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.domin.entity.exam.ExamItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The study-plan editor: the mine tab shows the user's plans and stores the blocks and tags
 * (exam_block), its last card opens the editor, and the papers are picked under a block and tag.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamPlanTest {
    /**
     * Runs before each test, so every test starts after StandIn.start and StandIn.signIn.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void papersPickedForAPlan() {
        // Sets start to now plus 86_400_000 ms, which is exactly 24 hours ahead. The timestamp is
        // concatenated into the JSON text rather than added as a property.
        StandIn.locked(() -> table("exam_user_plans").add(JsonParser.parseString("{\"uid\": \"1001\", \"puId\": \"9001\", \"planId\": \"0\","
                + " \"name\": \"民法冲刺\", \"dailyNum\": 2, \"days\": 30, \"tids\": [2001], \"start\": "
                + (System.currentTimeMillis() + 86_400_000L) + "}")));   // starts tomorrow: its card offers 修改计划
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_mine);
        // The banner is looked up inside the user-center scroll view, because a view with the same
        // banner_plan id also sits on the exam portal.
        BGABanner banner = main.findViewById(R.id.fragment_user_center_scroll).findViewById(R.id.banner_plan);
        StandIn.await(() -> banner.getItemCount() == 2);   // the plan and the card that adds one
        banner.getItemView(0).findViewById(R.id.make_plan).performClick();   // 修改计划 opens the plan
        // The banner click below must start PlanEditActivity; nextOf fails the test if it does
        // not.
        PlanEditActivity plan = start(nextOf(main, PlanEditActivity.class));
        // The plan name field fills in asynchronously, so the test waits for it to read the seeded
        // name.
        StandIn.await(() -> text(plan.getWindow().getDecorView(), R.id.et_plan_name).equals("民法冲刺"));
        // Item 1 is the last card, the one that adds a plan.
        banner.getItemView(1).performClick();
        PlanEditActivity edit = start(nextOf(main, PlanEditActivity.class));
        // Waits for the recommendations to load before opening the tag picker from this fresh
        // editor.
        StandIn.await(() -> ((ViewGroup) edit.findViewById(R.id.recommend_container)).getChildCount() > 0);
        edit.findViewById(R.id.tv_select_problem).performClick();
        SelectExamTagActivity tags = start(nextOf(edit, SelectExamTagActivity.class));
        View tagRoot = tags.getWindow().getDecorView();
        StandIn.await(() -> rows(tagRoot, R.id.block_list) == 4);   // 随机题 and the three subjects
        row(tagRoot, R.id.block_list, 1).performClick();   // 民法
        // get(0) throws IndexOutOfBoundsException if no bound row of the column list reads 诉讼时效.
        rowsWithText(tagRoot, R.id.column_list, R.id.tv_tag_name, "诉讼时效").get(0).performClick();
        tagRoot.findViewById(R.id.btn_ok).performClick();

        SelectPaperActivity select = start(nextOf(tags, SelectPaperActivity.class));
        View root = select.getWindow().getDecorView();
        StandIn.await(() -> rows(root, R.id.recyclerview) == 1);
        assertFalse(root.findViewById(R.id.btn_ok).isEnabled());   // nothing picked yet
        // The list holds exactly one paper, so selecting all picks that single paper.
        root.findViewById(R.id.ck_all).performClick();
        assertTrue(root.findViewById(R.id.btn_ok).isEnabled());
        root.findViewById(R.id.btn_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The picked papers come back as the parcelable list extra PARAM_PROBLEMS in the result
        // intent.
        List<ExamItem> picked = shadowOf(select).getResultIntent().getParcelableArrayListExtra("PARAM_PROBLEMS");
        assertEquals(1, picked.size());
        assertEquals("2023年法考真题（民法）", picked.get(0).getName());
    }
}
