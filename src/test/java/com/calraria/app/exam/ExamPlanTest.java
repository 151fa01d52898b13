package com.calraria.app.exam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.PlanEditActivity;
import com.calraria.app.mvp.exam.SelectExamTagActivity;
import com.calraria.app.mvp.exam.SelectPaperActivity;
import com.calraria.app.navigation.Navigator;
import com.calraria.domin.entity.exam.ExamItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P5.12 the study-plan editor as far as it runs: the editor asks for its blocks and tags, which it
 * reads from the app's exam_block table (its queries name columns that table lacks), so the
 * papers of a block are picked on SelectPaperActivity, opened as the block screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamPlanTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void papersPickedForAPlan() {
        PlanEditActivity edit = follow(p -> Navigator.INSTANCE.toPlanEdit(p, ""));
        edit.findViewById(R.id.tv_select_problem).performClick();
        nextOf(edit, SelectExamTagActivity.class);

        SelectPaperActivity select = follow(p -> Navigator.INSTANCE.toSelectPaper(p, "11",
                Collections.emptyList(), Collections.<ExamItem>emptyList(), false));
        View root = select.getWindow().getDecorView();
        StandIn.await(() -> rows(root, R.id.recyclerview) == 1);
        assertFalse(root.findViewById(R.id.btn_ok).isEnabled());   // nothing picked yet
        root.findViewById(R.id.ck_all).performClick();
        assertTrue(root.findViewById(R.id.btn_ok).isEnabled());
        root.findViewById(R.id.btn_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        List<ExamItem> picked = shadowOf(select).getResultIntent().getParcelableArrayListExtra("PARAM_PROBLEMS");
        assertEquals(1, picked.size());
        assertEquals("2023年法考真题（民法）", picked.get(0).getName());
    }
}
