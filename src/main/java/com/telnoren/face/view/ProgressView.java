package com.telnoren.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The verification's progress: a row of step dots (ID card, details, face, result) joined by a
 * line, those up to the current one filled. Its step is the position the flow stands at (-1 before
 * the first).
 */
public class ProgressView extends View {

    private static final int COUNT = 4;
    private int step = -1;
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todo = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        done.setColor(Color.parseColor("#5795D5"));
        done.setStrokeWidth(4);
        todo.setColor(Color.parseColor("#DDDDDD"));
        todo.setStrokeWidth(4);
    }

    public int getStep() {
        return step;
    }

    public void step(int step) {
        this.step = step;
        invalidate();
    }

    public void back() {
        step(step - 1);
    }

    public void forward() {
        step(step + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), cy = getHeight() / 2f, r = Math.min(getHeight() / 3f, 12);
        float gap = (w - 2 * r) / (COUNT - 1);
        for (int i = 0; i < COUNT; i++) {
            float cx = r + i * gap;
            if (i > 0) canvas.drawLine(cx - gap, cy, cx, cy, i <= step ? done : todo);
            canvas.drawCircle(cx, cy, r, i <= step ? done : todo);
        }
    }
}
