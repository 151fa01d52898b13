package com.calraria.app.school;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.school.SchoolFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** P7.1: the school tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTabTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void theSchoolTabShowsItsCourseTabsAndLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_school);
        SchoolFragment school = (SchoolFragment) main.getFragments().get(3);
        StandIn.await(() -> school.getView() != null && ((TabLayout) school.getView().findViewById(R.id.fragment_school_tab)).getTabCount() == 4);
        ViewPager pager = school.getView().findViewById(R.id.fragment_school_vp);
        RecyclerView free = school.getViews().get(0).findViewById(R.id.recyclerview);
        StandIn.await(() -> free.getAdapter().getItemCount() > 0);
        assertEquals(1, free.getAdapter().getItemCount());
    }
}
