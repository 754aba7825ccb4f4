/*
 * Shows a product-control result for one mission and lets the user save it or send it for analysis
 * optimization. The caller passes the mission, measured data, batch titles, a tab index and a
 * standard name as intent extras. initData sorts each batch's per-illuminant measurements into up
 * to three buckets keyed by the on-screen illuminant names, then fills a conclusion table, a
 * circle chart and two aligned lists. Tab clicks switch which bucket feeds the chart and lists.
 * Confirm posts every batch-illuminant row and returns to the caller, while the optimize button
 * posts a standard row plus the same rows.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.BATNameAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.ConclusionAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.LABCHAdapter;
import com.dorvirio.fabriexpert.databinding.ActivitySaveColorDiffBinding;
import com.dorvirio.fabriexpert.model.LabRgbModel;
import com.dorvirio.fabriexpert.model.home.menu3.BatchModel;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.OptimizationInfo;
import com.dorvirio.fabriexpert.model.home.menu3.OptimizationRequest;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ConclusionModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.LchModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.BatchItem;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.BatchItemBean;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.IlluminantItem;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.LabModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.LhcModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.ProductControlModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.ProductControllerRequest;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.RgbModel;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ColorCalcUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存产控结果
 */
public class SaveQCResultActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Launches the screen with request code 0 and packs each argument under the matching extra key
     * below. initData reads them back with the same keys, so a key change must be made on both
     * sides.
     */
    public static void startActivityForResult(Activity context, MissionModel mission, ProductControlModel productControl,
                                              ArrayList<BatchItemBean>batchTitleList, int tabIndex, String stdName) {
        Intent intent = new Intent(context,SaveQCResultActivity.class );
        intent.putExtra(PRODUCT_CONTROL_EXTRA,productControl);
        intent.putParcelableArrayListExtra(BATCH_LIST_EXTRA,batchTitleList);
        intent.putExtra(MISSION_EXTRA,mission);
        intent.putExtra(TAB_INDEX_EXTRA, tabIndex);
        intent.putExtra(STD_NAME_EXTRA, stdName);
        context.startActivityForResult(intent,0);
    }

    /**
     * Intent extra keys shared by the launcher and initData.
     */
    public static final String PRODUCT_CONTROL_EXTRA = "product_control_extra";
    public static final String BATCH_LIST_EXTRA = "batch_list_extra";
    public static final String MISSION_EXTRA = "mission_extra";
    public static final String TAB_INDEX_EXTRA = "tab_index_extra";
    public static final String STD_NAME_EXTRA = "std_name_extra";

    private ActivitySaveColorDiffBinding binding;

    /**
     * Measured product-control payload. Its lab, rgb, lhc and batch list are copied into the
     * fields below, which save and postAnalysisOpt reuse.
     */
    private ProductControlModel mProductControl;

    private MissionModel mission;
    private LhcModel mLhc;
    private LabModel mLab;
    private RgbModel mRgb;
    /**
     * Batches as received, each holding one entry per illuminant in mps. save and postAnalysisOpt
     * send every entry, even one whose name matched no display bucket.
     */
    private List<BatchItem> mBatchs;
    private LABCHAdapter mAdapterR;
    private BATNameAdapter mAdapterL;
    /**
     * Per-illuminant buckets: an entry lands in lst1, lst2 or lst3 when its name equals the first,
     * second or third light-source label. Buckets fill in batch order, so when every batch carries
     * all shown illuminants, index i in each bucket refers to the same batch.
     */
    private List<IlluminantItem> lst1 = new ArrayList<>(), lst2 = new ArrayList<>(), lst3 = new ArrayList<>();
    /**
     * Launch tab index, -1 until initMissionInfo reads the extra. Values 1 and 2 choose the header
     * layout, and only 2 enables the average and pass-rate panel.
     */
    private int mTabIndex = -1;
    private ConclusionAdapter mConclusionAdapter;
    private List<ConclusionModel> mConclusionList = new ArrayList<>();
    /**
     * Empty list that both bottom adapters start on until initData supplies a bucket.
     */
    private List<IlluminantItem> IlluminantList = new ArrayList<>();
    /**
     * Batch titles from the caller, looked up by each batch's index in getBatTitle.
     */
    private List<BatchItemBean> batchTitleList;


    @Override
    protected void setLayoutView() {
        binding = ActivitySaveColorDiffBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> save());
        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        binding.tvTab3.setOnClickListener(this);
        // Confirm saves and returns to the caller, while the optimize button sends the same
        // measurements for analysis without finishing this screen.
        binding.tvOpt.setOnClickListener(v -> postAnalysisOpt());
    }

    @Override
    protected void initData() {
        // Without a mission nothing is shown or bucketed, because the rest of the method reads
        // mission fields throughout.
        mission = getIntent().getParcelableExtra(MISSION_EXTRA);
        if (mission == null) {
            return;
        }
        initMissionInfo();
        binding.param.setMissionData(mission);
        binding.std.setStdName(getIntent().getStringExtra(STD_NAME_EXTRA));
        // Must run before the bucketing loop below, because getIlluminant1-3 read the label text
        // that this call sets from the mission's illuminant names.
        initIlluminant();

        binding.circleView.setScale(mission.DE);

        // The adapters are created here so the data calls at the end of this method have targets.
        initConclusion();

        initBottomIlluminant();

        // Lab and RGB of the standard are merged into one model for the standard view, and either
        // part is left unset when absent.
        mProductControl = getIntent().getParcelableExtra(PRODUCT_CONTROL_EXTRA);
        if (null != mProductControl) {
            LabRgbModel labRgbModel = new LabRgbModel();
            
            mLab = mProductControl.lab;
            if (null != mLab) {
                labRgbModel.L = mLab.l;
                labRgbModel.a = mLab.a;
                labRgbModel.b = mLab.b;
            }
            
            mRgb = mProductControl.rgb;
            if (null != mRgb) {
                labRgbModel.red = mRgb.red;
                labRgbModel.green = mRgb.green;
                labRgbModel.blue = mRgb.blue;
            }

            binding.std.setData(labRgbModel);
        }

        mLhc = mProductControl.lhc;
        batchTitleList = getIntent().getParcelableArrayListExtra(BATCH_LIST_EXTRA);
        mBatchs = mProductControl.batchItems;
        // Each illuminant entry gets its batch title as its label and is sorted into a bucket by
        // equality with the trimmed label text. Names matching none of the labels go into no
        // bucket.
        for (int i = 0; i < mBatchs.size(); i++) {
            BatchItem batch = mBatchs.get(i);
            for (int j = 0; j < batch.mps.size(); j++) {
                IlluminantItem illuminant = batch.mps.get(j);
                illuminant.label = getBatTitle(batchTitleList, batch.index);
                if (getIlluminant1().equals(illuminant.name))
                    lst1.add(illuminant);
                else if (getIlluminant2().equals(illuminant.name))
                    lst2.add(illuminant);
                else if (getIlluminant3().equals(illuminant.name))
                    lst3.add(illuminant);
            }
        }

        // One conclusion row per first-illuminant entry. Statuses for the second and third
        // illuminants come from the same index in their buckets, while conclusion and grade use
        // only the first illuminant's values.
        for (int i = 0; i < lst1.size(); i++) {
            IlluminantItem illuminant = lst1.get(i);
            ConclusionModel conclusionModel = new ConclusionModel();
            conclusionModel.title = illuminant.label;
            if (lst1.size() >= 1) conclusionModel.status1 = getStatus(illuminant);
            if (lst2.size() >= 1) conclusionModel.status2 = getStatus(lst2.get(i));
            if (lst3.size() >= 1) conclusionModel.status3 = getStatus(lst3.get(i));
            conclusionModel.conclusion = getConclusion(illuminant);

            conclusionModel.grade = ArgusUtils.getGrade(illuminant.dE);
            mConclusionList.add(conclusionModel);
        }

        mConclusionAdapter.setNewData(mConclusionList);

        binding.colorDiffGraph.setTitle("色差图" + mission.DETypeName);

        // Counts rows concluded P. The count is a double, so the %.0f format prints e.g. 3.0 as 3
        // in the summary of total and passed batches.
        double pass = 0;
        for (int i = 0; i < mConclusionList.size(); i++) {
            if ("P".equals(mConclusionList.get(i).conclusion)) {
                pass = pass + 1;
            }
        }

        binding.tvCommentLabel.setText("共" + mConclusionList.size() + "个批次，合格" + String.format("%.0f", pass) + "个");

        // The initial display uses the first illuminant's bucket.
        List<IlluminantItem> list = getBatchInfosByName(getIlluminant1());
        setAverageColorDiff(list);
        setCircleData(list);
        mAdapterL.setNewData(list);
        mAdapterR.setNewData(list);
    }

    /**
     * Copies each entry's deltas, name and CMC value into BatchModel objects. It hands them to the
     * circle view together with the mission's tolerance, warning tolerance and DE type.
     */
    private void setCircleData(List<IlluminantItem> list) {
        List<BatchModel> batchModels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            IlluminantItem illuminantItem = list.get(i);
            BatchModel batchModel = new BatchModel();
            batchModel.dL = illuminantItem.dL;
            batchModel.dA = illuminantItem.dA;
            batchModel.dB = illuminantItem.dB;
            batchModel.dC = illuminantItem.dC;
            batchModel.dE = illuminantItem.dE;
            batchModel.name = illuminantItem.name;
            batchModel.cmc21dE = illuminantItem.cmc21dE;
            batchModels.add(batchModel);
        }
        binding.circleView.setBatchModelList(batchModels, mission.DE, mission.WarningDE, mission.DEType);
    }

    /**
     * Runs only for tab index 2. Sums the deviation chosen by DEType (2 uses dE, 1 uses cmc21dE,
     * other types add nothing) and counts P conclusions. Example: dE 0.5 and 1.5 with tolerance
     * 1.0 give an average of 1.0 and a pass rate of 1 / 2 * 100 = 50%.
     */
    private void setAverageColorDiff(List<IlluminantItem> list) {
        if (mTabIndex != 2) return;
        binding.llAnalysisOptimization.setVisibility(View.VISIBLE);
        double averagDe = 0;
        double pass = 0;
        for (int i = 0; i < list.size(); i++) {
            IlluminantItem illuminantItem = list.get(i);
            switch (mission.DEType) {
                case 2:
                    averagDe = averagDe + illuminantItem.dE;
                    break;
                case 1:
                    averagDe = averagDe + illuminantItem.cmc21dE;
                    break;
            }

            if ("P".equals(getConclusion(illuminantItem))) {
                pass = pass + 1;
            }
        }

        binding.tvAverageColorDiff.setText("平均色差：" + ArgusUtils.formatNumber((averagDe / list.size())));
        binding.tvPassPercent.setText("合格率：" + ArgusUtils.formatNumber((pass / list.size() * 100)) + "%");
    }

    /**
     * Maps an illuminant name to its bucket by comparing it with the current label texts, and
     * returns null for any other name.
     */
    private List<IlluminantItem> getBatchInfosByName(String name) {
        if (getIlluminant1().equals(name))
            return lst1;
        else if (getIlluminant2().equals(name))
            return lst2;
        else if (getIlluminant3().equals(name))
            return lst3;
        return null;
    }

    /**
     * Returns 1 within tolerance, 2 above tolerance but within the warning limit, 3 above the
     * warning limit, and -1 for a null item. Both sides pass through formatDouble first, so the
     * comparisons use the formatted values. Example: DE 1.0, WarningDE 2.0 and measured 1.5 give
     * 2. For a DEType other than 1 or 2 the measured value stays 0, which yields 1 whenever DE is
     * not negative. 0 comes back only when every comparison fails, as with NaN.
     */
    public int getStatus(IlluminantItem illuminantItem) {
        if (illuminantItem == null) return -1;

        double de = 0;
        double DE = 0;
        double WarningDE = 0;

        switch (mission.DEType) {
            case 2:
                de = ArgusUtils.formatDouble(illuminantItem.dE);
                break;
            case 1:
                de = ArgusUtils.formatDouble(illuminantItem.cmc21dE);
                break;
        }

        DE = ArgusUtils.formatDouble(mission.DE);
        WarningDE = ArgusUtils.formatDouble(mission.WarningDE);

        if (de <= DE) return 1;
        else if (de > DE && de <= WarningDE) return 2;
        else if (de > WarningDE) return 3;
        return 0;
    }

    /**
     * Returns P when the DEType-selected value, after formatDouble, is at or below the formatted
     * tolerance, else F. Unknown types give an empty string, which the pass counters treat as not
     * passing.
     */
    private String getConclusion(IlluminantItem illuminantItem) {
        switch (mission.DEType) {
            case 2:
                return ArgusUtils.formatDouble(illuminantItem.dE) <= ArgusUtils.formatDouble(mission.DE) ? "P" : "F";
            case 1:
                return ArgusUtils.formatDouble(illuminantItem.cmc21dE) <= ArgusUtils.formatDouble(mission.DE) ? "P" : "F";
        }

        return "";
    }

    /**
     * Returns the name at position searchIndex, or an empty string when the list is null or empty
     * or the index is out of range. Example: index 2 with three titles gives the third name, and
     * index 5 gives an empty string.
     */
    private String getBatTitle(List<BatchItemBean> batchList, int searchIndex) {
        if (null == batchList || batchList.size() == 0) {
            return "";
        }
        String title = "";
        for (int i = 0; i < batchList.size(); i++) {
            if (i == searchIndex) {
                title = batchList.get(i).name;
                break;
            }
        }

        return title;
    }

    private void initConclusion() {
        // Conclusion table with a one-dp divider line between rows.
        setRecycleView(binding.recyclerView1, this,
                new RecycleViewDivider(this, 0,
                        ArgusApp.DP1, getResources().getColor(R.color.list_line_50535c)));
        mConclusionAdapter = new ConclusionAdapter();
        mConclusionAdapter.isFirstOnly(false);
        mConclusionAdapter.openLoadAnimation();
        binding.recyclerView1.setAdapter(mConclusionAdapter);
    }

    /**
     * The left list shows batch names and the right list shows colour values, each with its own
     * header view. Both are always given the same list, so row positions line up across them.
     */
    private void initBottomIlluminant() {
        setRecycleView(binding.recyclerViewL, mDivider);
        mAdapterL = new BATNameAdapter();
        mAdapterL.openLoadAnimation();
        View headerLeft = getLayoutInflater().inflate(R.layout.header_view_batch_sample_name, binding.recyclerViewL, false);
        mAdapterL.addHeaderView(headerLeft);
        binding.recyclerViewL.setAdapter(mAdapterL);
        mAdapterL.setNewData(IlluminantList);

        setRecycleView(binding.recyclerViewR, mDivider);
        mAdapterR = new LABCHAdapter();
        mAdapterR.openLoadAnimation();
        View headerRight = getLayoutInflater().inflate(R.layout.header_opt_labch, binding.recyclerViewR, false);
        mAdapterR.addHeaderView(headerRight);
        binding.recyclerViewR.setAdapter(mAdapterR);
        mAdapterR.setNewData(IlluminantList);
    }

    @Override
    public void onClick(View v) {
        // Un-highlights all three tabs before highlighting the clicked one. It then refreshes the
        // chart, the averages and both lists from that tab's bucket.
        resetTabView();
        List<IlluminantItem> list = null;
        switch (v.getId()) {
            case R.id.tv_tab1:
                list = getBatchInfosByName(getIlluminant1());
                setCheckedTabView(binding.tvTab1);
                break;
            case R.id.tv_tab2:
                list = getBatchInfosByName(getIlluminant2());
                setCheckedTabView(binding.tvTab2);
                break;
            case R.id.tv_tab3:
                list = getBatchInfosByName(getIlluminant3());
                setCheckedTabView(binding.tvTab3);
                break;
        }

        setCircleData(list);
        setAverageColorDiff(list);
        mAdapterL.setNewData(list);
        mAdapterR.setNewData(list);
    }

    /**
     * The three light-source labels double as illuminant keys for bucketing and lookup, and their
     * text is trimmed before comparison.
     */
    private String getIlluminant1() {
        return binding.tvLightSource1.getText().toString().trim();
    }

    private String getIlluminant2() {
        return binding.tvLightSource2.getText().toString().trim();
    }

    private String getIlluminant3() {
        return binding.tvLightSource3.getText().toString().trim();
    }

    private void setCheckedTabView(TextView tv) {
        tv.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
        tv.setTextColor(getResources().getColor(R.color.white));
    }

    private void resetTabView() {
        binding.tvTab1.setBackgroundResource(R.drawable.shape_color_474a53_r15);
        binding.tvTab2.setBackgroundResource(R.drawable.shape_color_474a53_r15);
        binding.tvTab3.setBackgroundResource(R.drawable.shape_color_474a53_r15);
        binding.tvTab1.setTextColor(getResources().getColor(R.color.colorCCC));
        binding.tvTab2.setTextColor(getResources().getColor(R.color.colorCCC));
        binding.tvTab3.setTextColor(getResources().getColor(R.color.colorCCC));
    }

    /**
     * Builds an optimization request whose first entry is the standard and whose remaining entries
     * are one per batch and illuminant, then posts it.
     */
    private void postAnalysisOpt() {
        OptimizationRequest optimiRequest = new OptimizationRequest();
        optimiRequest.MissionId = mission.Id;
        //数据组装
        List<OptimizationInfo> productControllerInfos = new ArrayList<>();
        OptimizationInfo standardOptimiInfo = new OptimizationInfo();
        standardOptimiInfo.Name = mission.Name;
        standardOptimiInfo.IlluminantName = getIlluminant1();
        // The standard's illuminant id is the first id in the comma-separated list, pairing it
        // with the first name used for IlluminantName.
        if(!TextUtils.isEmpty(mission.IlluminantIds)){
            String[] illuminantIdsArrays = mission.IlluminantIds.split(",");
            if(illuminantIdsArrays.length >=1){
                standardOptimiInfo.IlluminantId = Integer.parseInt(illuminantIdsArrays[0]);
            }
        }

        if (mLab != null) {
            standardOptimiInfo.L = mLab.l;
            standardOptimiInfo.A = mLab.a;
            standardOptimiInfo.B = mLab.b;
        }
        if (mLhc != null) {
            standardOptimiInfo.C = mLhc.c;
            standardOptimiInfo.H = mLhc.h;
        }
        // The standard carries the mission tolerance in both DE fields.
        standardOptimiInfo.DE = mission.DE;
        standardOptimiInfo.CMC_DE = mission.DE;

        productControllerInfos.add(standardOptimiInfo);
        // Name falls back to the batch's own name when no title exists for its index. Grade and
        // conclusion come from the batch's first illuminant entry, so every row of one batch
        // carries the same pair.
        for (int i = 0; i < mBatchs.size(); i++) {
            BatchItem batch = mBatchs.get(i);
            for (int j = 0; j < batch.mps.size(); j++) {

                IlluminantItem illuminant = batch.mps.get(j);
                OptimizationInfo batchInfo = new OptimizationInfo();
                String batchTitle = getBatTitle(batchTitleList, batch.index);
                batchInfo.Name = !TextUtils.isEmpty(batchTitle)?batchTitle:batch.name;
                batchInfo.IlluminantId = getIlluminantIdByName(illuminant.name);
                batchInfo.IlluminantName = illuminant.name;
                if (batch.lab != null) {
                    batchInfo.L = batch.lab.l;
                    batchInfo.A = batch.lab.a;
                    batchInfo.B = batch.lab.b;
                }
                if (batch.lhc != null) {
                    batchInfo.C = batch.lhc.c;
                    batchInfo.H = batch.lhc.h;
                }
                batchInfo.DL = illuminant.dL;
                batchInfo.DL_Str = illuminant.dLStr;
                batchInfo.Da = illuminant.dA;
                batchInfo.Da_Str = illuminant.dAStr;
                batchInfo.Db = illuminant.dB;
                batchInfo.Db_Str = illuminant.dBStr;
                batchInfo.DC = illuminant.dC;
                batchInfo.DC_Str = illuminant.dCStr;
                batchInfo.DH = illuminant.dH;
                batchInfo.DH_Str = illuminant.dHStr;

                batchInfo.DE = illuminant.dE;
                batchInfo.CMC_DE = illuminant.cmc21dE;
                batchInfo.Grade = ColorCalcUtils.getGrade(batch.mps.get(0).dE);
                batchInfo.Conclusion = getConclusion(batch.mps.get(0));
                productControllerInfos.add(batchInfo);
            }
        }
        optimiRequest.productControllerInfos = productControllerInfos;
        postGoodsOptimization(optimiRequest);
    }

    /**
     * Assembles the save request from the standard colour number in the standard view, the mission
     * ids, RGB in the request's own model type, Lab and LCh, and one batch row per illuminant
     * entry.
     */
    private void save() {
        ProductControllerRequest req = new ProductControllerRequest();
        if (mission != null) {
            req.ColorNo = binding.std.getStdName();
            req.MissionId = mission.Id;
            req.No = mission.colorNo;

        }
        if (mRgb != null) {
            com.dorvirio.fabriexpert.model.home.menu3.RgbModel rgbModel = new com.dorvirio.fabriexpert.model.home.menu3.RgbModel();
            rgbModel.R = mRgb.red;
            rgbModel.G = mRgb.green;
            rgbModel.B = mRgb.blue;

            req.Rgb = rgbModel;
        }

        if (mLab != null) {
            req.L = mLab.l;
            req.A = mLab.a;
            req.B = mLab.b;
        }

        if (mLhc != null) {
            req.C = mLhc.c;
            req.H = mLhc.h;
        }

        List<BatchInfoModel> batchModels = new ArrayList<>();
        for (int i = 0; i < mBatchs.size(); i++) {
            BatchItem batch = mBatchs.get(i);

            // One Lab object and one LCh object per batch are shared by all of that batch's
            // illuminant rows. The LCh object is built from the batch's lhc values.
            com.dorvirio.fabriexpert.model.home.menu3.analysis.LabModel labModel = new com.dorvirio.fabriexpert.model.home.menu3.analysis.LabModel();
            labModel.L = batch.lab.l;
            labModel.a = batch.lab.a;
            labModel.b = batch.lab.b;

            LchModel lchModel = new LchModel(batch.lhc.l, batch.lhc.c, batch.lhc.h);

            for (int j = 0; j < batch.mps.size(); j++) {
                BatchInfoModel batchInfoModel = new BatchInfoModel();
                IlluminantItem illuminant = batch.mps.get(j);
                batchInfoModel.IlluminantId = getIlluminantIdByName(illuminant.name);
                batchInfoModel.IlluminantName = illuminant.name;
                // Uses the label set in initData, which is the batch title and may be empty when
                // no title matches the batch index.
                batchInfoModel.Name = illuminant.label;
                batchInfoModel.Lab = labModel;
                batchInfoModel.Lch = lchModel;
                batchInfoModel.DL = illuminant.dL;
                batchInfoModel.DL_Str = illuminant.dLStr;
                batchInfoModel.Da = illuminant.dA;
                batchInfoModel.Da_Str = illuminant.dAStr;
                batchInfoModel.Db = illuminant.dB;
                batchInfoModel.Db_Str = illuminant.dBStr;
                batchInfoModel.DC = illuminant.dC;
                batchInfoModel.DC_Str = illuminant.dCStr;
                batchInfoModel.DH = illuminant.dH;
                batchInfoModel.DH_Str = illuminant.dHStr;
                batchInfoModel.DE = illuminant.dE;
                batchInfoModel.CMCDE = illuminant.cmc21dE;
                // Like the optimization rows, grade and conclusion here are taken from mps entry 0
                // rather than from the current illuminant.
                batchInfoModel.Grade = ColorCalcUtils.getGrade(batch.mps.get(0).dE);
                batchInfoModel.Conclusion = getConclusion(batch.mps.get(0));

                batchModels.add(batchInfoModel);
            }
        }
        req.Batchs = batchModels;
        postProductController(req);
    }

    /**
     * Pairs names and ids by position in the mission's comma-separated lists and returns the id at
     * the matching name's position. Returns -1 when the two lists differ in length or no name
     * matches. Example: ids "3,7" and names "X,Y" give 7 for "Y".
     */
    private int getIlluminantIdByName(String illuminantName) {
        String[] illuminantIdsArrays = mission.IlluminantIds.split(",");

        String[] illuminantNamesArrays = mission.IlluminantNames.split(",");

        if(illuminantIdsArrays.length != illuminantNamesArrays.length){
            return -1;
        }

        int illuminantId = -1;
        for (int i = 0; i < illuminantNamesArrays.length; i++) {
            if(illuminantName.equals(illuminantNamesArrays[i])){
                illuminantId = Integer.parseInt(illuminantIdsArrays[i]);
                break;
            }
        }
        return illuminantId;
    }

    /**
     * Reads the tab index and fills one of two header layouts. Index 1 shows colour, dyeing
     * factory, creator and fabric. Index 2 shows colour, fabric, the logged-in user's enterprise
     * and name, and the dyeing factory with its contact. Any other index makes neither layout
     * visible.
     */
    private void initMissionInfo() {
        mTabIndex = getIntent().getIntExtra(TAB_INDEX_EXTRA, -1);
        if (mTabIndex == 1) {
            binding.layoutStd.getRoot().setVisibility(View.VISIBLE);
            binding.layoutStd.tvColorName.setText(mission.Name);
            binding.layoutStd.tvDyeingFactoryName.setText(mission.DyeingFactory);
            binding.layoutStd.tvContact.setText(mission.CreaterName);
            binding.layoutStd.tvFabricName.setText(mission.FabricName);
        } else if (mTabIndex == 2) {
            binding.layoutLStd.getRoot().setVisibility(View.VISIBLE);
            binding.layoutLStd.tvColorName.setText(mission.Name);
            binding.layoutLStd.tvFabric.setText(mission.FabricName);

            UserModel userModel = getUserModel();
            if (userModel != null) {
                binding.layoutLStd.tvCompany.setText(userModel.getEnterpriseName());
                binding.layoutLStd.tvCompanyContact.setText(userModel.getName());
            }

            binding.layoutLStd.tvDyeFactory.setText(mission.DyeingFactory);
            binding.layoutLStd.tvDyeFactoryContact.setText(mission.Contact);
        }
    }

    /**
     * Puts up to three comma-separated illuminant names into the light-source labels and tabs, and
     * ignores any further names. The second and third are made visible only when present, and an
     * empty name string leaves every label unchanged.
     */
    private void initIlluminant() {
        if (TextUtils.isEmpty(mission.IlluminantNames)) return;
        String[] illumints = mission.IlluminantNames.split(",");
        if (illumints.length >= 1) {
            binding.tvLightSource1.setText(illumints[0]);
            binding.tvTab1.setText(illumints[0]);
        }
        if (illumints.length >= 2) {
            binding.tvLightSource2.setText(illumints[1]);
            binding.tvLightSource2.setVisibility(View.VISIBLE);
            binding.tvLightSource2Line.setVisibility(View.VISIBLE);
            binding.tvTab2.setText(illumints[1]);
            binding.tvTab2.setVisibility(View.VISIBLE);
        }
        if (illumints.length >= 3) {
            binding.tvLightSource3.setText(illumints[2]);
            binding.tvLightSource3.setVisibility(View.VISIBLE);
            binding.tvLightSource3Line.setVisibility(View.VISIBLE);
            binding.tvTab3.setText(illumints[2]);
            binding.tvTab3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a loading dialog and posts the request. On success it closes the dialog, shows a saved
     * toast, sets result code 1012 for the launcher and finishes. On error it only shows the
     * returned message.
     */
    public void postProductController(ProductControllerRequest req) {
        LoadingDialog.show(this);
        Rest.getRestApi().postProductController(req)
                .enqueue(new BaseCallBack<Boolean>() {
                             @Override
                             protected void onSuccess(Boolean info, String msg, int stateCode) {
                                 LoadingDialog.close();
                                 Toast.makeText(SaveQCResultActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                 setResult(1012);
                                 finish();
                             }

                             @Override
                             protected void onError(int stateCode, String errorMsg) {
                                 ToastUtil.showShortToast(errorMsg);
                             }
                         }
                );
    }

    /**
     * 分析优化
     */
    private void postGoodsOptimization(OptimizationRequest req) {
        // On success it closes the dialog and passes the returned optimization model to the
        // analysis result screen, without finishing this one.
        LoadingDialog.show(this);
        Rest.getRestApi().postGoodsOptimization(req)
                .enqueue(new BaseCallBack<OptimizationModel>() {
                             @Override
                             protected void onSuccess(OptimizationModel info, String msg, int stateCode) {
                                 LoadingDialog.close();
                                 AnalysisOptResultActivity.startActivityForResult(SaveQCResultActivity.this,info,true);
                             }

                             @Override
                             protected void onError(int stateCode, String errorMsg) {
                                 ToastUtil.showShortToast(errorMsg);
                             }
                         }
                );
    }
    
}
