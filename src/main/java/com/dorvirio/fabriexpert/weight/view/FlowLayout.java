/*
 * Lays children out left to right and starts a new row when the next child, with its left and
 * right margins, would pass the container width. onMeasure and onLayout each run the same wrap
 * test on their own. Measuring adds up the height of each row, taken as its tallest child, and
 * keeps the widest row, and these sums are used for any side that is not EXACTLY. Layout places
 * each child at its row offset plus its margins. The generateLayoutParams overrides give every
 * child MarginLayoutParams, so margins are always read. resetViews gives every TextView child the
 * same background drawable.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;

/**
 * @Description: 流式布局
 */
public class FlowLayout extends ViewGroup {


    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Default params are MarginLayoutParams too, so onLayout reads real margins
        // for children added without params.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size that super sets is only provisional; setMeasuredDimension at the end replaces
        // it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);// 父容器的宽度
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);// 判断精确度
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        int childCount = getChildCount();

        int currentLineW = 0;// 当前行的宽度
        int currentLineH = 0;// 当前行的高度
        int totalH = 0;// 总高度
        int totalW = 0;// 总宽度

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // measureChild leaves the margins out of the child's measure, so they are added by
            // hand into childWidth and childHeight below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);// 测量子view

            MarginLayoutParams marginLayoutParams;
            if (child.getLayoutParams() instanceof MarginLayoutParams) {// 子view设置了MarginLayoutParams
                marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            } else {// 子view没有设置MarginLayoutParams
                marginLayoutParams = new MarginLayoutParams(0, 0);
            }
            int childWidth = child.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;

            // Example: with width 300 and a row already 200 wide, a 120-wide child gives 320 >
            // 300, so it opens a new row. A first child wider than 300 also takes this branch,
            // adds the empty row's 0 height, and then sits alone on its own row.
            if (currentLineW + childWidth > width) {// 换行
                totalH += currentLineH;// 总高度 = 以前行的高度+当前行的高度
                totalW = Math.max(currentLineW, totalW);// 每次换行更新 总宽度
                currentLineW = childWidth;
                currentLineH = childHeight;
            } else {
                currentLineH = Math.max(currentLineH, childHeight);
                currentLineW += childWidth;
            }

            // The last row is never closed by a wrap, so it is added here. With no children the
            // loop never runs, and both totals stay 0.
            if (i == childCount - 1) {// 最后一个控件
                totalH += currentLineH;
                totalW = Math.max(totalW, currentLineW);
            }
        }
        // 根据EXACTLY参数设置FlowLayout的测量宽高
        setMeasuredDimension(widthModel == MeasureSpec.EXACTLY ? width : totalW,
                heightModel == MeasureSpec.EXACTLY ? height : totalH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int currentLineW = 0;
        int currentLineH = 0;
        int top = 0;
        int left = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams marginLayoutParams = child.getLayoutParams() instanceof MarginLayoutParams
                    ? (MarginLayoutParams) child.getLayoutParams() : new MarginLayoutParams(0, 0);
            int childW = child.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int childH = child.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;

            // The child is added before the test, not after it as in onMeasure, but the wraps come
            // out the same.
            currentLineW += childW;
            // getMeasuredWidth is either the EXACTLY spec width or the widest row from onMeasure.
            // Any row that fit is no wider than that value, and any wrap passed a width at least
            // as large, so the rows match the ones measured.
            if (currentLineW > getMeasuredWidth()) {//换行
                left = 0;
                top += currentLineH;
                currentLineW = childW;
                currentLineH = childH;
            } else {//不换行
                currentLineH = Math.max(currentLineH, childH);
            }

            // Positions are relative to this view. The margins push the child inside the slot it
            // takes in the row.
            int cLeft = left + marginLayoutParams.leftMargin;
            int cTop = top + marginLayoutParams.topMargin;

            child.layout(cLeft, cTop, cLeft + child.getMeasuredWidth(), cTop + child.getMeasuredHeight());

            // Advancing by the width including margins keeps the next child's left margin from
            // overlapping this child's right margin.
            left += childW;
        }
    }


    // 重置未选中的view的颜色
    public void resetViews(){
        for(int i = 0; i < getChildCount(); i++){
            View child = getChildAt(i);
            // Only TextView children and their subclasses are reset; other children keep their
            // background.
            if(child instanceof TextView){
                child.setBackgroundResource(R.drawable.shape_color_1fffffff_h28_r2);
            }
        }
    }
}
