/*
 * Checks the exam tab of the main screen against what StandIn serves. The first test waits for the
 * practice container to fill and checks that the tips view is visible. The second test seeds a
 * plan that starts now and reads its banner card. It then deletes the plan by long press and
 * confirmation, and checks both the table and the banner.
 */
package com.calraria.app.exam;

import android.view.View;
import android.view.ViewGroup;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.exam.ExamTestSupport.confirm;
import static com.calraria.app.exam.ExamTestSupport.table;
import static com.calraria.app.exam.ExamTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The exam tab of the main screen loads the question bank's home page and its plan cards. */
@RunWith(RobolectricTestRunner.class)
public class ExamPortalTest {
    /**
     * Runs before each test, so each test begins signed in.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    /**
     * Once nav_exam is selected, the practice container fills asynchronously. The wait checks for
     * null because the container is looked up again on each poll.
     */
    @Test
    public void examTabShowsThePortal() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_exam);
        StandIn.await(() -> {
            ViewGroup practice = main.findViewById(R.id.fragment_exam_practice_container);
            return practice != null && practice.getChildCount() > 0;
        });
        View tips = main.findViewById(R.id.fragment_exam_tips);
        assertTrue(tips.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPlanShowsAsACardAndALongPressDeletesIt() {
        // Two tids are given here, while ExamPlanTest's plan has one.
        JsonObject plan = JsonParser.parseString("{\"uid\": \"1001\", \"puId\": \"9001\", \"planId\": \"601\","
                + " \"name\": \"民法30天冲刺\", \"dailyNum\": 2, \"days\": 30, \"tids\": [2001, 2002]}").getAsJsonObject();
        // Start is set to the current time so the plan runs from today. That differs from
        // ExamPlanTest, whose plan starts tomorrow.
        plan.addProperty("start", System.currentTimeMillis());
        StandIn.locked(() -> table("exam_user_plans").add(plan));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_exam);
        BGABanner banner = main.findViewById(R.id.fragment_exam_portal_refresh).findViewById(R.id.banner_plan);
        StandIn.await(() -> banner.getItemCount() == 2);   // the plan and the card that adds one
        View card = banner.getItemView(0);
        // Expects the literal text 030天 for a 30-day plan that starts now.
        assertEquals("030天", text(card, R.id.fragment_exam_portal_schedule_item_date));
        assertEquals("民法", text(card, R.id.fragment_exam_portal_schedule_item_subject));

        // performLongClick returns true only if a long-click listener handled it, so this also
        // proves the card has one.
        assertTrue(card.performLongClick());
        confirm();   // the question, then the delete
        // Both conditions must hold: the plan row is gone from the table, and the banner is down
        // to its single add card.
        StandIn.await(() -> table("exam_user_plans").size() == 0 && banner.getItemCount() == 1);
    }
}
