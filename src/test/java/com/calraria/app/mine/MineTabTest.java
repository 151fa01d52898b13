/*
 * A Robolectric test of the mine tab inside MainActivity, run on SDK 35 with a signed-in user. It
 * seeds one forum collection and one exam collection, switches the bottom navigation to the mine
 * tab, and checks the user's name and a collection count of 2. It then taps each entry in turn and
 * expects the next started activity to be the class mapped to that entry. Intents started before
 * the taps are drained first, so each check sees only the intent from its own tap.
 */
package com.calraria.app.mine;

import android.view.View;
import android.widget.TextView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * The mine tab shows the signed-in user with the number of its collections, and each of its
 * entries opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MineTabTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void mineTabShowsTheUserAndOpensEveryEntry() {
        // a collected post and a collected question
        StandIn.locked(() -> MineTestSupport.table("forum_collects").add(JsonParser.parseString("{\"uid\": 1001, \"tid\": 1001}")));
        StandIn.locked(() -> MineTestSupport.table("exam_collects").add(JsonParser.parseString("{\"uid\": \"1001\", \"id\": 2001, \"collectType\": 1}")));
        MainActivity main = MineTestSupport.open(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_mine);
        // tv_name may not exist until the tab has been built, so the await checks for null before
        // reading its text.
        StandIn.await(() -> main.findViewById(R.id.tv_name) != null
                && "思博同学".contentEquals(((TextView) main.findViewById(R.id.tv_name)).getText()));
        // One forum collection plus one exam collection gives 2.
        assertEquals("2", ((TextView) main.findViewById(R.id.usercenter_my_fav)).getText().toString());

        // A LinkedHashMap keeps the entries in the order they are put, so they are tapped in that
        // order.
        Map<Integer, String> entries = new LinkedHashMap<>();
        entries.put(R.id.btn_setting, "com.calraria.app.mvp.setting.SettingActivity");
        entries.put(R.id.btn_message, "com.calraria.app.mvp.mine.message.MyMessageActivity");
        entries.put(R.id.layout_post, "com.calraria.app.mvp.mine.post.MyPostsActivity");
        entries.put(R.id.layout_fav, "com.calraria.app.mvp.mine.collect.MyCollectActivity");
        entries.put(R.id.layout_attention, "com.calraria.app.mvp.mine.fans.MyAttentionActivity");
        entries.put(R.id.layout_fans, "com.calraria.app.mvp.mine.fans.MyFansActivity");
        entries.put(R.id.layout_authentication, "com.calraria.app.mvp.authentication.AuthenticationActivity");
        entries.put(R.id.fragment_my_course, "com.calraria.app.mvp.mine.course.MyCourseActivity");
        entries.put(R.id.fragment_user_live, "com.calraria.app.mvp.mine.MyLiveActivity");
        entries.put(R.id.fragment_user_coupon, "com.calraria.app.mvp.mine.coupon.MyCouponActivity");
        entries.put(R.id.fragment_user_center_download, "com.calraria.app.mvp.video.DownloadActivity");
        entries.put(R.id.fragment_correction_book, "com.calraria.app.mvp.exam.CorrectBookNewActivity");
        entries.put(R.id.fragment_user_feedback, "com.calraria.app.mvp.mine.feedback.FeedbackActivity");
        entries.put(R.id.fragment_user_help, "com.calraria.app.mvp.mine.HelpActivity");
        // Whatever the shell opened on its own (ads, coupons) is not the tab's doing.
        while (MineTestSupport.nextScreen(main) != null) { }
        for (Map.Entry<Integer, String> e : entries.entrySet()) {
            View entry = main.findViewById(e.getKey());
            entry.performClick();
            // Compares full class-name strings, so if a screen class is moved or renamed, this
            // check fails.
            assertEquals(e.getValue(), MineTestSupport.nextScreen(main));
        }
    }
}
