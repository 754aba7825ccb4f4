/*
 * RecyclerView whose height is capped at a maximum read from the first attribute of its styleable.
 * When that value is positive, onMeasure swaps the parent's height spec for AT_MOST that value.
 * The one-argument constructor reads no attributes, so mMaxHeight stays 0 and no cap applies.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;

/**
 * @Description: 描述其最大高度的RecyclerView，需要在xml中指定最大高度
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Index 0 is the first attribute declared in the styleable, and the default is the field's
        // current value, 0. getLayoutDimension also accepts match_parent and wrap_content; those
        // are negative, so they leave the view uncapped.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is replaced, not combined with the cap. With a 300px cap and a parent
        // spec of EXACTLY 500, the list is measured with AT_MOST 300, and its content decides any
        // height up to 300.
        int height = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, height);
    }

}
