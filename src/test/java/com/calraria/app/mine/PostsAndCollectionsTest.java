/*
 * Robolectric tests for the user's posts and collections screens, run on SDK 35 with user 1001
 * signed in. The first test seeds a post and a reply by 1001 and expects each on its own ViewPager
 * page: replies on page 0 and published posts on page 1. The second seeds a collected post and a
 * collected goods item, removes the post through delete mode, and then checks the goods tab. Seeds
 * go straight into the StandIn tables before the screen opens, so the first load sees them.
 */
package com.calraria.app.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.mine.collect.MyCollectActivity;
import com.calraria.app.mvp.mine.post.MyPostsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.calraria.app.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;

/** My posts and replies; my collections in four tabs, some removed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PostsAndCollectionsTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void myPostsAndRepliesAreListed() {
        // Copies post 1001 with deepCopy, so changing tid, authorId and title leaves the original
        // row as it was. The copy becomes post 1901 by user 1001.
        JsonObject mine = StandIn.locked(() -> rowOf("forum_posts", "tid", 1001).deepCopy());
        mine.addProperty("tid", 1901);
        mine.addProperty("authorId", 1001);
        mine.addProperty("title", "我的第一帖");
        StandIn.locked(() -> table("forum_posts").add(mine));
        JsonObject reply = new JsonObject();
        reply.addProperty("postId", 5901);
        reply.addProperty("tid", 1001);
        reply.addProperty("authorId", 1001);
        // The message is HTML. The row is expected to show its text without the p tags once
        // trimmed.
        reply.addProperty("message", "<p>我也来说两句</p>");
        reply.addProperty("postTime", System.currentTimeMillis());
        StandIn.locked(() -> table("forum_replies").add(reply));

        MyPostsActivity screen = open(MyPostsActivity.class);
        ViewPager pager = screen.findViewById(R.id.activity_my_post_vp);
        View replies = pager.getChildAt(0);
        StandIn.await(() -> rows(replies, R.id.view_post_recycler) == 1);
        View row = row(replies, R.id.view_post_recycler, 0);
        assertEquals("我也来说两句", ((TextView) row.findViewById(R.id.view_post_item_content)).getText().toString().trim());
        View published = pager.getChildAt(1);
        // The published-posts page uses a different recycler id from the replies page and expects
        // one row.
        StandIn.await(() -> rows(published, R.id.recyclerview) == 1);
    }

    @Test
    public void collectionsAreListedByKindAndRemoved() {
        JsonObject post = new JsonObject();
        post.addProperty("uid", 1001);
        post.addProperty("tid", 1002);
        StandIn.locked(() -> table("forum_collects").add(post));
        // mall_prefs stores the uid as a string and the collected goods ids as an array; goods
        // 2001 is seeded here.
        JsonObject prefs = new JsonObject();
        prefs.addProperty("uid", "1001");
        JsonArray goods = new JsonArray();
        goods.add(2001);
        prefs.add("collected", goods);
        StandIn.locked(() -> table("mall_prefs").add(prefs));

        MyCollectActivity screen = open(MyCollectActivity.class);
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> rows(root, R.id.fragment_collect_post_recyclerview) == 1);
        // Remove the collected post: edit, check it, delete, confirm.
        screen.findViewById(R.id.activity_collect_multi).performClick();
        row(root, R.id.fragment_collect_post_recyclerview, 0).findViewById(R.id.delete_ck).performClick();
        screen.findViewById(R.id.activity_collect_delete_submit).performClick();
        confirm();
        // The collected post must be gone from forum_collects, not just from the list.
        StandIn.await(() -> count("forum_collects", c -> num(c, "uid") == 1001) == 0);

        ((ViewPager2) screen.findViewById(R.id.activity_collect_vp)).setCurrentItem(3, false);
        // The goods page (the fourth) lists the collected service.
        View goodsPage = screen.getFragments().get(3).requireView();
        StandIn.await(() -> rows(goodsPage, R.id.fragment_collect_question_recyclerview) == 1);
    }
}
