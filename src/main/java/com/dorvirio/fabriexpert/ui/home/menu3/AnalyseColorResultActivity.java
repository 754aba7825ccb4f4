/*
 * Shows one color segmentation result: a color swatch, name, factory and fabric labels, a
 * collapsible date list, a parameter view, a circle chart of batches against DE thresholds, and
 * two row-aligned tables. It opens in two modes: startActivityForResult passes a full model and
 * keeps the confirm bar, whose confirm sends the model back through putColorSegmentation and
 * finishes with result 1010; startActivity passes only an id, hides the confirm bar and loads the
 * model from the server before drawing it through the same setData.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.ACLABCHAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.ACNameAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.AnalysisOptDateAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityAnalyseColorResultBinding;
import com.dorvirio.fabriexpert.model.home.menu3.BatchModel;
import com.dorvirio.fabriexpert.model.home.menu3.ColorSegmentationModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 色分分析结果页面
 */
public class AnalyseColorResultActivity extends BaseActivity {
    /**
     * Intent key for the Parcelable model used by the editable mode.
     */
    public static final String COLOR_SEGMENTATION_EXTRA = "color_segmentation_extra";
    /**
     * Model sent on confirm; it is null in id mode, where the confirm bar is hidden.
     */
    private ColorSegmentationModel model;

    private ActivityAnalyseColorResultBinding binding;

    public static void startActivityForResult(Activity context, ColorSegmentationModel model) {
        Intent intent = new Intent(context, AnalyseColorResultActivity.class);
        intent.putExtra(COLOR_SEGMENTATION_EXTRA, model);
        context.startActivityForResult(intent, 0);
    }

    /**
     * The id travels under "id_extra", which initData reads with -1 as the default.
     */
    public static void startActivity(Activity context, int id) {
        Intent intent = new Intent(context, AnalyseColorResultActivity.class);
        intent.putExtra("id_extra", id);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        // initView and initData use binding, so BaseActivity must call this before them.
        binding = ActivityAnalyseColorResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(v -> finish());
        // Confirm sends the field, not a copy, so it submits whatever model initData stored.
        binding.tvConfirm.setOnClickListener(v -> putColorSegmentation(model));

        // The arrow row toggles the date list's visibility and flips its arrow icon.
        binding.llTabRightArrow.setOnClickListener(v -> {
            setArrowState(binding.ivRightArrow);
            if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        ColorSegmentationModel data = getIntent().getParcelableExtra(COLOR_SEGMENTATION_EXTRA);
        model = data;
        // A model in the intent is drawn at once; without one the bottom bar and separator are
        // hidden and the record is fetched by id.
        if (data != null) {
            setData(data);
        } else {
            binding.llBottom.setVisibility(View.GONE);
            findViewById(R.id.layout_separator).setVisibility(View.GONE);
            int id = getIntent().getIntExtra("id_extra", -1);
            getColorSegmentationById(id);
        }
    }

    private void setData(ColorSegmentationModel data) {
        // Returns early on null, as the by-id fetch may deliver.
        if (data == null) return;
        // The swatch is set from the three channels. When no drawable is returned, the layout's own
        // background stays.
        GradientDrawable shapeDrawable = ArgusUtils.getDrawable(this, data.R, data.G, data.B);
        if (shapeDrawable != null) binding.ivImg.setBackground(shapeDrawable);

        binding.tvColorTitle.setText("颜色：" + data.Name);
        binding.tvDyeingFactory.setText("受检方：" + data.DyeingFactory);
        binding.tvFabric.setText(data.FabricName);
        binding.colorDiffGraph.setTitle("色差图" + data.DETypeName);

        // Copying into a new list lets a null ProductControllerDate show as an empty date list.
        List<String> dataList = new ArrayList<>();
        if (data.ProductControllerDate != null) {
            dataList.addAll(data.ProductControllerDate);
        }
        /* date list */
        setHasFixedSizeRecycleView(binding.recyclerView);
        AnalysisOptDateAdapter dateAdapter = new AnalysisOptDateAdapter();
        dateAdapter.isFirstOnly(false);
        dateAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(dateAdapter);
        dateAdapter.setNewData(dataList);

        /* parameter view */
        binding.parameterView.setColorSegmentationData(data);

        /* circle view */
        binding.circleView.setScale(data.DE);

        // One batch group per segmentation entry; with no entries an empty group list is still
        // passed so the chart receives DE and WarningDE.
        List<List<BatchModel>> batchModelGroupList = new ArrayList<>();
        if (data.ColorSegmentationInfos != null) {
            for (int i = 0; i < data.ColorSegmentationInfos.size(); i++) {
                batchModelGroupList.add(data.ColorSegmentationInfos.get(i).batchs);
            }
        }
        binding.circleView.setBatchModelGroupList(batchModelGroupList, data.DE, data.WarningDE);

        // Without entries both tables are left without adapters.
        if (data.ColorSegmentationInfos == null || data.ColorSegmentationInfos.size() <= 0) {
            return;
        }
        // Both tables take the same ColorSegmentationInfos list in the same order, each with its
        // own header row, so row i on the left and on the right describe the same entry.
        setRecycleView(binding.recyclerViewL, mDivider);
        ACNameAdapter maNameAdapter = new ACNameAdapter(this);
        maNameAdapter.openLoadAnimation();
        maNameAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.item_analyse_color_left_top, binding.recyclerViewL, false));
        binding.recyclerViewL.setAdapter(maNameAdapter);
        maNameAdapter.setNewData(data.ColorSegmentationInfos);

        setRecycleView(binding.recyclerViewR, mDivider);
        ACLABCHAdapter maLABCHAdapter = new ACLABCHAdapter(this);
        maLABCHAdapter.openLoadAnimation();
        maLABCHAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.header_opt_labch, binding.recyclerViewR, false));
        binding.recyclerViewR.setAdapter(maLABCHAdapter);
        maLABCHAdapter.setNewData(data.ColorSegmentationInfos);
    }

    public void putColorSegmentation(ColorSegmentationModel model) {
        LoadingDialog.show(this);
        Rest
                .getRestApi()
                .putColorSegmentation(model)
                .enqueue(new BaseCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data, String message, int listTotalSize) {
                        LoadingDialog.close();
                        // 1010 is the result code AnalyseColorFragment.onActivityResult reacts to.
                        setResult(1010);
                        finish();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // On failure the screen stays open with its data, and only a toast is
                        // shown.
                        ToastUtil.showShortToast(message);
                    }
                });
    }

    public void getColorSegmentationById(int id) {
        LoadingDialog.show(this);
        Rest
                .getRestApi()
                .getColorSegmentationById(id)
                .enqueue(new BaseCallBack<ColorSegmentationModel>() {
                    @Override
                    protected void onSuccess(ColorSegmentationModel data, String message, int listTotalSize) {
                        // The fetched model is drawn but not stored in the model field.
                        setData(data);
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        ToastUtil.showShortToast(message);
                    }
                });
    }
}
