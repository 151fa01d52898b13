/*
 * Opens BBSDetailActivity for given post ids and works its parts: like, collect, follow author,
 * votes, debates, replies paging, reply threads and the comment dialog. Most tests open a post
 * through detail, which waits until the title is shown, while one comes from the main screen's
 * list. Screens opened for a result are built from the Intent the post started, and their result
 * is handed back by hand with receiveResult, because Robolectric does not pass results between
 * activities. Effects are checked in the tables read by count, last and only, and each read of a
 * JsonObject row goes through StandIn.locked.
 */
package com.calraria.app.forum;

import static com.calraria.app.forum.ForumTestSupport.await;
import static com.calraria.app.forum.ForumTestSupport.count;
import static com.calraria.app.forum.ForumTestSupport.follow;
import static com.calraria.app.forum.ForumTestSupport.num;
import static com.calraria.app.forum.ForumTestSupport.row;
import static com.calraria.app.forum.ForumTestSupport.rows;
import static com.calraria.app.forum.ForumTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.home.BBSDetailActivity;
import com.calraria.app.mvp.home.CommentAreaActivity;
import com.calraria.app.mvp.home.dialog.CommentDialogActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Reading a post, voting and debating, a reply thread, the comment dialog. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    /**
     * Before each test, StandIn.start is called and then StandIn.signIn; every screen is built
     * later, inside the test.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    /**
     * The id goes in as a String extra under PARAM_POST_ID; the wait needs both the null check and
     * a non-empty title, so callers get a screen whose detail has already arrived.
     */
    private static BBSDetailActivity detail(String tid) {
        Intent intent = new Intent(StandIn.context(), BBSDetailActivity.class).putExtra("PARAM_POST_ID", tid);
        BBSDetailActivity post = Robolectric.buildActivity(BBSDetailActivity.class, intent).setup().get();
        await(() -> post.findViewById(R.id.tv_title) != null
                && ((TextView) post.findViewById(R.id.tv_title)).getText().length() > 0);
        return post;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // a post opened from the forum list, with its replies; like it, collect it, follow its author.
    @Test
    public void aPostFromTheListCanBeLikedCollectedAndItsAuthorFollowed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.findViewById(R.id.fragment_bbs_discovery_vp) != null);
        // Page 0 of the discovery pager is the newest list.
        RecyclerView newest = ((ViewPager) main.findViewById(R.id.fragment_bbs_discovery_vp)).getChildAt(0).findViewById(R.id.recyclerview);
        await(() -> rows(newest) == 6);
        // Row 5, the last of six, is the guide post whose title is checked next.
        row(newest, 5).performClick();
        BBSDetailActivity post = follow(main, BBSDetailActivity.class);
        await(() -> "专代考试备考指南".equals(text(post, R.id.tv_title)));
        assertEquals("青松", text(post, R.id.activity_post_detail_user_name));
        RecyclerView replies = post.findViewById(R.id.view_replies_recyclerview);
        // The guide post has two replies.
        await(() -> rows(replies) == 2);

        post.findViewById(R.id.tv_approve).performClick();
        await(() -> "1".equals(text(post, R.id.tv_approve)));
        // The like counter reads 1, and exactly one like row exists for uid 1001 on tid 1001, with
        // postId 0.
        assertEquals(1, count("forum_likes", l -> num(l, "uid") == 1001 && num(l, "tid") == 1001 && num(l, "postId") == 0));

        post.findViewById(R.id.tv_favor).performClick();
        await(() -> "1".equals(text(post, R.id.tv_favor)));
        // A second tap takes the collect back, and the count shows that the row itself went, not
        // only the label.
        post.findViewById(R.id.tv_favor).performClick();
        await(() -> "0".equals(text(post, R.id.tv_favor)));
        assertEquals(0, count("forum_collects", c -> num(c, "uid") == 1001));

        assertEquals(View.VISIBLE, post.findViewById(R.id.activity_post_detail_attention).getVisibility());
        post.findViewById(R.id.activity_post_detail_attention).performClick();
        // Following the author hides the button, and a follows row with careUid 9001 must exist.
        await(() -> post.findViewById(R.id.activity_post_detail_attention).getVisibility() == View.GONE);
        assertEquals(1, count("forum_follows", f -> num(f, "uid") == 1001 && num(f, "careUid") == 9001));
    }

    // a post that is gone: its detail fails, and taps on like, collect, author and block do nothing.
    @Test
    public void aPostThatFailedToLoadIgnoresTaps() {
        // No post has id 9999, so the detail request fails.
        Intent intent = new Intent(StandIn.context(), BBSDetailActivity.class).putExtra("PARAM_POST_ID", "9999");
        BBSDetailActivity post = Robolectric.buildActivity(BBSDetailActivity.class, intent).setup().get();
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing before the toast shows.
        await(() -> String.valueOf(toast()).contains("帖子不存在"));
        post.findViewById(R.id.tv_approve).performClick();
        post.findViewById(R.id.tv_favor).performClick();
        post.findViewById(R.id.activity_post_detail_user_name).performClick();
        post.findViewById(R.id.activity_post_detail_category_title).performClick();
        // None of the four taps may start a screen, and after 100 idled no like row for tid 9999
        // may exist.
        assertNull(shadowOf(post).getNextStartedActivity());
        StandIn.idle(100);
        assertEquals(0, count("forum_likes", l -> num(l, "tid") == 9999));
    }

    // a post whose last line follows a line break shows that line too.
    @Test
    public void aPostShowsTheLineAfterItsLastLineBreak() {
        // The post's message is changed before the screen opens, so the detail carries the break.
        StandIn.locked(() -> StandInServerRows.post(1001).addProperty("message", "先通读法条，<br>再做真题。"));
        BBSDetailActivity post = detail("1001");
        await(() -> text(post, R.id.tv_content).length() > 0);
        // The break must become a newline, and the text after it must stay.
        assertEquals("先通读法条，\n再做真题。", text(post, R.id.tv_content));
    }

    // a vote post: nothing chosen is refused, a third choice over the limit is refused, two are counted.
    @Test
    public void votingChecksTheChoicesAndCountsTheVote() {
        BBSDetailActivity post = detail("1004");
        RecyclerView options = post.findViewById(R.id.option_list);
        await(() -> rows(options) == 3);
        // Voting with nothing chosen is refused on the screen straight away.
        post.findViewById(R.id.btn_vote).performClick();
        assertEquals("请选择投票项", toast());

        option(options, 0).performClick();
        option(options, 1).performClick();
        option(options, 2).performClick();
        // The limit is two, so the third tap is refused with a toast and leaves its box unchecked.
        assertEquals("最多选择2项", toast());
        assertFalse(option(options, 2).isChecked());

        post.findViewById(R.id.btn_vote).performClick();
        await(() -> "已投票".equals(text(post, R.id.vote_result)));
        // only expects a single vote row for post 1004, and its optionIds must be the first two
        // choices as a JSON array of strings.
        JsonObject vote = StandInServerRows.only("forum_votes", 1004);
        assertEquals("[\"1\",\"2\"]", StandIn.locked(() -> vote.get("optionIds").toString()));
        // The participant count goes from zero to one after the vote.
        assertEquals("1", text(post, R.id.tv_part_num));
    }

    // a vote past its end shows so and offers no vote.
    @Test
    public void aVoteThatHasEndedTakesNoVote() {
        // voteEndTime is set 60_000 ms, one minute, before now, so the vote has ended by the time
        // the detail loads.
        StandIn.locked(() -> StandInServerRows.post(1004).addProperty("voteEndTime", System.currentTimeMillis() - 60_000));
        BBSDetailActivity post = detail("1004");
        RecyclerView options = post.findViewById(R.id.option_list);
        await(() -> rows(options) == 3);
        assertEquals("投票已结束", text(post, R.id.vote_result));
        assertEquals("已结束", text(post, R.id.tv_count_down));
        assertEquals(View.GONE, post.findViewById(R.id.btn_vote).getVisibility());
        // Options of an ended vote are disabled, so they cannot be checked.
        assertFalse(option(options, 0).isEnabled());
    }

    // a post's replies page on as the list is scrolled, and stop at the last page.
    @Test
    public void repliesPageOnUntilTheLastPage() {
        // Post 1002 gets 24 more replies from user 9003.
        for (int i = 0; i < 24; i++) StandInServerRows.reply(1002, 9003, "第" + i + "楼");
        BBSDetailActivity post = detail("1002");
        RecyclerView replies = post.findViewById(R.id.view_replies_recyclerview);
        // The first load shows 20; scrolling fetches the last 4, making 24.
        await(() -> rows(replies) == 20);
        scrollToEnd(replies);
        await(() -> rows(replies) == 24);
        // A scroll past the last page must add nothing, even after 300 idled.
        scrollToEnd(replies);
        StandIn.idle(300);
        assertEquals(24, rows(replies));
    }

    /**
     * Gives the list a fixed 1080 by 1500 pixel size and lays it out, so scrollBy has laid-out
     * rows to move past; the offset of 1_000_000 is far beyond the content, so the list stops at
     * its last row.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        list.scrollBy(0, 1_000_000);
    }

    /**
     * Each vote row holds its CheckBox under ck_vote.
     */
    private static CheckBox option(RecyclerView options, int i) {
        return row(options, i).findViewById(R.id.ck_vote);
    }

    // a debate post: picking the affirmative side counts it and locks both sides.
    @Test
    public void pickingASideInADebateLocksTheChoice() {
        BBSDetailActivity post = detail("1005");
        CheckBox pro = post.findViewById(R.id.ck_pro_viewpoint);
        CheckBox op = post.findViewById(R.id.ck_op_viewpoint);
        assertTrue(pro.isEnabled());
        pro.performClick();
        // Both sides lock once the pick is counted, so the wait is on the opposite box turning
        // disabled.
        await(() -> !op.isEnabled());
        assertTrue(pro.isChecked());
        // One vote row for post 1005, holding the single option id of the affirmative side.
        assertEquals("[\"51\"]", StandIn.locked(() -> StandInServerRows.only("forum_votes", 1005).get("optionIds").toString()));
        // The affirmative label shows its new count in brackets.
        assertTrue(text(post, R.id.tv_pro_viewpoint).contains("(1)"));
    }

    // joining a debate's negative side: the debate dialog keeps that stand, the reply counts as a debater.
    @Test
    public void joiningADebateSideRepliesWithThatStand() {
        BBSDetailActivity post = detail("1005");
        post.findViewById(R.id.op_debater_join).performClick();
        // Joining opens the comment dialog for a result, so its Intent is read from the for-result
        // queue rather than through follow.
        Intent open = shadowOf(post).getNextStartedActivityForResult().intent;
        // Built from the same Intent, so the dialog sees the stand that the join passed.
        CommentDialogActivity dialog = Robolectric.buildActivity(CommentDialogActivity.class, open).setup().get();
        assertEquals("反方", text(dialog, R.id.stand_selector));
        ((EditText) dialog.findViewById(R.id.et_point)).setText("保密才能保护商业秘密");
        dialog.findViewById(R.id.btn_submit).performClick();
        await(dialog::isFinishing);
        // The newest reply is recorded with stand 2, the side the dialog kept.
        assertEquals(2, (int) StandIn.locked(() -> num(StandInServerRows.last("forum_replies"), "stand")));

        // The result is handed back by hand; only once the post receives RESULT_CODE_COMMENT does
        // its join button turn to 已加入 and lock the other side.
        shadowOf(post).receiveResult(open, CommentDialogActivity.RESULT_CODE_COMMENT, null);
        await(() -> "已加入".equals(text(post, R.id.op_debater_join)));
        assertFalse(post.findViewById(R.id.pro_debater_join).isEnabled());
    }

    // a reply's thread from the post's replies; an answer to it is listed there.
    @Test
    public void aReplyThreadShowsItsAnswersAndTakesANewOne() {
        BBSDetailActivity post = detail("1001");
        RecyclerView replies = post.findViewById(R.id.view_replies_recyclerview);
        await(() -> rows(replies) == 2);
        // Tapping reply 1 opens its thread screen, checked by follow.
        row(replies, 1).performClick();
        CommentAreaActivity thread = follow(post, CommentAreaActivity.class);
        await(() -> "专代考试备考指南".equals(text(thread, R.id.activity_comment_title)));
        assertTrue(text(thread, R.id.tv_content).contains("法条要背到什么程度"));
        RecyclerView answers = thread.findViewById(R.id.reply_list);
        await(() -> rows(answers) == 1);

        // The reply box opens a Dialog on the same screen, not a new activity, so it is found
        // through ShadowDialog.
        thread.findViewById(R.id.et_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_submit).performClick();
        // An empty answer is refused with a toast and nothing is sent.
        assertEquals("评论观点不能为空", toast());
        ((EditText) dialog.findViewById(R.id.et_reason)).setText("先背高频条文");
        dialog.findViewById(R.id.btn_submit).performClick();
        await(() -> rows(answers) == 2);
        // Exactly one new reply from uid 1001 under parent 5002, and the thread's list grows to
        // two.
        assertEquals(1, count("forum_replies", r -> num(r, "parentId") == 5002 && num(r, "authorId") == 1001));
    }

    // the name a reply's answer responds to opens that user's page, not the answer's author's.
    @Test
    public void theRespondentsNameInAnAnswerOpensTheRespondentsPage() {
        BBSDetailActivity post = detail("1001");
        RecyclerView replies = post.findViewById(R.id.view_replies_recyclerview);
        await(() -> rows(replies) == 2);
        // The respondent's name, not the row, is tapped.
        row(replies, 1).findViewById(R.id.tv_respondent_name).performClick();
        // The started screen must carry userId 9003, the respondent; 0 would mean the extra was
        // missing.
        assertEquals(9003, shadowOf(post).getNextStartedActivity().getIntExtra("userId", 0));
    }

    // the comment dialog refuses an empty reply, and sends one with a picture.
    @Test
    public void theCommentDialogRefusesAnEmptyReplyAndSendsAPicture() throws IOException {
        BBSDetailActivity post = detail("1002");
        // The comment button starts the dialog screen with a plain start, so follow can build it.
        post.findViewById(R.id.note_comment).performClick();
        CommentDialogActivity dialog = follow(post, CommentDialogActivity.class);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("评论观点不能为空", toast());
        // After the refusal the dialog stays open.
        assertFalse(dialog.isFinishing());

        dialog.findViewById(R.id.btn_add_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_use_album).performClick();
        // Choosing the album starts a picker for a result, whose Intent is read here.
        Intent pick = shadowOf(dialog).getNextStartedActivityForResult().intent;
        File picture = new File(dialog.getCacheDir(), "reply.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a small file into the cache dir for the picker's answer to point at.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Answers the picker with RESULT_OK and the file's Uri.
        shadowOf(dialog).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        LinearLayout images = dialog.findViewById(R.id.image_container);
        // The picture shows at once, before its upload ends.
        assertEquals(1, images.getChildCount());
        await(() -> StandInServerRows.uploads() == 1);
        StandIn.idle(200);
        // After one upload and 200 idled, still one image: a finished upload neither drops nor
        // doubles it.
        assertEquals(1, images.getChildCount());

        ((EditText) dialog.findViewById(R.id.et_reason)).setText("我有去年的");
        dialog.findViewById(R.id.btn_submit).performClick();
        await(dialog::isFinishing);
        // A sent reply finishes the dialog with RESULT_CODE_COMMENT.
        assertEquals(CommentDialogActivity.RESULT_CODE_COMMENT, shadowOf(dialog).getResultCode());
        JsonObject reply = StandInServerRows.last("forum_replies");
        assertEquals(1002, (int) StandIn.locked(() -> num(reply, "tid")));
        String message = StandIn.locked(() -> reply.get("message").getAsString());
        // The stored message must hold both the typed text and an img tag for the uploaded
        // picture.
        assertTrue(message, message.contains("我有去年的") && message.contains("<img src="));
    }
}
