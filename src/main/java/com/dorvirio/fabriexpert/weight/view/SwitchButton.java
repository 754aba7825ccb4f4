/*
 * Keeps one boolean state, flips it on click through setChecked, and redraws the track and thumb
 * from that state in onDraw. The listener hears each real change, whether it comes from a click or
 * from a direct setChecked call.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorvirio.fabriexpert.R;

/**
 * On/off switch: a rounded track with a round thumb, left and grey when off, right and in the
 * theme colour when on. A click flips it; the listener hears every change, by click or by
 * setChecked.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The toggle is this view's own click listener. A later setOnClickListener call replaces
        // it, and the switch then no longer flips on click.
        setOnClickListener(v -> setChecked(!mChecked));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public void setChecked(boolean checked) {
        // Setting the same value returns at once, so there is no redraw and no repeated listener
        // call.
        if (mChecked == checked) return;
        mChecked = checked;
        invalidate();
        if (mListener != null) mListener.onCheckedChanged(checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // For a 100 by 50 view the radius is 25 and the thumb radius 20. The thumb centre sits at
        // x 25 when off and x 75 when on, always at y 25.
        float radius = height / 2;
        mRect.set(0, 0, getWidth(), height);
        mPaint.setColor(getResources().getColor(mChecked ? R.color.colorTheme : R.color.list_background_474a53));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(getResources().getColor(R.color.white));
        float cx = mChecked ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, radius * 0.8f, mPaint);
    }
}
