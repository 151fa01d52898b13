/*
 * Publishes posts through the forum tab's publish menu and checks the rows written to forum_posts:
 * plain, vote and debate posts, a refusal from the server and an uploaded body picture.
 * publishScreen opens the menu and follows the chosen entry; chooseBlock and the option, limit and
 * time steps run sub-screens through forResult, which builds each one from its for-result Intent,
 * runs the test's taps and passes its result back to the opener. Each test that publishes reads
 * the forum_posts size before the tap and waits for it to grow by one, then reads newest.
 * Successful publishing ends with opensTheNewPost, checking that the new post's detail opened and
 * the publishing screen finished.
 */
package com.calraria.app.forum;

import static com.calraria.app.forum.ForumTestSupport.await;
import static com.calraria.app.forum.ForumTestSupport.num;
import static com.calraria.app.forum.ForumTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.SiboApp;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.home.BBSDetailActivity;
import com.calraria.app.mvp.home.publish.CreateDebateActivity;
import com.calraria.app.mvp.home.publish.CreatePlainActivity;
import com.calraria.app.mvp.home.publish.CreateVoteActivity;
import com.calraria.app.mvp.home.publish.PollOptionsActivity;
import com.calraria.app.mvp.home.publish.SelectBlockActivity;
import com.calraria.app.mvp.home.publish.VoteMaxChoiceActivity;
import com.calraria.app.mvp.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** Publishing from the forum tab: a plain post, a vote, a debate, each in a chosen block. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * StandIn.start and StandIn.signIn run before each test, in that order.
     */
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
        // The block list lives on SiboApp's Companion and so outlasts a test; clearing it makes
        // the wait in publishScreen see a list loaded by this test's own main screen.
        SiboApp.Companion.setBbsCategoryList(null);
    }

    /** The forum tab's publish menu, then its entry (0 plain, 1 vote, 2 debate). */
    private static <A extends Activity> A publishScreen(int entry, Class<A> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The publish menu needs the block list, so the tap waits until the main screen has loaded
        // it.
        await(() -> SiboApp.Companion.getBbsCategoryList() != null);
        main.findViewById(R.id.fragment_bbs_publish).performClick();
        // The menu is a PopupWindow, found as the latest one through the application's shadow.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The entry indexes this array, so only 0, 1 and 2 are valid; any other throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.popup_publish_list_common, R.id.popup_publish_list_vote, R.id.popup_publish_list_debate};
        menu.findViewById(ids[entry]).performClick();
        return ForumTestSupport.follow(main, type);
    }

    /** Runs a screen opened for a result and hands its result back to the opener. */
    private static <A extends Activity> void forResult(Activity opener, Class<A> type, java.util.function.Consumer<A> work) {
        // Takes the Intent the opener started for a result and checks that it names the expected
        // screen.
        Intent intent = shadowOf(opener).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A screen = Robolectric.buildActivity(type, intent).setup().get();
        work.accept(screen);
        // work must end by finishing the screen, or the result would never count; this assertion
        // fails first.
        assertTrue(screen.isFinishing());
        // Robolectric does not pass results between activities, so the screen's result code and
        // Intent are handed to the opener here.
        shadowOf(opener).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Picks block `block` and its first column in SelectBlockActivity. */
    private static void chooseBlock(Activity create, int block) {
        create.findViewById(R.id.select_block).performClick();
        forResult(create, SelectBlockActivity.class, select -> {
            // OK starts disabled until a column is checked.
            assertFalse(select.findViewById(R.id.btn_ok).isEnabled());
            row(select.findViewById(R.id.block_list), block).performClick();
            // Each tap is followed by 50 idled, so the column list can fill and bind before it is
            // read.
            StandIn.idle(50);
            row(select.findViewById(R.id.column_list), 0).findViewById(R.id.checkbox).performClick();
            StandIn.idle(50);
            // the rows bind again after the tap; the checked one enables OK
            row(select.findViewById(R.id.column_list), 0);
            select.findViewById(R.id.btn_ok).performClick();
        });
    }

    /**
     * Throws ClassCastException if the view is not a RecyclerView.
     */
    private static View row(View list, int position) {
        return ForumTestSupport.row((RecyclerView) list, position);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The newest post on the stand-in. */
    private static JsonObject newest() {
        // The last row in forum_posts, which the tests read as the one just published.
        return StandInServerRows.last("forum_posts");
    }

    /** The new post opens in place of the publishing screen. */
    private static void opensTheNewPost(Activity create, JsonObject post) {
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(BBSDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail must be opened for the post's tid passed as a String extra, so its number is
        // read under the lock and turned into text.
        assertEquals(String.valueOf((int) StandIn.locked(() -> num(post, "tid"))), next.getStringExtra("PARAM_POST_ID"));
        assertTrue(create.isFinishing());
    }

    // a plain post in a chosen block; publishing waits for a subject and a column.
    @Test
    public void aPlainPostIsPublishedInTheChosenBlock() {
        CreatePlainActivity create = publishScreen(0, CreatePlainActivity.class);
        // Publish is disabled until both a subject and a column are set; the subject alone leaves
        // it off.
        assertFalse(create.findViewById(R.id.btn_publish).isEnabled());
        type(create, R.id.et_subject, "第一次发帖");
        assertFalse(create.findViewById(R.id.btn_publish).isEnabled());
        chooseBlock(create, 1);
        // Block 1 with its first column shows as block name, a dash, then column name.
        assertEquals("法律知识-法条解读", ((TextView) create.findViewById(R.id.tv_block_name)).getText().toString());
        assertTrue(create.findViewById(R.id.btn_publish).isEnabled());
        type(create, R.id.et_content, "大家好，请多指教。");
        // The size is read before the tap, so the wait can tell when exactly one post has been
        // added.
        int before = StandIn.locked(() -> ForumTestSupport.table("forum_posts").size());
        create.findViewById(R.id.btn_publish).performClick();
        await(() -> ForumTestSupport.table("forum_posts").size() == before + 1);
        JsonObject post = newest();
        assertEquals("第一次发帖", StandIn.locked(() -> post.get("title").getAsString()));
        assertEquals(12, (int) StandIn.locked(() -> num(post, "fid")));
        assertEquals(121, (int) StandIn.locked(() -> num(post, "typeId")));
        // Block 1 gives fid 12 and column 121, and a plain post has threadType 1, beside 2 for a
        // vote and 3 for a debate in the tests below.
        assertEquals(1, (int) StandIn.locked(() -> num(post, "threadType")));
        assertTrue(StandIn.locked(() -> post.get("message").getAsString()).contains("大家好，请多指教。"));
        await(create::isFinishing);
        opensTheNewPost(create, post);
    }

    /** Moves the picker's first wheel that can go up one step later, as a user's swipe does. */
    private static void laterOnTheWheels(Dialog picker) throws Exception {
        // setValueInternal is private; called with true it fires the picker's change listener as a
        // swipe would, which the public setValue does not do.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        // Wheels are searched depth-first in view order, and only the first one below its maximum
        // moves, by one; if all wheels are at their maximum this throws.
        for (NumberPicker wheel : wheels(picker.getWindow().getDecorView())) {
            if (wheel.getValue() < wheel.getMaxValue()) {
                set.invoke(wheel, wheel.getValue() + 1, true);
                return;
            }
        }
        throw new AssertionError("no wheel can go later");
    }

    /**
     * Collects every NumberPicker in the tree depth-first, the order of getChildAt.
     */
    private static java.util.List<NumberPicker> wheels(View v) {
        java.util.List<NumberPicker> out = new java.util.ArrayList<>();
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    // a vote post: its options (no blank one), at most two choices (not over ten), its deadline.
    @Test
    public void aVotePostIsPublishedWithItsOptionsLimitAndDeadline() throws Exception {
        CreateVoteActivity create = publishScreen(1, CreateVoteActivity.class);
        type(create, R.id.et_subject, "你用哪种方法复习？");
        chooseBlock(create, 3);

        create.findViewById(R.id.poll_options).performClick();
        forResult(create, PollOptionsActivity.class, options -> {
            options.findViewById(R.id.btn_new_option).performClick();
            options.findViewById(R.id.btn_new_option).performClick();
            // Three empty options are added before any is filled.
            options.findViewById(R.id.btn_new_option).performClick();
            RecyclerView list = options.findViewById(R.id.recyclerview);
            ((EditText) row(list, 0).findViewById(R.id.et_option)).setText("看书");
            ((EditText) row(list, 1).findViewById(R.id.et_option)).setText("刷题");
            options.findViewById(R.id.btn_ok).performClick();
            // One option is still blank, so OK is refused and the screen stays.
            assertEquals("选项内容不能为空", toast());
            ((EditText) row(list, 2).findViewById(R.id.et_option)).setText("听课");
            options.findViewById(R.id.btn_ok).performClick();
        });
        // The chosen options come back joined with 、.
        assertEquals("看书、刷题、听课", ((TextView) create.findViewById(R.id.tv_poll_options)).getText().toString());

        create.findViewById(R.id.max_choice).performClick();
        forResult(create, VoteMaxChoiceActivity.class, max -> {
            ((EditText) max.findViewById(R.id.et_max_choice)).setText("11");
            max.findViewById(R.id.btn_ok).performClick();
            // 11 is over the limit of ten and refused; 2 is then taken.
            assertEquals("不可超过10", toast());
            ((EditText) max.findViewById(R.id.et_max_choice)).setText("2");
            max.findViewById(R.id.btn_ok).performClick();
        });
        assertEquals("2", ((TextView) create.findViewById(R.id.tv_max_choice)).getText().toString());

        create.findViewById(R.id.vote_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The end time is moved one wheel step later before end_time and tv_finish take it, so it
        // lies after now.
        laterOnTheWheels(picker);
        picker.findViewById(R.id.end_time).performClick();
        picker.findViewById(R.id.tv_finish).performClick();

        create.findViewById(R.id.btn_publish).performClick();
        // The wait is on the newest title, since other posts may exist before this one.
        await(() -> newest().get("title").getAsString().equals("你用哪种方法复习？"));
        JsonObject post = newest();
        assertEquals(2, (int) StandIn.locked(() -> num(post, "threadType")));
        assertEquals(3, (int) StandIn.locked(() -> post.getAsJsonArray("options").size()));
        assertEquals(2, (int) StandIn.locked(() -> num(post, "maxChoices")));
        // The deadline must be in the future, which the wheel step ensures.
        assertTrue(StandIn.locked(() -> post.get("voteEndTime").getAsLong()) > System.currentTimeMillis());
        await(create::isFinishing);
        opensTheNewPost(create, post);
    }

    // the server's refusal (one option only) is shown, and the screen stays to mend it.
    @Test
    public void aRefusedVoteShowsWhyAndStays() throws Exception {
        CreateVoteActivity create = publishScreen(1, CreateVoteActivity.class);
        type(create, R.id.et_subject, "只有一个选项");
        chooseBlock(create, 3);
        create.findViewById(R.id.poll_options).performClick();
        forResult(create, PollOptionsActivity.class, options -> {
            options.findViewById(R.id.btn_new_option).performClick();
            ((EditText) row(options.findViewById(R.id.recyclerview), 0).findViewById(R.id.et_option)).setText("唯一");
            // The options screen takes a single option; the refusal comes later, from the server.
            options.findViewById(R.id.btn_ok).performClick();
        });
        create.findViewById(R.id.vote_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        laterOnTheWheels(picker);
        picker.findViewById(R.id.end_time).performClick();
        picker.findViewById(R.id.tv_finish).performClick();

        int before = StandIn.locked(() -> ForumTestSupport.table("forum_posts").size());
        create.findViewById(R.id.btn_publish).performClick();
        // The server's message arrives as a toast; String.valueOf keeps the wait from throwing
        // while no toast exists yet.
        await(() -> String.valueOf(toast()).contains("至少设置两个投票选项"));
        assertFalse(create.isFinishing());
        // Refused, the screen does not finish and no post is added.
        assertEquals(before, (int) StandIn.locked(() -> ForumTestSupport.table("forum_posts").size()));
    }

    // a body picture whose upload succeeds stays in the post.
    @Test
    public void aPictureThatUploadsStaysInTheBody() throws Exception {
        // The screen is built directly, without the publish menu or a block.
        CreatePlainActivity create = Robolectric.buildActivity(CreatePlainActivity.class).setup().get();
        java.io.File picture = new java.io.File(create.getCacheDir(), "body.png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The path is listed in the body before the upload starts, as a picked picture would be.
        create.getBodyImages().add(picture.getPath());
        create.presenter.uploadImgNew(picture.getPath());
        await(() -> StandInServerRows.uploads() == 1);
        StandIn.idle(200);
        // After the upload succeeds and 200 idled, the path is still listed.
        assertTrue(create.getBodyImages().contains(picture.getPath()));
    }

    // a debate post needs both points and its times; then it is published.
    @Test
    public void aDebatePostNeedsBothPointsAndItsTimes() throws Exception {
        CreateDebateActivity create = publishScreen(2, CreateDebateActivity.class);
        type(create, R.id.et_subject, "刷题比看书重要吗？");
        chooseBlock(create, 0);
        int before = StandIn.locked(() -> ForumTestSupport.table("forum_posts").size());
        create.findViewById(R.id.btn_publish).performClick();
        // Points are checked before times: with neither set, the toast asks for the affirmative
        // point.
        assertEquals("请设置正方观点", toast());
        type(create, R.id.et_pro_point, "刷题更重要");
        type(create, R.id.et_op_point, "看书更重要");
        create.findViewById(R.id.btn_publish).performClick();
        // With both points set, the missing times are refused next, and after 100 idled no post
        // was written.
        assertEquals("请设置起始、结束时间", toast());
        StandIn.idle(100);
        assertEquals(before, (int) StandIn.locked(() -> ForumTestSupport.table("forum_posts").size()));

        create.findViewById(R.id.vote_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // start_time takes the wheels as they are; then one wheel moves later before end_time, so
        // the end falls after the start.
        picker.findViewById(R.id.start_time).performClick();
        laterOnTheWheels(picker);
        picker.findViewById(R.id.end_time).performClick();
        picker.findViewById(R.id.tv_finish).performClick();
        // Both times show, joined by a dash.
        assertTrue(((TextView) create.findViewById(R.id.tv_vote_time)).getText().toString().contains("-"));

        create.findViewById(R.id.btn_publish).performClick();
        await(() -> ForumTestSupport.table("forum_posts").size() == before + 1);
        JsonObject post = newest();
        assertEquals(3, (int) StandIn.locked(() -> num(post, "threadType")));
        // Block 0 gives fid 11, and a debate has threadType 3.
        assertEquals(11, (int) StandIn.locked(() -> num(post, "fid")));
        assertEquals("刷题更重要", StandIn.locked(() -> post.getAsJsonObject("affirmPoint").get("value").getAsString()));
        // Each point is stored as an object, its text under value.
        assertEquals("看书更重要", StandIn.locked(() -> post.getAsJsonObject("negaPoint").get("value").getAsString()));
        await(create::isFinishing);
        opensTheNewPost(create, post);
    }
}
