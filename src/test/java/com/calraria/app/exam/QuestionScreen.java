package com.calraria.app.exam;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calraria.app.R;
import com.calraria.app.StandIn;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;

/** Acting on the question screen (ExamQuestionDetailActivity): its pages, their options, the next button. */
final class QuestionScreen {
    final ExamQuestionDetailActivity activity;
    final View root;

    QuestionScreen(ExamQuestionDetailActivity activity) {
        this.activity = activity;
        this.root = activity.getWindow().getDecorView();
    }

    ViewPager2 pager() {
        return root.findViewById(R.id.activity_exam_question_detail_container);
    }

    int pages() {
        RecyclerView.Adapter<?> adapter = pager().getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    int current() {
        return pager().getCurrentItem();
    }

    /** The page of question position, laid out; null until it is bound. */
    View page(int position) {
        RecyclerView inner = (RecyclerView) pager().getChildAt(0);
        inner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        inner.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = inner.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Waits until the page of position shows its question. */
    View loaded(int position) {
        StandIn.await(() -> {
            View page = page(position);
            if (page == null) return false;
            TextView content = page.findViewById(R.id.activity_exam_question_detail_view_content);
            return content != null && content.getText().length() > 0;
        });
        return page(position);
    }

    String question(int position) {
        return ((TextView) loaded(position).findViewById(R.id.activity_exam_question_detail_view_content)).getText().toString();
    }

    /** Ticks the option with code (A, B ...) on the page of position. */
    void pick(int position, String code) {
        RecyclerView options = loaded(position).findViewById(R.id.activity_exam_question_detail_view_option_recyclerview);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            View row = options.findViewHolderForAdapterPosition(i).itemView;
            String text = ((TextView) row.findViewById(R.id.activity_exam_question_detail_view_option_content)).getText().toString();
            if (text.startsWith(code + ".")) {
                ((CheckBox) row.findViewById(R.id.activity_exam_question_detail_view_option_answer)).performClick();
                StandIn.idle(50);
                return;
            }
        }
        throw new AssertionError("no option " + code + " on page " + position);
    }

    /** The question (tid) on the page of position. */
    int tid(int position) {
        return activity.data.getAllQuestionStatusList().get(position).getTId();
    }

    /** The stand-in's answer key of the question on the page of position, e.g. [A, C]. */
    java.util.List<String> key(int position) {
        java.util.List<String> out = new java.util.ArrayList<>();
        StandIn.locked(() -> {
            com.google.gson.JsonObject q = standin.server.StandInServer.get().store.find("exam_questions", "tid", tid(position));
            for (com.google.gson.JsonElement e : q.getAsJsonArray("answer")) out.add(e.getAsString());
        });
        return out;
    }

    /**
     * Answers the question on the page of position rightly or wrongly, as a user does: a single
     * choice by ticking one option, a multiple choice by ticking options and then submitting.
     */
    void answer(int position, boolean right) {
        java.util.List<String> key = key(position);
        java.util.List<String> picks = new java.util.ArrayList<>();
        if (right) picks.addAll(key);
        else for (String c : new String[]{"A", "B", "C", "D"}) if (!key.contains(c)) { picks.add(c); break; }
        boolean multiple = key.size() > 1 || loaded(position)
                .findViewById(R.id.activity_exam_question_detail_view_option_submit).getVisibility() == View.VISIBLE;
        for (String code : picks) pick(position, code);
        if (multiple) {
            loaded(position).findViewById(R.id.activity_exam_question_detail_view_option_submit).performClick();
        }
        StandIn.await(() -> status(position) > 0);
    }

    /** 0 unanswered, 1 right, 2 wrong, as the screen holds it. */
    int status(int position) {
        return activity.data.getAllQuestionStatusList().get(position).getAnswerStatus();
    }

    /** The answer line a page shows once answered (the key, and the wrong-book note when wrong). */
    String answerLine(int position) {
        return ((TextView) loaded(position).findViewById(R.id.activity_exam_question_detail_view_right)).getText().toString();
    }

    boolean answered(int position) {
        View page = loaded(position);
        return page.findViewById(R.id.activity_exam_question_detail_view_result_panel).getVisibility() == View.VISIBLE;
    }

    void next() {
        root.findViewById(R.id.activity_exam_question_detail_next_panel).performClick();
    }

    String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    boolean resultShown() {
        return root.findViewById(R.id.activity_exam_question_detail_result_panel).getVisibility() == View.VISIBLE;
    }
}
