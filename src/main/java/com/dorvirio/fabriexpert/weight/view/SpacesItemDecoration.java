/*
 * Gives every grid cell `space` pixels on its left, right and bottom, and the same on top only for
 * cells of the first row. Rows below are then separated once, by the bottom offset of the row
 * above.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even space around the cells of a grid: space on the left, right and bottom of every cell, and
 * on top of the cells of the first row.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // With 3 spans, positions 0 to 2 get top space and position 3 gets 0. Outside a
        // GridLayoutManager spanCount stays 1, so only position 0 gets it.
        outRect.top = parent.getChildAdapterPosition(view) < spanCount ? space : 0;
    }
}
