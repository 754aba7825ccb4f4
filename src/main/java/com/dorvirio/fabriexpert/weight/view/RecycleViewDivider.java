/*
 * Reserves a strip of mDividerHeight pixels after each list item in getItemOffsets and paints that
 * strip in onDraw with one reused Paint, so the two methods must agree on side and size.
 * HORIZONTAL puts the strip below each item and spans it across the list's width inside its
 * padding. Any other orientation value puts the strip right of each item and spans it down the
 * list's height inside its padding.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;

/**
 * Divider line of a list. The orientation is that of the line: HORIZONTAL draws a line under each
 * row of a vertical list, VERTICAL a line right of each item of a horizontal list.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mOrientation;
    private final int mDividerHeight;

    /**
     * A horizontal line of 1dp in the list line colour.
     */
    public RecycleViewDivider(Context context) {
        this(context, LinearLayoutManager.HORIZONTAL, ArgusApp.DP1, context.getResources().getColor(R.color.list_line_50535c));
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only the bottom (or right) offset is set. The last item therefore also gets a strip, and
     * nothing is reserved above the first item.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    /**
     * Draws where getItemOffsets left room. For a child whose bottom is at 200, with a 4 px bottom
     * margin and a divider height of 2, the rectangle runs from y 204 to 206. Only children
     * currently attached are visited.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
