/*
 * Robolectric tests for the follow screens: searching for users, the users that 1001 follows, and
 * 1001's fans, run on SDK 35 with user 1001 signed in. A follow link is a plain row in
 * forum_follows holding uid (the follower) and careUid (the one followed), with an optional time.
 * The tests add these rows through follow and check them through follows. Followed shops are kept
 * apart, in mall_prefs, as a caredShops array under a string uid.
 */
package com.calraria.app.mine;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.mine.fans.MyAttentionActivity;
import com.calraria.app.mvp.mine.fans.MyFansActivity;
import com.calraria.app.mvp.mine.fans.MyFansSearchActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.calraria.app.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;

/** Whom I follow and unfollowing, my fans, and finding a user to follow. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FollowsTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    /**
     * Adds one forum_follows row in which uid follows careUid, and returns that row. A time of 0
     * or less leaves the time field out.
     */
    private static JsonObject follow(int uid, int careUid, long time) {
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid);
        f.addProperty("careUid", careUid);
        if (time > 0) f.addProperty("time", time);
        StandIn.locked(() -> table("forum_follows").add(f));
        return f;
    }

    /**
     * Returns true when at least one row links uid to careUid, so duplicate rows still count as a
     * single follow.
     */
    private static boolean follows(int uid, int careUid) {
        return count("forum_follows", f -> num(f, "uid") == uid && num(f, "careUid") == careUid) > 0;
    }

    @Test
    public void searchesAUserAndFollowsThem() {
        MyFansSearchActivity screen = open(MyFansSearchActivity.class);
        // Before any search, the recommended list fills with four rows.
        StandIn.await(() -> rows(screen.getWindow().getDecorView(), R.id.activity_my_fans_search_commend_recyclerview) == 4);
        EditText input = screen.findViewById(R.id.activity_my_fans_search_input);
        input.setText("晨曦");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> rows(root, R.id.activity_my_fans_search_recyclerview) == 1);
        View found = row(root, R.id.activity_my_fans_search_recyclerview, 0);
        assertEquals("晨曦", ((TextView) found.findViewById(R.id.activity_my_fans_view_item_name)).getText().toString());
        found.findViewById(R.id.activity_my_fans_view_item_attention).performClick();
        // The follow is proven in the store: a row from 1001 to 9002 appears.
        StandIn.await(() -> follows(1001, 9002));
    }

    @Test
    public void listsWhomIFollowAndUnfollows() {
        // 1001 follows 9002 with no time, and shop 501 is seeded in caredShops, so each of the
        // screen's two lists expects one row.
        follow(1001, 9002, 0);
        JsonObject prefs = new JsonObject();
        prefs.addProperty("uid", "1001");
        JsonArray shops = new JsonArray();
        shops.add(501);
        prefs.add("caredShops", shops);
        StandIn.locked(() -> table("mall_prefs").add(prefs));

        MyAttentionActivity screen = open(MyAttentionActivity.class);
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> rows(root, R.id.activity_my_fans_view_recycler) == 1 && rows(root, R.id.activity_attention_shop_recycler) == 1);
        View person = row(root, R.id.activity_my_fans_view_recycler, 0);
        assertEquals("已关注", ((TextView) person.findViewById(R.id.activity_my_fans_view_item_attention)).getText().toString());
        person.findViewById(R.id.activity_my_fans_view_item_attention).performClick();
        // The unfollow asks for confirmation. Once it is confirmed, the link must leave both the
        // store and the list.
        confirm();
        StandIn.await(() -> !follows(1001, 9002) && rows(root, R.id.activity_my_fans_view_recycler) == 0);
    }

    @Test
    public void listsMyFansAndTheNewOnes() {
        // 9001 followed just now and 9003 thirty days ago (30 × 24 × 3600 × 1000 ms back), and
        // 1001 follows 9001 back. Only 9001 falls within the last seven days.
        follow(9001, 1001, System.currentTimeMillis());
        follow(9003, 1001, System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        follow(1001, 9001, 0);
        MyFansActivity screen = open(MyFansActivity.class);
        ViewPager pager = screen.findViewById(R.id.activity_my_fans_vp);
        // Page 0 holds the fans of the last seven days, page 1 all fans.
        StandIn.await(() -> rows(pager.getChildAt(0), R.id.activity_my_fans_view_recycler) == 1
                && rows(pager.getChildAt(1), R.id.activity_my_fans_view_recycler) == 2);
        // The one recent fan is 9001. Because 1001 follows it back, its button reads 已关注.
        View mutual = row(pager.getChildAt(0), R.id.activity_my_fans_view_recycler, 0);
        assertEquals("青松", ((TextView) mutual.findViewById(R.id.activity_my_fans_view_item_name)).getText().toString());
        assertEquals("已关注", ((TextView) mutual.findViewById(R.id.activity_my_fans_view_item_attention)).getText().toString());
    }
}
