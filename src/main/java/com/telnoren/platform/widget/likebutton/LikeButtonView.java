/*
 * A star-shaped like toggle. A tap flips the checked state and lets an optional listener veto the
 * change. If allowed, it swaps the star image, and when turning on it plays a burst: the two
 * circles of CircleView grow and the star pops back from a small scale with overshoot.
 * onTouchEvent consumes every touch itself and never calls the superclass, so clicks come from its
 * ACTION_UP branch, which also drives the press-shrink feedback. setChecked changes state and
 * image with no listener call and no animation.
 */
package com.telnoren.platform.widget.likebutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnoren.framework.R;

public class LikeButtonView extends FrameLayout implements View.OnClickListener {

    private static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
    private static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    /**
     * Tension 4 makes the star scale past 1 before settling back, which gives the pop.
     */
    private static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4);
    ImageView ivStar;
    CircleView vCircle;
    /**
     * Flipped by onClick before the listener is asked, and flipped back if the listener refuses.
     */
    private boolean isChecked;
    /**
     * Kept so a new tap can cancel a burst that is still running before anything else happens.
     */
    private AnimatorSet animatorSet;
    OnLikeButtonStateListener mOnLikeButtonStateListener;
    /**
     * Returning false from onStateChaned makes onClick undo the toggle and skip both the image
     * swap and the animation.
     */
    public interface OnLikeButtonStateListener{
        /**
         * 状态改变
         * @param nowState 当前将要转化成的状态
         * @return 是否允许
         */
        boolean onStateChaned(boolean nowState);
    }
    public LikeButtonView(Context context) {
        super(context);
        init();
    }

    public LikeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so ivStar and vCircle are looked up once, right after the
     * layout is inflated into this view.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.lib_framework_view_like_button, this, true);
        ivStar = (ImageView) findViewById(R.id.ivStar);
        vCircle = (CircleView) findViewById(R.id.vCircle);
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The state is flipped first so the listener receives the state being moved to; going from
        // unchecked to checked passes true.
        isChecked = !isChecked;

        if (mOnLikeButtonStateListener != null && !mOnLikeButtonStateListener.onStateChaned(isChecked)){
            isChecked = !isChecked;
            return;
        }
        ivStar.setImageResource(isChecked ? R.drawable.lib_framework_ic_star_rate_on : R.drawable.lib_framework_ic_star_rate_off);

        // Cancelling fires the previous set's onAnimationCancel, which zeroes both circles and
        // restores star scale 1, so turning off mid-burst leaves a full-size star.
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        // Only the change from off to on animates; turning off just swaps the image.
        if (isChecked) {
            // ACTION_UP starts a scale-to-1 animation just before calling onClick; cancelling it
            // keeps it from overriding the zero scale set below.
            ivStar.animate().cancel();
            ivStar.setScaleX(0);
            ivStar.setScaleY(0);
            vCircle.setInnerCircleRadiusProgress(0);
            vCircle.setOuterCircleRadiusProgress(0);

            animatorSet = new AnimatorSet();

            // Timeline in ms: outer circle 0–250, inner circle 200–400, star scale 250–600.
            // playTogether starts all four at once, and the start delays create the stagger.
            ObjectAnimator outerCircleAnimator = ObjectAnimator.ofFloat(vCircle, CircleView.OUTER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f);
            outerCircleAnimator.setDuration(250);
            outerCircleAnimator.setInterpolator(DECCELERATE_INTERPOLATOR);

            ObjectAnimator innerCircleAnimator = ObjectAnimator.ofFloat(vCircle, CircleView.INNER_CIRCLE_RADIUS_PROGRESS, 0.1f, 1f);
            innerCircleAnimator.setDuration(200);
            innerCircleAnimator.setStartDelay(200);
            innerCircleAnimator.setInterpolator(DECCELERATE_INTERPOLATOR);

            ObjectAnimator starScaleYAnimator = ObjectAnimator.ofFloat(ivStar, ImageView.SCALE_Y, 0.2f, 1f);
            starScaleYAnimator.setDuration(350);
            starScaleYAnimator.setStartDelay(250);
            starScaleYAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

            ObjectAnimator starScaleXAnimator = ObjectAnimator.ofFloat(ivStar, ImageView.SCALE_X, 0.2f, 1f);
            starScaleXAnimator.setDuration(350);
            starScaleXAnimator.setStartDelay(250);
            starScaleXAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

            animatorSet.playTogether(
                    outerCircleAnimator,
                    innerCircleAnimator,
                    starScaleYAnimator,
                    starScaleXAnimator
            );

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    vCircle.setInnerCircleRadiusProgress(0);
                    vCircle.setOuterCircleRadiusProgress(0);
                    ivStar.setScaleX(1);
                    ivStar.setScaleY(1);
                }
            });

            animatorSet.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Press feedback shrinks the star to 70% over 150 ms.
                ivStar.animate().scaleX(0.7f).scaleY(0.7f).setDuration(150).setInterpolator(DECCELERATE_INTERPOLATOR);
                setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                ivStar.animate().scaleX(1f).scaleY(1f).setInterpolator(DECCELERATE_INTERPOLATOR);
                // A release counts as a click only while still pressed; ACTION_MOVE clears the
                // pressed flag once the finger leaves the bounds.
                if (isPressed())
                {
                    onClick(LikeButtonView.this);
                    setPressed(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = event.getX();
                final float y = event.getY();

                // The bounds test is strict, so a touch exactly on an edge, such as x == 0, counts
                // as outside.
                final boolean isInView = x > 0 && x < getWidth() && y > 0 && y < getHeight();
                if (isPressed() != isInView)
                {
                    setPressed(isInView);
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                ivStar.animate().scaleX(1f).scaleY(1f).setInterpolator(DECCELERATE_INTERPOLATOR);
                setPressed(false);
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture; an
        // unconsumed ACTION_DOWN would mean no MOVE or UP arrives.
        return true;
    }

    public void setOnLikeButtonStateListener(OnLikeButtonStateListener onLikeButtonStateListener) {
        this.mOnLikeButtonStateListener = onLikeButtonStateListener;
    }

    /**
     * Use this to show a stored state, for example on load; it does not ask the listener and plays
     * no animation.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        ivStar.setImageResource(isChecked ? R.drawable.lib_framework_ic_star_rate_on : R.drawable.lib_framework_ic_star_rate_off);
    }
}
