/*
 * Shows a colour-difference report for one mission: the mission's tolerance settings and
 * illuminants come from the launching Intent, and the batch measurements are fetched afterwards by
 * product-controller id. When that fetch succeeds, the batches are split into up to three lists by
 * illuminant name, matched against the light-source labels that initIlluminant filled in. The
 * lists then feed the conclusion table, the circle chart and the two bottom tables. Tab clicks
 * swap which list those views show, and the analysis button sends every batch to the optimization
 * endpoint. The views are built in initData before the request starts, because the callback and
 * the tabs use the adapters without null checks.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.BATNameAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.ConclusionAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.LABCHAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityColorDiffDetailBinding;
import com.dorvirio.fabriexpert.model.home.menu3.BatchModel;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.OptimizationInfo;
import com.dorvirio.fabriexpert.model.home.menu3.OptimizationRequest;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.BatchInfoModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ConclusionModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.IlluminantItem;
import com.dorvirio.fabriexpert.model.home.menu3.productcontrol.ProductControllerInfoModel;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 色差报告详情
 */
public class ColorDiffDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String MISSION_EXTRA = "mission_extra";
    public static final String TAB_INDEX_EXTRA = "tab_index_extra";
    public static final String PRODUCT_CONTROLLER_ID_EXTRA = "product_controller_id_extra";
    private ActivityColorDiffDetailBinding binding;
    private MissionModel mission;
    private BATNameAdapter mAdapterL;
    private LABCHAdapter mAdapterR;
    //左侧底部针对分析
    private List<BatchInfoModel> lst1 = new ArrayList<>();
    /**
     * Batches measured under the first, second and third light source, in the order they appear in
     * mPCModel.Batchs. Index i in each list is treated as the same batch when the conclusion rows
     * are built.
     */
    private List<BatchInfoModel> lst2 = new ArrayList<>();
    private List<BatchInfoModel> lst3 = new ArrayList<>();
    /**
     * Set from TAB_INDEX_EXTRA. A value of 1 shows the standard header, and 2 shows the other
     * header and turns on the average and pass-rate block.
     */
    private int mTabIndex = -1;
    private List<ConclusionModel> mConclusionList = new ArrayList<>();
    private ConclusionAdapter mConclusionAdapter;
    private ProductControllerInfoModel mPCModel;
    /**
     * Stays empty; it only gives the bottom adapters a non-null starting list before any batches
     * are loaded.
     */
    private List<IlluminantItem> IlluminantList = new ArrayList<>();

    /**
     * Launches with request code 0. A productControllerId below 0 makes initData skip the batch
     * request, so only mission-level data is shown.
     */
    public static void startActivityForResult(Activity activity, MissionModel mission, int tabIndex, int productControllerId) {
        Intent intent = new Intent(activity, ColorDiffDetailActivity.class);
        intent.putExtra(MISSION_EXTRA, mission);
        intent.putExtra(TAB_INDEX_EXTRA, tabIndex);
        intent.putExtra(PRODUCT_CONTROLLER_ID_EXTRA, productControllerId);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityColorDiffDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        binding.tvTab3.setOnClickListener(this);

        binding.tvOpt.setOnClickListener(v -> postAnalysisOpt());
    }

    @Override
    public void onClick(View v) {
        // Every tab is first drawn unselected, and then only the clicked one is highlighted. With
        // no batches loaded yet the chosen list is empty, so the views are simply cleared.
        resetTabView();
        List<BatchInfoModel> lst = null;
        switch (v.getId()) {
            case R.id.tv_tab1:
                lst = getBatchInfosByName(getIlluminant1());
                setCheckedTabView(binding.tvTab1);
                break;
            case R.id.tv_tab2:
                lst = getBatchInfosByName(getLight2());
                setCheckedTabView(binding.tvTab2);
                break;
            case R.id.tv_tab3:
                lst = getBatchInfosByName(getLight3());
                setCheckedTabView(binding.tvTab3);
                break;
            default:
                break;
        }
        setCircleData(lst);
        setAverageColorDiff(lst);
        mAdapterL.setNewData(lst);
        mAdapterR.setNewData(lst);
    }

    @Override
    protected void initData() {
        mission = getIntent().getParcelableExtra(MISSION_EXTRA);
        if (mission == null) {
            return;
        }
        //方案
        initMissionInfo();
        //初始化色差方案控件数据
        binding.param.setMissionData(mission);
        //初始化光源
        initIlluminant();
        //初始化圆圈区域
        binding.circleView.setScale(mission.DE);
        //初始化圆圈下方结论
        initConclusion();
        //初始化底部色差和CIE\LAB\LCH
        initBottomIlluminant();

        // The batch request starts only after the illuminant labels and adapters are set up above,
        // since its callback reads both.
        int productId = getIntent().getIntExtra(PRODUCT_CONTROLLER_ID_EXTRA, -1);
        if (productId > -1) {
            //请求获取色差方案
            getProductControllerById(productId);
        }
    }

    private void setProductControllerData() {
        if (mPCModel == null) {
            return;
        }
        binding.std.setStdName(mPCModel.ColorNo);
        binding.std.setSampleInfoData(mPCModel);
        // One batch can be added to more than one list only if light-source labels share the same
        // text. Batches whose illuminant matches no label are dropped from every list.
        for (int i = 0; i < mPCModel.Batchs.size(); i++) {
            BatchInfoModel item = mPCModel.Batchs.get(i);
            //第一个光源名称
            if (getIlluminant1().equals(item.IlluminantName)) {
                lst1.add(item);
            }
            //第二个光源名称
            if (getLight2().equals(item.IlluminantName)) {
                lst2.add(item);
            }
            //第三个光源名称
            if (getLight3().equals(item.IlluminantName)) {
                lst3.add(item);
            }
        }
        //顶部结论数据
        for (int i = 0; i < lst1.size(); i++) {
            BatchInfoModel info = lst1.get(i);
            ConclusionModel conclusionInfo = new ConclusionModel();
            if (lst1.size() >= 1) {
                conclusionInfo.status1 = getStatus(info);
            }
            if (lst2.size() > i) {
                conclusionInfo.status2 = getStatus(lst2.get(i));
            }
            if (lst3.size() > i) {
                conclusionInfo.status3 = getStatus(lst3.get(i));
            }
            conclusionInfo.conclusion = getConclusion(info);
            conclusionInfo.title = info.Name;
            conclusionInfo.grade = ArgusUtils.getGrade(info.DE);
            mConclusionList.add(conclusionInfo);
        }
        mConclusionAdapter.setNewData(mConclusionList);

        //初始化色差图标题
        binding.colorDiffGraph.setTitle("色差图" + mission.DETypeName);
        //初始化结论
        double count = 0.0;
        // A batch counts as passed when its conclusion is "P". The count is a double, so "%.0f"
        // prints it as a whole number; for example, 5 rows with 3 passes reads as 5 batches, 3
        // qualified.
        for (int i = 0; i < mConclusionList.size(); i++) {
            if ("P".equals(mConclusionList.get(i).conclusion)) {
                count++;
            }
        }
        binding.tvCommentLabel.setText("共" + mConclusionList.size() + "个批次，合格" + String.format("%.0f", count) + "个");

        //初始化底部色差和CIE\LAB\LCH
        List<BatchInfoModel> lst = getBatchInfosByName(getIlluminant1());
        setAverageColorDiff(lst);//平均色差，合格率
        setCircleData(lst);
        mAdapterL.setNewData(lst);
        mAdapterR.setNewData(lst);
    }

    /**
     * 平均色差，合格率
     */
    private void setAverageColorDiff(List<BatchInfoModel> lst) {
        //针对分析算色差
        if (mTabIndex == 2) {
            binding.llAnalysisOptimization.setVisibility(View.VISIBLE);
            double sum = 0;
            double counts = 0;
            for (int i = 0; i < lst.size(); i++) {
                BatchInfoModel item = lst.get(i);
                switch (mission.DEType) {
                    case 1://CMC(2:1)=
                        sum += item.CMCDE;
                        break;
                    case 2://CIE2000=
                        sum += item.DE;
                        break;
                }
                String conclusion = getConclusion(item);
                if ("P".equals(conclusion)) {
                    counts += 1;
                }
            }
            binding.tvAverageColorDiff.setText("平均色差：" + ArgusUtils.formatNumber(sum / lst.size()));
            binding.tvPassPercent.setText("合格率：" + ArgusUtils.formatNumber(counts / lst.size() * 100) + "%");
        }
    }

    /**
     * Gives "P" when the selected metric, after formatDouble, is at or below the mission
     * tolerance. It gives "F" when the metric is above it, and "" for an unknown DEType. Both
     * sides are passed through formatDouble, so values equal after formatting count as a pass.
     */
    private String getConclusion(BatchInfoModel item) {
        switch (mission.DEType) {
            case 1://CMC(2:1)=
                if (ArgusUtils.formatDouble(item.CMCDE) <= ArgusUtils.formatDouble(mission.DE)) {
                    return "P";
                }
                break;
            case 2://CIE2000
                if (ArgusUtils.formatDouble(item.DE) <= ArgusUtils.formatDouble(mission.DE)) {
                    return "P";
                }
                break;
            default:
                return "";
        }
        return "F";
    }

    /**
     * Returns 1 within tolerance and 2 above tolerance but within WarningDE. It returns 3 above
     * WarningDE and -1 for a null batch. For example, DE 1.0 and WarningDE 1.5 give 1.2 → 2 and
     * 1.7 → 3. An unknown DEType leaves currVal at 0, which gives 1 when the tolerance is not
     * negative. The final 0 is reached only when none of the comparisons hold, such as with a NaN
     * current value.
     */
    public int getStatus(BatchInfoModel item) {
        if (item == null) {
            return -1;
        }
        double currVal = 0;
        switch (mission.DEType) {
            case 1://CMC(2:1)
                currVal = ArgusUtils.formatDouble(item.CMCDE);
                break;
            case 2://CIE2000
                currVal = ArgusUtils.formatDouble(item.DE);
                break;
        }
        double de = ArgusUtils.formatDouble(mission.DE);
        double warningDE = ArgusUtils.formatDouble(mission.WarningDE);
        int status;
        if (currVal <= de) {
            status = 1;
        } else if (currVal > de && currVal <= warningDE) {
            status = 2;
        } else if (currVal > warningDE) {
            status = 3;
        } else {
            status = 0;
        }
        return status;
    }

    /**
     * 根据Tab获取数据列表
     */
    private List<BatchInfoModel> getBatchInfosByName(String name) {
        // Matching is by label text, so the tab names and the batch grouping must come from the
        // same labels. A name that matches no label returns null.
        if (getIlluminant1().equals(name)) {
            return lst1;
        } else if (getLight2().equals(name)) {
            return lst2;
        } else if (getLight3().equals(name)) {
            return lst3;
        }
        return null;
    }

    private void setCircleData(List<BatchInfoModel> lst) {
        // Copies each batch's deltas and both DE values into chart models. The chart also receives
        // the tolerance, the warning limit and DEType, which it uses to place and classify the
        // points.
        List<BatchModel> list = new ArrayList<>();
        for (int i = 0; i < lst.size(); i++) {
            BatchInfoModel item = lst.get(i);
            BatchModel model = new BatchModel();
            model.dL = item.DL;
            model.dA = item.Da;
            model.dB = item.Db;
            model.dC = item.DC;
            model.dE = item.DE;
            model.name = item.Name;
            model.cmc21dE = item.CMCDE;
            list.add(model);
        }
        //初始化图标
        binding.circleView.setBatchModelList(list, mission.DE, mission.WarningDE, mission.DEType);
    }

    /**
     * Does nothing until the batch request has succeeded. The list sent starts with one entry for
     * the mission itself, under the first illuminant, with DE and CMC_DE both set to the mission
     * tolerance. One entry follows for every batch, covering all illuminants.
     */
    private void postAnalysisOpt() {
        if (mPCModel == null) {
            return;
        }
        OptimizationRequest request = new OptimizationRequest();
        request.MissionId = mission.Id;
        List<OptimizationInfo> list = new ArrayList<>();
        OptimizationInfo info = new OptimizationInfo();
        info.Name = mission.Name;
        info.IlluminantName = getIlluminant1();
        // IlluminantIds is split on commas, and the first element must parse as an integer or
        // parseInt throws. An empty id string leaves IlluminantId at its default.
        if (!TextUtils.isEmpty(mission.IlluminantIds)) {
            String[] ids = mission.IlluminantIds.split(",");
            if (ids.length >= 1) {
                info.IlluminantId = Integer.parseInt(ids[0]);
            }
        }
        info.DE = mission.DE;
        info.CMC_DE = mission.DE;
        list.add(info);

        for (int i = 0; i < mPCModel.Batchs.size(); i++) {
            OptimizationInfo item = new OptimizationInfo();
            BatchInfoModel model = mPCModel.Batchs.get(i);
            item.Name = model.Name;
            item.IlluminantId = model.IlluminantId;
            item.IlluminantName = model.IlluminantName;
            // Lab and Lch are optional on a batch. When they are absent, the L/A/B or C/H fields
            // of the entry keep their defaults.
            if (model.Lab != null) {
                item.L = model.Lab.L;
                item.A = model.Lab.a;
                item.B = model.Lab.b;
            }
            item.DL = model.DL;
            item.DL_Str = model.DL_Str;
            item.Da = model.Da;
            item.Da_Str = model.Da_Str;
            item.Db = model.Db;
            item.Db_Str = model.Db_Str;
            item.DC = model.DC;
            item.DC_Str = model.DC_Str;
            item.DH = model.DH;
            item.DH_Str = model.DH_Str;
            item.DE = model.DE;
            item.CMC_DE = model.CMCDE;
            // The grade is always computed from DE, even when the mission uses CMC. The
            // conclusion, by contrast, follows DEType.
            item.Grade = ArgusUtils.getGrade(model.DE);
            item.Conclusion = getConclusion(model);
            if (model.Lch != null) {
                item.C = model.Lch.C;
                item.H = model.Lch.H;
            }
            list.add(item);
        }
        request.productControllerInfos = list;
        //请求针对分析
        postGoodsOptimization(request);
    }

    private void initMissionInfo() {
        // Any tab index other than 1 or 2 leaves both header layouts hidden.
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
     * 初始化光源
     */
    private void initIlluminant() {
        // IlluminantNames is a comma list with up to three names used. The second and third labels
        // and tabs are made visible only when the matching name exists, so a one-name mission
        // shows a single tab. Label text is what getIlluminant1, getLight2 and getLight3 later
        // return for grouping.
        if (!TextUtils.isEmpty(mission.IlluminantNames)) {
            String[] names = mission.IlluminantNames.split(",");
            if (names.length >= 1) {
                binding.tvLightSource1.setText(names[0]);
                binding.tvTab1.setText(names[0]);
            }
            if (names.length >= 2) {
                binding.tvLightSource2.setText(names[1]);
                binding.tvLightSource2.setVisibility(View.VISIBLE);
                binding.tvLightSource2Line.setVisibility(View.VISIBLE);
                binding.tvTab2.setText(names[1]);
                binding.tvTab2.setVisibility(View.VISIBLE);
            }
            if (names.length >= 3) {
                binding.tvLightSource3.setText(names[2]);
                binding.tvLightSource3.setVisibility(View.VISIBLE);
                binding.tvLightSource3Line.setVisibility(View.VISIBLE);
                binding.tvTab3.setText(names[2]);
                binding.tvTab3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each of these three getters trims, so stray spaces around a comma-split name do not stop a
     * batch from matching.
     */
    private String getIlluminant1() {
        return binding.tvLightSource1.getText().toString().trim();
    }

    private String getLight2() {
        return binding.tvLightSource2.getText().toString().trim();
    }

    private String getLight3() {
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

    private void initConclusion() {
        // The conclusion adapter must exist before setProductControllerData runs, because that
        // method calls setNewData on it without a null check.
        setRecycleView(binding.recyclerView1, this, new RecycleViewDivider(this, 0, ArgusApp.DP1, getResources().getColor(R.color.list_line_50535c)));
        mConclusionAdapter = new ConclusionAdapter();
        mConclusionAdapter.isFirstOnly(false);
        mConclusionAdapter.openLoadAnimation();
        binding.recyclerView1.setAdapter(mConclusionAdapter);
    }

    private void initBottomIlluminant() {
        //初始化色差
        setRecycleView(binding.recyclerViewL, mDivider);
        mAdapterL = new BATNameAdapter();
        mAdapterL.openLoadAnimation();
        mAdapterL.addHeaderView(getLayoutInflater().inflate(R.layout.header_view_batch_sample_name, binding.recyclerViewL, false));
        binding.recyclerViewL.setAdapter(mAdapterL);
        mAdapterL.setNewData(IlluminantList);
        //LAB\CIE\CH
        setRecycleView(binding.recyclerViewR, mDivider);
        mAdapterR = new LABCHAdapter();
        mAdapterR.openLoadAnimation();
        mAdapterR.addHeaderView(getLayoutInflater().inflate(R.layout.header_opt_labch, binding.recyclerViewR, false));
        binding.recyclerViewR.setAdapter(mAdapterR);
        mAdapterR.setNewData(IlluminantList);
    }

    /**
     * 切货样
     */
    public void getProductControllerById(int id) {
        // The dialog is closed in onSuccess; the success path then stores the model and fills
        // every batch-driven view in one pass.
        LoadingDialog.show(this);
        Rest.getRestApi().getProductControllerById(id).enqueue(new BaseCallBack<ProductControllerInfoModel>() {
            @Override
            protected void onSuccess(ProductControllerInfoModel data, String message, int code) {
                LoadingDialog.close();
                mPCModel = data;

                setProductControllerData();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);

            }
        });
    }

    /**
     * 针对分析请求接口
     */
    private void postGoodsOptimization(OptimizationRequest req) {
        // On success the optimization result is passed directly to AnalysisOptResultActivity; this
        // screen keeps its own data unchanged.
        LoadingDialog.show(this);
        Rest.getRestApi().postGoodsOptimization(req).enqueue(new BaseCallBack<OptimizationModel>() {
            @Override
            protected void onSuccess(OptimizationModel data, String message, int code) {
                LoadingDialog.close();
                AnalysisOptResultActivity.startActivityForResult(ColorDiffDetailActivity.this, data, true);
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }
}
