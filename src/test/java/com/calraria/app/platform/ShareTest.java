package com.calraria.app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.ExamPaperDetailActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;
import com.calraria.app.mvp.home.BBSDetailActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.splash.PrivateAgreementActivity;
import com.calraria.app.wxapi.WXEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.StandInServer;

/**
 * Sharing a post, a paper's question and a service from their screens through the
 * share board (ShareHelper), and the social app's return to the app (WXEntryActivity). The app is
 * started as its launcher starts it, so its click statistics record each share.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ClickStatisticsTest.freshStatistics();
        server = StandIn.start();
        StandIn.signIn();
        StandIn.context().getSharedPreferences("default_sp", Context.MODE_PRIVATE).edit()
                .putBoolean("agree_private_agreement", true).commit();
        Robolectric.buildActivity(PrivateAgreementActivity.class).setup();
    }

    /** Picks a platform on the share board that is showing; returns the board's entries. */
    private static String pick(int position) {
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        ListView list = board.getListView();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.append(list.getAdapter().getItem(i)).append(' ');
        shadowOf(list).performItemClick(position);
        return names.toString().trim();
    }

    /**
     * Waits for the click log of event en with text ec on the stand-in. The logs of the app's start
     * go first, one at a time; the app's clock goes on a second at each look, so a send that
     * failed is tried again (after 60 s) as on a phone.
     */
    private void awaitLog(String en, String ec) {
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (JsonElement e : server.store.table("platform_clicks")) {
                JsonObject log = e.getAsJsonObject();
                if (log.has("EN") && log.get("EN").getAsString().equals(en)
                        && log.has("EC") && log.get("EC").getAsString().equals(ec)) return true;
            }
            return false;
        }, 30_000);
    }

    private int shares(int tid) {
        return StandIn.locked(() -> server.store.find("forum_posts", "tid", tid).get("shareNum").getAsInt());
    }

    // a post shared from its page: its share count goes up on the server, and the share is
    // recorded with the platform chosen.
    @Test
    public void aPostIsSharedAndItsShareCounted() {
        int before = shares(1001);
        Intent intent = new Intent(StandIn.context(), BBSDetailActivity.class).putExtra("PARAM_POST_ID", "1001");
        BBSDetailActivity post = Robolectric.buildActivity(BBSDetailActivity.class, intent).setup().get();
        StandIn.await(() -> ((TextView) post.findViewById(R.id.tv_title)).getText().length() > 0);

        post.findViewById(R.id.activity_post_detail_share).performClick();
        assertEquals("新浪微博 QQ 微信 朋友圈", pick(2));
        StandIn.await(() -> shares(1001) == before + 1);
        awaitLog("click_bbs_post_share", "item:WEIXIN;referer:帖子详情");
    }

    // a question of a past paper shared from the answering screen's menu.
    @Test
    public void aPapersQuestionIsShared() {
        ExamPaperDetailActivity paper = Robolectric.buildActivity(ExamPaperDetailActivity.class,
                new Intent(StandIn.context(), ExamPaperDetailActivity.class).putExtra("id", 501).putExtra("trueTopicType", 1))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the page loads 500 ms after it shows
        StandIn.await(() -> ((TextView) paper.findViewById(R.id.activity_exam_paper_detail_paper_title)).getText().length() > 0);
        paper.findViewById(R.id.activity_exam_paper_detail_start).performClick();
        ExamQuestionDetailActivity questions = Robolectric.buildActivity(ExamQuestionDetailActivity.class,
                shadowOf(paper).getNextStartedActivity()).setup().get();
        StandIn.await(() -> {
            RecyclerView.Adapter<?> pages = ((ViewPager2) questions.findViewById(R.id.activity_exam_question_detail_container)).getAdapter();
            return pages != null && pages.getItemCount() > 0 && questions.getAnswerRecord().get(0) != null;
        });

        questions.findViewById(R.id.activity_exam_question_detail_more).performClick();
        PopupWindow menu = shadowOf((android.app.Application) StandIn.context()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.popup_mix_list_share).performClick();
        pick(1);
        awaitLog("click_share_question_truetopic", "type:QQ");
    }

    // a service shared from its page.
    @Test
    public void aServiceIsSharedFromItsPage() {
        Intent intent = new Intent(StandIn.context(), ServiceInfoActivity.class).putExtra("PARAM_SERVICE_ID", 2001);
        ServiceInfoActivity service = Robolectric.buildActivity(ServiceInfoActivity.class, intent).setup().get();
        StandIn.await(() -> service.getServiceInfo() != null);

        service.findViewById(R.id.activity_service_info_share).performClick();
        pick(3);
        awaitLog("点击分享", "WEIXIN_CIRCLE");
    }

    // the social app's return screen takes its answer and closes.
    @Test
    public void theSocialAppsReturnScreenCloses() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().putExtra("_wxapi_command_type", 2)).setup().get();
        assertTrue(entry.isFinishing());
    }
}
