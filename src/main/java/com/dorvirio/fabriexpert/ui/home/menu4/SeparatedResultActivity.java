/*
 * Shows a color segmentation result: a swatch, inspection dates, plan details, a circle chart of
 * batches, and two side lists of groups and their batch values. It also lets the user save the
 * result under a name. The model either arrives as a parcelable extra or is fetched by id; in the
 * fetch case the bottom bar and separator are hidden. setData builds every view from that model.
 * The listeners on both side lists change the shared isChecked and batchChecked flags on the
 * model's groups and batches, then redraw the circle view with a filtered group list. Saving goes
 * through a bottom dialog that collects a name and an authorization choice, then sends
 * mGlobalModel.
 */
package com.dorvirio.fabriexpert.ui.home.menu4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.ACLABCHAdapter;
import com.dorvirio.fabriexpert.adapter.qc.ACNameAdapter;
import com.dorvirio.fabriexpert.adapter.qc.AnalysisOptDateAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityAnalyseColorResultBinding;
import com.dorvirio.fabriexpert.listener.OnItemCheckedListener;
import com.dorvirio.fabriexpert.model.qc.BatchModel;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentationInfoModel;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentationModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class SeparatedResultActivity extends BaseActivity {

    private ActivityAnalyseColorResultBinding binding;
    public static final String COLOR_SEGMENTATION_EXTRA = "color_segmentation_extra";

    /**
     * The model shown on screen, set in initData or by the fetch callback. getBatchList and the
     * save dialog both read it, so it must be the same object that setData received.
     */
    private ColorSegmentationModel mGlobalModel;
    private Dialog mSaveDialog;

    /**
     * Authorization level sent with the save request. It is 1 or 2, taken from the dialog's radio
     * buttons, and stays 1 until the user changes it.
     */
    private int mAuthorized = 1;

    /**
     * Mission id read from the launch intent and written into the model when saving.
     */
    private int missionId;


    /**
     * Launches with a ready model and request code 0. Because the model is present, initData keeps
     * the save bar visible and does not fetch anything.
     */
    public static void startActivityForResult(Activity activity, ColorSegmentationModel scModel, int id, String scheme_name) {
        Intent intent = new Intent(activity, SeparatedResultActivity.class);
        intent.putExtra(COLOR_SEGMENTATION_EXTRA, scModel);
        intent.putExtra("id_extra", id);
        intent.putExtra("param1", scheme_name);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Launches without a model, so initData fetches the result by id and shows it with the save
     * bar hidden.
     */
    public static void startActivity(Activity activity, int id, String scheme_name) {
        Intent intent = new Intent(activity, SeparatedResultActivity.class);
        intent.putExtra("id_extra", id);
        intent.putExtra("param1", scheme_name);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityAnalyseColorResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(view -> finish());
        // mSaveDialog is created by initDialog at the end of this method, so it exists by the time
        // the button can be tapped.
        binding.tvConfirm.setOnClickListener(view -> mSaveDialog.show());
        // Toggles the date list between visible and gone, and flips the arrow icon to match.
        binding.llTabRightArrow.setOnClickListener(view -> {
            setArrowState(binding.ivRightArrow);
            if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
        initDialog();
    }


    @Override
    protected void initData() {
        mGlobalModel = getIntent().getParcelableExtra(COLOR_SEGMENTATION_EXTRA);
        missionId = getIntent().getIntExtra("id_extra", 0);
        String scheme_name = getIntent().getStringExtra("param1");
        // Falls back to a default title when no scheme name was passed or it is empty.
        binding.tvSchemeName.setText(!TextUtils.isEmpty(scheme_name) ? scheme_name : "品控方案");
        if (mGlobalModel != null) {
            setData(mGlobalModel);
        } else {
            binding.llBottom.setVisibility(View.GONE);
            findViewById(R.id.layout_separator).setVisibility(View.GONE);
            // When no extra was passed the id default here is -1, while missionId above defaults
            // to 0.
            getColorSegmentationById(getIntent().getIntExtra("id_extra", -1));
        }
    }

    private void setData(ColorSegmentationModel model) {
        if (model == null) {
            return;
        }
        // The swatch is drawn from the model's R, G and B values.
        binding.ivImg.setBackground(ArgusUtils.getDrawable(this, model.R, model.G, model.B));
        binding.tvColorTitle.setText("颜色：" + model.Name);
        binding.tvDyeingFactory.setText("受检方：" + model.DyeingFactory);
        binding.tvFabric.setText(model.FabricName);
        // Copies the dates so that a null date list shows as an empty list instead of being
        // skipped.
        List<String> productDate = new ArrayList<>();
        if (model.ProductControllerDate != null) {
            productDate.addAll(model.ProductControllerDate);
        }
        setRecycleView(binding.recyclerView);
        AnalysisOptDateAdapter adapter = new AnalysisOptDateAdapter();
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation();
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(productDate);
        binding.planInfoView.setColorSegmentationData(model);
        // Holds one list per group containing all of its batches. The chart starts with this full
        // set and returns to it when a group click unchecks its group.
        List<List<BatchModel>> batchModelGroupList = new ArrayList<>();
        if (model.ColorSegmentationInfos != null) {
            for (int i = 0; i < model.ColorSegmentationInfos.size(); i++) {
                // Each group's batchs list is used directly without a null check, so every group
                // must carry a list.
                List<BatchModel> batchModels = model.ColorSegmentationInfos.get(i).batchs;
                // index is "group-batch", both 1-based; the very first batch starts checked
                for (int j = 0; j < batchModels.size(); j++) {
                    batchModels.get(j).index = (i + 1) + "-" + (j + 1);
                    if (i == 0 && j == 0) {
                        batchModels.get(j).isChecked = true;
                    }
                }
                batchModelGroupList.add(batchModels);
            }
        }
        // Derived once from the model and reused by every chart redraw below.
        ProductControllerConfigModel qcParam = ProductControllerConfigModel.getProductControllerByColorSegmentation(model);
        binding.circleView.setScale(model.DE);
        binding.circleView.setBatchModelGroupList(batchModelGroupList, model.DE, model.WarningDE, model.DEType, qcParam);
        // The side lists are set up only when there is at least one group. With no groups, only
        // the header, dates and chart are filled.
        if (model.ColorSegmentationInfos != null && model.ColorSegmentationInfos.size() > 0) {
            binding.recyclerViewL.setLayoutManager(new LinearLayoutManager(this));
            ACNameAdapter mAdapterL = new ACNameAdapter(null);
            ACLABCHAdapter mAdapterR = new ACLABCHAdapter(null);
            // A row click toggles batchChecked on the clicked group, clears it on all other groups
            // and unchecks every batch. The chart then shows only that group while it is checked,
            // or the full set otherwise. For example, clicking group 2 while it is unchecked draws
            // just group 2's batches; clicking it again restores all groups.
            mAdapterL.setOnItemClickListener((adapter1, view, position) -> {
                ColorSegmentationInfoModel qcInfoBeanResp = (ColorSegmentationInfoModel) adapter1.getItem(position);
                List<List<BatchModel>> list = new ArrayList<>();
                for (int i = 0; i < model.ColorSegmentationInfos.size(); i++) {
                    ColorSegmentationInfoModel infoBeanResp = model.ColorSegmentationInfos.get(i);
                    if (i == position) {
                        // The new state is the inverse of the clicked item's state, read before
                        // the loop changes any group.
                        infoBeanResp.batchChecked = !qcInfoBeanResp.batchChecked;
                        list.add(infoBeanResp.batchs);
                    } else {
                        infoBeanResp.batchChecked = false;
                    }
                    for (int j = 0; j < infoBeanResp.batchs.size(); j++) {
                        BatchModel batchModel = infoBeanResp.batchs.get(j);
                        batchModel.isChecked = false;
                    }
                }
                // Both adapters hold the same group objects, so both must refresh after the flags
                // change.
                mAdapterL.notifyDataSetChanged();
                mAdapterR.notifyDataSetChanged();
                binding.circleView.setBatchModelGroupList(qcInfoBeanResp.batchChecked ? list : batchModelGroupList, model.DE, model.WarningDE, model.DEType, qcParam);

            });
            // A check in the left list goes through getBatchList, which toggles the matching batch
            // and picks which groups the chart shows.
            mAdapterL.setOnItemCheckedListener(qcInfoBeanResp -> {
                List<List<BatchModel>> list = getBatchList(qcInfoBeanResp);
                mAdapterR.notifyDataSetChanged();
                mAdapterL.notifyDataSetChanged();
                binding.circleView.setBatchModelGroupList(list, model.DE, model.WarningDE, model.DEType, qcParam);
            });
            mAdapterL.openLoadAnimation();
            View viewHeader = getLayoutInflater().inflate(R.layout.item_analyse_color_left_top, binding.recyclerViewL, false);
            mAdapterL.addHeaderView(viewHeader);
            binding.recyclerViewL.setAdapter(mAdapterL);
            // The left and right adapters receive the same group list, so a flag change made
            // through either one shows in both after refresh.
            mAdapterL.setNewData(model.ColorSegmentationInfos);


            binding.recyclerViewR.setLayoutManager(new LinearLayoutManager(this));
            mAdapterR.openLoadAnimation();
            View viewHeader2 = getLayoutInflater().inflate(R.layout.header_opt_labch, binding.recyclerViewR, false);
            mAdapterR.addHeaderView(viewHeader2);
            // A batch check in the right list follows the same path as the left list's check:
            // toggle through getBatchList, refresh both lists, redraw the chart.
            mAdapterR.setOnItemCheckedListener(new OnItemCheckedListener<BatchModel>() {
                @Override
                public void onCheckedListener(BatchModel model1) {
                    if (model == null) {
                        return;
                    }
                    List<List<BatchModel>> list = getBatchList(model1);
                    mAdapterR.notifyDataSetChanged();
                    mAdapterL.notifyDataSetChanged();
                    binding.circleView.setBatchModelGroupList(list, model.DE, model.WarningDE, model.DEType, qcParam);
                }
            });
            binding.recyclerViewR.setAdapter(mAdapterR);
            mAdapterR.setNewData(model.ColorSegmentationInfos);
        }

    }

    /**
     * Toggles the batch whose index equals the given one and unchecks every other batch in every
     * group. It returns every group's batches, unless some group has batchChecked, in which case
     * it returns only that group. For example, with group 1 checked, passing "1-2" flips batch 1-2
     * and returns just group 1's batches. It reads mGlobalModel rather than a parameter, relying
     * on that field holding the model that setData was given.
     */
    private List<List<BatchModel>> getBatchList(BatchModel model) {
        List<List<BatchModel>> list = new ArrayList<>();
        List<BatchModel> newList = new ArrayList<>();
        for (int i = 0; i < mGlobalModel.ColorSegmentationInfos.size(); i++) {
            ColorSegmentationInfoModel infoBeanResp = mGlobalModel.ColorSegmentationInfos.get(i);
            for (int j = 0; j < infoBeanResp.batchs.size(); j++) {
                BatchModel batchModel = infoBeanResp.batchs.get(j);
                // Batches without an index cannot match, so they are left as they are.
                if (TextUtils.isEmpty(batchModel.index)) {
                    continue;
                }
                if (batchModel.index.equals(model.index)) {
                    batchModel.isChecked = !batchModel.isChecked;
                } else {
                    batchModel.isChecked = false;
                }

            }
            // If more than one group had batchChecked, the last one would win. The row click
            // clears all other groups, so normally at most one is set.
            if (infoBeanResp.batchChecked) {
                newList.clear();
                newList.addAll(infoBeanResp.batchs);
            }
            list.add(infoBeanResp.batchs);
        }
        // a checked group limits the result to that group's batches
        if (newList.size() > 0) {
            list.clear();
            list.add(newList);
        }
        return list;
    }

    private void initDialog() {
        // Inflated without a parent because the dialog window supplies its own container.
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_save_sc_result, null);
        EditText etDetailDialog1 = viewDialog.findViewById(R.id.et_item1);
        viewDialog.findViewById(R.id.ll_close).setOnClickListener(v -> mSaveDialog.dismiss());
        // A blank or whitespace-only name is rejected with a toast and the dialog stays open.
        // Otherwise the trimmed name replaces the model's Name before the model is sent.
        viewDialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String name = etDetailDialog1.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShortToast("请输入名称");
                return;
            }
            mSaveDialog.dismiss();
            mGlobalModel.Name = name;
            putColorSegmentation(mGlobalModel);
        });
        RadioGroup radioGroup2 = viewDialog.findViewById(R.id.radio_group2);
        // Only the two known buttons change mAuthorized; any other id leaves the current value.
        radioGroup2.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radiobutton1:
                    mAuthorized = 1;
                    break;
                case R.id.radiobutton2:
                    mAuthorized = 2;
                    break;
            }
        });
        // Bottom-anchored and full width. Because it is not cancelable, only the close button or a
        // successful confirm dismisses it.
        mSaveDialog = new Dialog(this, R.style.dialog_bottom_no_animation_style);
        mSaveDialog.getWindow().setContentView(viewDialog);
        mSaveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSaveDialog.getWindow().setGravity(Gravity.BOTTOM);
        mSaveDialog.setCancelable(false);
    }


    /**
     * Stamps the mission id and authorization onto the model, then sends it with a loading
     * indicator. On success it shows a toast and closes the screen; on error it shows the server's
     * message.
     */
    public void putColorSegmentation(ColorSegmentationModel model) {
        LoadingDialog.show(this);
        model.MissionId = missionId;
        model.Authorized = mAuthorized;
        RetrofitManager.getRestApi().putColorSegmentation(model).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean model, String msg, int totalCount) {
                LoadingDialog.close();
                ToastUtil.showShortToast("保存成功");
                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }


    /**
     * Fetches the result by id. On success the model is stored in mGlobalModel before setData, so
     * later batch toggles and saves operate on the same object that is shown.
     */
    public void getColorSegmentationById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getColorSegmentationById(id).enqueue(new BaseCallBack<ColorSegmentationModel>() {
            @Override
            protected void onSuccess(ColorSegmentationModel model, String msg, int totalCount) {
                mGlobalModel = model;
                setData(model);
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }


}
