/*
 * Shows the quality-control result for one standard colour and its batches, and lets the user save
 * it to the server or export it as an .xls report. It is opened in one of two ways: with an id,
 * where the saved record is loaded from the server and rebuilt into a QualityControlResult, or
 * with intent extras carrying the mission, result, batch spectra and standard spectrum. Both paths
 * end in setResultData, which splits the batch measurements into three per-illuminant lists. Those
 * lists feed the conclusion list, the line chart, the circle chart and the batch tables. The flow
 * chips switch the charts and tables between the lists, and every pass/fail decision compares a dE
 * entry, chosen by DEType, with the mission's tolerances.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.dorvirio.fabriexpert.databinding.ActivityXiaoyangQcResultBinding;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.beans.ExcelBatch;
import com.dorvirio.fabriexpert.model.beans.ExcelBatchItem;
import com.dorvirio.fabriexpert.model.beans.ExcelReportModel;
import com.dorvirio.fabriexpert.model.beans.FlowItemBean;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.BatchModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerInfoCursorModel;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.model.qc.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ConclusionModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.BatchItemBean;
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
import com.dorvirio.fabriexpert.ui.home.menu2.DyeFactoryListActivity;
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

/**
 * The adapters and the save dialog are created in initView, and setResultData writes into them, so
 * initView has to run before initData reaches setResultData.
 */
public class XiaoYangQcResultActivity extends BaseActivity {

    private ActivityXiaoyangQcResultBinding binding;

    public static final String MISSION_EXTRA = "mission_extra";
    public static final String PRODUCT_CONTROL_EXTRA = "product_control_extra";
    public static final String BATCH_LIST_EXTRA = "batch_list_extra";
    /**
     * The value is a float array holding the standard's reflectance; save sends it as
     * "Reflectivity" when it is not empty.
     */
    public static final String STD_SPECTRUMS = "std_spectrums";

    private ProductControllerConfigModel mission;
    /**
     * This is the result being shown. It is either taken from the intent or rebuilt by
     * getProductControllerCursorById from the server record.
     */
    private QualityControlResult mGlobalModel;
    /**
     * The standard's Lab and RGB values, which drive the colour card and the colour-number lookup
     * in save.
     */
    private LabRgb labRgbModel;
    private float[] mStdSpectrums;
    /**
     * These are the per-batch spectra from the intent. getSpectrums matches them to batches by
     * name when the body for save is built.
     */
    private List<BatchItemBean> mBatchItemList;

    /**
     * lst1 holds one entry per batch for the first illuminant. lst2 and lst3 hold the batches'
     * measurements under the second and third illuminants, matched by name. All three lists are
     * filled by setResultData.
     */
    private List<Mps> lst1 = new ArrayList<>();
    private List<Mps> lst2 = new ArrayList<>();
    private List<Mps> lst3 = new ArrayList<>();

    private FlowAdapter<FlowItemBean> flowAdapter;
    private LABCHAdapter mAdapterR;
    private BatchNameAdapter mAdapterL;
    /**
     * The rows of this list are built by setConclusionData from lst1, with lst2 and lst3 looked up
     * by batch key.
     */
    private ConclusionAdapter mConclusionAdapter;

    private Dialog mSaveDialog;
    private TextView tv_item2;
    /**
     * These two dialog views are kept as fields so that onActivityResult can fill in the chosen
     * dye factory and its contact.
     */
    private EditText et_item3;
    // 染厂
    private RadioButtonModel mDyeModel;
    // 授权对象
    private int mAuthorized = 1;
    /**
     * This adapter fills the "all batches" table, which is shown only while chip 0 is selected.
     */
    private AllBatchAdapter mAdapterB;
    /**
     * The device name comes from MMKV for a fresh result, or from the server record on the id
     * path. It only labels the measuring equipment in the Excel report.
     */
    private String deviceName;
    /**
     * A value of -1 means no id was passed and the data comes from the intent extras.
     */
    private int mItemId;

