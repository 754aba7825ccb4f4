/*
 * Shows a measured color (L, a, b and a swatch) and lets the user choose fabrics, then requests a
 * feasibility formula for each chosen fabric. Tapping the fabric icon fetches fabric types and
 * opens a multi-select dialog, with rows pre-checked when already in the list. Confirming replaces
 * the adapter rows and sends one postCalculateBy31Point request per row. Each request carries the
 * spectrum from the intent and the single illuminant id. mSelectionVersion is shared between the
 * dialog and the callbacks so that late responses from an earlier selection are dropped. Tapping a
 * row opens FeasibilityImplActivity with that row's data.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.adapter.menu2.ColorFeasibilityAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityColorFeasibilityBinding;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.device.CalculateBy31PointRequest;
import com.dorvirio.fabriexpert.model.device.ComputationModel;
import com.dorvirio.fabriexpert.model.device.FabricTypeInfoModel;
import com.dorvirio.fabriexpert.model.device.SolutionBy31PointModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.MultipleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * choose fabric
 */
public class ColorFeasibilityActivity extends BaseActivity {
    public static final String LAB_RGB_MODEL_EXTRA = "lab_rgb_model_extra";
    public static final String QTX31POINT_EXTRA = "qtx31point_extra";
    public static final String LIGHT_SOURCE_EXTRA = "light_source_extra";
    private ActivityColorFeasibilityBinding binding;
    private MultipleSelectDialog mDialog;
    private ColorFeasibilityAdapter mAdapter;
    private LabRgbModel mLabRgbModel;
    /**
     * Filled once in initData from the float-array extra and sent unchanged as the spectrum in
     * every request.
     */
    private ArrayList<Double> qtx31point = new ArrayList<>();
    /**
     * Holds exactly one illuminant id, which is −1 when the "id_extra" extra is absent.
     */
    private ArrayList<Integer> mIlluminantIds = new ArrayList<>();
    /**
     * Incremented on every confirmed selection. Each request captures the current value, and a
     * response is applied only if the value has not moved since.
     */
    private int mSelectionVersion;

    public static void startActivity(Activity activity, LabRgbModel labRgbModel,
                                     String lightSource, float[] qtx31point, int illuminantId) {
        Intent intent = new Intent(activity, ColorFeasibilityActivity.class);
        intent.putExtra(LAB_RGB_MODEL_EXTRA, labRgbModel);
        intent.putExtra(LIGHT_SOURCE_EXTRA, lightSource);
        // Stored as float[]; initData widens each element to Double because the request expects a
        // list of Double.
        intent.putExtra(QTX31POINT_EXTRA, qtx31point);
        intent.putExtra("id_extra", illuminantId);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityColorFeasibilityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        initDialog();
        // Each tap fetches the fabric types again, so the dialog always reflects the server list
        // and the current rows.
        binding.ivFabric.setOnClickListener(v -> getFabricType());
        initRecycleView();
    }

    @Override
    protected void initData() {
        float[] p = getIntent().getFloatArrayExtra(QTX31POINT_EXTRA);
        for (int i = 0; i < p.length; i++) {
            qtx31point.add(new Double(p[i]));
        }
        int illuminantId = getIntent().getIntExtra("id_extra", -1);
        mIlluminantIds.add(illuminantId);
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
        String name = getIntent().getStringExtra(LIGHT_SOURCE_EXTRA);
        if (!TextUtils.isEmpty(name)) {
            binding.tvName.setText(name);
        }
    }

    private void initRecycleView() {
        setRecycleView(binding.recyclerView);
        mAdapter = new ColorFeasibilityAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        // Before its response arrives, a row is still the placeholder from list4List, so the
        // detail screen may get it without formulas.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SolutionBy31PointModel itemInfo = mAdapter.getItem(position);
            FeasibilityImplActivity.startActivity(this, mLabRgbModel, itemInfo);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 选择纤维后，逐项调用 postCalculateBy31Point()
     */
    private void initDialog() {
        mDialog = new MultipleSelectDialog(this, "请选择纤维");
        mDialog.setOnItemCheckedListener(list -> {
            // The bump must come before the rows are replaced. Otherwise a response for an old row
            // index could overwrite a different fabric now at that position.
            mSelectionVersion++;
            mAdapter.setNewData(this.mAdapter.list4List(list));
            if (list.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.llColorFeasibility.setVisibility(View.VISIBLE);
            } else {
                binding.llColorFeasibility.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
            }

            // The row index travels with the request so the response can replace that same row.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                SolutionBy31PointModel model = mAdapter.getItem(i);
                postCalculateBy31Point(model.fabric, model.id, i);
            }
            mDialog.dismiss();
        });
    }

    //可行性实施---计算点的单个数据
    private void postCalculateBy31Point(String colorName, int fabricTypeId, int position) {
        CalculateBy31PointRequest request = new CalculateBy31PointRequest();
        request.colorName = colorName;
        request.count = 1;
        request.fabricTypeId = fabricTypeId;
        request.spectrums = qtx31point;
        request.illuminantIds = mIlluminantIds;
        final int version = mSelectionVersion;
        Rest.getRestOtherApi().postCalculateBy31Point(request).enqueue(new BaseCallBack<SolutionBy31PointModel>() {
            @Override
            protected void onSuccess(SolutionBy31PointModel data, String message, int code) {
                // A response is dropped when data is null or when the user has confirmed a newer
                // selection since the request was sent.
                if (data != null && version == mSelectionVersion) {
                    List<ComputationModel> computeList = data.formulas;
                    if (computeList != null && computeList.size() > 0) {
                        ComputationModel bean = computeList.get(0);
                        SolutionBy31PointModel model = mAdapter.getItem(position);
                        // The id and fabric are copied from the current row, so the replacement
                        // keeps the identity that isChecked and later requests rely on.
                        data.id = model.id;
                        data.fabric = model.fabric;
                        double de = bean.cmc21dE;
                        // The bands are closed at the top: 0.8 gives 1, exactly 1.0 gives 1, 1.5
                        // gives 2, and 2.3 gives 3. A negative cmc21dE matches no branch and
                        // leaves mFlag as the response set it.
                        if (de >= 0 && de <= 1) {
                            //从小到大
                            data.mFlag = 1;
                        } else if (de > 1 && de <= 2) {
                            data.mFlag = 2;
                        } else if (de > 2) {
                            data.mFlag = 3;
                        }
                        // Only this row is replaced and redrawn, so other rows keep their state
                        // while their own responses are pending.
                        mAdapter.setData(position, data);
                        mAdapter.notifyItemChanged(position);
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    private void getFabricType() {
        Rest.getRestOtherApi().getFabricType(true).enqueue(new BaseCallBack<List<FabricTypeInfoModel>>() {
            @Override
            protected void onSuccess(List<FabricTypeInfoModel> data, String message, int code) {
                // A null or empty fabric list leaves the dialog closed; the loading dialog is
                // still closed.
                if (data != null && data.size() > 0) {
                    List<ListItemBean> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        FabricTypeInfoModel bean = data.get(i);
                        // Each fabric is pre-checked when a row with the same id already exists,
                        // so reopening the dialog shows the current selection.
                        list.add(new ListItemBean(bean.id, bean.name, isChecked(bean.id)));
                    }
                    mDialog.setNewData(list);
                    mDialog.showDialog();
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * Returns true at the first adapter row whose id equals the argument. An empty adapter, or no
     * match, gives false.
     */
    public boolean isChecked(int id) {
        boolean select = false;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SolutionBy31PointModel m = mAdapter.getItem(i);
            if (id == m.id) {
                select = true;
                break;
            }
        }
        return select;
    }
}
