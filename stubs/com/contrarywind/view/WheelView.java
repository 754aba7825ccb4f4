/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served by any registry
 * here): a vertical wheel of text items. The item in the middle, between two divider lines, is
 * the selected one; dragging turns the wheel item by item, and on release the listener gets the
 * new selection. Used by the TimePickerView stand-in for its year, month, day, hour, minute and
 * second wheels.
 */
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mItems = new ArrayList<>();
    private int mCurrentItem;
    private float mDragOffset;
    private float mLastY;
    private String mLabel = "";
    private boolean mCenterLabel = true;
    private boolean mAlphaGradient;
    private int mVisibleCount = 5;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xff2a2a2a;
    private int mTextColorOut = 0xffa8a8a8;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        mDividerPaint.setColor(0xffd5d5d5);
        mDividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setItems(List<String> items) {
        mItems = items == null ? new ArrayList<>() : items;
        setCurrentItem(mCurrentItem);
        requestLayout();
    }

    /** Selects item index, kept within the items. */
    public void setCurrentItem(int index) {
        mCurrentItem = Math.max(0, Math.min(index, mItems.size() - 1));
        mDragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        invalidate();
    }

    /** true: the label stands once, beside the middle item; false: after every item. */
    public void isCenterLabel(boolean centerLabel) {
        mCenterLabel = centerLabel;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** Number of rows shown; an even count shows one more so the middle row is centred. */
    public void setItemsVisibleCount(int count) {
        mVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** Rows fade out towards the top and bottom edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    private float itemHeight() {
        return mTextPaint.getTextSize() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : mItems) textWidth = Math.max(textWidth, mTextPaint.measureText(item + mLabel));
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
        float baseline = -(mTextPaint.ascent() + mTextPaint.descent()) / 2;
        int half = mVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= mItems.size()) continue;
            float y = centerY + i * itemHeight + mDragOffset;
            boolean middle = Math.abs(y - centerY) < itemHeight / 2;
            mTextPaint.setColor(middle ? mTextColorCenter : mTextColorOut);
            if (mAlphaGradient) {
                float fade = 1 - Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
                mTextPaint.setAlpha((int) (255 * fade));
            }
            String text = mItems.get(index) + (mCenterLabel ? "" : mLabel);
            canvas.drawText(text, centerX, y + baseline, mTextPaint);
            if (middle && mCenterLabel && !mLabel.isEmpty()) {
                float labelX = centerX + mTextPaint.measureText(text) / 2 + mTextPaint.measureText(mLabel) / 2;
                canvas.drawText(mLabel, labelX, y + baseline, mTextPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down brings earlier items to the middle, dragging up later ones.
                while (mDragOffset > itemHeight / 2 && mCurrentItem > 0) {
                    mCurrentItem--;
                    mDragOffset -= itemHeight;
                }
                while (mDragOffset < -itemHeight / 2 && mCurrentItem < mItems.size() - 1) {
                    mCurrentItem++;
                    mDragOffset += itemHeight;
                }
                mDragOffset = Math.max(-itemHeight / 2, Math.min(mDragOffset, itemHeight / 2));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0;
                invalidate();
                // The listener is told at once on release or cancel, even if the item did not
                // change, and the wheel jumps back to centre; the library's wheel flings with the
                // drag speed, turns to a tapped row, and reports only once it settles.
                if (mListener != null) mListener.onItemSelected(mCurrentItem);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
