/*
 * The bar is a rounded band across the middle third of the height, inset by half the height at
 * each end and filled with a horizontal gradient through the seed colours. The band is split into
 * equal slots, one per thumbnail colour. Touches map x to a slot, and setColorBarPosition clamps
 * it, redraws and reports. The gradient shader is built lazily in onDraw and dropped whenever the
 * seeds or the size change.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour bar of the colour book: a band through the seed colours, one position per page, and a
 * thumb in the colour of the page it stands on. Dragging the thumb or setColorBarPosition moves
 * it and tells the listener the position, its colour and the thumb's x in pixels.
 */
public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int color, int thumbX);
    }

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();
    private int[] mColorSeeds = new int[0];
    private List<Integer> mThumbnailColors = new ArrayList<>();
    /**
     * Index into mThumbnailColors. It stays between 0 and size-1, and is 0 when the list is empty.
     */
    private int mPosition;
    private OnColorChangeListener mListener;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorSeeds(int[] colors) {
        mColorSeeds = colors;
        mBarPaint.setShader(null);
        invalidate();
    }

    /**
     * One colour per position of the bar.
     */
    public void setThumbnailColor(List<Integer> colors) {
        mThumbnailColors = colors;
        // Re-clamps the current position against the new list, so position 7 with a new list of 5
        // becomes 4. The listener is not notified.
        mPosition = Math.max(0, Math.min(mPosition, Math.max(colors.size() - 1, 0)));
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        mListener = listener;
    }

    public void setColorBarPosition(int position) {
        int max = Math.max(mThumbnailColors.size() - 1, 0);
        mPosition = Math.max(0, Math.min(position, max));
        invalidate();
        if (mListener != null) {
            // With no thumbnail colours, the listener still gets position 0 and colour 0.
            int color = mThumbnailColors.isEmpty() ? 0 : mThumbnailColors.get(mPosition);
            mListener.onColorChangeListener(mPosition, color, (int) thumbX());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the drag. ACTION_DOWN then falls through,
                // so the press itself also moves the thumb.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int count = mThumbnailColors.size();
                float width = mBarRect.width();
                if (count > 0 && width > 0) {
                    // For a bar 300px wide starting at x 20 with 10 slots, a touch at x 175 gives
                    // 155/300*10 = 5.17, which is slot 5. Touches past either end give
                    // out-of-range slots that setColorBarPosition clamps.
                    int position = (int) ((event.getX() - mBarRect.left) / width * count);
                    // A move reports only when the slot changes, but lifting the finger always
                    // reports, so the listener sees the final position even without movement.
                    if (position != mPosition || event.getActionMasked() == MotionEvent.ACTION_UP) {
                        setColorBarPosition(position);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float thumbX() {
        int count = Math.max(mThumbnailColors.size(), 1);
        // Centre of the current slot: with left 20, width 300 and 10 slots, position 5 gives 20 +
        // 300*5.5/10 = 185.
        return mBarRect.left + mBarRect.width() * (mPosition + 0.5f) / count;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = h / 2f;
        // Half the height is the thumb radius, so insetting the band by it keeps the first and
        // last thumbs inside the view.
        mBarRect.set(radius, h / 3f, w - radius, h * 2 / 3f);
        // Dropping the shader makes onDraw rebuild the gradient for the new band coordinates.
        mBarPaint.setShader(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // LinearGradient needs at least two colours. A single seed paints a plain band, and no
        // seeds leaves the paint's default colour.
        if (mBarPaint.getShader() == null && mColorSeeds.length > 1 && mBarRect.width() > 0) {
            mBarPaint.setShader(new LinearGradient(mBarRect.left, 0, mBarRect.right, 0, mColorSeeds, null, Shader.TileMode.CLAMP));
        } else if (mColorSeeds.length == 1) {
            mBarPaint.setColor(mColorSeeds[0]);
        }
        float corner = mBarRect.height() / 2;
        canvas.drawRoundRect(mBarRect, corner, corner, mBarPaint);
        if (!mThumbnailColors.isEmpty()) {
            float radius = getHeight() / 2f;
            mThumbPaint.setStyle(Paint.Style.FILL);
            // The thumb is filled with its slot's colour and then ringed in opaque white, both
            // circles at 0.9 of half the height.
            mThumbPaint.setColor(mThumbnailColors.get(mPosition));
            canvas.drawCircle(thumbX(), radius, radius * 0.9f, mThumbPaint);
            mThumbPaint.setStyle(Paint.Style.STROKE);
            mThumbPaint.setStrokeWidth(radius / 8);
            mThumbPaint.setColor(0xFFFFFFFF);
            canvas.drawCircle(thumbX(), radius, radius * 0.9f, mThumbPaint);
        }
    }
}
