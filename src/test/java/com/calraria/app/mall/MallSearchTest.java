/*
 * Opens MallSearchActivity the way the mall tab and the course market do, from a bare host
 * activity, and checks the results against the services the server holds. search types a keyword
 * and sends an Enter key-down to the search box, and the test relies on that to start the search.
 * Results arrive asynchronously, so each check first waits on row counts or on the empty view.
 */
package com.calraria.app.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.mallsearch.MallSearchActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Searching the mall's services. */
@RunWith(RobolectricTestRunner.class)
public class MallSearchTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    private static void search(MallSearchActivity screen, String keyword) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(keyword);
        // Only an ACTION_DOWN Enter event is sent; no key-up follows.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void aKeywordFindsTheSiteServicesAndARowOpensIt() {
        // as the mall tab's search box opens it, on site 1
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is started from host with site 1, and next(host) returns its intent so open
        // can build it.
        MallSearchActivity.Companion.openOnly(host, null, "1,2", true, 1, null);
        Intent opened = next(host);
        MallSearchActivity screen = open(MallSearchActivity.class, opened);
        RecyclerView list = screen.findViewById(R.id.recycle_view);

        search(screen, "专利");
        StandIn.await(() -> rows(list) > 0);
        View found = rowWith(list, R.id.tv_title, "发明专利申请");
        assertNotNull(found);
        // the course "专利撰写进阶" is of another market and not listed
        assertEquals(null, rowWith(list, R.id.tv_title, "专利撰写进阶"));
        found.performClick();
        Intent service = next(screen);
        assertEquals(ServiceInfoActivity.class.getName(), service.getComponent().getClassName());
        // The row opens ServiceInfoActivity for service 2002.
        assertEquals(2002, service.getIntExtra("PARAM_SERVICE_ID", 0));

        // nothing found: the empty view shows
        search(screen, "没有这种服务");
        // A keyword with no match shows the empty view and leaves the list with no rows.
        StandIn.await(() -> screen.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list));
    }

    // the course market's activity strip filters: a platform activity (the bargain), then packages
    @Test
    public void theCourseSearchFiltersByActivityAndPackage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // openAndSearch searches as soon as the screen opens, so results fill without typing.
        MallSearchActivity.Companion.openAndSearch(host, null, "3", false, 1, null);
        MallSearchActivity screen = open(MallSearchActivity.class, next(host));
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        RecyclerView strip = screen.findViewById(R.id.activity_mall_search_course_condition_activity);
        // Five courses and four strip entries must both load before a filter is tapped.
        StandIn.await(() -> rows(list) == 5 && rows(strip) == 4);

        // Strip entry 1 narrows the list to the one bargain course; entry 2 then narrows it to the
        // one package.
        row(strip, 1).findViewById(R.id.activity_mall_search_activity_item_title).performClick();
        StandIn.await(() -> rows(list) == 1);
        assertEquals("商标异议实务", text(row(list, 0), R.id.tv_title));
        row(strip, 2).findViewById(R.id.activity_mall_search_activity_item_title).performClick();
        StandIn.await(() -> rows(list) == 1 && "知产课程套餐".equals(text(row(list, 0), R.id.tv_title)));
    }
}
