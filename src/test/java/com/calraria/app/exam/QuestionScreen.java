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
