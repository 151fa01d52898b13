package com.calraria.app.exam;

import android.view.View;
import android.view.ViewGroup;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** P5.1: the exam tab of the main screen loads the question bank's home page. */
@RunWith(RobolectricTestRunner.class)
public class ExamPortalTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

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
}
