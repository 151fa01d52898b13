/*
 * Robolectric tests on the feedback screen and the help screen, run on SDK 35 with a signed-in
 * user. The feedback screen holds a list of views: index 0 is the submit form and index 1 is the
 * history. A submit is checked by taking the size of mine_feedback before the tap, waiting for one
 * more row, and reading the new row at the old size. The help test checks that the FAQ list goes
 * from five rows to one when a search is entered.
 */
package com.calraria.app.mine;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.mine.HelpActivity;
import com.calraria.app.mvp.mine.feedback.FeedbackActivity;
import com.calraria.app.mvp.mine.feedback.FeedbackListView;
import com.calraria.app.mvp.mine.feedback.FeedbackSubmitView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.calraria.app.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback with a picture and its history; help and FAQ search. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedbackAndHelpTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void sendsFeedbackWithAPictureAndRefusesAnEmptyOne() throws Exception {
        FeedbackActivity screen = open(FeedbackActivity.class);
        // Index 0 of getViewList is the submit form. The await below waits until it is attached
        // before any of its children are used.
        FeedbackSubmitView submit = (FeedbackSubmitView) screen.getViewList().get(0);
        StandIn.await(() -> submit.getParent() != null);
        TextView type = submit.findViewById(R.id.activity_feedback_view_submit_type_name);
        // The feedback type is set straight on the view, both the shown text and the tag. The
        // stored row later carries this same text as appealTypeMsg.
        type.setText("改进意见");
        type.setTag(8);
        // This is the table size before any tap. A successful send appends one row at this index.
        int before = StandIn.locked(() -> table("mine_feedback").size());

        // No text: the screen's own check refuses it and nothing is sent.
        submit.findViewById(R.id.activity_feedback_view_submit_submit).performClick();
        assertEquals("请填写问题", ShadowToast.getTextOfLatestToast());
        // Idles 300 ms, so a request sent despite the toast would have had time to add a row
        // before the count is compared.
        StandIn.idle(300);
        assertEquals(before, (int) StandIn.locked(() -> table("mine_feedback").size()));

        File picture = new File(screen.getCacheDir(), "shot.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // preloadImage takes a file path. The wait ends once the first image to submit has an
        // upload URL, so the submit below can include it.
        submit.preloadImage(picture.getPath());
        StandIn.await(() -> submit.getToBeSubmitImage().get(0).getUrl() != null);
        // A tap on the picture shows it whole (ScaleImageWindow, over PhotoView).
        submit.findViewById(R.id.activity_feedback_view_submit_img_1).performClick();
        // The preview is the latest popup on the application. Its content must hold a PhotoView
        // under img_preview, and the popup is dismissed before the text is entered.
        PopupWindow preview = shadowOf(screen.getApplication()).getLatestPopupWindow();
        assertTrue(preview.isShowing() && preview.getContentView().findViewById(R.id.img_preview) instanceof PhotoView);
        preview.dismiss();
        ((EditText) submit.findViewById(R.id.activity_feedback_view_submit_input)).setText("希望增加深色模式");
        submit.findViewById(R.id.activity_feedback_view_submit_submit).performClick();
        StandIn.await(() -> table("mine_feedback").size() == before + 1);
        JsonObject sent = StandIn.locked(() -> table("mine_feedback").get(before).getAsJsonObject());
        assertEquals("改进意见", StandIn.locked(() -> sent.get("appealTypeMsg").getAsString()));
        // One picture was added, so imgList holds exactly one entry.
        assertEquals(1, (int) StandIn.locked(() -> sent.getAsJsonArray("imgList").size()));
    }

    @Test
    public void deletingOnePictureKeepsTheOtherUploadedOne() throws Exception {
        FeedbackActivity screen = open(FeedbackActivity.class);
        FeedbackSubmitView submit = (FeedbackSubmitView) screen.getViewList().get(0);
        StandIn.await(() -> submit.getParent() != null);
        TextView type = submit.findViewById(R.id.activity_feedback_view_submit_type_name);
        type.setText("改进意见");
        type.setTag(8);
        int before = StandIn.locked(() -> table("mine_feedback").size());
        for (String name : new String[]{"first.png", "second.png"}) {
            File picture = new File(screen.getCacheDir(), name);
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            submit.preloadImage(picture.getPath());
        }
        // Waits for both uploads, so both images carry URLs before the first one is deleted.
        StandIn.await(() -> submit.getToBeSubmitImage().get(0).getUrl() != null && submit.getToBeSubmitImage().get(1).getUrl() != null);
        // img_1_del removes the first picture. Of the two, one is left, so the sent imgList has
        // size 1.
        submit.findViewById(R.id.activity_feedback_view_submit_img_1_del).performClick();
        ((EditText) submit.findViewById(R.id.activity_feedback_view_submit_input)).setText("希望增加深色模式");
        submit.findViewById(R.id.activity_feedback_view_submit_submit).performClick();
        StandIn.await(() -> table("mine_feedback").size() == before + 1);
        JsonObject sent = StandIn.locked(() -> table("mine_feedback").get(before).getAsJsonObject());
        assertEquals(1, (int) StandIn.locked(() -> sent.getAsJsonArray("imgList").size()));
    }

    @Test
    public void feedbackHistoryIsListedAndRated() {
        FeedbackActivity screen = open(FeedbackActivity.class);
        FeedbackListView history = (FeedbackListView) screen.getViewList().get(1);
        // The history is index 1 and must show two rows. Row 0 is expected to be appeal 7501,
        // whose ok tap is checked below.
        StandIn.await(() -> history.getParent() != null && rows(history, R.id.activity_feedback_view_record_recycler) == 2);
        View answered = row(history, R.id.activity_feedback_view_record_recycler, 0);
        answered.findViewById(R.id.activity_feedback_view_record_item_ok).performClick();
        // rowOf reads the row straight from the StandIn server's store, so this checks that the
        // rating was saved, not just shown.
        StandIn.await(() -> "满意".equals(rowOf("mine_feedback", "appealId", 7501).get("satisfaction").getAsString()));
    }

    @Test
    public void helpListsAndSearchesTheFaq() {
        HelpActivity help = open(HelpActivity.class);
        View root = help.getWindow().getDecorView();
        StandIn.await(() -> rows(root, R.id.activity_help_recycler) == 5);
        EditText search = help.findViewById(R.id.activity_help_search);
        search.setText("退款");
        // The search is started by dispatching an Enter key-down event to the field. 退款 narrows
        // the five FAQ rows down to one.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandIn.await(() -> rows(root, R.id.activity_help_recycler) == 1);
    }
}
