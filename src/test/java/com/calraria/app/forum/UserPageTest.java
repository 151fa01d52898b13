package com.calraria.app.forum;

import static com.calraria.app.forum.ForumTestSupport.await;
import static com.calraria.app.forum.ForumTestSupport.confirm;
import static com.calraria.app.forum.ForumTestSupport.count;
import static com.calraria.app.forum.ForumTestSupport.follow;
import static com.calraria.app.forum.ForumTestSupport.num;
import static com.calraria.app.forum.ForumTestSupport.rows;
import static com.calraria.app.forum.ForumTestSupport.toast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.home.BBSDetailActivity;
import com.calraria.app.mvp.userpage.UserPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user's page: their posts and replies, following them and dropping them. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    @Before
    public void setUp() {
        // Fresh data must come first and the sign-in after it, so the follow requests run as the
        // signed-in user, whose uid the follows checks expect to be 1001.
        StandIn.start();
        StandIn.signIn();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
     * is absent.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // the author of a post: their posts and replies; follow them, then drop them after confirming.
    @Test
    public void anAuthorsPageListsTheirPostsAndCanBeFollowed() {
        // The post id is passed as a String extra. The author's name is awaited before the click
        // because it is filled in only after the post loads.
        Intent open = new Intent(StandIn.context(), BBSDetailActivity.class).putExtra("PARAM_POST_ID", "1002");
        BBSDetailActivity post = Robolectric.buildActivity(BBSDetailActivity.class, open).setup().get();
        await(() -> "晨曦".equals(text(post, R.id.activity_post_detail_user_name)));
        post.findViewById(R.id.activity_post_detail_user_name).performClick();
        UserPageActivity page = follow(post, UserPageActivity.class);

        await(() -> "晨曦".equals(text(page, R.id.activity_userpage_name)));
        assertEquals("(积分1200)", text(page, R.id.activity_userpage_desc));
        assertEquals("0 粉丝", text(page, R.id.activity_userpage_fans_count));
        ViewPager vp = page.findViewById(R.id.activity_userpage_vp);
        // The first pager page holds the posts list and the second the replies list. getChildAt(1)
        // relies on ViewPager's default offscreen limit of one, which keeps the second page
        // attached.
        RecyclerView posts = vp.getChildAt(0).findViewById(R.id.recyclerview);
        RecyclerView replies = vp.getChildAt(1).findViewById(R.id.recyclerview);
        // Both counts are awaited in one condition because the two lists load separately.
        await(() -> rows(posts) == 2 && rows(replies) == 2);

        assertEquals("关注", text(page, R.id.activity_userpage_attention));
        // The first click follows the author. The fan count goes from 0 to 1, and exactly one row
        // links the signed-in user 1001 to the author 9002.
        page.findViewById(R.id.activity_userpage_attention).performClick();
        await(() -> "已关注".equals(text(page, R.id.activity_userpage_attention)));
        assertEquals("关注成功", toast());
        assertEquals("1 粉丝", text(page, R.id.activity_userpage_fans_count));
        assertEquals(1, count("forum_follows", f -> num(f, "uid") == 1001 && num(f, "careUid") == 9002));

        // Clicking an author who is already followed asks for confirmation first. The row is
        // removed only after confirm() accepts it.
        page.findViewById(R.id.activity_userpage_attention).performClick();
        confirm();
        await(() -> "关注".equals(text(page, R.id.activity_userpage_attention)));
        assertEquals(0, count("forum_follows", f -> num(f, "uid") == 1001 && num(f, "careUid") == 9002));
    }

    // a user that is gone: the page fails to load, and the follow button does nothing.
    @Test
    public void theFollowButtonDoesNothingWhenThePageFailedToLoad() {
        // Unlike the post id above, userId is an int extra. 99999 matches no user.
        Intent open = new Intent(StandIn.context(), UserPageActivity.class).putExtra("userId", 99999);
        UserPageActivity page = Robolectric.buildActivity(UserPageActivity.class, open).setup().get();
        await(() -> String.valueOf(toast()).contains("用户不存在"));
        page.findViewById(R.id.activity_userpage_attention).performClick();
        // Idling lets any request started by the click reach the server, so a zero count is not
        // merely a request still in flight.
        StandIn.idle(100);
        assertEquals(0, count("forum_follows", f -> num(f, "careUid") == 99999));
    }
}
