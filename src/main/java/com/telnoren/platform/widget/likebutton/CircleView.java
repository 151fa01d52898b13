/*
 * Two animatable progress values, each a fraction of half the view's shorter side, give the radii
 * of its two discs. The Property constants let an animator read the fields and set them through
 * the setters. Each setter stores the value and asks for a redraw. onDraw paints the coloured disc
 * first and then a white disc on top, so the hollow is painted over the centre rather than cut
 * out.
 */
package com.telnoren.platform.widget.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

/**
 * The burst behind the like button's star: a coloured disc that grows (outer progress) and is
 * hollowed from the centre (inner progress).
 */
public class CircleView extends View {

    public static final Property<CircleView, Float> INNER_CIRCLE_RADIUS_PROGRESS =
            new Property<CircleView, Float>(Float.class, "innerCircleRadiusProgress") {
                @Override
                public Float get(CircleView object) {
                    return object.innerCircleRadiusProgress;
                }

                @Override
                public void set(CircleView object, Float value) {
                    object.setInnerCircleRadiusProgress(value);
                }
            };

    public static final Property<CircleView, Float> OUTER_CIRCLE_RADIUS_PROGRESS =
            new Property<CircleView, Float>(Float.class, "outerCircleRadiusProgress") {
                @Override
                public Float get(CircleView object) {
                    return object.outerCircleRadiusProgress;
                }

                @Override
                public void set(CircleView object, Float value) {
                    object.setOuterCircleRadiusProgress(value);
                }
            };

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float outerCircleRadiusProgress;
    private float innerCircleRadiusProgress;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#FFC107"));
        maskPaint.setColor(Color.WHITE);
    }

    /**
     * postInvalidate, unlike invalidate, may be called off the UI thread, so these setters can be
     * called from any thread.
     */
    public void setInnerCircleRadiusProgress(float innerCircleRadiusProgress) {
        this.innerCircleRadiusProgress = innerCircleRadiusProgress;
        postInvalidate();
    }

    public void setOuterCircleRadiusProgress(float outerCircleRadiusProgress) {
        this.outerCircleRadiusProgress = outerCircleRadiusProgress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 100 by 60 view gives max 30 and centre (50, 30); outer progress 1 draws
        // radius 30, and inner progress 0.5 covers the middle with a white disc of radius 15,
        // leaving a ring 15 wide.
        float max = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, outerCircleRadiusProgress * max, circlePaint);
        // At 0 the white disc would have no size, so it is skipped.
        if (innerCircleRadiusProgress > 0) {
            canvas.drawCircle(cx, cy, innerCircleRadiusProgress * max, maskPaint);
        }
    }
}
