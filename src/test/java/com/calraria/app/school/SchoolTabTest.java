/*
 * Drives the school tab of MainActivity, and the IndexSchoolFragment that pairs it with the exam
 * portal, against the default server routes. The first test selects the school item in the bottom
 * navigation and drains the intents the shell started, so that each later next call returns the
 * one a tap caused. It then walks the search tile, the four course pages, a live row and a course
 * row. The page helper switches the ViewPager and waits for rows, so each page check runs only
 * after its list has loaded. The second test hosts IndexSchoolFragment itself and checks that its
 * two text tabs move the ViewPager2 and swap the bold typeface.
 */
package com.calraria.app.school;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.live.LiveDetailActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.mallsearch.MallSearchActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The school tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTabTest {
    /**
     * No server field is kept, since these tests only read what the default routes serve.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list of the school tab's page at position, once it has rows. */
    private static RecyclerView page(SchoolFragment school, int position) {
        ((ViewPager) school.getView().findViewById(R.id.fragment_school_vp)).setCurrentItem(position);
        // The list is looked up in the fragment's own list of page views at the same position, not
        // through the ViewPager's children.
        RecyclerView list = school.getViews().get(position).findViewById(R.id.recyclerview);
        StandIn.await(() -> SchoolTestSupport.rows(list) > 0);
        return list;
    }

    // the school tab: the college home, then free, group-buy and discount courses and the lives
    @Test
    public void theSchoolTabShowsItsCourseTabsAndLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_school);
        // Fragment 3 of the main screen is cast to the school fragment. The await then covers both
        // its view being created and its four tabs being filled.
        SchoolFragment school = (SchoolFragment) main.getFragments().get(3);
        StandIn.await(() -> school.getView() != null && ((TabLayout) school.getView().findViewById(R.id.fragment_school_tab)).getTabCount() == 4);
        assertEquals(4, SchoolTestSupport.rows(school.getView().findViewById(R.id.fragment_school_grid)));
        // Without this drain, next(main) could return a page the shell started at launch instead
        // of the tile's search screen.
        SchoolTestSupport.forgetStarted(main);

        // the 课程搜索 tile searches the courses of its category
        SchoolTestSupport.row(school.getView(), R.id.fragment_school_grid, 2).performClick();
        // The search tile passes its category as the string 3 in the type extra. The search screen
        // built from that intent lists five results.
        Intent search = SchoolTestSupport.next(main);
        assertEquals("3", search.getStringExtra("type"));
        RecyclerView found = Robolectric.buildActivity(MallSearchActivity.class, search).setup().get().findViewById(R.id.recycle_view);
        StandIn.await(() -> SchoolTestSupport.rows(found) == 5);

        RecyclerView free = page(school, 0);
        assertEquals(1, SchoolTestSupport.rows(free));
        View course = SchoolTestSupport.row(free, 0);
        assertEquals("商标注册实务", text(course, R.id.fragment_school_index_course_item_title));
        assertEquals("免费", text(course, R.id.fragment_school_index_course_item_price));
        assertEquals("1.2万", text(course, R.id.fragment_school_index_course_item_view_count));

        RecyclerView group = page(school, 1);
        assertEquals(2, SchoolTestSupport.rows(group));
        assertEquals("79.00", text(SchoolTestSupport.row(group, 0), R.id.fragment_school_index_course_item_new_price));
        assertEquals("3人成团", text(SchoolTestSupport.row(group, 0), R.id.fragment_school_index_course_item_group_count));

        // the discount price follows from the course's rate: 5 and 7 tenths
        RecyclerView discount = page(school, 2);
        // At a rate of 5 tenths, 99.50 means a price of 199.00; at 7 tenths, 209.30 means 299.00.
        assertEquals("折后价¥99.50", text(SchoolTestSupport.row(discount, 0), R.id.fragment_school_index_course_item_discount_new_price));
        assertEquals("折后价¥209.30", text(SchoolTestSupport.row(discount, 1), R.id.fragment_school_index_course_item_discount_new_price));
        assertEquals("未开始", text(SchoolTestSupport.row(discount, 1), R.id.fragment_school_index_course_item_status));

        // lives on air first, then those to come, then replays; the one under review is not listed
        RecyclerView lives = page(school, 3);
        assertEquals(3, SchoolTestSupport.rows(lives));
        assertEquals("直播中", text(SchoolTestSupport.row(lives, 0), R.id.school_live_item_status));
        assertEquals("未开始", text(SchoolTestSupport.row(lives, 1), R.id.school_live_item_status));
        assertEquals("回看", text(SchoolTestSupport.row(lives, 2), R.id.school_live_item_status));
        // Row 1 is the live that has yet to start, and its tap carries id 3001 to
        // LiveDetailActivity.
        SchoolTestSupport.row(lives, 1).performClick();
        Intent live = SchoolTestSupport.next(main);
        assertEquals(LiveDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(3001, live.getIntExtra("id", 0));

        // a course opens its service page
        course.performClick();
        // The course row taken from page 0 still opens ServiceInfoActivity after paging away, with
        // service id 2102.
        Intent opened = SchoolTestSupport.next(main);
        assertEquals(2102, opened.getIntExtra("PARAM_SERVICE_ID", 0));
        ServiceInfoActivity service = Robolectric.buildActivity(ServiceInfoActivity.class, opened).setup().get();
        // The service info arrives asynchronously, so the title is read only once getServiceInfo
        // is non-null.
        StandIn.await(() -> service.getServiceInfo() != null);
        assertEquals("商标注册实务", service.getServiceInfo().getBaseInfo().getTitle());
    }

    // the page that puts the school and the question bank side by side, wherever it is hosted
    @Test
    public void theSchoolAndExamPageSwitchesBetweenTheTwo() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexSchoolFragment index = new IndexSchoolFragment();
        // commitNow attaches the fragment synchronously, so its child fragments and view can be
        // read on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        SchoolFragment school = (SchoolFragment) index.getFragments().get(0);
        assertTrue(index.getFragments().get(1) instanceof ExamPortalFragment);
        StandIn.await(() -> school.getView() != null && ((TabLayout) school.getView().findViewById(R.id.fragment_school_tab)).getTabCount() == 4);

        ViewPager2 pages = index.getView().findViewById(R.id.fragment_index_school_vp);
        TextView schoolTab = index.getView().findViewById(R.id.fragment_index_school_tab_school);
        TextView examTab = index.getView().findViewById(R.id.fragment_index_school_tab_exam);
        // A tap on a tab sets the page and bolds that tab, while the other tab returns to the
        // default typeface.
        examTab.performClick();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(Typeface.DEFAULT_BOLD, examTab.getTypeface());
        assertEquals(Typeface.DEFAULT, schoolTab.getTypeface());
        schoolTab.performClick();
        assertEquals(0, pages.getCurrentItem());
        assertEquals(Typeface.DEFAULT_BOLD, schoolTab.getTypeface());
    }
}