    /**
     * This entry opens a record that was already saved. Only "id_extra" is set, so initData takes
     * the server branch and hides the save bar.
     */
    public static void startActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, XiaoYangQcResultActivity.class);
        intent.putExtra("id_extra", id);
        activity.startActivity(intent);
    }

    /**
     * This entry opens a freshly computed result for the caller's request code 0. After a
     * successful save the activity returns AppConstants.RES_CODE_806 and finishes.
     */
    public static void startActivity(Activity activity, ProductControllerConfigModel mission,
                                     QualityControlResult result,
                                     ArrayList<BatchItemBean> list,
                                     float[] std_spectrums) {
        Intent intent = new Intent(activity, XiaoYangQcResultActivity.class);
        intent.putExtra(MISSION_EXTRA, mission);
        intent.putExtra(PRODUCT_CONTROL_EXTRA, result);
        intent.putParcelableArrayListExtra(BATCH_LIST_EXTRA, list);
        intent.putExtra(STD_SPECTRUMS, std_spectrums);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityXiaoyangQcResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        // The mission is read here, before initData runs. On the id path it is replaced later by
        // the mission converted from the server record.
        mission = getIntent().getParcelableExtra(MISSION_EXTRA);
        binding.tvCancel.setOnClickListener(view -> finish());
        binding.llBack.setOnClickListener(view -> finish());
        // mSaveDialog is built by initSaveDialog further down this method. The click can only
        // happen after that, so it is never null when used here.
        binding.tvConfirm.setOnClickListener(view -> mSaveDialog.show());
        binding.includeLineChart.landscape.setOnClickListener(v -> {
            // The chart's current dE list is passed as an ArrayList so the landscape activity can
            // redraw the same values.
            DELineChartActivity.startActivity(XiaoYangQcResultActivity.this, (ArrayList<Float>) binding.includeLineChart.lineChartView.getList());
        });

        // All adapters must exist before setResultData runs, because it pushes data straight into
        // them.
        initConclusionAdapter();
        initLightAdapter();
        initLABCHAdapter();
        initSaveDialog();

        binding.llRight.setOnClickListener(v -> {
            write2Excel();
        });
    }

    @Override
    protected void initData() {
        mItemId = getIntent().getIntExtra("id_extra", -1);
        // A saved record cannot be saved again, so the bottom save bar and its separator are
        // hidden before the record is fetched.
        if (mItemId != -1) {
            binding.llBottomSave.setVisibility(View.GONE);
            binding.llBottomSeparator.getRoot().setVisibility(View.GONE);
            getProductControllerCursorById(mItemId);
        } else {

            deviceName = MMKV.defaultMMKV().decodeString("mmkv_device_name", "");

            // The scheme name falls back to "QC方案" when the mission or its name is missing.
            if (null != mission)
                binding.tvSchemeName.setText(TextUtils.isEmpty(mission.Name) ? "QC方案" : mission.Name);
            else
                binding.tvSchemeName.setText("QC方案");

            mStdSpectrums = getIntent().getFloatArrayExtra(STD_SPECTRUMS);

            mGlobalModel = getIntent().getParcelableExtra(PRODUCT_CONTROL_EXTRA);
            mBatchItemList = getIntent().getParcelableArrayListExtra(BATCH_LIST_EXTRA);
            // setResultData reads mission, mGlobalModel and the binding, so it runs only after the
            // extras above are stored.
            setResultData();
        }
    }

    /**
     * 设置结果数据
     */
    private void setResultData() {

        // The first illuminant name labels the colour card. An empty value makes setColorCard show
        // "D65".
        String baseLight = "";
        if (mission.IlluminantNames != null) {
            String[] names = mission.IlluminantNames.split(",");
            if (names.length > 0) {
                baseLight = names[0];
            }
        }
        labRgbModel = new LabRgb(mGlobalModel.lab, mGlobalModel.rgb);
        setColorCard(labRgbModel, baseLight);
        // setLightData must run before the loop below, because getIlluminant2 and getIlluminant3
        // read the illuminant labels that it fills in.
        setMissionData();
        setLightData();

        binding.colorDiffGraph.setTitle("色差图" + mission.DETypeName);
        binding.includeLineChart.tvDeType.setText(String.format(getString(R.string.qc_de_type), mission.DETypeName));

        // Each batch adds its primary measurement to lst1. Each of its extra measurements goes to
        // lst2 or lst3 when the measurement's name matches the second or third illuminant label.
        // For example, with "D65,A,TL84" and batches B1 and B2, lst1 is [B1, B2] and lst2 holds
        // the "A" entries of B1 and B2.
        for (int i = 0; i < mGlobalModel.batchs.size(); i++) {
            Batch batch = mGlobalModel.batchs.get(i);
            lst1.add(Mps.converter(batch, mGlobalModel.lab));
            if (batch.mps != null && batch.mps.size() > 0) {
                for (int j = 0; j < batch.mps.size(); j++) {
                    Mps mps = batch.mps.get(j);
                    // The batch key is copied onto each extra measurement so that findByKey and
                    // the tables can pair it with its batch.
                    mps.key = batch.key;
                    if (getIlluminant2().equals(mps.name)) {
                        lst2.add(Mps.converter(mps, mGlobalModel.lab));
                    } else if (getIlluminant3().equals(mps.name)) {
                        lst3.add(Mps.converter(mps, mGlobalModel.lab));
                    }
                }
            }
        }

        // The first view matches chip 0, which setLightData marks as checked: the primary list in
        // both charts and every batch in the full table.
        setConclusionData();
        setLineChartData(lst1);
        setCircleData(lst1);
        mAdapterB.setNewData(mGlobalModel.batchs);
    }

    /**
     * 初始化 适配器
     */
    private void initConclusionAdapter() {
        // This sets up the conclusion list, whose rows are filled later by setConclusionData.
        RecycleViewDivider line = new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, ArgusApp.DP1, getResources().getColor(R.color.list_line_50535c));
        setRecycleView(binding.recyclerView1, this, line);
        mConclusionAdapter = new ConclusionAdapter();
        binding.recyclerView1.setAdapter(mConclusionAdapter);
    }

    private void initLightAdapter() {
        binding.flowRecycler.setLayoutManager(ViewUtils.getFlexLayoutManager());
        flowAdapter = new FlowAdapter<>();
        binding.flowRecycler.setAdapter(flowAdapter);
        // The chips act as a single selection: every chip is unchecked, then the tapped one is
        // checked and the list is redrawn.
        flowAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (FlowItemBean bean : flowAdapter.getData()) {
                bean.isChecked = false;
            }
            FlowItemBean item = (FlowItemBean) adapter.getItem(position);
            item.isChecked = true;
            flowAdapter.notifyDataSetChanged();

            List<Mps> lst = null;
            // Chips 0 and 1 both chart lst1. Chip 0 also shows the full batch table, which
            // includes the other illuminants, while chip 1 shows only lst1 in the name and LabCh
            // tables.
            switch (item.position) {
                case 0:
                case 1:
                    lst = lst1;
                    break;
                case 2:
                    lst = lst2;
                    break;
                case 3:
                    lst = lst3;
                    break;
            }

            setLineChartData(lst);
            setCircleData(lst);

            // Only chip 0 uses the full batch table. Every other chip swaps it for the paired name
            // and LabCh tables, which are filled with the same list.
            if (item.position == 0) {
                binding.llBottomBatch.setVisibility(View.GONE);
                binding.recyclerViewB.setVisibility(View.VISIBLE);
                mAdapterB.setNewData(mGlobalModel.batchs);
            } else {
                binding.recyclerViewB.setVisibility(View.GONE);
                binding.llBottomBatch.setVisibility(View.VISIBLE);
                mAdapterL.setNewData(lst);
                mAdapterR.setNewData(lst);
            }
        });
    }

    /**
     * The left table lists batch names under a "批次" header and the right table lists their
     * tolerance values. Both are given the same list, so their rows line up.
     */
    private void initLABCHAdapter() {
        RecycleViewDivider line = new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, ArgusApp.DP1, getResources().getColor(R.color.list_line_22252c));
        setRecycleView(binding.recyclerViewL, line);
        mAdapterL = new BatchNameAdapter();
        mAdapterL.addHeaderView(ViewUtils.getHeaderView(this, "批次"));
        binding.recyclerViewL.setAdapter(mAdapterL);

        setRecycleView(binding.recyclerViewR, line);
        mAdapterR = new LABCHAdapter();
        mAdapterR.addHeaderView(getLayoutInflater().inflate(R.layout.header_tolerance_labch, binding.recyclerViewR, false));
        binding.recyclerViewR.setAdapter(mAdapterR);

        binding.recyclerViewB.setLayoutManager(new LinearLayoutManager(this));
        mAdapterB = new AllBatchAdapter();
        binding.recyclerViewB.setAdapter(mAdapterB);
    }

    /**
     * 设置标准颜色卡
     */
    private void setColorCard(LabRgb target, String baseLight) {
        // With no colour the card is left untouched.
        if (target == null) {
            return;
        }
        int color = Color.rgb(target.red, target.green, target.blue);

        binding.layoutStdCard.wave.setImageBitmap(ImageUtils.getComBitmap(getResources(), R.mipmap.wave_s3, color));
        // 标准色Lab值
        String cieLab = "L:" + ArgusUtils.formatNumber(target.L)
                + "\t\t\ta:" + ArgusUtils.formatNumber(target.a) + "\t\t\tb:" + ArgusUtils.formatNumber(target.b);
        binding.layoutStdCard.tvTitle.setText(cieLab);

        // The caption is drawn in a dark colour on light swatches and in white on dark ones, so it
        // stays readable on the swatch's own colour.
        binding.layoutStdCard.tvDesc.setTextColor(ArgusUtils.isLightColor(color) ? AppConstants.COLOR3 : AppConstants.WHITE);
        binding.layoutStdCard.tvDesc.setText(String.format("基于%s展示颜色", TextUtils.isEmpty(baseLight) ? "D65" : baseLight));
    }

    /**
     * 设置方案数据
     */
    private void setMissionData() {

        // The mission may be null on the intent path when no mission extra was passed.
        if (null == mission) return;

        if (!TextUtils.isEmpty(mission.DETypeName)) {
            binding.tvDeType.setText(mission.DETypeName + " 合格值");
            binding.tvDeValue.setText("" + mission.DE);
        }

        binding.planInfoView.setMissionData(mission, false);

        // The link toggles the extra plan details, and the divider line and the link text follow
        // the panel's visibility.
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
     * Each illuminant name becomes a chip. Chip 0, "所有(first)", starts checked, and chips 1 to 3
     * stand for the first to third illuminants. For example, "D65,A" gives [所有(D65), D65, A] and
     * reveals the second label. Names after the third are ignored, and an empty string gives no
     * chips.
     */
    private void setLightData() {
        if (null == mission) return;

        List<FlowItemBean> lst = new ArrayList<>();
        if (!TextUtils.isEmpty(mission.IlluminantNames)) {
            String[] names = mission.IlluminantNames.split(",");
            if (names.length >= 1) {
                String str = names[0];
                lst.add(new FlowItemBean(true, 0, String.format("所有(%s)", str)));
                binding.tvLightSource1.setText(str);
                lst.add(new FlowItemBean(false, 1, str));
            }
            if (names.length >= 2) {
                String str = names[1];
                binding.tvLightSource2.setText(str);
                binding.tvLightSource2.setVisibility(View.VISIBLE);
                binding.tvLightSource2Line.setVisibility(View.VISIBLE);
                lst.add(new FlowItemBean(2, str));
            }
            if (names.length >= 3) {
                String str = names[2];
                binding.tvLightSource3.setText(str);
                binding.tvLightSource3.setVisibility(View.VISIBLE);
                binding.tvLightSource3Line.setVisibility(View.VISIBLE);
                lst.add(new FlowItemBean(3, str));
            }
        }
        flowAdapter.setNewData(lst);
    }

    /**
     * Builds one row per lst1 batch, together with the summary line. For example, three batches
     * with two conclusions of "P" give "共3个批次，合格2个".
     */
    private void setConclusionData() {
        List<ConclusionModel> lst = new ArrayList<>();
        float correctCount = 0.0f;
        if (lst1 != null && lst1.size() > 0) {
            for (int i = 0; i < lst1.size(); i++) {
                Mps mps1 = lst1.get(i);
                ConclusionModel model = new ConclusionModel();
                model.batchName = mps1.key;
                model.status1 = getStatus(mps1);
                // The batch's results in lst2 and lst3 are looked up by batch key. A batch with no
                // matching result gets the no-data status.
                if (lst2.size() > 0) {
                    Mps mps2 = findByKey(lst2, mps1.key);
                    model.status2 = getStatus(mps2);
                }
                if (lst3.size() > 0) {
                    Mps mps3 = findByKey(lst3, mps1.key);
                    model.status3 = getStatus(mps3);
                }
                model.conclusion = getConclusion(mps1.deInfos);
                // The grade always uses entry 0, the dE* value, whatever the DEType.
                model.grade = ArgusUtils.getGrade(mps1.deInfos.get(0).dE);
                if ("P".equals(model.conclusion)) {
                    correctCount++;
                }
                lst.add(model);
            }
        }
        mConclusionAdapter.setNewData(lst);
        String str = "共" + lst.size() + "个批次，合格" + String.format("%.0f", correctCount) + "个";
        binding.tvCommentLabel.setText("结论：" + str);
    }

    /**
     * Returns -1 when there is no data and 3 when any component tolerance fails. Otherwise the
     * rounded dE is compared with DE and WarningDE. For example, with DE 1.0 and WarningDE 1.5, a
     * dE of 0.9 gives 1, 1.2 gives 2 and 1.7 gives 3.
     */
    public int getStatus(Mps mps) {
        if (null == mps || mps.deInfos == null || mps.deInfos.size() == 0) {
            return -1;
        }
        boolean isPass1 = true;
        // When DEType is 1, entry 1 holds the CMC(2:1) values; otherwise entry 0 holds the dE*
        // values. So a DEType of 1 requires at least two entries.
        DeInfo deInfo =
                mission.DEType == 1 ? mps.deInfos.get(1) : mps.deInfos.get(0);
        // The checks are chained with &&, so the first failed range skips every check after it.
        isPass1 = isPass1 && ArgusUtils.validateValue(mission.DL_Min, mission.DL_Max, deInfo.dL);
        isPass1 = isPass1 && ArgusUtils.validateValue(mission.Da_Min, mission.Da_Max, deInfo.dA);
        isPass1 = isPass1 && ArgusUtils.validateValue(mission.Db_Min, mission.Db_Max, deInfo.dB);
        isPass1 = isPass1 && ArgusUtils.validateValue(mission.DC_Min, mission.DC_Max, deInfo.dC);
        isPass1 = isPass1 && ArgusUtils.validateValue(mission.DH_Min, mission.DH_Max, deInfo.dH);

        isPass1 = isPass1 && ArgusUtils.validateValue(mission.DL_lSL_Min, mission.DL_lSL_Max, deInfo.s21dL);
        isPass1 = isPass1 && ArgusUtils.validateValue(mission.DC_CSC_Min, mission.DC_CSC_Max, deInfo.s21dC);
        isPass1 = isPass1 && ArgusUtils.validateValue(mission.DH_SH_Min, mission.DH_SH_Max, deInfo.s21dH);
        if (isPass1) {
            // Both sides go through formatDouble before they are compared, so values that differ
            // only beyond its rounding compare as equal.
            double value = ArgusUtils.formatDouble(deInfo.dE);
            double cieMax = ArgusUtils.formatDouble(mission.DE);
            double warning = ArgusUtils.formatDouble(mission.WarningDE);
            if (value <= cieMax) {
                return 1;
            } else if (value > cieMax && value <= warning) {
                return 2;
            } else if (value > warning) {
                return 3;
            }
            return 0;
        }
        // 容差范围外视为不合格
        return 3;
    }


    /**
     * The component checks are the same as in getStatus, but only a dE at or below DE passes. A
     * value in the warning band therefore gives "F", and a null or empty list also gives "F". The
     * result drives the conclusion count, the saved body and the Excel rows.
     */
    private String getConclusion(List<DeInfo> lst) {
        boolean isPass = false;
        if (lst != null && lst.size() > 0) {
            DeInfo deInfo = null;
            if (mission.DEType == 1) {
                deInfo = lst.get(1);
            } else {
                deInfo = lst.get(0);
            }
            isPass = true;
            isPass = isPass && ArgusUtils.validateValue(mission.DL_Min, mission.DL_Max, deInfo.dL);
            isPass = isPass && ArgusUtils.validateValue(mission.Da_Min, mission.Da_Max, deInfo.dA);
            isPass = isPass && ArgusUtils.validateValue(mission.Db_Min, mission.Db_Max, deInfo.dB);
            isPass = isPass && ArgusUtils.validateValue(mission.DC_Min, mission.DC_Max, deInfo.dC);
            isPass = isPass && ArgusUtils.validateValue(mission.DH_Min, mission.DH_Max, deInfo.dH);

            isPass = isPass && ArgusUtils.validateValue(mission.DL_lSL_Min, mission.DL_lSL_Max, deInfo.s21dL);
            isPass = isPass && ArgusUtils.validateValue(mission.DC_CSC_Min, mission.DC_CSC_Max, deInfo.s21dC);
            isPass = isPass && ArgusUtils.validateValue(mission.DH_SH_Min, mission.DH_SH_Max, deInfo.s21dH);

            isPass = isPass && ArgusUtils.formatDouble(deInfo.dE) <= ArgusUtils.formatDouble(mission.DE);
        }
        return isPass ? "P" : "F";
    }

    /**
     * A leading 0 makes the chart start from the origin. The scale is the largest value, but never
     * less than 2. For example, dE values of 0.8 and 1.3 give [0, 0.8, 1.3] with a scale of 2, and
     * adding 3.1 raises the scale to 3.1.
     */
    private void setLineChartData(List<Mps> lst) {
        if (null == lst || lst.size() == 0 || mission == null) {
            return;
        }
        List<Float> list = new ArrayList<>();
        list.add(0f);
        for (int j = 0; j < lst.size(); j++) {
            Mps mps = lst.get(j);
            // The plotted dE comes from the same entry that getStatus judges, so the chart and the
            // status colours agree.
            float dE = mission.DEType == 1 ? (float) mps.deInfos.get(1).dE : (float) mps.deInfos.get(0).dE;
            list.add(dE);
        }
        binding.includeLineChart.lineChartView.setMaxScale(Math.max(Collections.max(list), 2));
        binding.includeLineChart.lineChartView.setAdapter(list);
    }

    /**
     * Each measurement becomes a BatchModel for the circle chart. dE is always taken from entry 0
     * and cmc21dE from entry 1, so every measurement must carry both entries. The local list hides
     * the lst1 field.
     */
    private void setCircleData(List<Mps> lst) {
        List<BatchModel> lst1 = new ArrayList<>();
        for (int i = 0; i < lst.size(); i++) {
            Mps mps = lst.get(i);
            BatchModel model = new BatchModel();
            model.name = mps.key;
            DeInfo deInfo = mission.DEType == 1 ?
                    mps.deInfos.get(1) : mps.deInfos.get(0);
            model.dL = deInfo.dL;
            model.dA = deInfo.dA;
            model.dB = deInfo.dB;
            model.dC = deInfo.dC;
            model.dH = deInfo.dH;

            model.s21dL = deInfo.s21dL;
            model.s21dC = deInfo.s21dC;
            model.s21dH = deInfo.s21dH;
            model.dE = mps.deInfos.get(0).dE;
            model.cmc21dE = mps.deInfos.get(1).dE;

            lst1.add(model);
        }
        // The circle chart is scaled to the pass threshold DE and also receives WarningDE to mark
        // its bands.
        binding.circleView.setScale(mission.DE);
        binding.circleView.setBatchModelList(lst1, mission.DE, mission.WarningDE, mission.DEType, mission);
    }

    /**
     * Returns the first measurement whose key matches. TextUtils.equals accepts null on either
     * side, and a miss returns null, which getStatus turns into -1.
     */
    private Mps findByKey(List<Mps> lst, String key) {
        for (Mps mps : lst) {
            if (TextUtils.equals(key, mps.key)) {
                return mps;
            }
        }
        return null;
    }

    private String getIlluminant1() {
        return binding.tvLightSource1.getText().toString().trim();
    }

    /**
     * Returns whatever setLightData wrote into the second label, trimmed, and is compared with
     * each measurement's name in setResultData.
     */
    private String getIlluminant2() {
        return binding.tvLightSource2.getText().toString().trim();
    }

    private String getIlluminant3() {
        return binding.tvLightSource3.getText().toString().trim();
    }

    /**
     * The dialog view is inflated once and reused. tv_item2 and et_item3 are kept so the dye
     * factory picked in DyeFactoryListActivity can be shown.
     */
    private void initSaveDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_save_qc_result, null);
        EditText et_item1 = view.findViewById(R.id.et_item1);
        tv_item2 = view.findViewById(R.id.tv_item2);
        tv_item2.setOnClickListener(v -> {
            Intent intent = new Intent(this, DyeFactoryListActivity.class);
            // The request code is 0, and onActivityResult does not check it. Any returned Intent
            // carrying "NEW_DYE" fills the dialog.
            startActivityForResult(intent, 0);
        });
        et_item3 = view.findViewById(R.id.et_item3);
        view.findViewById(R.id.ll_close).setOnClickListener(v -> mSaveDialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String fileName = et_item1.getText().toString().trim();
            // A name is required. Without one, the dialog stays open and nothing is sent.
            if (TextUtils.isEmpty(fileName)) {
                ToastUtil.showShortToast("请填写纤维名称");
                return;
            }
            mSaveDialog.dismiss();
            save(fileName);
        });
        RadioGroup radioGroup = view.findViewById(R.id.radio_group2);
        // The authorization choice is stored as 1 or 2 and sent as "Authorized". It stays 1 until
        // the user changes it.
        radioGroup.setOnCheckedChangeListener((radioGroup1, id) -> {
            switch (id) {
                case R.id.radiobutton1:
                    mAuthorized = 1;
                    break;

                case R.id.radiobutton2:
                    mAuthorized = 2;
                    break;
            }
        });
        mSaveDialog = new Dialog(this, R.style.dialog_bottom_no_animation_style);
        mSaveDialog.getWindow().setContentView(view);
        mSaveDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mSaveDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Because the dialog is not cancelable, only the close button or a confirm with a valid
        // name dismisses it.
        mSaveDialog.setCancelable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data, for example after backing out of the picker, keeps any factory
        // chosen earlier.
        if (null == data) {
            return;
        }
        mDyeModel = data.getParcelableExtra("NEW_DYE");
        if (null != mDyeModel) {
            tv_item2.setText(mDyeModel.Name);
            et_item3.setText(mDyeModel.Contact);
        }
    }

    /**
     * Builds the JSON body for the server from the standard colour, the dye factory, the mission
     * tolerances, the batches and the standard spectrum, then posts it. The "Name" property takes
     * the name typed in the dialog.
     */
    private void save(String fileName) {

        if (mGlobalModel == null) {
            ToastUtil.showCenterShortToast("数据异常");
            return;
        }

        JsonObject body = new JsonObject();
        body.addProperty("ColorNo", "Std-1");
        // The colour number is looked up from the standard's Lab and RGB values and is only added
        // when a match is found.
        ColorsBean colorsBean = SpectrumUtil.getColorsBeanByLab(labRgbModel);
        if (null != colorsBean) {
            body.addProperty("No", colorsBean.colors_no.trim());
        }
        if (mGlobalModel.rgb != null) {
            JsonObject rgb = new JsonObject();
            rgb.addProperty("R", mGlobalModel.rgb.r);
            rgb.addProperty("G", mGlobalModel.rgb.g);
            rgb.addProperty("B", mGlobalModel.rgb.b);
            body.add("Rgb", rgb);
        }
        if (mGlobalModel.lab != null) {
            body.addProperty("L", mGlobalModel.lab.l);
            body.addProperty("A", mGlobalModel.lab.a);
            body.addProperty("B", mGlobalModel.lab.b);
        }
        if (mGlobalModel.lch != null) {
            body.addProperty("C", mGlobalModel.lch.c);
            body.addProperty("H", mGlobalModel.lch.h);
        }

        // The factory fields are sent only after one was picked through the dialog.
        if (null != mDyeModel) {
            body.addProperty("DyeingFactoryId", mDyeModel.Id);
            body.addProperty("DyeingFactory", mDyeModel.Name);
            body.addProperty("Contact", mDyeModel.Contact);
        }
        // The tolerance fields are copied one for one from the mission, so the saved record can
        // later be turned back into a mission by ProductControllerConfigModel.convert.
        body.addProperty("IlluminantIds", this.mission.IlluminantIds);
        body.addProperty("IlluminantNames", this.mission.IlluminantNames);

        body.addProperty("Name", fileName);

        body.addProperty("DETypeName", this.mission.DETypeName);
        body.addProperty("DEType", this.mission.DEType);

        body.addProperty("WarningDE", this.mission.WarningDE);
        body.addProperty("DE", this.mission.DE);

        body.addProperty("DL_Min", this.mission.DL_Min);
        body.addProperty("DL_Max", this.mission.DL_Max);

        body.addProperty("Da_Min", this.mission.Da_Min);
        body.addProperty("Da_Max", this.mission.Da_Max);

        body.addProperty("Db_Min", this.mission.Db_Min);
        body.addProperty("Db_Max", this.mission.Db_Max);

        body.addProperty("DC_Min", this.mission.DC_Min);
        body.addProperty("DC_Max", this.mission.DC_Max);

        body.addProperty("DH_Min", this.mission.DH_Min);
        body.addProperty("DH_Max", this.mission.DH_Max);

        body.addProperty("DH_SH_Max", this.mission.DH_SH_Max);
        body.addProperty("DH_SH_Min", this.mission.DH_SH_Min);

        body.addProperty("DL_lSL_Max", this.mission.DL_lSL_Max);
        body.addProperty("DL_lSL_Min", this.mission.DL_lSL_Min);

        body.addProperty("DC_CSC_Max", this.mission.DC_CSC_Max);
        body.addProperty("DC_CSC_Min", this.mission.DC_CSC_Min);

        body.addProperty("Type", 1);

        // Each batch is added first, then each of its extra-illuminant measurements. The
        // measurements reuse the batch's own conclusion and spectra, so the array holds one entry
        // per illuminant per batch. That matches the flat layout that
        // getProductControllerCursorById splits back up.
        if (null != mGlobalModel.batchs && mGlobalModel.batchs.size() > 0) {
            JsonArray array = new JsonArray();
            for (int j = 0; j < mGlobalModel.batchs.size(); j++) {
                Batch batch = mGlobalModel.batchs.get(j);
                JsonArray spectrums = getSpectrums(batch.key);
                String conclusion = getConclusion(batch.deInfos);
                array.add(Batch.convert(batch, conclusion, spectrums, mission.DEType));

                if (batch.mps != null && batch.mps.size() > 0) {
                    for (int k = 0; k < batch.mps.size(); k++) {
                        Mps mps = batch.mps.get(k);
                        array.add(Batch.convert(mps, conclusion, spectrums, mission.DEType));
                    }
                }
            }
            body.add("Batchs", array);
        }

        if (null != mStdSpectrums && mStdSpectrums.length > 0) {
            JsonArray jsonArray = new JsonArray();
            for (float peak : mStdSpectrums) {
                jsonArray.add(peak);
            }
            body.add("Reflectivity", jsonArray);
        }
        body.addProperty("Authorized", mAuthorized);
        body.addProperty("SchemeName", binding.tvSchemeName.getText().toString().trim());
        // Unlike initData, this read has no empty-string default.
        body.addProperty("deviceName", MMKV.defaultMMKV().decodeString("mmkv_device_name"));
        postProductControllerCursor(body);
    }

    /**
     * Collects the spectrum of every batch item whose name equals batchName. If two items share a
     * name, their values are appended one after the other. A missing name or no match gives an
     * empty array.
     */
    private JsonArray getSpectrums(String batchName) {
        JsonArray array = new JsonArray();
        if (null != mBatchItemList && mBatchItemList.size() > 0
                && !TextUtils.isEmpty(batchName)) {
            for (BatchItemBean bean : mBatchItemList) {
                if (bean.spectrums != null && bean.spectrums.length > 0) {
                    if (batchName.equals(bean.name)) {
                        for (float value : bean.spectrums) {
                            array.add((double) value);
                        }
                    }
                }
            }
        }
        return array;
    }

    public void postProductControllerCursor(JsonObject body) {
        LoadingDialog.show(this);
        // The loading dialog stays up until the callback runs. On success the caller is told
        // through RES_CODE_806 and the screen closes.
        RetrofitManager.getRestApi().postProductControllerCursor(body)
                .enqueue(new BaseCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean obj, String msg, int code) {
                        LoadingDialog.close();
                        Toast.makeText(XiaoYangQcResultActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        setResult(AppConstants.RES_CODE_806);
                        finish();
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }


    /**
     * Fetches a saved record and rebuilds mission, labRgbModel and mGlobalModel from it, then runs
     * the same setResultData as the intent path.
     */
    public void getProductControllerCursorById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi()
                .getProductControllerCursorById(id)
                .enqueue(new BaseCallBack<ProductControllerInfoCursorModel>() {
                    @Override
                    protected void onSuccess(ProductControllerInfoCursorModel obj, String msg, int code) {
                        try {
                            if (null != obj) {
                                binding.tvSchemeName.setText(TextUtils.isEmpty(obj.SchemeName) ? "QC方案" : obj.SchemeName);
                                deviceName = obj.deviceName;
                            }

                            mission = ProductControllerConfigModel.convert(obj);
                            labRgbModel = new LabRgb(
                                    obj.L, obj.a, obj.b,
                                    obj.RGB_R, obj.RGB_G, obj.RGB_B);
                            QualityControlResult result = new QualityControlResult();
                            result.lab = new Lab(obj.L, obj.a, obj.b);
                            result.lch = new Lch(0, obj.c, obj.h);
                            result.rgb = new Rgb(obj.RGB_R, obj.RGB_G, obj.RGB_B);
                            if (!TextUtils.isEmpty(obj.IlluminantNames)) {
                                String[] names = obj.IlluminantNames.split(",");
                                if (null != obj.Batchs && obj.Batchs.size() > 0 && names.length > 0) {
                                    // 每个批次按光源数分组：第一项为主光源，其余为附加光源
                                    int chunkSize = obj.Batchs.size() / names.length;
                                    List<Batch> lstBatch = new ArrayList<>();
                                    for (int j = 0; j < chunkSize; j++) {
                                        List<BatchInfoModel> sub = obj.Batchs.subList(j * names.length, (j + 1) * names.length);
                                        Batch batch = new Batch();
                                        for (int m = 0; m < sub.size(); m++) {
                                            BatchInfoModel infoModel = sub.get(m);
                                            // The first entry of each group becomes the batch
                                            // itself. The second and third become its
                                            // extra-illuminant measurements, and any entry after
                                            // the third is dropped.
                                            if (m == 0) {
                                                batch = Mps.converter0(infoModel, obj.DEType);
                                            } else if (m == 1 || m == 2) {
                                                if (null == batch.mps)
                                                    batch.mps = new ArrayList<>();
                                                batch.mps.add(Mps.converter1(infoModel, obj.DEType));
                                            }
                                        }
                                        lstBatch.add(batch);
                                    }
                                    result.batchs = lstBatch;
                                }
                            }
                            mGlobalModel = result;
                            setResultData();
                        } finally {
                            LoadingDialog.close();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }


    /**
     * 生成文件，并使用内置程序打开
     */
    private void write2Excel() {

        // This guard is what lets the rest of the method use mission and mGlobalModel without
        // further checks.
        if (mission == null || mGlobalModel == null) {
            ToastUtil.showCenterShortToast("数据异常");
            return;
        }

        ExcelReportModel excel = new ExcelReportModel();

        if (null != mission) {
            excel.title = "品控报告－" + mission.Name;
        }

        if (mGlobalModel != null) {
            excel.lab = ExcelReportModel.getLabStr(mGlobalModel.lab, mGlobalModel.lch);
        }
        excel.DEType = mission.DEType;

        if (!TextUtils.isEmpty(deviceName)) {
            excel.measureEquipment = deviceName + " Φ8mm %R SCI ";
        } else {
            excel.measureEquipment = "Φ8mm %R SCI";
        }
        excel.measureDate = DateUtil.formatDate2(new Date());
        if (null != mission) {
            StringBuilder sb = new StringBuilder();
            // The dE criterion is always written. Each component range is added when either of its
            // bounds is non-zero, which is what the three-clause condition amounts to. For
            // example, DL from -0.5 to 0.5 adds "-0.5≤dL*≤0.5；".
            sb.append(mission.DEType == 1 ? "dE*cmc(2:1)＜" : "dE*＜").append(mission.DE).append("；");
            if ((mission.DL_Min == 0 && mission.DL_Max != 0) || (mission.DL_Min != 0 && mission.DL_Max == 0) || (mission.DL_Min != 0 && mission.DL_Max != 0)) {
                sb.append(mission.DL_Min).append("≤").append("dL*").append("≤").append(mission.DL_Max).append("；");
            }
            if ((mission.Da_Min == 0 && mission.Da_Max != 0) || (mission.Da_Min != 0 && mission.Da_Max == 0) || (mission.Da_Min != 0 && mission.Da_Max != 0)) {
                sb.append(mission.Da_Min).append("≤").append("da*").append("≤").append(mission.Da_Max).append("；");
            }
            if ((mission.Db_Min == 0 && mission.Db_Max != 0) || (mission.Db_Min != 0 && mission.Db_Max == 0) || (mission.Db_Min != 0 && mission.Db_Max != 0)) {
                sb.append(mission.Db_Min).append("≤").append("db*").append("≤").append(mission.Db_Max).append("；");
            }
            if ((mission.DC_Min == 0 && mission.DC_Max != 0) || (mission.DC_Min != 0 && mission.DC_Max == 0) || (mission.DC_Min != 0 && mission.DC_Max != 0)) {
                sb.append(mission.DC_Min).append("≤").append("dC*").append("≤").append(mission.DC_Max).append("；");
            }
            if ((mission.DH_Min == 0 && mission.DH_Max != 0) || (mission.DH_Min != 0 && mission.DH_Max == 0) || (mission.DH_Min != 0 && mission.DH_Max != 0)) {
                sb.append(mission.DH_Min).append("≤").append("dH*").append("≤").append(mission.DH_Max).append("；");
            }
            // Removes the trailing "；" left by the last clause, which always exists because the dE
            // clause is written first.
            sb.deleteCharAt(sb.length() - 1);
            excel.cieLab = sb.toString();

        }
        // Each batch becomes a block. Its first row is the primary measurement, judged with the
        // batch's conclusion, followed by one row per extra-illuminant measurement, each judged on
        // its own.
        if (null != mGlobalModel.batchs && mGlobalModel.batchs.size() > 0) {
            List<ExcelBatch> batchList = new ArrayList<>();
            for (Batch bch : mGlobalModel.batchs) {
                ExcelBatch excelBatch = new ExcelBatch();
                excelBatch.batchName = bch.key;
                List<ExcelBatchItem> batches = new ArrayList<>();
                String conclusion = getConclusion(bch.deInfos);
                ExcelBatchItem item = new ExcelBatchItem();
                item.lightSource = bch.mpName;
                DeInfo parent = null;
                if (bch.deInfos != null && bch.deInfos.size() > 0) {
                    parent = mission.DEType == 1 ? bch.deInfos.get(1) : bch.deInfos.get(0);
                    item.dl = parent.dL;
                    item.da = parent.dA;
                    item.db = parent.dB;
                    item.dc = parent.dC;
                    item.dh = parent.dH;
                    item.de = parent.dE;
                    // In CMC mode, de is reset to the dE* value from entry 0 and dECmc holds the
                    // CMC value, so both columns are filled.
                    if (mission.DEType == 1) {
                        item.dECmc = bch.deInfos.get(1).dE;
                        item.de = bch.deInfos.get(0).dE;
                    }
                    // The primary row has no mi value and is written as 0. Only the
                    // extra-illuminant rows carry mi.
                    item.mi = 0;
                    item.conclusion = "P".equals(conclusion) ? "Pass" : "Fail";
                    item.colorDeviation = FileUtils.getColorDeviation(parent);
                    batches.add(item);
                }
                if (bch.mps != null && bch.mps.size() > 0) {
                    for (Mps mps : bch.mps) {
                        ExcelBatchItem batchItem = new ExcelBatchItem();
                        batchItem.lightSource = mps.name;
                        if (mps.deInfos != null && mps.deInfos.size() > 0) {
                            DeInfo deInfo = mission.DEType == 1 ? mps.deInfos.get(1) : mps.deInfos.get(0);
                            batchItem.dl = deInfo.dL;
                            batchItem.da = deInfo.dA;
                            batchItem.db = deInfo.dB;
                            batchItem.dc = deInfo.dC;
                            batchItem.dh = deInfo.dH;
                            batchItem.de = deInfo.dE;
                            if (mission.DEType == 1) {
                                batchItem.dECmc = mps.deInfos.get(1).dE;
                                batchItem.de = mps.deInfos.get(0).dE;
                            }
                            batchItem.mi = ArgusUtils.formatDouble(mps.mi);
                            batchItem.conclusion = "P".equals(getConclusion(mps.deInfos)) ? "Pass" : "Fail";
                            batchItem.colorDeviation = FileUtils.getColorDeviation(deInfo);
                            batches.add(batchItem);
                        }
                    }
                }
                excelBatch.batches = batches;
                batchList.add(excelBatch);
            }
            excel.data = batchList;
        }
        String fileName = mission != null ? mission.Name : "temp0";
        File file = new File(getExternalFilesDir(null) + File.separator + fileName + ".xls");
        // The batch count is passed separately from the rows, which hold more than one entry per
        // batch whenever extra illuminants exist.
        FileUtils.write2Excel(file, excel, mGlobalModel.batchs.size());
        FileUtils.openExcelFile(this, file);
    }


}
