/*
 * Shows a line chart of float values passed in by another screen. The static startActivity puts
 * the list into the intent under LINE_CHART_EXTRA. initData reads the list back and hands it to
 * the chart view with a scale derived from its largest value.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityDELineChartBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

public class DELineChartActivity extends BaseActivity {

    private ActivityDELineChartBinding binding;
    public static final String LINE_CHART_EXTRA = "line_chart_extra";

    public static void startActivity(Activity activity, ArrayList<Float> numList) {
        Intent intent = new Intent(activity, DELineChartActivity.class);
        intent.putExtra(LINE_CHART_EXTRA, numList);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityDELineChartBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.back.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        ArrayList<Float> data = (ArrayList<Float>) getIntent().getSerializableExtra(LINE_CHART_EXTRA);
        if (data != null) {
            // The scale is the largest value but never below 2. For [0.5, 1.2] it is 2, and for
            // [0.5, 3.7] it is 3.7. An empty list would make Collections.max throw
            // NoSuchElementException.
            binding.lineChartView.setMaxScale(Math.max(Collections.max(data), 2f));
            binding.lineChartView.setAdapter(data);
        }
    }
}
