package com.calraria.app.exam;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.CorrectBookActivity;
import com.calraria.app.mvp.exam.ExamCompleteActivity;
import com.calraria.app.mvp.exam.PaperDetailActivity;
import com.calraria.app.mvp.exam.PosterActivity;
import com.calraria.app.mvp.exam.QuizDetailActivity;
import com.calraria.app.mvp.exam.StudyReportActivity;
import com.calraria.app.navigation.Navigator;
import com.calraria.domin.entity.exam.ExamComplete;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static com.calraria.app.exam.ExamTestSupport.*;
import static org.junit.Assert.assertEquals;

/**
 * The older paper screens (paper detail, quiz) and their completion, report and poster,
 * with the old wrong-question book, opened through the app's Navigator (ExamsFragment, their list,
 * is hosted by no screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ExamLegacyTest {
    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void paperAnsweredToTheEnd() {
        PaperDetailActivity paper = follow(p -> Navigator.INSTANCE.toPaperDetail(p, "501", ExamComplete.Type.PAPER));
        View root = paper.getWindow().getDecorView();
        StandIn.await(() -> text(root, R.id.tv_paper_name).equals("2023年法考真题（民法）") && rows(root, R.id.recyclerview) == 4);
        root.findViewById(R.id.btn_ok).performClick();
        QuizDetailActivity quiz = start(nextOf(paper, QuizDetailActivity.class));
        View q = quiz.getWindow().getDecorView();

        List<Integer> tids = new ArrayList<>();
        // The paper's question ids are read from its exam_papers row under the store's lock; the
        // loop expects the quiz to show them in this order.
        StandIn.locked(() -> { for (JsonElement e : StandInServer.get().store.find("exam_papers", "eid", 501).getAsJsonArray("tids")) tids.add(e.getAsInt()); });
        for (int i = 0; i < tids.size(); i++) {
            int n = i + 1;
            // Waits until the index label shows n and the question text is filled before ticking;
            // n is an effectively final copy of i + 1 for the lambda.
            StandIn.await(() -> text(q, R.id.tv_index).contains(String.valueOf(n)) && text(q, R.id.tv_problem).length() > 0);
            List<String> key = key(tids.get(i));
            if (i == 0) for (String code : key) tick(q, code);   // the first right, the others wrong
            else tick(q, "ABCD".replaceAll("[" + String.join("", key) + "]", "").substring(0, 1));
            q.findViewById(R.id.btn_confirm).performClick();
            StandIn.await(() -> q.findViewById(R.id.correct_tips_container).getVisibility() == View.VISIBLE);
            // The record-to-wrong-book note shows only after a wrong answer, and on the last page
            // the next button reads "完成".
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, q.findViewById(R.id.record_to_correction_note).getVisibility());
            if (i == tids.size() - 1) assertEquals("完成", text(q, R.id.btn_next));
            q.findViewById(R.id.btn_next).performClick();
        }
        // Three wrong answers out of four leave three rows in exam_wrong, matching the completion
        // screen's 1 right and 3 wrong.
        assertEquals(3, count("exam_wrong", w -> w.get("uid").getAsString().equals("1001")));

        ExamCompleteActivity complete = start(nextOf(quiz, ExamCompleteActivity.class));
        assertEquals("答对：1题", text(complete.getWindow().getDecorView(), R.id.tv_correct_count));
        assertEquals("答错：3题", text(complete.getWindow().getDecorView(), R.id.tv_error_count));
        complete.findViewById(R.id.to_correct_book).performClick();
        CorrectBookActivity book = start(nextOf(complete, CorrectBookActivity.class));
        View b = book.getWindow().getDecorView();
        StandIn.await(() -> text(b, R.id.tv_total_count).equals("共错3题") && rows(b, R.id.recyclerview) == 3);
    }

    @Test
    public void reportAndPosterOfAPaper() {
        // The two answers seeded under round "legacy:paper:501" give one right and one wrong in
        // the report, and "2道" on the poster.
        answered(2001, "legacy:paper:501", "B");
        answered(2003, "legacy:paper:501", "A");
        StudyReportActivity report = follow(p -> Navigator.INSTANCE.toStudyReport(p, "501", ExamComplete.Type.PAPER));
        View root = report.getWindow().getDecorView();
        StandIn.await(() -> text(root, R.id.tv_correct_total).equals("1"));
        assertEquals("2023年法考真题（民法）-学习报告", text(root, R.id.tv_paper_name));
        assertEquals("1", text(root, R.id.tv_error_total));
        root.findViewById(R.id.gen_poster).performClick();
        PosterActivity poster = start(nextOf(report, PosterActivity.class));
        StandIn.await(() -> text(poster.getWindow().getDecorView(), R.id.tv_answer_total).equals("2道"));
    }

    private static List<String> key(int tid) {
        List<String> out = new ArrayList<>();
        StandIn.locked(() -> { for (JsonElement e : StandInServer.get().store.find("exam_questions", "tid", tid).getAsJsonArray("answer")) out.add(e.getAsString()); });
        return out;
    }

    /** Ticks the option with code on the quiz's page. */
    private static void tick(View q, String code) {
        RecyclerView options = q.findViewById(R.id.option_list);
        // Measures and lays out the options at a fixed 1080 by 1920, so that
        // findViewHolderForAdapterPosition finds a bound holder for each row.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            View row = options.findViewHolderForAdapterPosition(i).itemView;
            // An option matches when its label starts with the code followed by "、", so "A" picks
            // the row labelled "A、…" only.
            if (((TextView) row.findViewById(R.id.tv_option)).getText().toString().startsWith(code + "、")) {
                ((CheckBox) row.findViewById(R.id.ck_answer)).performClick();
                // Gives the tick's background work and main-looper posts time to run before the
                // caller confirms.
                StandIn.idle(50);
                return;
            }
        }
        throw new AssertionError("no option " + code);
    }
}
