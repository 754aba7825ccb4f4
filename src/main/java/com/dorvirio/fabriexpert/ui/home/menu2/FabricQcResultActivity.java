/*
 * Shows the result of a color quality-control run and lets the user save it to the server or
 * export it as an .xls file. It opens in one of two modes. With a report id, it fetches a stored
 * report, rebuilds it into mGlobalModel and hides the save bar. Without one, it reads the mission,
 * result, batch spectra and standard spectrum from the intent. In both modes setResultData splits
 * the batch measurements into three per-illuminant lists, lst1 to lst3. Those lists drive the
 * conclusion rows, the dE line chart, the dot chart and the batch tables. setResultData uses the
 * adapters built in initView, so initView must run before any data arrives.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.AllBatchAdapter;
import com.dorvirio.fabriexpert.adapter.qc.BatchNameAdapter;
import com.dorvirio.fabriexpert.adapter.qc.ConclusionAdapter;
import com.dorvirio.fabriexpert.adapter.qc.LABCHAdapter;
import com.dorvirio.fabriexpert.adapter.util.FlowAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityFabricQcResultBinding;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.beans.ExcelBatch;
import com.dorvirio.fabriexpert.model.beans.ExcelBatchItem;
import com.dorvirio.fabriexpert.model.beans.ExcelReportModel;
import com.dorvirio.fabriexpert.model.beans.FlowItemBean;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.BatchModel;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ConclusionModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.BatchItemBean;
import com.dorvirio.fabriexpert.model.qc.productcontrol.ProductControllerInfoModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.core.model.qc.Batch;
import com.dorvirio.fabriexpert.net.core.model.qc.DeInfo;
import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Lch;
import com.dorvirio.fabriexpert.net.core.model.qc.Mps;
import com.dorvirio.fabriexpert.net.core.model.qc.QualityControlResult;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.DELineChartActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.FileUtils;
import com.dorvirio.fabriexpert.utils.ImageUtils;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FabricQcResultActivity extends BaseActivity {

    private ActivityFabricQcResultBinding binding;

    private ConclusionAdapter mConclusionAdapter;

    private FlowAdapter<FlowItemBean> flowAdapter;

    /**
     * lst1 holds one converted entry per batch for the first illuminant. lst2 and lst3 hold the
     * batch measurements whose name matches the second and third illuminant labels.
     * setConclusionData reads all three lists at the same index, so each list is expected to
     * follow batch order.
     */
    private List<Mps> lst1 = new ArrayList<>();
    private List<Mps> lst2 = new ArrayList<>();
    private List<Mps> lst3 = new ArrayList<>();

    /**
     * Holds the result being shown. It comes from the intent, or is rebuilt from the fetched
     * report. It stays null until then, which save and write2Excel check.
     */
    private QualityControlResult mGlobalModel;
    /**
     * mAdapterL and mAdapterR fill the batch-name column and the LAB/CH value column for a
     * single-illuminant view. mAdapterB lists all batches for the combined view.
     */
    private BatchNameAdapter mAdapterL;
    private LABCHAdapter mAdapterR;
    private AllBatchAdapter mAdapterB;


    private Dialog mSaveDialog;

    public static final String REPORT_ID_EXTRA = "report_id_extra";
    public static final String MISSION_EXTRA = "mission_extra";
    private MissionModel mission;
    public static final String PRODUCT_CONTROL_EXTRA = "product_control_extra";
    public static final String BATCH_LIST_EXTRA = "batch_list_extra";
    /**
     * Measured spectra per batch. getSpectrums matches them to a batch by comparing name with the
     * batch key.
     */
    private List<BatchItemBean> mBatchItemList;
    /**
     * Standard spectrum, sent as the Reflectivity array when saving.
     */
    private float[] mStdSpectrums;
    public static final String STD_SPECTRUMS = "std_spectrums";

    /**
     * -1 means no category is chosen yet. The save dialog refuses to continue until a radio button
     * sets it to 1, 2 or 3.
     */
    private int mCategory = -1;
    /**
     * Authorization value sent on save. It stays 1 unless the second radio group changes it.
     */
    private int mAuthorized = 1;

    /**
     * -1 marks a fresh result. Any other value is the id of a stored report.
     */
    private int mReportId;
    /**
     * Device name shown in the Excel equipment line. It comes from MMKV for a fresh result, or
     * from the fetched report.
     */
    private String deviceName;

    /**
     * Opens a stored report in view-only mode with request code 0.
     */
    public static void startActivityForResult(Activity mActivity, int reportId, MissionModel mission) {
        Intent intent = new Intent(mActivity, FabricQcResultActivity.class);
        intent.putExtra(REPORT_ID_EXTRA, reportId);
        intent.putExtra(MISSION_EXTRA, mission);
        mActivity.startActivityForResult(intent, 0);
    }

    /**
     * Opens a fresh result that can be saved. After a successful save the caller receives
     * RES_CODE_811.
     */
    public static void startActivityForResult(Activity mActivity, MissionModel mission, QualityControlResult mGlobalModel
            , ArrayList<BatchItemBean> mBatchItemList, float[] mStdSpectrums) {
        Intent intent = new Intent(mActivity, FabricQcResultActivity.class);
        intent.putExtra(MISSION_EXTRA, mission);
        intent.putExtra(PRODUCT_CONTROL_EXTRA, mGlobalModel);
        intent.putParcelableArrayListExtra(BATCH_LIST_EXTRA, mBatchItemList);
        intent.putExtra(STD_SPECTRUMS, mStdSpectrums);
        mActivity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityFabricQcResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // The mission must be read before initSaveDialog, which copies the mission's dyeing
        // factory into the dialog.
        mission = getIntent().getParcelableExtra(MISSION_EXTRA);

        binding.tvCancel.setOnClickListener((v) -> finish());
        binding.llBack.setOnClickListener((v) -> finish());
        // initSaveDialog, called later in this method, assigns mSaveDialog before any click can
        // reach this listener.
        binding.tvConfirm.setOnClickListener(v -> mSaveDialog.show());

        // Opens the full-screen chart with the points the line chart currently holds. These are
        // the points of whichever illuminant is selected.
        binding.includeLineChart.landscape.setOnClickListener(v -> {
                    DELineChartActivity.startActivity(FabricQcResultActivity.this,
                            (ArrayList<Float>) binding.includeLineChart.lineChartView.getList());
                }
        );
        initConclusionAdapter();
        initLightAdapter();
        initLABCHAdapter();
        initSaveDialog();
        // Exports the shown result to a spreadsheet and opens it.
        binding.llRight.setOnClickListener((v) -> write2Excel());

    }

    @Override
    protected void initData() {
        // A missing extra yields -1, which selects fresh-result mode.
        mReportId = getIntent().getIntExtra(REPORT_ID_EXTRA, -1);
        if (mReportId != -1) {
            // A stored report is already saved, so the save bar and its separator are hidden.
            binding.llBottomSave.setVisibility(View.GONE);
            binding.llBottomSeparator.getRoot().setVisibility(View.GONE);
            getProductControllerById(mReportId);
        } else {
            // Fresh results take the device name cached in MMKV, with an empty string as the
            // default.
            deviceName = MMKV.defaultMMKV().decodeString("mmkv_device_name", "");
            if (mission != null) {
                // Falls back to a fixed scheme label when the mission or its SchemeName is empty.
                String name = "QC方案";
                if (!TextUtils.isEmpty(mission.SchemeName)) {
                    name =  mission.SchemeName;
                }
                binding.tvSchemeName.setText(name);
            } else {
                binding.tvSchemeName.setText("QC方案");
            }

            mStdSpectrums = getIntent().getFloatArrayExtra(STD_SPECTRUMS);
            mGlobalModel = getIntent().getParcelableExtra(PRODUCT_CONTROL_EXTRA);
            mBatchItemList = getIntent().getParcelableArrayListExtra(BATCH_LIST_EXTRA);
            setResultData();
        }
    }

    /**
     * Fills every section from mGlobalModel and mission. setLightData must run before the loop,
     * because getIlluminant2 and getIlluminant3 read the labels it sets. For example, with
     * IlluminantNames "D65,TL84,A", each batch adds one lst1 entry, its "TL84" measurement goes to
     * lst2 and its "A" measurement goes to lst3. A measurement matching neither label is dropped.
     */
    private void setResultData() {
        String illuminant1 = "";
        if (mission.IlluminantNames != null) {
            String[] str = mission.IlluminantNames.split(",");
            if (str.length > 0) illuminant1 = str[0];
        }
        setColorCard(mGlobalModel.lab, mGlobalModel.rgb, illuminant1);
        setMissionData();
        setLightData();
        binding.colorDiffGraph.setTitle("色差图" + mission.DETypeName);
        binding.includeLineChart.tvDeType.setText(String.format(getString(R.string.qc_de_type), mission.DETypeName));
        for (int i = 0; i < mGlobalModel.batchs.size(); i++) {
            Batch batch = mGlobalModel.batchs.get(i);
            lst1.add(Mps.converter(batch, mGlobalModel.lab));
            if (batch.mps != null && batch.mps.size() > 0) {
                for (int j = 0; j < batch.mps.size(); j++) {
                    Mps bean1 = batch.mps.get(j);
                    // Copies the batch key onto each measurement so conclusion rows and chart
                    // points can show the batch name.
                    bean1.key = batch.key;
                    if (getIlluminant2().equals(bean1.name))
                        lst2.add(Mps.converter(bean1, mGlobalModel.lab));
                    else if (getIlluminant3().equals(bean1.name))
                        lst3.add(Mps.converter(bean1, mGlobalModel.lab));
                }
            }
        }
        // Conclusions use all three lists. The charts and the all-batches table start on lst1,
        // matching the "all" chip that setLightData checks first.
        setConclusionData();
        setLineChartData(lst1);
        setCircleData(lst1);
        mAdapterB.setNewData(mGlobalModel.batchs);
    }

    private void initConclusionAdapter() {
        setRecycleView(binding.recyclerView1, this, new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, ArgusApp.DP1, getResources().getColor(R.color.list_line_50535c)));
        mConclusionAdapter = new ConclusionAdapter();
        binding.recyclerView1.setAdapter(mConclusionAdapter);
    }

    /**
     * Sets up the illuminant chips. A click keeps single selection by clearing every chip and
     * checking the clicked one. It then redraws both charts from the list for that chip. Positions
     * 0 ("all") and 1 (first illuminant) share lst1. Position 0 also switches to the all-batches
     * table. Other positions show the name and LAB/CH columns fed from the chosen list. A position
     * outside 0 to 3 leaves the list null.
     */
    private void initLightAdapter() {
        binding.flowRecycler.setLayoutManager(ViewUtils.getFlexLayoutManager());
        flowAdapter = new FlowAdapter<>();
        binding.flowRecycler.setAdapter(flowAdapter);
        flowAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (FlowItemBean bean : flowAdapter.getData()) {
                bean.isChecked = false;
            }
            FlowItemBean bean = (FlowItemBean) adapter.getItem(position);
            bean.isChecked = true;
            flowAdapter.notifyDataSetChanged();

            List<Mps> list = null;
            switch (bean.position) {
                case 0:
                case 1:
                    list = lst1;
                    break;
                case 2:
                    list = lst2;
                    break;
                case 3:
                    list = lst3;
                    break;
            }
            setLineChartData(list);
            setCircleData(list);
            if (bean.position == 0) {
                binding.llBottomBatch.setVisibility(View.GONE);
                binding.recyclerViewB.setVisibility(View.VISIBLE);
                mAdapterB.setNewData(mGlobalModel.batchs);
            } else {
                binding.recyclerViewB.setVisibility(View.GONE);
                binding.llBottomBatch.setVisibility(View.VISIBLE);
                mAdapterL.setNewData(list);
                mAdapterR.setNewData(list);
            }
        });
    }

    /**
     * One divider instance is shared by the left and right columns so their rows line up.
     */
    private void initLABCHAdapter() {
        RecycleViewDivider dividerVertical = new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, ArgusApp.DP1, getResources().getColor(R.color.list_line_22252c));
        setRecycleView(binding.recyclerViewL, dividerVertical);
        mAdapterL = new BatchNameAdapter();
        mAdapterL.addHeaderView(ViewUtils.getHeaderView(this, "批次"));
        binding.recyclerViewL.setAdapter(mAdapterL);

        setRecycleView(binding.recyclerViewR, dividerVertical);
        mAdapterR = new LABCHAdapter();
        View view1 = getLayoutInflater().inflate(R.layout.header_tolerance_labch,
                binding.recyclerViewR, false);
        mAdapterR.addHeaderView(view1);
        binding.recyclerViewR.setAdapter(mAdapterR);

        binding.recyclerViewB.setLayoutManager(new LinearLayoutManager(this));
        mAdapterB = new AllBatchAdapter();
        binding.recyclerViewB.setAdapter(mAdapterB);
    }

    /**
     * Tints the wave bitmap with the standard's RGB and prints its L, a, b values. The description
     * text is dark on light colors and white otherwise, so it stays readable. The label names the
     * given illuminant, or D65 when that is empty.
     */
    private void setColorCard(Lab lab, Rgb rgb, String illuminant) {
        int color = Color.rgb(rgb.r, rgb.g, rgb.b);
        binding.layoutStdCard.wave.setImageBitmap(ImageUtils.getComBitmap(getResources(),
                R.mipmap.wave_s3, color));
        binding.layoutStdCard.tvTitle.setText("L:" + ArgusUtils.formatNumber(lab.l) + "\t\t\t" +
                "a:" + ArgusUtils.formatNumber(lab.a) + "\t\t\t" +
                "b:" + ArgusUtils.formatNumber(lab.b));
        binding.layoutStdCard.tvDesc.setTextColor(ArgusUtils.isLightColor(color) ? AppConstants.COLOR3 : AppConstants.WHITE);
        binding.layoutStdCard.tvDesc.setText(String.format("基于%s展示颜色", TextUtils.isEmpty(illuminant) ? "D65" : illuminant));
    }

    /**
     * 计划信息
     */
    private void setMissionData() {
        if (mission == null) return;
        // The tolerance line is shown only when a dE type name exists.
        if (!TextUtils.isEmpty(mission.DETypeName)) {
            binding.tvDeType.setText(mission.DETypeName + " 合格值");
            binding.tvDeValue.setText("" + mission.DE);
        }
        binding.planInfoView.setMissionData(mission, false);
        // Toggles the plan details. The panel's visibility decides whether to expand (show the
        // divider and the collapse label) or to collapse.
        binding.llMore.setOnClickListener(v -> {
            setArrowState(binding.ivMoreArrow);
            if (binding.planInfoView.isShowing() == View.GONE) {
                binding.deLine.setVisibility(View.VISIBLE);
                binding.planInfoView.show();
                binding.tvMore.setText("收起");
            } else {
                binding.deLine.setVisibility(View.GONE);
                binding.tvMore.setText("查看更多");
                binding.planInfoView.hide();
            }
        });
    }

    /**
     * 光源信息
     */
    private void setLightData() {
        // Builds up to four chips from IlluminantNames. Position 0 is "all (first illuminant)" and
        // starts checked. Position 1 is the first illuminant, and positions 2 and 3 are the second
        // and third when present. The label views for the second and third illuminant become
        // visible only when those names exist. For example, "D65,TL84" yields chips 0, 1 and 2,
        // and the third label stays hidden.
        if (mission == null) return;
        List<FlowItemBean> lightList = new ArrayList<>();
        if (!TextUtils.isEmpty(mission.IlluminantNames)) {
            String[] strArray = mission.IlluminantNames.split(",");
            if (strArray.length >= 1) {
                lightList.add(new FlowItemBean(true, 0, String.format("所有(%s)", strArray[0])));
                binding.tvLightSource1.setText(strArray[0]);
                lightList.add(new FlowItemBean(false, 1, strArray[0]));
            }
            if (strArray.length >= 2) {
                binding.tvLightSource2.setText(strArray[1]);
                binding.tvLightSource2.setVisibility(View.VISIBLE);
                binding.tvLightSource2Line.setVisibility(View.VISIBLE);
                lightList.add(new FlowItemBean(2, strArray[1]));
            }
            if (strArray.length >= 3) {
                binding.tvLightSource3.setText(strArray[2]);
                binding.tvLightSource3.setVisibility(View.VISIBLE);
                binding.tvLightSource3Line.setVisibility(View.VISIBLE);
                lightList.add(new FlowItemBean(3, strArray[2]));
            }
        }
        flowAdapter.setNewData(lightList);
    }

    /**
     * 结论
     */
    private void setConclusionData() {
        // Builds one conclusion row per lst1 entry. It takes statuses for the second and third
        // illuminant from lst2 and lst3 at the same index when those lists are non-empty. It then
        // counts rows whose conclusion is "P". For example, 5 batches with 3 passes give a summary
        // of 5 batches and 3 qualified. The count is a float printed with "%.0f". The grade always
        // uses the first dE entry, whatever the DEType.
        List<ConclusionModel> lst = new ArrayList<>();
        float similarity = 0.0f;
        if (lst1 != null && lst1.size() > 0) {
            for (int i = 0; i < lst1.size(); i++) {
                Mps bean1 = lst1.get(i);
                ConclusionModel model = new ConclusionModel();
                model.batchName = bean1.key;
                model.status1 = getStatus(bean1);
                if (lst2.size() > 0) {
                    Mps bean2 = lst2.get(i);
                    model.status2 = getStatus(bean2);
                }
                if (lst3.size() > 0) {
                    Mps bean3 = lst3.get(i);
                    model.status3 = getStatus(bean3);
                }
                model.conclusion = getConclusion(bean1.deInfos);
                DeInfo deInfo = bean1.deInfos.get(0);
                model.grade = ArgusUtils.getGrade(deInfo.dE);
                if ("P".equals(model.conclusion))
                    similarity++;
                lst.add(model);
            }
        }
        mConclusionAdapter.setNewData(lst);
        binding.tvCommentLabel.setText("结论：共" + lst.size() + "个批次，合格" + String.format("%.0f", similarity) + "个");
    }

    /**
     * 判断光源颜色是否合格
     */
    public int getStatus(Mps bean1) {
        // Returns -1 when there is no dE data. It returns 3 when any component lies outside its
        // mission range. Within range, it returns 1 when dE is at most DE, 2 when dE is above DE
        // but at most WarningDE, and 3 when it is above WarningDE. For example, DE 1.0, WarningDE
        // 1.5 and dE 1.2 give 2. The value 0 is reached only when none of the dE comparisons
        // holds. DEType 1 selects the second dE entry, otherwise the first.
        if (bean1 == null || bean1.deInfos == null || bean1.deInfos.size() == 0) return -1;
        DeInfo deInfo = mission.DEType == 1 ? bean1.deInfos.get(1) : bean1.deInfos.get(0);

        double dE = ArgusUtils.formatDouble(deInfo.dE);
        double des = ArgusUtils.formatDouble(mission.DE);
        double warningDes = ArgusUtils.formatDouble(mission.WarningDE);
        if (ArgusUtils.validateValue(mission.DL_Min, mission.DL_Max, deInfo.dL) &&
                ArgusUtils.validateValue(mission.Da_Min, mission.Da_Max, deInfo.dA) &&
                ArgusUtils.validateValue(mission.Db_Min, mission.Db_Max, deInfo.dB) &&
                ArgusUtils.validateValue(mission.DC_Min, mission.DC_Max, deInfo.dC) &&
                ArgusUtils.validateValue(mission.DH_Min, mission.DH_Max, deInfo.dH) &&
                ArgusUtils.validateValue(mission.DL_lSL_Min, mission.DL_lSL_Max, deInfo.s21dL) &&
                ArgusUtils.validateValue(mission.DC_CSC_Min, mission.DC_CSC_Max, deInfo.s21dC) &&
                ArgusUtils.validateValue(mission.DH_SH_Min, mission.DH_SH_Max, deInfo.s21dH)) {
            if (dE <= des) {
                return 1;
            } else if (dE > des && dE <= warningDes) {
                return 2;
            } else if (dE > warningDes) {
                return 3;
            }
        } else {
            return 3;
        }
        return 0;
    }

    /**
     * 判断结论是否合格
     */
    private String getConclusion(List<DeInfo> deInfos) {
        // Applies the same component range checks as getStatus, but only "P" or "F" results. A dE
        // above DE fails even inside the warning band. Null or empty input gives "F".
        String status = "F";
        if (deInfos != null && deInfos.size() > 0) {
            DeInfo deInfo = mission.DEType == 1 ? deInfos.get(1) : deInfos.get(0);
            if (ArgusUtils.validateValue(mission.DL_Min, mission.DL_Max, deInfo.dL) &&
                    ArgusUtils.validateValue(mission.Da_Min, mission.Da_Max, deInfo.dA) &&
                    ArgusUtils.validateValue(mission.Db_Min, mission.Db_Max, deInfo.dB) &&
                    ArgusUtils.validateValue(mission.DC_Min, mission.DC_Max, deInfo.dC) &&
                    ArgusUtils.validateValue(mission.DH_Min, mission.DH_Max, deInfo.dH) &&
                    ArgusUtils.validateValue(mission.DL_lSL_Min, mission.DL_lSL_Max, deInfo.s21dL) &&
                    ArgusUtils.validateValue(mission.DC_CSC_Min, mission.DC_CSC_Max, deInfo.s21dC) &&
                    ArgusUtils.validateValue(mission.DH_SH_Min, mission.DH_SH_Max, deInfo.s21dH)) {
                if (ArgusUtils.formatDouble(deInfo.dE) <= ArgusUtils.formatDouble(mission.DE)) {
                    status = "P";
                }
            }
        }
        return status;
    }

    /**
     * 折线图
     */
    private void setLineChartData(List<Mps> lst) {
        // Plots the selected dE of each entry after a leading 0 point. The vertical scale is the
        // largest value, but never below 2. For example, dE 0.4 and 0.9 give points [0, 0.4, 0.9]
        // with a scale of 2. An empty list or a null mission leaves the chart unchanged.
        if (lst == null || lst.size() == 0 || mission == null) return;
        List<Float> list = new ArrayList<>();
        list.add(0f);
        for (Mps bean : lst) {
            DeInfo deInfo = mission.DEType == 1 ? bean.deInfos.get(1) : bean.deInfos.get(0);
            list.add((float) deInfo.dE);
        }
        float maxDE = Collections.max(list);
        binding.includeLineChart.lineChartView.setMaxScale(Math.max(maxDE, 2f));
        binding.includeLineChart.lineChartView.setAdapter(list);
    }

    /**
     * 点图
     */
    private void setCircleData(List<Mps> lst) {
        // Converts each entry into a dot-chart point. The component deltas come from the
        // DEType-selected dE entry. dE and cmc21dE are always read from entries 0 and 1. The chart
        // is scaled to the mission's DE and also receives the warning value, the DE type and the
        // mission's control config.
        List<BatchModel> list = new ArrayList<>();
        for (int i = 0; i < lst.size(); i++) {
            Mps bean1 = lst.get(i);
            BatchModel model = new BatchModel();
            model.name = bean1.key;
            DeInfo des = mission.DEType == 1 ? bean1.deInfos.get(1) : bean1.deInfos.get(0);
            model.dL = des.dL;
            model.dA = des.dA;
            model.dB = des.dB;
            model.dC = des.dC;
            model.dH = des.dH;
            model.s21dL = des.s21dL;
            model.s21dC = des.s21dC;
            model.s21dH = des.s21dH;
            model.dE = bean1.deInfos.get(0).dE;
            model.cmc21dE = bean1.deInfos.get(1).dE;
            list.add(model);
        }
        binding.circleView.setScale(mission.DE);
        binding.circleView.setBatchModelList(list, mission.DE, mission.WarningDE, mission.DEType,
                ProductControllerConfigModel.getProductControllerByMission(mission));
    }

    // 获取光源
    private String getIlluminant1() {
        return binding.tvLightSource1.getText().toString().trim();
    }

    /**
     * Reads the illuminant labels that setLightData wrote. setResultData compares them with
     * measurement names.
     */
    private String getIlluminant2() {
        return binding.tvLightSource2.getText().toString().trim();
    }

    private String getIlluminant3() {
        return binding.tvLightSource3.getText().toString().trim();
    }

    /**
     * Builds the bottom save dialog once. It cannot be cancelled, so only the close or confirm
     * buttons dismiss it. Confirm requires a non-empty name and a chosen category. Category radios
     * map radio1 to 1, radio3 to 2 and radio2 to 3. The authorization radios map to 1 and 2.
     */
    private void initSaveDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_save_qc_result, null);
        dialogView.findViewById(R.id.ll_category).setVisibility(View.VISIBLE);
        EditText et1 = dialogView.findViewById(R.id.et_item1);
        TextView tv2 = dialogView.findViewById(R.id.tv_item2);
        if (mission != null) {
            tv2.setText(mission.DyeingFactory);
        }
        dialogView.findViewById(R.id.ll_close).setOnClickListener((v) -> mSaveDialog.dismiss());
        dialogView.findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            String et1Txt = et1.getText().toString().trim();
            if (TextUtils.isEmpty(et1Txt)) {
                ToastUtil.showShortToast("请输入名称");
                return;
            }
            if (mCategory == -1) {
                ToastUtil.showShortToast("请选择类别");
                return;
            }

            // The dialog is dismissed before the request so the loading dialog is not hidden
            // behind it.
            mSaveDialog.dismiss();
            save(et1Txt);
        });

        ((RadioGroup) dialogView.findViewById(R.id.radio_group)).setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio1:
                    mCategory = 1;
                    break;
                case R.id.radio3:
                    mCategory = 2;
                    break;
                case R.id.radio2:
                    mCategory = 3;
                    break;
            }
        });

        ((RadioGroup) dialogView.findViewById(R.id.radio_group2)).setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radiobutton1:
                    mAuthorized = 1;
                    break;
                case R.id.radiobutton2:
                    mAuthorized = 2;
                    break;
            }
        });

        mSaveDialog = new Dialog(this, R.style.dialog_bottom_no_animation_style);
        mSaveDialog.getWindow().setContentView(dialogView);
        mSaveDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSaveDialog.getWindow().setGravity(Gravity.BOTTOM);
        mSaveDialog.setCancelable(false);
    }

    /**
     * Builds the JSON body for the upload. "No" is added only when SpectrumUtil finds a matching
     * color, and Rgb, Lab and LCh are added only when present. Each batch adds one row, plus one
     * row per extra-illuminant measurement. All rows of a batch share the batch's conclusion and
     * reflectivity array.
     */
    private void save(String name) {
        if (mGlobalModel == null) {
            ToastUtil.showCenterShortToast("数据异常");
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("ColorNo", "Std-1");
        ColorsBean bean = SpectrumUtil.getColorsBeanByLab(new LabRgb(mGlobalModel.lab, mGlobalModel.rgb));
        if (bean != null) {
            json.addProperty("No", bean.colors_no.trim());
        }
        json.addProperty("Name", name);
        if (mGlobalModel.rgb != null) {
            JsonObject jsonRgb = new JsonObject();
            jsonRgb.addProperty("R", mGlobalModel.rgb.r);
            jsonRgb.addProperty("G", mGlobalModel.rgb.g);
            jsonRgb.addProperty("B", mGlobalModel.rgb.b);
            json.add("Rgb", jsonRgb);
        }
        if (mGlobalModel.lab != null) {
            json.addProperty("L", mGlobalModel.lab.l);
            json.addProperty("A", mGlobalModel.lab.a);
            json.addProperty("B", mGlobalModel.lab.b);
        }
        if (mGlobalModel.lch != null) {
            json.addProperty("C", mGlobalModel.lch.c);
            json.addProperty("H", mGlobalModel.lch.h);
        }
        if (mission != null) {
            json.addProperty("MissionId", mission.Id);
        }
        json.addProperty("Type", mCategory);
        //批次信息，测量数据信息
        if (mGlobalModel.batchs != null && mGlobalModel.batchs.size() > 0) {
            JsonArray array1 = new JsonArray();
            for (int i = 0; i < mGlobalModel.batchs.size(); i++) {
                Batch batch = mGlobalModel.batchs.get(i);
                //测量数据信息
                JsonArray jsonArarReflectivity = getSpectrums(batch.key);
                //批次结论
                String conclusion = getConclusion(batch.deInfos);
                JsonObject jsonBatch = Batch.convert(batch, conclusion, jsonArarReflectivity, mission.DEType);
                array1.add(jsonBatch);
                if (batch.mps != null && batch.mps.size() > 0) {
                    for (int j = 0; j < batch.mps.size(); j++) {
                        Mps bean1 = batch.mps.get(j);
                        JsonObject jsonBatchMp = Batch.convert(bean1, conclusion, jsonArarReflectivity, mission.DEType);
                        array1.add(jsonBatchMp);
                    }
                }
            }
            json.add("Batchs", array1);
        }
        if (mStdSpectrums != null && mStdSpectrums.length > 0) {
            JsonArray array2 = new JsonArray();
            for (float d : mStdSpectrums) {
                array2.add(d);
            }
            json.add("Reflectivity", array2);
        }
        json.addProperty("Authorized", mAuthorized);
        json.addProperty("Contact", "");
        // The device name is read from MMKV again here rather than taken from the deviceName
        // field.
        json.addProperty("deviceName", MMKV.defaultMMKV().decodeString("mmkv_device_name"));
        postProductController(json);
    }

    // 批次对应的测量数据信息
    private JsonArray getSpectrums(String key) {
        JsonArray jsonArarReflectivity = new JsonArray();
        if (mBatchItemList != null && mBatchItemList.size() > 0) {
            if (!TextUtils.isEmpty(key)) {
                for (BatchItemBean bean : mBatchItemList) {
                    if (bean.spectrums != null && bean.spectrums.length > 0) {
                        if (key.equals(bean.name)) {
                            for (float s : bean.spectrums) {
                                jsonArarReflectivity.add((double) s);
                            }
                        }
                    }
                }
            }
        }
        return jsonArarReflectivity;
    }

    /**
     * Posts the JSON while a loading dialog shows. On success it closes the dialog, reports
     * success, sets result code RES_CODE_811 and finishes. On error it shows the server message.
     */
    public void postProductController(JsonObject jsonObject) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postProductController(jsonObject).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean result, String msg, int statusCode) {
                LoadingDialog.close();
                Toast.makeText(FabricQcResultActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                setResult(AppConstants.RES_CODE_811);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * 根据id获取产控报告信息
     */
    public void getProductControllerById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getProductControllerById(id).enqueue(new BaseCallBack<ProductControllerInfoModel>() {
            @Override
            protected void onSuccess(ProductControllerInfoModel data, String msg, int code) {
                try {
                    deviceName = data.deviceName;
                    reportName = data.Name;
                    QualityControlResult model = new QualityControlResult();
                    model.lab = new Lab(data.L, data.a, data.b);
                    // The report carries no L for LCh, so 0 is used and only C and H are filled.
                    model.lch = new Lch(0, data.C, data.H);
                    model.rgb = new Rgb(data.RGB_R, data.RGB_G, data.RGB_B);
                    if (!TextUtils.isEmpty(data.IlluminantNames)) {
                        String[] strArray = data.IlluminantNames.split(",");
                        if (data.Batchs != null && data.Batchs.size() > 0 && strArray.length > 0) {
                            int count = data.Batchs.size() / strArray.length;
                            List<Batch> list = new ArrayList<>();
                            for (int i = 0; i < count; i++) {
                                List<BatchInfoModel> batchArray = data.Batchs.subList(strArray.length * i, strArray.length * (i + 1));
                                Batch batch = new Batch();
                                for (int j = 0; j < batchArray.size(); j++) {
                                    BatchInfoModel bean = batchArray.get(j);
                                    if (j == 0) {
                                        batch = Mps.converter0(bean, 0);
                                    } else if (j == 1 || j == 2) {
                                        if (batch.mps == null) batch.mps = new ArrayList<>();
                                        batch.mps.add(Mps.converter1(bean, 0));
                                    }
                                }
                                list.add(batch);
                            }
                            model.batchs = list;
                        }
                    }
                    mGlobalModel = model;
                    setResultData();
                } finally {
                    // The loading dialog closes even if rebuilding or setResultData throws.
                    LoadingDialog.close();
                }
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Report name used in the Excel title. Only a fetched report sets it.
     */
    private String reportName;

    /**
     * 写入Excel
     */
    private void write2Excel() {
        // Builds the spreadsheet model: title, color values, measuring equipment, today's date,
        // tolerance text and one block of rows per batch. It then writes an .xls file named after
        // the mission, or "temp0", into the app's external files directory and opens it.
        if (mGlobalModel == null) {
            ToastUtil.showCenterShortToast("数据异常");
            return;
        }
        ExcelReportModel model = new ExcelReportModel();
        if (mission != null) {
            model.title = mission.DyeingFactory + "－" + reportName;
        }
        if (mGlobalModel != null) {
            model.lab = ExcelReportModel.getLabStr(mGlobalModel.lab, mGlobalModel.lch);
        }
        if (!TextUtils.isEmpty(deviceName)) {
            model.measureEquipment = deviceName + " Φ8mm %R SCI ";
        } else
            model.measureEquipment = "Φ8mm %R SCI";
        model.measureDate = DateUtil.formatDate2(new Date());
        if (mission != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(mission.DEType == 1 ? "dE*cmc(2:1)＜" : "dE*＜").append(mission.DE).append("；");
            // Each range is printed when at least one of its bounds is non-zero; the three
            // conditions together mean "not both zero". For example, DE 1.0 with dL from -0.5 to
            // 0.5 gives "dE*＜1.0；-0.5≤dL*≤0.5". deleteCharAt then drops the trailing separator.
            if ((mission.DL_Min == 0 && mission.DL_Max != 0) || (mission.DL_Min != 0 && mission.DL_Max == 0) ||
                    (mission.DL_Min != 0 && mission.DL_Max != 0)) {
                builder.append(mission.DL_Min).append("≤dL*≤").append(mission.DL_Max).append("；");
            }
            if ((mission.Da_Min == 0 && mission.Da_Max != 0) || (mission.Da_Min != 0 && mission.Da_Max == 0) ||
                    (mission.Da_Min != 0 && mission.Da_Max != 0)) {
                builder.append(mission.Da_Min).append("≤da*≤").append(mission.Da_Max).append("；");
            }
            if ((mission.Db_Min == 0 && mission.Db_Max != 0) || (mission.Db_Min != 0 && mission.Db_Max == 0) ||
                    (mission.Db_Min != 0 && mission.Db_Max != 0)) {
                builder.append(mission.Db_Min).append("≤db*≤").append(mission.Db_Max).append("；");
            }
            if ((mission.DC_Min == 0 && mission.DC_Max != 0) || (mission.DC_Min != 0 && mission.DC_Max == 0) ||
                    (mission.DC_Min != 0 && mission.DC_Max != 0)) {
                builder.append(mission.DC_Min).append("≤dC*≤").append(mission.DC_Max).append("；");
            }
            if ((mission.DH_Min == 0 && mission.DH_Max != 0) || (mission.DH_Min != 0 && mission.DH_Max == 0) ||
                    (mission.DH_Min != 0 && mission.DH_Max != 0)) {
                builder.append(mission.DH_Min).append("≤dH*≤").append(mission.DH_Max).append("；");
            }
            builder.deleteCharAt(builder.length() - 1);
            model.cieLab = builder.toString();
        }
        if (mGlobalModel.batchs != null && mGlobalModel.batchs.size() > 0) {
            List<ExcelBatch> batchs = new ArrayList<>();
            for (Batch batch : mGlobalModel.batchs) {
                ExcelBatch eBatch = new ExcelBatch();
                eBatch.batchName = batch.key;
                List<ExcelBatchItem> batches = new ArrayList<>();
                String concl = getConclusion(batch.deInfos);
                // The batch's own row uses mi 0 and the batch-level conclusion. It is added only
                // when the batch has dE data.
                ExcelBatchItem en0 = new ExcelBatchItem();
                en0.lightSource = batch.mpName;
                if (batch.deInfos != null && batch.deInfos.size() > 0) {
                    DeInfo info = mission.DEType == 1 ? batch.deInfos.get(1) : batch.deInfos.get(0);
                    en0.dl = info.dL;
                    en0.da = info.dA;
                    en0.db = info.dB;
                    en0.dc = info.dC;
                    en0.dh = info.dH;
                    en0.de = info.dE;
                    // When DEType is 1, de is overwritten with the first entry's dE, and the CMC
                    // value goes in dECmc. The component deltas still come from the second entry.
                    if (mission.DEType == 1) {
                        en0.dECmc = batch.deInfos.get(1).dE;
                        en0.de = batch.deInfos.get(0).dE;
                    }
                    en0.mi = 0;
                    en0.conclusion = "P".equals(concl) ? "Pass" : "Fail";
                    en0.colorDeviation = FileUtils.getColorDeviation(info);
                    batches.add(en0);
                }
                if (batch.mps != null && batch.mps.size() > 0) {
                    for (Mps bean1 : batch.mps) {
                        ExcelBatchItem en = new ExcelBatchItem();
                        en.lightSource = bean1.name;
                        if (bean1.deInfos != null && bean1.deInfos.size() > 0) {
                            DeInfo info = mission.DEType == 1 ? bean1.deInfos.get(1) : bean1.deInfos.get(0);
                            en.dl = info.dL;
                            en.da = info.dA;
                            en.db = info.dB;
                            en.dc = info.dC;
                            en.dh = info.dH;
                            en.de = info.dE;
                            if (mission.DEType == 1) {
                                en.dECmc = bean1.deInfos.get(1).dE;
                                en.de = bean1.deInfos.get(0).dE;
                            }
                            // Measurement rows carry their own rounded mi value and a conclusion
                            // computed from their own dE data. This differs from save, which
                            // reuses the batch's conclusion for every row.
                            en.mi = ArgusUtils.formatDouble(bean1.mi);
                            en.conclusion = "P".equals(getConclusion(bean1.deInfos)) ? "Pass" : "Fail";
                            en.colorDeviation = FileUtils.getColorDeviation(info);
                            batches.add(en);
                        }
                    }
                }
                eBatch.batches = batches;
                batchs.add(eBatch);
            }
            model.data = batchs;
        }
        String title = "temp0";
        if (mission != null) title = mission.Name;
        File file = new File(getExternalFilesDir(null) + File.separator + title + ".xls");
        FileUtils.write2Excel(file, model, mGlobalModel.batchs.size());
        FileUtils.openExcelFile(this, file);
    }
}
