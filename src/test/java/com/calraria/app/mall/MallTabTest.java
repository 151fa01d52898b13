/*
 * Shows the mall tab inside MainActivity. It checks the site name, service list and category grid
 * the tab loads, what its search box, category tiles and site switcher start, and how a site
 * picked in SiteChangeActivity comes back. The switcher's result is handed to the main screen by
 * hand with receiveResult, built from the code and intent the switcher set. The second test edits
 * the seeded site data before the screen is built, to cover the case where no site is current.
 */
package com.calraria.app.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.mall.MallFragment;
import com.calraria.app.mvp.mall.SiteChangeActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.calraria.app.mvp.mallsearch.MallSearchActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calraria.app.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mall tab of the main screen and its site switcher. */
@RunWith(RobolectricTestRunner.class)
public class MallTabTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    // the current site's categories and services; another site replaces them
    @Test
    public void theMallTabShowsTheSiteAndItsServicesAndAnotherSiteReplacesThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_mall);
        // The mall tab's fragment is at index 2 of the main screen's fragment list.
        MallFragment mall = (MallFragment) main.getFragments().get(2);
        RecyclerView list = mall.getView().findViewById(R.id.recyclerview);
        RecyclerView grid = mall.getView().findViewById(R.id.fragment_mall_grid);
        // The service list and the category grid load separately, so the wait covers both counts.
        await(() -> rows(list) == 3 && rows(grid) == 3);
        assertEquals("北京站", text(mall.getView(), R.id.fragment_mall_site_name));
        assertEquals("商标注册(快速)", text(row(list, 0), R.id.tv_title));
        assertEquals("严选商品", text(row(list, 1), R.id.tv_shop_name1));
        forgetStarted(main);

        // the search box opens the search on the current site
        mall.getView().findViewById(R.id.et_search).performClick();
        Intent search = next(main);
        // The search box does not search in place: a click starts MallSearchActivity.
        assertEquals(MallSearchActivity.class.getName(), search.getComponent().getClassName());

        // a category tile searches its category
        row(grid, 0).performClick();
        // Category tile 0 opens a search limited to its category, which finds the one matching
        // service.
        MallSearchActivity category = open(MallSearchActivity.class, next(main));
        RecyclerView found = category.findViewById(R.id.recycle_view);
        await(() -> rows(found) == 1);
        assertEquals("商标注册(快速)", text(row(found, 0), R.id.tv_title));

        // the site switcher lists the sites; the one tapped comes back and its services load
        mall.getView().findViewById(R.id.fragment_mall_change_site).performClick();
        Intent change = next(main);
        SiteChangeActivity sites = open(SiteChangeActivity.class, change);
        RecyclerView siteList = sites.findViewById(R.id.recyclerview);
        assertEquals(3, rows(siteList));
        row(siteList, 1).findViewById(R.id.activity_site_change_item_text).performClick();
        // A site tap ends the switcher with result code 9999, and that result is then passed on to
        // main.
        assertEquals(9999, shadowOf(sites).getResultCode());
        shadowOf(main).receiveResult(change, shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
        // The new site's name and its two services and two categories replace the old ones; the
        // wait covers all three.
        await(() -> "上海站".equals(text(mall.getView(), R.id.fragment_mall_site_name)) && rows(list) == 2 && rows(grid) == 2);
        assertEquals("作品版权登记", text(row(list, 1), R.id.tv_title));
    }

    // with no site flagged as current, the first site is taken, shown, and its services load
    @Test
    public void withNoCurrentSiteTheFirstSiteIsShownAndItsServicesLoad() {
        // The flag is changed under the store's lock and before MainActivity is built, so the
        // first load already sees it.
        StandIn.locked(() -> find("mall_sites", "id", 1).addProperty("isCurrent", 2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_mall);
        MallFragment mall = (MallFragment) main.getFragments().get(2);
        RecyclerView list = mall.getView().findViewById(R.id.recyclerview);
        await(() -> rows(list) == 3);
        // The first site is shown, and its three services load as in the default case.
        assertEquals("北京站", text(mall.getView(), R.id.fragment_mall_site_name));
    }
}
