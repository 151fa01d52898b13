// Stand-in for AndroidTagView (co.lujun.androidtagview, not served by any registry): one tag of a
// TagContainerLayout, a rounded text label.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {
    /** Taps on the tags of a TagContainerLayout; position is the tag's index. */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF666666);
        int h = dp(10);
        int v = dp(5);
        setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF3F3F3);
        background.setStroke(dp(1), 0xFFE0E0E0);
        background.setCornerRadius(dp(15));
        setBackground(background);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
