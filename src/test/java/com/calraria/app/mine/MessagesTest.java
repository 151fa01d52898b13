/*
 * Robolectric tests for the message centre and its four lists, run on SDK 35 with user 1001 signed
 * in: comments, likes, service letters and system notices. Each action is checked in the StandIn
 * tables. Marking as read is checked by counting rows still flagged, and deleting by counting the
 * rows 1001 has left. Both read-all and delete go through a dialog that confirm() accepts.
 * Deleting follows the same order in every test: enter delete mode, select rows, submit, confirm.
 */
package com.calraria.app.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.mine.message.MyMessageActivity;
import com.calraria.app.mvp.mine.message.MyMessageCommentActivity;
import com.calraria.app.mvp.mine.message.MyMessageFavActivity;
import com.calraria.app.mvp.mine.message.MyMessageServiceActivity;
import com.calraria.app.mvp.mine.message.MyMessageSystemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.calraria.app.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;

/** The message centre and its four lists, read and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MessagesTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    /**
     * Because it is declared in this class, this text takes precedence over any method of the same
     * name brought in by the static import of MineTestSupport.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void messageCentreShowsUnreadCountsAndDeletesNotices() {
        MyMessageActivity centre = open(MyMessageActivity.class);
        View root = centre.getWindow().getDecorView();
        // Waits for the comment count and the three notice rows. The other two counts are read
        // after that, once the screen has loaded.
        StandIn.await(() -> "2".equals(text(root, R.id.activity_my_message_comment_count))
                && rows(root, R.id.activity_my_message_view_recycler) == 3);
        assertEquals("2", text(root, R.id.activity_my_message_system_count));
        assertEquals("2", text(root, R.id.activity_my_message_service_count));

        // Edit the system notices: select all and delete them on the server.
        centre.findViewById(R.id.activity_my_message_delete).performClick();
        CheckBox all = centre.findViewById(R.id.activity_my_message_delete_all_select);
        all.performClick();
        centre.findViewById(R.id.activity_my_message_delete_submit).performClick();
        confirm();
        // All of 1001's notices must be gone from mine_notices, not just hidden on screen.
        StandIn.await(() -> count("mine_notices", n -> num(n, "uid") == 1001) == 0);

        centre.findViewById(R.id.activity_my_message_comment).performClick();
        // nextScreen returns the class name of the next started activity. It is called once per
        // tap, so each check sees only the intent from its own tap.
        assertEquals(MyMessageCommentActivity.class.getName(), nextScreen(centre));
        centre.findViewById(R.id.activity_my_message_fav).performClick();
        assertEquals(MyMessageFavActivity.class.getName(), nextScreen(centre));
        centre.findViewById(R.id.activity_my_message_service).performClick();
        assertEquals(MyMessageServiceActivity.class.getName(), nextScreen(centre));
        centre.findViewById(R.id.activity_my_message_system).performClick();
        assertEquals(MyMessageSystemActivity.class.getName(), nextScreen(centre));
    }

    @Test
    public void commentsAndLikesAreMarkedRead() {
        MyMessageCommentActivity comments = open(MyMessageCommentActivity.class);
        View root = comments.getWindow().getDecorView();
        StandIn.await(() -> rows(root, R.id.activity_my_message_comment_recycler) == 3);
        comments.findViewById(R.id.activity_my_message_read).performClick();
        confirm();
        // Each table uses its own flag: newMessage == 1 for comments, read == 1 for likes,
        // readStatus other than 1 for letters, and newNotice == 1 for notices. Each count must
        // fall to zero.
        StandIn.await(() -> count("mine_comments", c -> num(c, "uid") == 1001 && num(c, "newMessage") == 1) == 0);

        MyMessageFavActivity likes = open(MyMessageFavActivity.class);
        View likesRoot = likes.getWindow().getDecorView();
        StandIn.await(() -> rows(likesRoot, R.id.activity_my_message_fav_recycler) == 3);
        likes.findViewById(R.id.activity_my_message_read).performClick();
        confirm();
        StandIn.await(() -> count("mine_likes", c -> num(c, "uid") == 1001 && num(c, "read") == 1) == 0);
    }

    @Test
    public void serviceAndSystemMessagesAreReadAndDeleted() {
        MyMessageServiceActivity letters = open(MyMessageServiceActivity.class);
        View root = letters.getWindow().getDecorView();
        StandIn.await(() -> rows(root, R.id.activity_my_message_service_recycler) == 3);
        letters.findViewById(R.id.activity_my_message_read).performClick();
        confirm();
        StandIn.await(() -> count("mine_letters", c -> num(c, "uid") == 1001 && num(c, "readStatus") != 1) == 0);
        letters.findViewById(R.id.activity_my_message_delete).performClick();
        // Only the first row's box is checked, so of the three letters two remain.
        row(root, R.id.activity_my_message_service_recycler, 0).findViewById(R.id.delete_ck).performClick();
        letters.findViewById(R.id.activity_my_message_delete_submit).performClick();
        confirm();
        StandIn.await(() -> count("mine_letters", c -> num(c, "uid") == 1001) == 2);

        MyMessageSystemActivity system = open(MyMessageSystemActivity.class);
        View sysRoot = system.getWindow().getDecorView();
        StandIn.await(() -> rows(sysRoot, R.id.activity_my_message_sys_recycler) == 3);
        system.findViewById(R.id.activity_my_message_read).performClick();
        confirm();
        StandIn.await(() -> count("mine_notices", c -> num(c, "uid") == 1001 && num(c, "newNotice") == 1) == 0);
    }

    @Test
    public void deletingLeavesDeleteModeWhenTheListIsEmptied() {
        MyMessageServiceActivity letters = open(MyMessageServiceActivity.class);
        View root = letters.getWindow().getDecorView();
        StandIn.await(() -> rows(root, R.id.activity_my_message_service_recycler) == 3);
        letters.findViewById(R.id.activity_my_message_delete).performClick();
        letters.findViewById(R.id.activity_my_message_delete_all_select).performClick();
        letters.findViewById(R.id.activity_my_message_delete_submit).performClick();
        confirm();
        StandIn.await(() -> rows(root, R.id.activity_my_message_service_recycler) == 0);
        // Once the list is empty the delete panel is GONE, which shows the screen has left delete
        // mode by itself.
        assertEquals(View.GONE, letters.findViewById(R.id.activity_my_message_delete_panel).getVisibility());

        MyMessageSystemActivity system = open(MyMessageSystemActivity.class);
        View sysRoot = system.getWindow().getDecorView();
        StandIn.await(() -> rows(sysRoot, R.id.activity_my_message_sys_recycler) == 3);
        system.findViewById(R.id.activity_my_message_delete).performClick();
        system.findViewById(R.id.activity_my_message_delete_all_select).performClick();
        system.findViewById(R.id.activity_my_message_delete_submit).performClick();
        confirm();
        StandIn.await(() -> rows(sysRoot, R.id.activity_my_message_sys_recycler) == 0);
        assertEquals(View.GONE, system.findViewById(R.id.activity_my_message_delete_panel).getVisibility());
    }
}
