/*
 * Shows the optimization analysis of one color: a swatch, the batch color differences on a circle
 * chart and in two linked tables, and the optional new-standard and color-difference plans. The
 * model comes from one of two places: a parcelable passed by startActivityForResult, or a server
 * fetch by the id passed to startActivity. Either way, setData fills every section from it and
 * hides the sections that have no data. Only the first launch mode keeps the cancel/confirm bar.
 * Confirm posts the model and returns result code 1011 to the caller.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.AnalysisOptDateAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.ColorDiffSchemeAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.NewStdAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.OPTLABCHAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.OPTNameAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityAnalysisOptResultBinding;
import com.dorvirio.fabriexpert.model.home.menu3.BatchModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.PlanB;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class AnalysisOptResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * When true, initView hides the top summary, the date list, the QC scheme label, the parameter
     * block and the bottom bar, leaving only the charts and tables.
     */
    public static final String IS_LARGE_SAMPLE_EXTRA = "is_large_sample_extra";
    public static final String OPTIMIZATION_EXTRA = "optimization_extra";
    private ActivityAnalysisOptResultBinding binding;
    private OptimizationModel mOptModel;

    public static void startActivityForResult(Activity activity, OptimizationModel optimizationModel) {
        startActivityForResult(activity, optimizationModel, false);
    }

    /**
     * Launched with request code 0; the caller learns the analysis was posted when the result code
     * is 1011.
     */
    public static void startActivityForResult(Activity activity, OptimizationModel optimizationModel, boolean isLargeSample) {
        Intent intent = new Intent(activity, AnalysisOptResultActivity.class);
        intent.putExtra(OPTIMIZATION_EXTRA, optimizationModel);
        intent.putExtra(IS_LARGE_SAMPLE_EXTRA, isLargeSample);

        activity.startActivityForResult(intent, 0);
    }

    /**
     * The id travels under "id_extra"; initData reads it back with a default of -1 when it is
     * absent.
     */
    public static void startActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, AnalysisOptResultActivity.class);
        intent.putExtra("id_extra", id);

        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityAnalysisOptResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // The large-sample layout is chosen here, before initData fills the views.
        boolean isLargeSample = getIntent().getBooleanExtra(IS_LARGE_SAMPLE_EXTRA, false);
        if (isLargeSample) {
            binding.llTopLayout1.setVisibility(View.GONE);
            binding.dateRecyclerView.setVisibility(View.GONE);
            binding.tvQcSchemeLabel.setVisibility(View.GONE);
            binding.param.setVisibility(View.GONE);

            binding.llBottom.setVisibility(View.GONE);
            binding.layoutSeparator1.root.setVisibility(View.GONE);
        }

        binding.llTabRightArrow.setOnClickListener(this);

        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A parcelable model means the review-and-confirm flow; without one, the bottom bar and
        // its separator are hidden and the model is fetched asynchronously, so setData runs later
        // from the network callback.
        mOptModel = getIntent().getParcelableExtra(OPTIMIZATION_EXTRA);
        if (mOptModel != null)
            setData(mOptModel);
        else {
            binding.llBottom.setVisibility(View.GONE);
            binding.layoutSeparator4.root.setVisibility(View.GONE);
            getAnalysisById(getIntent().getIntExtra("id_extra", -1));
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData(OptimizationModel mOptModel) {
        // Guards the network path, where the fetched data may be null.
        if (mOptModel == null)
            return;

        // The background is drawn from the three channels, also when one of them is 0.
        GradientDrawable gd = ArgusUtils.getDrawable(this, mOptModel.R, mOptModel.G, mOptModel.B);
        if (gd != null)
            binding.ivImg.setBackground(gd);

        binding.tvColorTitle.setText("颜色：" + mOptModel.Name);
        binding.tvDyeingFactory.setText("受检方：" + mOptModel.DyeingFactory);
        binding.tvFabric.setText(mOptModel.FabricName);

        binding.colorDiffGraph1.setTitle("原标样色差图" + this.mOptModel.DETypeName);
        binding.colorDiffScheme.colorDiffGraph2.setTitle("色差图" + this.mOptModel.DETypeName);
        binding.newStd.colorDiffGraphStd.setTitle("色差图" + this.mOptModel.DETypeName);

        //日期
        List<String> dateList = new ArrayList<>();
        if (mOptModel.ProductControllerDate != null)
            dateList.addAll(mOptModel.ProductControllerDate);
        setHasFixedSizeRecycleView(binding.dateRecyclerView);
        AnalysisOptDateAdapter dateAdapter = new AnalysisOptDateAdapter();
        dateAdapter.isFirstOnly(false);
        dateAdapter.openLoadAnimation();
        binding.dateRecyclerView.setAdapter(dateAdapter);
        dateAdapter.setNewData(dateList);

        binding.param.setOptimizationData(mOptModel);

        //primary
        if (mOptModel.Batchs != null && mOptModel.Batchs.size() > 0) {
            List<BatchInfoModel> optTypes = mOptModel.Batchs;
            List<BatchModel> batchModels = getBatchList(optTypes, true);
            // The scale and pass threshold are the model's DE, and WarningDE is the warning
            // threshold; the last argument is fixed at 2 here, while the plan chart passes DEType.
            binding.circleView1.setScale(mOptModel.DE);
            binding.circleView1.setBatchModelList(batchModels, mOptModel.DE, mOptModel.WarningDE, 2);

            setRecycleView(binding.recyclerViewL, mDivider);
            OPTNameAdapter optNameAdapter = new OPTNameAdapter();
            optNameAdapter.openLoadAnimation();
            View header = getLayoutInflater().inflate(R.layout.header_opt_name, binding.recyclerViewL, false);
            optNameAdapter.addHeaderView(header);
            binding.recyclerViewL.setAdapter(optNameAdapter);
            optNameAdapter.setNewData(optTypes);

            setRecycleView(binding.recyclerViewR, mDivider);
            OPTLABCHAdapter optlabchAdapter = new OPTLABCHAdapter();
            optlabchAdapter.openLoadAnimation();
            View header2 = getLayoutInflater().inflate(R.layout.header_opt_labch, binding.recyclerViewL, false);
            optlabchAdapter.addHeaderView(header2);
            binding.recyclerViewR.setAdapter(optlabchAdapter);
            optlabchAdapter.setNewData(optTypes);

            // The name table and the Lab/CH table show the same rows, so a click in either one
            // checks the same position in both. The circle is then rebuilt from optTypes so it
            // reflects each batch's current isChecked.
            optNameAdapter.setOnItemClickListener((adapter, view, position) -> {
                optNameAdapter.setItemChecked(position);
                optlabchAdapter.setItemChecked(position);
                binding.circleView1.setBatchModelList(getBatchList(optTypes, true), mOptModel.DE, mOptModel.WarningDE, 2);
            });

            optlabchAdapter.setOnItemClickListener((adapter, view, position) -> {
                optlabchAdapter.setItemChecked(position);
                optNameAdapter.setItemChecked(position);
                binding.circleView1.setBatchModelList(getBatchList(optTypes, true), mOptModel.DE, mOptModel.WarningDE, 2);
            });

            setAverageColorDiff(optTypes);
        }

        //secondary
        initRecyclerView3(mOptModel);

        //colorDiffScheme  B
        setCircleView3(mOptModel);
    }

    /**
     * Maps each batch to a chart point with a 1-based index string, so the third batch gets "3".
     * When isChecked is false, every point is unchecked whatever the batch holds.
     */
    private List<BatchModel> getBatchList(List<BatchInfoModel> optTypes, boolean isChecked) {
        List<BatchModel> batchModels = new ArrayList<>();
        for (int i = 0; i < optTypes.size(); i++) {
            BatchInfoModel batchInfoModel = optTypes.get(i);
            BatchModel batchModel = new BatchModel();
            batchModel.isChecked = isChecked ? batchInfoModel.isChecked : false;
            batchModel.index = String.valueOf((i + 1));
            batchModel.name = batchInfoModel.Name;
            batchModel.dL = batchInfoModel.DL;
            batchModel.dA = batchInfoModel.Da;
            batchModel.dB = batchInfoModel.Db;
            batchModel.dC = batchInfoModel.DC;
            batchModel.dH = batchInfoModel.DH;

            batchModel.dE = batchInfoModel.DE;
            batchModel.cmc21dE = batchInfoModel.CMCDE;
            batchModels.add(batchModel);
        }

        return batchModels;
    }

    @Override
    public void onClick(View v) {
        // The arrow toggles the date list between shown and gone and updates its icon. Cancel just
        // closes the screen, and confirm posts the current model.
        switch (v.getId()) {
            case R.id.ll_tab_right_arrow: {
                setArrowState(binding.ivTabRightArrow);
                if (binding.dateRecyclerView.getVisibility() == View.VISIBLE)
                    binding.dateRecyclerView.setVisibility(View.GONE);
                else
                    binding.dateRecyclerView.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                //post
                postAnalysis(mOptModel);
                break;
        }
    }

    /**
     * Sums CMCDE when DEType is 1 and DE when it is 2; any other type adds nothing. Example with
     * DEType 1, CMCDE values 0.5, 1.0, 1.5 and 2.0, and a model DE of 1.0: the sum is 5.0, so the
     * average is 1.25. Two batches are at or under 1.0, so the pass rate is 50%.
     */
    private void setAverageColorDiff(List<BatchInfoModel> optTypes) {
        double sumDE = 0;
        // Held as a double so passCount / size divides in floating point rather than truncating to
        // 0.
        double passCount = 0;
        for (int i = 0; i < optTypes.size(); i++) {
            BatchInfoModel optTypeModel = optTypes.get(i);

            switch (mOptModel.DEType) {
                case 1:
                    sumDE += optTypeModel.CMCDE;
                    break;
                case 2:
                    sumDE += optTypeModel.DE;
                    break;
            }

            if ("P".equals(getConclusion(optTypeModel))) {
                passCount++;
            }
        }

        double aver = sumDE / optTypes.size();
        binding.tvAverageColorDiff.setText("平均色差：" + ArgusUtils.formatNumber(aver));
        double percent = passCount / optTypes.size() * 100.0;
        binding.tvPassPercent.setText("合格率：" + ArgusUtils.formatNumber(percent) + "%");
    }

    /**
     * Compares the batch's CMCDE or DE with the model DE, both passed through
     * ArgusUtils.formatDouble first. A value equal to the threshold passes. An unknown DEType
     * yields "", which is not counted as a pass.
     */
    private String getConclusion(BatchInfoModel optTypeModel) {
        String result = "";
        switch (mOptModel.DEType) {
            case 1:
                if (ArgusUtils.formatDouble(optTypeModel.CMCDE) <= ArgusUtils.formatDouble(mOptModel.DE)) {
                    result = "P";
                } else {
                    result = "F";
                }
                break;
            case 2:
                if (ArgusUtils.formatDouble(optTypeModel.DE) <= ArgusUtils.formatDouble(mOptModel.DE)) {
                    result = "P";
                } else {
                    result = "F";
                }
                break;
        }

        return result;
    }

    private NewStdAdapter mNewStdAdapter;

    private void initRecyclerView3(OptimizationModel mOptModel) {
        // At least two PlanAs entries are required, because the circle below draws the entry at
        // index 1. With fewer, the new-standard section and its separator are hidden.
        if (mOptModel == null || mOptModel.PlanAs == null || mOptModel.PlanAs.size() <= 1) {
            binding.newStd.root.setVisibility(View.GONE);
            binding.layoutSeparator2.root.setVisibility(View.GONE);
            return;
        }

        setRecycleView(binding.newStd.recyclerView3, mDivider);
        mNewStdAdapter = new NewStdAdapter(this);
        mNewStdAdapter.openLoadAnimation();
        binding.newStd.recyclerView3.setAdapter(mNewStdAdapter);
        mNewStdAdapter.setNewData(mOptModel.PlanAs);


        binding.newStd.circleView2.setScale(mOptModel.DE);
        binding.newStd.circleView2.setNewStdAdapter(mOptModel.PlanAs.get(1), mOptModel.DE, mOptModel.WarningDE);
    }

    private ColorDiffSchemeAdapter mAdapter4;

    /**
     * Keeps only the PlanBs whose formatted DE is under 2; this filter checks DE even when DEType
     * is 1. The last source entry is pre-checked only if it passes the filter. With no plans kept,
     * the scheme section and both of its separators are hidden.
     */
    private void setCircleView3(OptimizationModel optModel) {
        List<PlanB> planBs = new ArrayList<>();
        if (optModel != null && optModel.PlanBs != null && optModel.PlanBs.size() > 0) {
            int itemCount = optModel.PlanBs.size();

            for (int i = 0; i < optModel.PlanBs.size(); i++) {
                PlanB planB = optModel.PlanBs.get(i);
                if (ArgusUtils.formatDouble(planB.DE) < 2) {
                    if (i == itemCount - 1)
                        planB.isChecked = true;
                    planBs.add(planB);
                }
            }
        }

        if (planBs.size() == 0) {
            binding.colorDiffScheme.root.setVisibility(View.GONE);
            binding.layoutSeparator3.root.setVisibility(View.GONE);
            binding.layoutSeparator4.root.setVisibility(View.GONE);
            return;
        }

        setRecycleView(binding.colorDiffScheme.recyclerView4, mDivider);
        mAdapter4 = new ColorDiffSchemeAdapter(this);
        mAdapter4.openLoadAnimation();
        // Clicking a plan redraws the circle with that plan's value as the scale. The warning line
        // is set to 2.5 times that value, so a plan value of 0.8 puts it at 2.0. Points come from
        // getBatchList(..., false), so no batch is highlighted.
        mAdapter4.setOnItemClickListener((adapter, view, position) -> {
            mAdapter4.setItemChecked(position);

            PlanB planB = mAdapter4.getItem(position);
            double planE = getValueByDeType(planB);
            binding.colorDiffScheme.circle3.setScale(planE);
            binding.colorDiffScheme.circle3.setBatchModelList(getBatchList(optModel.Batchs, false), planE, planE * 2.5, mOptModel.DEType);
        });
        binding.colorDiffScheme.recyclerView4.setAdapter(mAdapter4);
        mAdapter4.setNewData(planBs);

        // The initial chart uses the last kept plan, matching the entry pre-checked in the loop
        // when the source's last plan survived the filter.
        PlanB planB = mAdapter4.getItem(mAdapter4.getData().size() - 1);
        double planE = getValueByDeType(planB);

        binding.colorDiffScheme.circle3.setScale(planE);
        binding.colorDiffScheme.circle3.setBatchModelList(getBatchList(optModel.Batchs, false), planE, planE * 2.5, mOptModel.DEType);
    }

    private double getValueByDeType(PlanB planB) {
        // DEType 1 selects CMCDE; every other type falls back to DE.
        return mOptModel.DEType == 1 ? planB.CMCDE : planB.DE;
    }

    public void postAnalysis(OptimizationModel model) {
        LoadingDialog.show(this);
        Rest.getRestApi().postAnalysis(model).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int code) {
                LoadingDialog.close();

                // Result code 1011 tells the launching activity the analysis was saved, and finish
                // then returns to it.
                setResult(1011);
                finish();
            }

            @Override
            protected void onError(int code, String ex) {
                // On failure only a toast is shown; the screen stays open so the user can retry
                // confirm.
                ToastUtil.showShortToast(ex);
            }
        });
    }

    public void getAnalysisById(int id) {
        LoadingDialog.show(this);
        Rest.getRestApi().getAnalysisById(id).enqueue(new BaseCallBack<OptimizationModel>() {
            @Override
            protected void onSuccess(OptimizationModel data, String msg, int code) {
                LoadingDialog.close();

                // Stored in the field so the confirm handler, setAverageColorDiff and the plan
                // callbacks can read DEType and DE from the fetched model.
                mOptModel = data;
                setData(data);
            }

            @Override
            protected void onError(int code, String ex) {
                ToastUtil.showShortToast(ex);
            }
        });
    }
}
