/*
 * Displays the result of a colour-difference optimization passed in through the Intent, and on
 * confirm sends the same model back to the server. initData reads the model into mOptModel and
 * derives mQCParam from it. It then fills the header, the date list and the plan info view, and
 * calls three section builders: the original-standard batch table with its chart, the new
 * standards from PlanAs, and the control schemes from PlanBs. The builders and helpers read
 * mOptModel.DEType and mQCParam, so both must be set before any of them runs.
 */
package com.dorvirio.fabriexpert.ui.home.menu4;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.AnalysisOptDateAdapter;
import com.dorvirio.fabriexpert.adapter.qc.ColorDiffSchemeAdapter;
import com.dorvirio.fabriexpert.adapter.qc.NewStdAdapter;
import com.dorvirio.fabriexpert.adapter.qc.OPTLABCHAdapter;
import com.dorvirio.fabriexpert.adapter.qc.OPTNameAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityAnalysisOptResultBinding;
import com.dorvirio.fabriexpert.model.enums.DEType;
import com.dorvirio.fabriexpert.model.qc.BatchModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.model.qc.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.model.qc.analysis.PlanA;
import com.dorvirio.fabriexpert.model.qc.analysis.PlanB;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class OptResultActivity extends BaseActivity implements View.OnClickListener {

    public static final String OPTIMIZATION_EXTRA = "optimization_extra";
    private ActivityAnalysisOptResultBinding binding;
    private ProductControllerConfigModel mQCParam;
    private ColorDiffSchemeAdapter mColorDiffAdapter;
    private NewStdAdapter mNewStdAdapter;
    private OptimizationModel mOptModel;

    /**
     * Launches with request code 0. paramValue1 becomes the screen title, and initData uses a
     * default title when it is null or empty.
     */
    public static void startActivityForResult(Activity context, OptimizationModel optimizationModel, String paramValue1) {
        Intent intent = new Intent(context, OptResultActivity.class);
        intent.putExtra(OPTIMIZATION_EXTRA, optimizationModel);
        intent.putExtra("param1", paramValue1);
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityAnalysisOptResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llTabRightArrow.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("param1");
        binding.tvSchemeName.setText(TextUtils.isEmpty(title) ? "品控方案" : title);
        // If the extra is missing, every block below is skipped, and the views keep whatever their
        // layout gives them.
        mOptModel = (OptimizationModel) getIntent().getParcelableExtra(OPTIMIZATION_EXTRA);
        if (mOptModel != null) {
            // Set before the section builders below, because each of them passes mQCParam to its
            // circle chart.
            mQCParam = ProductControllerConfigModel.getProductControllerByOptimization(mOptModel);
            binding.ivImg.setBackground(ArgusUtils.getDrawable(OptResultActivity.this, mOptModel.R, mOptModel.G, mOptModel.B));
            binding.tvColorTitle.setText("颜色：" + mOptModel.Name);
            binding.tvDyeingFactory.setText("受检方：" + mOptModel.DyeingFactory);
            binding.tvFabric.setText(mOptModel.FabricName);
            binding.colorDiffGraph1.setTitle("原标样色差图" + mOptModel.DETypeName);
            binding.colorDiffScheme.colorDiffGraph2.setTitle("色差图" + mOptModel.DETypeName);
            binding.newStd.colorDiffGraphStd.setTitle("色差图");
            List<String> dataList = new ArrayList<>();
            if (mOptModel.ProductControllerDate != null)
                dataList.addAll(mOptModel.ProductControllerDate);

            setHasFixedSizeRecycleView(binding.dateRecyclerView);
            AnalysisOptDateAdapter adapter = new AnalysisOptDateAdapter();
            adapter.isFirstOnly(false);
            adapter.openLoadAnimation();
            binding.dateRecyclerView.setAdapter(adapter);
            adapter.setNewData(dataList);
            binding.planInfoView.setOptimizationData(mOptModel);
            initOriginalStd(mOptModel);
            initRecyclerView3(mOptModel);
            setCircleView3(mOptModel);

            // Four cases: more than one PlanA and no PlanB shows alert 2 with the no-scheme text;
            // more than one PlanA plus some PlanBs shows no alert; at most one PlanA with some
            // PlanBs shows alert 1; otherwise alert 2 shows the already-optimal text.
            if ((mOptModel.PlanAs != null && mOptModel.PlanAs.size() > 1) || (mOptModel.PlanBs != null && mOptModel.PlanBs.size() != 0)) {
                if (mOptModel.PlanAs != null && mOptModel.PlanAs.size() > 1) {
                    if (mOptModel.PlanBs == null || mOptModel.PlanBs.size() == 0) {
                        binding.llOptSchemeAlert2.setVisibility(View.VISIBLE);
                        binding.tvOptSchemeAlert.setText("通过放大色差值，无优化方案");
                    }
                } else {
                    binding.llOptSchemeAlert1.setVisibility(View.VISIBLE);
                }
            } else {
                binding.llOptSchemeAlert2.setVisibility(View.VISIBLE);
                binding.tvOptSchemeAlert.setText("当前已为最优方案");
            }
        }
    }

    /**
     * The early return on a null or empty batch list means setAverageColorDiff below never divides
     * by a zero size.
     */
    private void initOriginalStd(OptimizationModel model) {
        if (model.Batchs == null || model.Batchs.size() == 0) {
            return;
        }
        List<BatchInfoModel> batchs = model.Batchs;
        // Passing true copies each batch's own isChecked flag into the chart models.
        List<BatchModel> models1 = getBatchList(batchs, true);
        binding.circleView1.setScale(model.DE);
        binding.circleView1.setBatchModelList(models1, model.DE, model.WarningDE, model.DEType, mQCParam);
        setRecycleView(binding.recyclerViewL, mDivider);
        OPTNameAdapter adapter1 = new OPTNameAdapter();
        adapter1.openLoadAnimation();
        View header = getLayoutInflater().inflate(R.layout.header_opt_name, binding.recyclerViewL, false);
        adapter1.addHeaderView(header);
        binding.recyclerViewL.setAdapter(adapter1);
        adapter1.setNewData(batchs);

        setRecycleView(binding.recyclerViewR, mDivider);
        OPTLABCHAdapter adapter2 = new OPTLABCHAdapter();
        adapter2.openLoadAnimation();
        View header2 = getLayoutInflater().inflate(R.layout.header_opt_labch, binding.recyclerViewL, false);
        adapter2.addHeaderView(header2);
        binding.recyclerViewR.setAdapter(adapter2);
        adapter2.setNewData(batchs);

        // The name table and the LAB/CH table show the same rows side by side. A click in either
        // one checks that position in both, then rebuilds the chart list from batchs so it copies
        // each item's current isChecked.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            adapter1.setItemChecked(position);
            adapter2.setItemChecked(position);
            binding.circleView1.setBatchModelList(getBatchList(batchs, true), model.DE, model.WarningDE, model.DEType, mQCParam);
        });

        adapter2.setOnItemClickListener((adapter, view, position) -> {
            adapter2.setItemChecked(position);
            adapter1.setItemChecked(position);
            binding.circleView1.setBatchModelList(getBatchList(batchs, true), model.DE, model.WarningDE, model.DEType, mQCParam);
        });
        // Both tables start with row 0 checked, and the chart is redrawn to match.
        adapter2.setItemChecked(0);
        adapter1.setItemChecked(0);
        binding.circleView1.setBatchModelList(getBatchList(batchs, true), model.DE, model.WarningDE, model.DEType, mQCParam);

        setAverageColorDiff(batchs);
    }

    /**
     * Maps server batch rows to chart models, keeping their order. index is the 1-based position
     * as text, so the third batch gets "3". With isChecked false, every copy is unchecked; the
     * optimized charts use this. A null list gives an empty list.
     */
    private List<BatchModel> getBatchList(List<BatchInfoModel> batchs, boolean isChecked) {
        List<BatchModel> resultList = new ArrayList<>();
        if (batchs == null) {
            return resultList;
        }
        for (int i = 0; i < batchs.size(); i++) {
            BatchInfoModel info = batchs.get(i);
            BatchModel batchModel = new BatchModel();
            batchModel.isChecked = isChecked ? info.isChecked : false;
            batchModel.index = (i + 1) + "";
            batchModel.name = info.Name;
            batchModel.dL = info.DL;
            batchModel.dA = info.Da;
            batchModel.dB = info.Db;
            batchModel.dC = info.DC;
            batchModel.dH = info.DH;
            batchModel.dE = info.DE;
            batchModel.cmc21dE = info.CMCDE;
            batchModel.s21dL = info.s21dL;
            batchModel.s21dC = info.s21dC;
            batchModel.s21dH = info.s21dH;
            resultList.add(batchModel);
        }
        return resultList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                postAnalysis(mOptModel);
                break;
            case R.id.ll_tab_right_arrow:
                setArrowState(binding.ivTabRightArrow);
                if (binding.dateRecyclerView.getVisibility() == View.VISIBLE)
                    binding.dateRecyclerView.setVisibility(View.GONE);
                else
                    binding.dateRecyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Averages the colour difference that DEType selects: CMCDE for 1, DE for 2. For any other
     * type nothing is summed and getConclusion returns "", so both figures come out 0. Example:
     * four batches with three passing gives a pass rate of 3 / 4 * 100 = 75%.
     */
    private void setAverageColorDiff(List<BatchInfoModel> batchs) {
        double sum = 0, countOK = 0;
        for (int i = 0; i < batchs.size(); i++) {
            BatchInfoModel item = batchs.get(i);
            switch (mOptModel.DEType) {
                case 1:
                    sum = sum + item.CMCDE;
                    break;
                case 2:
                    sum = sum + item.DE;
                    break;
            }
            if ("P".equals(getConclusion(item))) {
                countOK++;
            }
        }
        binding.tvAverageColorDiff.setText("平均色差：" + ArgusUtils.formatNumber((sum / batchs.size())));
        binding.tvPassPercent.setText("合格率：" + ArgusUtils.formatNumber(countOK / batchs.size() * 100.0) + "%");
    }

    /**
     * 获取合格/不合格结果
     *
     * @return 合格 P 不合格F
     */
    private String getConclusion(BatchInfoModel item) {
        // An item passes when its value is at most the model's DE, so a value equal to the
        // tolerance counts as a pass. Both sides go through ArgusUtils.formatDouble before the
        // comparison.
        switch (mOptModel.DEType) {
            case 1:
                if (ArgusUtils.formatDouble(item.CMCDE) <= ArgusUtils.formatDouble(mOptModel.DE))
                    return "P";
                else return "F";
            case 2:
                if (ArgusUtils.formatDouble(item.DE) <= ArgusUtils.formatDouble(mOptModel.DE))
                    return "P";
                else return "F";
        }
        return "";
    }

    /**
     * 优化后新标样
     */
    private void initRecyclerView3(OptimizationModel model) {
        // When the section is hidden, its separator is hidden too, so no empty gap is left.
        if (model == null || model.PlanAs == null || model.PlanAs.size() <= 1) {
            binding.newStd.getRoot().setVisibility(View.GONE);
            binding.layoutSeparator2.root.setVisibility(View.GONE);
            return;
        }
        setRecycleView(binding.newStd.recyclerView3, mDivider);
        mNewStdAdapter = new NewStdAdapter(this);
        mNewStdAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A click on row 0 is ignored, so that row can never become the checked item.
            if (position == 0) {
                return;
            }
            mNewStdAdapter.setCheckedItem(position);
        });
        binding.newStd.recyclerView3.setAdapter(mNewStdAdapter);
        // The last PlanA is preselected. Its DE sets the chart scale and the tolerance, and the
        // chart always uses the CIEDE type, whatever model.DEType is.
        PlanA planA = model.PlanAs.get(model.PlanAs.size() - 1);
        planA.isChecked = true;
        mNewStdAdapter.setNewData(model.PlanAs);
        binding.newStd.circleView2.setScale(planA.DE);
        binding.newStd.circleView2.setNewStdAdapter(planA);
        binding.newStd.circleView2.setBatchModelList(getBatchList(model.Batchs, false), planA.DE, model.WarningDE, DEType.CIEDE.getType(), mQCParam);
    }

    /*
        品控方案
    */
    private void setCircleView3(OptimizationModel model) {
        List<PlanB> brandLists = new ArrayList<>();

        if (model != null && model.PlanBs != null && model.PlanBs.size() > 0) {
            // selectedPosition equals the size, so only the last PlanB can be marked checked, and
            // only if it passes the filter. Example: values 1.2, 2.5 and 1.8 keep 1.2 and 1.8, and
            // 1.8 is checked. Values 1.2, 1.8 and 2.5 keep both, with none checked.
            int selectedPosition = model.PlanBs.size();
            for (int i = 0; i < model.PlanBs.size(); i++) {
                PlanB planB = model.PlanBs.get(i);
                if (getDeValue(planB) < 2) {
                    if (i == selectedPosition - 1) {
                        planB.isChecked = true;
                    }
                    brandLists.add(planB);
                }
            }
        }
        // 未找到符合条件的品控方案（色差阈值小于2）
        if (brandLists.size() == 0) {
            // With no qualifying plan, the scheme block and both of its separators are hidden
            // together.
            binding.colorDiffScheme.root.setVisibility(View.GONE);
            binding.layoutSeparator3.root.setVisibility(View.GONE);
            binding.layoutSeparator4.root.setVisibility(View.GONE);
            return;
        }
        setRecycleView(binding.colorDiffScheme.recyclerView4, mDivider);
        binding.colorDiffScheme.tvColorDiffLabel.setText(mOptModel.DETypeName + "色差值");
        mColorDiffAdapter = new ColorDiffSchemeAdapter(this, mOptModel.DEType);
        mColorDiffAdapter.openLoadAnimation();
        // A click redraws the chart, using the clicked plan's value as both the scale and the
        // tolerance.
        mColorDiffAdapter.setOnItemClickListener((adapter, view, position) -> {
            mColorDiffAdapter.setItemChecked(position);
            double deValue = getDeValue(mColorDiffAdapter.getItem(position));
            binding.colorDiffScheme.circle3.setScale(deValue);
            binding.colorDiffScheme.circle3.setBatchModelList(getBatchList(model.Batchs, false), deValue, model.WarningDE, mOptModel.DEType, mQCParam);
        });

        binding.colorDiffScheme.recyclerView4.setAdapter(mColorDiffAdapter);
        mColorDiffAdapter.setNewData(brandLists);
        // The chart starts from the last kept plan, whether or not that plan was marked checked.
        double deValue = getDeValue(mColorDiffAdapter.getItem(mColorDiffAdapter.getData().size() - 1));
        binding.colorDiffScheme.circle3.setScale(deValue);
        binding.colorDiffScheme.circle3.setBatchModelList(getBatchList(model.Batchs, false), deValue, model.WarningDE, mOptModel.DEType, mQCParam);
    }

    /**
     * Chooses the plan's CMCDE when the model's type is CMCDE21, and its DE for any other type.
     */
    private double getDeValue(PlanB data) {
        return mOptModel.DEType == DEType.CMCDE21.getType() ? data.CMCDE : data.DE;
    }

    /**
     * Sends the whole model. Only on success does it leave the screen; onError shows the
     * message and stays.
     */
    public void postAnalysis(OptimizationModel model) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postAnalysis(model).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String message, int total) {
                LoadingDialog.close();
                ToastUtil.showShortToast("保存成功");
                OptResultActivity.this.finish();
            }

            @Override
            protected void onError(int errorCode, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }
}
