/*
 * Inflates its layout into itself at construction. setTitle writes to the layout's title text
 * view.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorvirio.fabriexpert.databinding.LayoutColorDiffGraphBinding;

/**
 * Titled frame of a colour difference chart on the QC result screens (layout_color_diff_graph).
 */
public class ColorDiffGraphView extends LinearLayout {

    private LayoutColorDiffGraphBinding binding;

    public ColorDiffGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The orientation is set before inflating, so the layout's children stack vertically.
        setOrientation(VERTICAL);
        binding = LayoutColorDiffGraphBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }
}
