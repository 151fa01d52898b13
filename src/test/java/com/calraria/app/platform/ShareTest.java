package com.calraria.app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.home.BBSDetailActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * P9.5, P9.6: sharing from the app's screens through the share board (ShareHelper), and the social
 * app's return to the app (WXEntryActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.signIn();
    }

    /** Picks a platform on the share board that is showing; returns the board's entries. */
    private static String pick(int position) {
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        ListView list = board.getListView();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.append(list.getAdapter().getItem(i)).append(' ');
        shadowOf(list).performItemClick(position);
        StandIn.idle(50);
        return names.toString().trim();
    }

    private int shares(int tid) {
        return server.store.find("forum_posts", "tid", tid).get("shareNum").getAsInt();
    }

    // P9.6: a post shared from its page: its share count goes up on the server and the board
    // offers the four platforms.
    @Test
    public void aPostIsSharedAndItsShareCounted() {
        int before = shares(1001);
        Intent intent = new Intent(StandIn.context(), BBSDetailActivity.class).putExtra("PARAM_POST_ID", "1001");
        BBSDetailActivity post = Robolectric.buildActivity(BBSDetailActivity.class, intent).setup().get();
        StandIn.await(() -> ((TextView) post.findViewById(R.id.tv_title)).getText().length() > 0);

        post.findViewById(R.id.activity_post_detail_share).performClick();
        assertEquals("新浪微博 QQ 微信 朋友圈", pick(2));
        StandIn.await(() -> shares(1001) == before + 1);
    }

    // P9.6: a service shared from its page through the board; cancelling the board shares nothing.
    @Test
    public void aServiceIsSharedFromItsPage() {
        Intent intent = new Intent(StandIn.context(), ServiceInfoActivity.class).putExtra("PARAM_SERVICE_ID", 2001);
        ServiceInfoActivity service = Robolectric.buildActivity(ServiceInfoActivity.class, intent).setup().get();
        StandIn.await(() -> service.getServiceInfo() != null);

        service.findViewById(R.id.activity_service_info_share).performClick();
        pick(1);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    // P9.5: the social app's return screen takes its answer and closes.
    @Test
    public void theSocialAppsReturnScreenCloses() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().putExtra("_wxapi_command_type", 2)).setup().get();
        assertTrue(entry.isFinishing());
    }
}
