/*
 * Drives the forum screens under Robolectric and checks both what they show and what they write:
 * the newest-post list and followed-block row on the main screen, the follow page's fallback,
 * following and dropping blocks, a block's own page, and post search. Each test builds its first
 * screen itself, and moves on through follow, which builds whatever activity the last tap started.
 * Lists fill after the screen is set up, so checks on them first wait with await for the expected
 * row count. Writes are checked by counting forum_block_favorites rows for uid 1001.
 */
package com.calraria.app.forum;

import static com.calraria.app.forum.ForumTestSupport.await;
import static com.calraria.app.forum.ForumTestSupport.confirm;
import static com.calraria.app.forum.ForumTestSupport.count;
import static com.calraria.app.forum.ForumTestSupport.follow;
import static com.calraria.app.forum.ForumTestSupport.num;
import static com.calraria.app.forum.ForumTestSupport.row;
import static com.calraria.app.forum.ForumTestSupport.rows;
import static com.calraria.app.forum.ForumTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.home.BBSCategoryActivity;
import com.calraria.app.mvp.home.BBSCategoryContentActivity;
import com.calraria.app.mvp.home.BBSSearchActivity;
import com.calraria.app.mvp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forum tab, its blocks, a block's posts and the post search. */
@RunWith(RobolectricTestRunner.class)
public class ForumHomeTest {

