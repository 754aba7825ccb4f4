/*
 * A state field set by the four public calls decides what onDraw paints. Each call first cancels
 * any running animator, so only play keeps one alive. onDetachedFromWindow cancels it too, so a
 * removed view stops asking to redraw. All sizes are taken from the view's current width and
 * height at each draw.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dorvirio.fabriexpert.R;

/**
 * The instrument circle of the connection screens. initView draws the idle ring (not connected),
 * play sends rings out from it while connecting, stop leaves the filled circle (connected), and
 * showShadeView draws a faint disc, the shade under another circle.
 */
public class CircleAnimationView extends View {

    /**
     * These values only pick the branch taken in onDraw.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_SHADE = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mState = STATE_IDLE;
    private ValueAnimator mAnimator;
    /**
     * Progress through the current animation cycle, from 0 to 1. The update listener writes it and
     * onDraw reads it for the pulses.
     */
    private float mFraction;

    public CircleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {
        cancelAnimator();
        mState = STATE_IDLE;
        invalidate();
    }

    public void showShadeView() {
        cancelAnimator();
        mState = STATE_SHADE;
        invalidate();
    }

    public void play() {
        cancelAnimator();
        mState = STATE_PLAYING;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1500);
        // The 1.5 s cycle repeats until stop, initView, showShadeView or detachment cancels it.
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        cancelAnimator();
        mState = STATE_CONNECTED;
        invalidate();
    }

    /**
     * Nulling the field after cancel means a second play never leaves two animators updating the
     * view together.
     */
    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        // For a 200 x 300 view, maxRadius is 100 and the ring radius is 60. The pulses grow from
        // 60 out to 100, and the shade disc fills the full 100.
        float radius = maxRadius * 0.6f;
        int theme = getResources().getColor(R.color.colorTheme);
        switch (mState) {
            case STATE_SHADE:
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(getResources().getColor(R.color.colorTheme10));
                canvas.drawCircle(cx, cy, maxRadius, mPaint);
                break;
            case STATE_CONNECTED:
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(theme);
                canvas.drawCircle(cx, cy, radius, mPaint);
                break;
            case STATE_PLAYING:
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(radius / 20);
                for (int i = 0; i < 3; i++) {
                    // The three pulses are a third of a cycle apart. At mFraction 0.5 they sit at
                    // 0.5, 0.833 and 0.167, and each fades from full alpha at the ring to 0 at the
                    // outer edge.
                    float fraction = (mFraction + i / 3f) % 1f;
                    mPaint.setColor(theme);
                    mPaint.setAlpha((int) (255 * (1 - fraction)));
                    canvas.drawCircle(cx, cy, radius + (maxRadius - radius) * fraction, mPaint);
                }
                // falls through to draw the ring itself
            default:
                // The idle state and the tail of the playing state share this plain ring. setColor
                // replaces the alpha left by the last pulse.
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(radius / 20);
                mPaint.setColor(theme);
                canvas.drawCircle(cx, cy, radius, mPaint);
                break;
        }
    }
}
