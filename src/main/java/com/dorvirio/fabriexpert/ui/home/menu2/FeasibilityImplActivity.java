/*
 * Shows the detail of one fabric's feasibility result. That means the measured color's L, a and b
 * with a swatch, plus the color differences from the first formula of the chosen solution. The
 * values come only from the two intent extras written by startActivity. When the solution has
 * formulas, the same first formula is wrapped by getBatchList into a one-entry list and drawn on
 * the circle view together with its cmc21dE.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityFeasibilityImplBinding;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.device.ComputationModel;
import com.dorvirio.fabriexpert.model.device.SolutionBy31PointModel;
import com.dorvirio.fabriexpert.model.home.menu3.BatchModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可行性实施情况页面
 */
public class FeasibilityImplActivity extends BaseActivity {
    public static final String LAB_RGB_MODEL_EXTRA = "lab_rgb_model_extra";
    public static final String SOLUTION_BY31POINT_EXTRA = "solution_by31point_extra";
    private ActivityFeasibilityImplBinding binding;
    private LabRgbModel mLabRgbModel;

    public static void startActivity(Activity activity, LabRgbModel labRgbModel, SolutionBy31PointModel solution) {
        Intent intent = new Intent(activity, FeasibilityImplActivity.class);
        intent.putExtra(LAB_RGB_MODEL_EXTRA, labRgbModel);
        intent.putExtra(SOLUTION_BY31POINT_EXTRA, solution);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityFeasibilityImplBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The solution may be a row that has not yet been filled by a server response, so its
        // formulas can be null.
        SolutionBy31PointModel itemInfo = getIntent().getParcelableExtra(SOLUTION_BY31POINT_EXTRA);
        if (itemInfo != null) {
            // The title is set only when the extra is present, so the layout's default title stays
            // otherwise.
            binding.titleView.setTitle(itemInfo.ftName + "可行性实现情况");
        }
        mLabRgbModel = getIntent().getParcelableExtra(LAB_RGB_MODEL_EXTRA);
        if (mLabRgbModel != null) {
            binding.tvColorL.setText("L:" + ArgusUtils.formatNumber(mLabRgbModel.L));
            binding.tvColorA.setText("a:" + ArgusUtils.formatNumber(mLabRgbModel.a));
            binding.tvColorB.setText("b:" + ArgusUtils.formatNumber(mLabRgbModel.b));

            GradientDrawable drawable = ArgusUtils.getDrawable(this, mLabRgbModel.red, mLabRgbModel.green, mLabRgbModel.blue);
            if (drawable != null) {
                binding.ivColoro.setBackground(drawable);
            }
        }
        //色度数据
        if (itemInfo != null) {
            binding.tvFabric.setText(itemInfo.ftName);
            // Only the first formula is shown. With a null or empty list, the difference fields
            // and the circle keep their layout state.
            List<ComputationModel> list = itemInfo.formulas;
            if (list != null && list.size() > 0) {
                ComputationModel bean = list.get(0);
                binding.tvDl.setText(ArgusUtils.formatNumber(bean.dL));
                binding.tvDa.setText(ArgusUtils.formatNumber(bean.da));
                binding.tvDb.setText(ArgusUtils.formatNumber(bean.db));
                binding.tvDc.setText(ArgusUtils.formatNumber(bean.dC));
                binding.tvDh.setText(ArgusUtils.formatNumber(bean.dH));
                binding.tvDe.setText(ArgusUtils.formatNumber(bean.dE));
                binding.tvDecmc.setText(ArgusUtils.formatNumber(bean.cmc21dE));
                // The scale is set before the list so it applies when the entries are drawn. The
                // values 2.0 and 1 are passed through as they stand.
                binding.circle.setScale(1.2);
                binding.circle.setBatchModelList(getBatchList(bean), bean.cmc21dE, 2.0, 1);
            }
        }
    }

    /**
     * Copies the formula's differences into a single unchecked BatchModel with index "0", named by
     * its epLevel, and returns it as a one-element list.
     */
    private List<BatchModel> getBatchList(ComputationModel bean) {
        List<BatchModel> list = new ArrayList<>();
        BatchModel mBatchModel = new BatchModel();
        mBatchModel.isChecked = false;
        mBatchModel.index = "0";
        mBatchModel.name = bean.epLevel;
        mBatchModel.dL = bean.dL;
        mBatchModel.dA = bean.da;
        mBatchModel.dB = bean.db;
        mBatchModel.dC = bean.dC;
        mBatchModel.dH = bean.dH;
        mBatchModel.dE = bean.dE;
        mBatchModel.cmc21dE = bean.cmc21dE;
        list.add(mBatchModel);
        return list;
    }
}