    /**
     * Runs before every test, so each one starts after StandIn.start and then StandIn.signIn, in
     * that order; the screens are only built afterwards, inside the tests.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views can be searched at
     * once; each call builds a fresh MainActivity.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Callers check this with endsWith rather than equals, so text shown ahead of the subject does
     * not fail them; a ClassCastException follows if the row's bbs_item_title is not a TextView.
     */
    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.bbs_item_title)).getText().toString();
    }

    /** The list of the discovery page at tab index (0 newest, 1 hottest, 2 most read, 3 mine). */
    private static RecyclerView discoveryList(MainActivity main, int index) {
        // The pager only exists once the discovery part is attached, so the lookup waits for it
        // before reading it.
        await(() -> main.findViewById(R.id.fragment_bbs_discovery_vp) != null);
        ViewPager vp = main.findViewById(R.id.fragment_bbs_discovery_vp);
        // getChildAt counts attached child views, not adapter positions, so this relies on the
        // pager having its page for index attached as its child at that same index.
        return vp.getChildAt(index).findViewById(R.id.recyclerview);
    }

    // the forum tab shows the followed blocks and the newest posts, newest first.
    @Test
    public void theForumTabShowsTheFollowedBlocksAndTheNewestPosts() {
        MainActivity main = main();
        RecyclerView newest = discoveryList(main, 0);
        // Six posts are expected on the newest page; the first must end with the weekend subject
        // and show the anonymous name.
        await(() -> rows(newest) == 6);
        assertTrue(title(row(newest, 0)).endsWith("周末去哪儿放松"));
        assertEquals("匿名用户", ((TextView) row(newest, 0).findViewById(R.id.bbs_item_name)).getText().toString());
        // The first four blocks are a new user's followed ones.
        await(() -> rows(main.findViewById(android.R.id.content), R.id.fragment_bbs_discovery_category_recyclerview) == 4);
    }

    // with no followed users, the "关注" page shows the elite posts after a divider.
    @Test
    public void theFollowPageFallsBackToTheElitePosts() {
        MainActivity main = main();
        // The outer pager appears after the main screen loads its forum part, hence the wait
        // before the cast to ViewPager2.
        await(() -> main.findViewById(R.id.fragment_bbs_vp) != null);
        androidx.viewpager2.widget.ViewPager2 pages = main.findViewById(R.id.fragment_bbs_vp);
        // false switches to page 1 without a smooth scroll, so no animation has to run before the
        // page is there.
        pages.setCurrentItem(1, false);
        StandIn.idle(100);
        // A ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the follow
        // page is found by adapter position 1 through that list's layout manager rather than by
        // child index.
        RecyclerView inner = (RecyclerView) pages.getChildAt(0);
        View followPage = inner.getLayoutManager().findViewByPosition(1);
        RecyclerView list = followPage.findViewById(R.id.recyclerview);
        // the divider, then posts 1001 and 1005
        await(() -> rows(list) == 3);
    }

    // all blocks by plate; follow one more, then drop it again after confirming.
    @Test
    public void allBlocksCanBeFollowedAndDropped() {
        MainActivity main = main();
        await(() -> main.findViewById(R.id.fragment_bbs_discovery_category_more) != null);
        main.findViewById(R.id.fragment_bbs_discovery_category_more).performClick();
        // follow fails unless the tap started BBSCategoryActivity, and builds that screen from the
        // started Intent.
        BBSCategoryActivity blocks = follow(main, BBSCategoryActivity.class);
        RecyclerView list = blocks.findViewById(R.id.recyclerview);
        // two plates and five blocks
        await(() -> rows(list) == 7);
        // Row 6 is the last of the seven, expected to be the jobs block, which the new user does
        // not follow yet.
        View jobs = row(list, 6);
        assertEquals("求职招聘", ((TextView) jobs.findViewById(R.id.activity_bbs_category_item_title)).getText().toString());
        jobs.findViewById(R.id.activity_bbs_category_item_add).performClick();
        // Exactly one favorites row for uid 1001 and fid 22 must appear, so a doubled write fails
        // here too.
        await(() -> count("forum_block_favorites", f -> num(f, "uid") == 1001 && num(f, "fid") == 22) == 1);
        await(() -> "收藏成功！已添加至首页".equals(toast()));
        assertEquals("收藏成功！已添加至首页", toast());
        // Once followed, the same button reads 取消 and its next tap drops the block instead.
        await(() -> "取消".contentEquals(((TextView) row(list, 6).findViewById(R.id.activity_bbs_category_item_add)).getText()));

        row(list, 6).findViewById(R.id.activity_bbs_category_item_add).performClick();
        // Dropping asks first; the favorites row only goes once confirm answers the dialog.
        confirm();
        await(() -> count("forum_block_favorites", f -> num(f, "uid") == 1001 && num(f, "fid") == 22) == 0);
    }

    // the last four followed blocks stay; dropping one is refused on the screen.
    @Test
    public void theLastFourBlocksCannotBeDropped() {
        // The all-blocks screen is built directly, without going through the main screen.
        BBSCategoryActivity blocks = Robolectric.buildActivity(BBSCategoryActivity.class).setup().get();
        RecyclerView list = blocks.findViewById(R.id.recyclerview);
        await(() -> rows(list) == 7);
        // Row 1 is a followed block, and the user follows only four.
        row(list, 1).findViewById(R.id.activity_bbs_category_item_add).performClick();
        // The toast is read at once, without waiting, so the refusal has to be decided on the
        // screen before anything is sent.
        assertEquals("至少选择4个板块", toast());
        StandIn.idle(200);
        // After 200 idled, still four favorites for uid 1001: nothing was dropped.
        assertEquals(4, count("forum_block_favorites", f -> num(f, "uid") == 1001));
    }

    // a followed block from the forum tab: its rule, its posts with the pinned one first; drop it.
    @Test
    public void aBlockShowsItsPostsAndCanBeDropped() {
        MainActivity main = main();
        RecyclerView blocksRow = main.findViewById(R.id.fragment_bbs_discovery_category_recyclerview);
        // The first of the four followed blocks is tapped to open its page.
        await(() -> rows(blocksRow) == 4);
        row(blocksRow, 0).performClick();
        BBSCategoryContentActivity block = follow(main, BBSCategoryContentActivity.class);
        await(() -> "专利代理人考试".contentEquals(((TextView) block.findViewById(R.id.activity_bbs_category_content_name)).getText()));
        // A followed block's button offers 取消; after the drop it must read 收藏.
        assertEquals("取消", ((TextView) block.findViewById(R.id.activity_bbs_category_content_attention)).getText().toString());
        ViewPager vp = block.findViewById(R.id.activity_bbs_category_content_vp);
        RecyclerView all = vp.getChildAt(0).findViewById(R.id.recyclerview);
        // Three posts on the block's first page, the pinned guide post first.
        await(() -> rows(all) == 3);
        assertTrue(title(row(all, 0)).endsWith("专代考试备考指南"));
        // the block's live thread shows its newest reply
        await(() -> rows((RecyclerView) block.findViewById(R.id.activity_bbs_category_content_live_recyclerview)) == 1);

        block.findViewById(R.id.activity_bbs_category_content_attention).performClick();
        confirm();
        // The drop counts only after confirm; the row for fid 11 must be gone before the label and
        // toast are checked.
        await(() -> count("forum_block_favorites", f -> num(f, "uid") == 1001 && num(f, "fid") == 11) == 0);
        await(() -> "收藏".contentEquals(((TextView) block.findViewById(R.id.activity_bbs_category_content_attention)).getText()));
        assertEquals("取消收藏，将在首页移除", toast());
    }

    // the search box on the forum tab; a keyword lists the posts that hold it, another none.
    @Test
    public void searchingPostsListsTheMatchesAndShowsEmptyForNone() {
        MainActivity main = main();
        await(() -> main.findViewById(R.id.fragment_bbs_search) != null);
        main.findViewById(R.id.fragment_bbs_search).performClick();
        BBSSearchActivity search = follow(main, BBSSearchActivity.class);
        EditText input = search.findViewById(R.id.activity_bbs_search_input);
        RecyclerView list = search.findViewById(R.id.activity_bbs_search_container).findViewById(R.id.recyclerview);

        input.setText("真题");
        // Only an Enter key-down event is sent; it alone starts the search.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> rows(list) == 2);

        input.setText("没有这个词");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The second keyword replaces the two earlier results with none, and the container's empty
        // view shows.
        await(() -> rows(list) == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.activity_bbs_search_container).findViewById(R.id.empty).getVisibility());
    }
}
