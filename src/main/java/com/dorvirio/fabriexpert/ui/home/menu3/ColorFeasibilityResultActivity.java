/*
 * Shows the feasibility result for one measured or chosen color and lets the user save it.
 * initData reads the color card and measure type from the intent and paints the header.
 * getFeasiblePlanInfoModel then fetches the plan settings (fabric names, illuminants, fastness
 * conditions and standard) into mParamResult, and only on success does postCalculateBy31Point send
 * the calculation request. mCoreCallBack keeps the answer in mResult, fills the left suitability
 * list, the middle fabric selector and the right light-source list, and stores each fabric type by
 * list position in mSparseArray so setFastness can draw the fastness table for the tapped fabric.
 * The save dialog later turns mResult and mParamResult into one JSON body for
 * postColorFeasibility, so saving needs both requests to have succeeded first.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu2.FabricFeasibilityAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FabricItemAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FastnessResultAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.SameColorDiffSpectrumAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityColorFeasibilityResultBinding;
import com.dorvirio.fabriexpert.model.Base;
import com.dorvirio.fabriexpert.model.ColorCardBean;
import com.dorvirio.fabriexpert.model.FastnessInfoModel;
import com.dorvirio.fabriexpert.model.FeasiblePlanInfoModel;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.Plan;
import com.dorvirio.fabriexpert.model.Plans;
import com.dorvirio.fabriexpert.model.beans.DiffSpectrumItemBean;
import com.dorvirio.fabriexpert.model.beans.FabricImplBean;
import com.dorvirio.fabriexpert.model.beans.FastnessResultBean;
import com.dorvirio.fabriexpert.model.beans.SameColorDiffSpectrumBean;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.IlluminantInfoModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.JsonUtils;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.FabricTypeModel;
import com.dorvirio.fabriexpert.net.core.model.FastnessLevelType;
import com.dorvirio.fabriexpert.net.core.model.formula.FabricType;
import com.dorvirio.fabriexpert.net.core.model.formula.Fastness;
import com.dorvirio.fabriexpert.net.core.model.formula.Formulas;
import com.dorvirio.fabriexpert.net.core.model.formula.IlluminantResult;
import com.dorvirio.fabriexpert.net.core.model.formula.SolutionBy31PointResult;
import com.dorvirio.fabriexpert.net.core.model.qc.DeSInfo;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.Utils;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.SaveDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 可行性分析结果
 */
public class ColorFeasibilityResultActivity extends BaseActivity {
    /**
     * Intent key for the ColorCardBean; startActivity4Result writes it and initData reads it back.
     */
    public static final String COLOR_CARD_EXTRA = "color_card_extra";
    /**
     * Read from the "measure_type_extra" intent key, defaulting to 1. Type 1 shows only Lab in the
     * header and saves with Type 1; types 2 and 3 show the card number and Lab (only 2 also shows
     * tvColoro) and save with Type 2 plus the card code.
     */
    public int measureType;
    private ColorCardBean mColorCardBean;
    /**
     * Plan settings from getFeasiblePlanInfoModel; null until that request succeeds, and
     * postCalculateBy31Point, setFastness, getSelectedFastness and the save dialog all read it.
     */
    private FeasiblePlanInfoModel mParamResult;
    private ActivityColorFeasibilityResultBinding binding;
    private SaveDialog saveDialog;
    //左侧 织物品质 大适用性
    private FabricFeasibilityAdapter mAdapter;
    //中间 织物品质
    private FabricItemAdapter mFabricItemAdapter;
    //右侧 同色异谱
    private SameColorDiffSpectrumAdapter mDiffSpectrumAdapter;
    //底部 各种坚牢度
    private FastnessResultAdapter mFastnessAdapter;

    //保存所有面料配方
    private SparseArray<FabricType> mSparseArray = new SparseArray<>();

    /**
     * Last calculation answer, set even when it lists no fabric types; the save dialog returns
     * without saving while it is null.
     */
    private SolutionBy31PointResult mResult;
    /**
     * Key sent with the calculation; initData sets it from the card number for measure types 2 and
     * 3, otherwise postCalculateBy31Point looks it up from the card's Lab.
     */
    private String colorNo ;

    /**
     * Handles the calculation answer. Fabric type i yields one row in each of the three lists, in
     * the same order, and i also keys mSparseArray, so a click position in the middle list maps
     * straight to its FabricType.
     */
    private CoreCallBack<SolutionBy31PointResult> mCoreCallBack = new CoreCallBack<SolutionBy31PointResult>() {
        @Override
        protected void onSuccess(SolutionBy31PointResult result) {
            try {
                mResult = result;
                // An empty answer still leaves mResult set and keeps whatever is already shown;
                // the finally block below closes the loading dialog on this return too.
                if (result == null || result.fabricTypes == null || result.fabricTypes.size() <= 0) {
                    return;
                }

                // One list per screen section, filled in the loop and handed to the adapters only
                // after it ends.
                List<FabricImplBean> fabricImplBeans = new ArrayList<>();
                List<SameColorDiffSpectrumBean> spectrumBeans = new ArrayList<>();
                List<FabricTypeModel> fabricTypeModels = new ArrayList<>();


                for (int i = 0, size = result.fabricTypes.size(); i < size; i++) {
                    FabricType fabricType = result.fabricTypes.get(i);

                    //左侧 织物品质 大适用性
                    FabricImplBean fabricImplBean = new FabricImplBean();
                    fabricImplBean.fabricName = fabricType.name;

                    Formulas formulas;
                    if (fabricType.formulas != null && fabricType.formulas.size() > 0) {

                        // Only the first formula of a fabric type is used here and everywhere else
                        // in this class.
                        formulas = fabricType.formulas.get(0);
                        if (formulas != null && formulas.deInfos != null && formulas.deInfos.size() > 0) {
                            DeSInfo deSInfo = formulas.deInfos.get(0);
                            // Status and de come from the first deInfos entry and decmc from the
                            // second, so a formula with deInfos needs at least two entries.
                            // Example: dE 0.8 gives status 1, dE 1.5 gives status 2.
                            fabricImplBean.status = getStatus(deSInfo.dE);
                            fabricImplBean.decmc = formulas.deInfos.get(1).dE;
                            fabricImplBean.de = deSInfo.dE;
                        }
                    } else {
                        //如果无效
                        fabricImplBean.status = 3;
                        // A fabric type without a formula is shown as invalid: status 3 and -1 for
                        // both differences, passed to the adapter as is.
                        fabricImplBean.decmc = -1d;
                        fabricImplBean.de = -1d;
                    }
                    // Every fabric type adds exactly one row here, valid or not, which keeps
                    // positions aligned with the other lists.
                    fabricImplBeans.add(fabricImplBean); //添加左边适用性


                    //右侧 同色异谱  fabricTypes->formulas->illuminants
                    SameColorDiffSpectrumBean spectrumBean;
                    if (fabricType.formulas != null && fabricType.formulas.size() > 0) {
                        formulas = fabricType.formulas.get(0);
                        spectrumBean = new SameColorDiffSpectrumBean();
                        List<DiffSpectrumItemBean> spectrumItemBeans = new ArrayList<>();
                        spectrumBean.fabricTypeId = fabricType.id;
                        spectrumBean.fabric = fabricType.name;

                        //光源匹配
                        DiffSpectrumItemBean itemBean = new DiffSpectrumItemBean();
                        // The first right-side row is the formula's own light source, with mi
                        // fixed at -1; only the illuminant rows below carry a formatted mi.
                        itemBean.lightSourceName = formulas.mpName;
                        itemBean.mi = -1d;
                        itemBean.status = getStatus(formulas.deInfos.get(0).dE); //dE 状态
                        itemBean.rgb = new RgbModel(formulas.rgb.r, formulas.rgb.g, formulas.rgb.b);
                        spectrumItemBeans.add(itemBean);

                        // One more row per illuminant of the formula, each with its own dE status
                        // and display color.
                        if (formulas.illuminants != null) {
                            for (IlluminantResult result1 : formulas.illuminants) {
                                itemBean = new DiffSpectrumItemBean();
                                itemBean.lightSourceName = result1.name;
                                itemBean.mi = ArgusUtils.formatDouble(result1.mi);//色洋差距
                                itemBean.status = getStatus(result1.deInfos.get(0).dE);  //dE 状态
                                itemBean.rgb = new RgbModel(result1.rgb.r, result1.rgb.g, result1.rgb.b);
                                spectrumItemBeans.add(itemBean);
                            }
                        }

                        spectrumBean.spectrumList = spectrumItemBeans;
                        spectrumBeans.add(spectrumBean);
                    } else {
                        //无效色样没有配方，按结果中的光源填充空数据
                        spectrumBean = new SameColorDiffSpectrumBean();
                        List<DiffSpectrumItemBean> spectrumItemBeans = new ArrayList<>();
                        spectrumBean.fabricTypeId = fabricType.id;
                        spectrumBean.fabric = fabricType.name;

                        // Without a formula, the rows follow the illuminants of the whole answer,
                        // each with status 3, mi -1 and rgb -1,-1,-1.
                        for (IlluminantInfoModel illuminant : result.illuminants) {
                            DiffSpectrumItemBean itemBean = new DiffSpectrumItemBean();
                            itemBean.lightSourceName = illuminant.name;
                            itemBean.mi = -1d;
                            itemBean.status = 3;
                            itemBean.rgb = new RgbModel(-1, -1, -1);
                            spectrumItemBeans.add(itemBean);
                        }
                        spectrumBean.spectrumList = spectrumItemBeans;
                        spectrumBeans.add(spectrumBean);
                    }

                    //中间 织物名字
                    fabricTypeModels.add(new FabricTypeModel(i == 0, fabricType.id, fabricType.name));
                    // put replaces any entry at the same index, so a new answer overwrites earlier
                    // fabric types position by position.
                    mSparseArray.put(i, fabricType);
                }
                // The middle list's first item is created checked (i == 0), matching
                // setFastness(0) below.
                mAdapter.setNewData(fabricImplBeans);
                mFabricItemAdapter.setNewData(fabricTypeModels);
                //多个光源才显示右侧
                if (result.illuminants != null && result.illuminants.size() > 1) {
                    // The right section, its title and its divider show only with two or more
                    // illuminants in the answer; otherwise the adapter is cleared.
                    binding.tvDiffSpectrum.setVisibility(View.VISIBLE);
                    binding.recyclerViewR.setVisibility(View.VISIBLE);
                    binding.diffSpectrumLine.setVisibility(View.VISIBLE);
                    mDiffSpectrumAdapter.setNewData(spectrumBeans);
                } else {
                    binding.tvDiffSpectrum.setVisibility(View.GONE);
                    binding.recyclerViewR.setVisibility(View.GONE);
                    binding.diffSpectrumLine.setVisibility(View.GONE);
                    mDiffSpectrumAdapter.setNewData(null);
                }
                //底部坚牢度
                if (mParamResult.Standrad != null && mParamResult.Standrad.id > 0) {
                    // The fastness table shows only when a standard with a positive id is set, and
                    // then opens on fabric 0.
                    binding.layoutFastness.setVisibility(View.VISIBLE);
                    binding.tvFastnessStd.setText(mParamResult.Standrad.name);
                    setFastness(0);
                } else {
                    binding.layoutFastness.setVisibility(View.GONE);
                }
            } finally {
                LoadingDialog.close();
            }
        }

        @Override
        protected void onError(int errCode, String errMsg) {
            // Errors only show a toast with the server message appended.
            ToastUtil.showShortToast("接口数据有误，请检查并更新牢度信息 " + errMsg);
        }
    };

    /**
     * Starts with request code 0; after a successful save the caller receives RES_CODE_814 from
     * postColorFeasibility.
     */
    public static void startActivity4Result(Activity activity, ColorCardBean cardBean, int measureType) {
        Intent intent = new Intent(activity, ColorFeasibilityResultActivity.class);
        intent.putExtra(COLOR_CARD_EXTRA, cardBean);
        intent.putExtra("measure_type_extra", measureType);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        // All views are reached through binding afterwards, never by findViewById except the
        // reload button.
        binding = ActivityColorFeasibilityResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        //设置
        binding.titleView.setRightListener(view -> {
            // The settings page opens with request code 0 and a flag marking this result page as
            // the caller; coming back with RES_CODE_804 refetches the plan and recalculates.
            Intent intent = new Intent(this, ParameterSettingActivity.class);
            intent.putExtra("intent_feasibility_result_page", true);
            startActivityForResult(intent, 0);
        });

        //取消返回
        binding.tvCancel.setOnClickListener(v -> startActivity(this, Menu3Activity.class));

        initDialog();
        binding.tvSave.setOnClickListener(v -> {
            // Refreshes the error layout first, so offline the user sees the error page instead of
            // the save dialog.
            setNetworkState();
            if (!ArgusUtils.isNetwork(this)) return;
            saveDialog.show();
        });

        // Left list: suitability per fabric type.
        setRecycleView(binding.recyclerView);
        mAdapter = new FabricFeasibilityAdapter();
        binding.recyclerView.setAdapter(mAdapter);

        setRecycleView(binding.recyclerViewR);
        mDiffSpectrumAdapter = new SameColorDiffSpectrumAdapter();
        binding.recyclerViewR.setAdapter(mDiffSpectrumAdapter);
        // Header inflated with the list as parent but not attached, then added through the adapter
        // so it sits above the items.
        View headerView = getLayoutInflater().inflate(R.layout.item_diff_spectrum_top, binding.recyclerViewR, false);
        mDiffSpectrumAdapter.addHeaderView(headerView);

        initFastnessFeasibility();

        // Reload reruns initData, which rereads the intent and repeats both requests.
        binding.layoutError.getRoot().findViewById(R.id.tv_reload).setOnClickListener(view -> {
            setNetworkState();
            if (!ArgusUtils.isNetwork(this)) return;
            initData();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes are ignored, so returning from settings without RES_CODE_804 keeps
        // the current result on screen.
        if (resultCode == AppConstants.RES_CODE_804) {
            getFeasiblePlanInfoModel();
        }
    }

    private void initFastnessFeasibility() {
        // The middle fabric selector scrolls horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.hRecyclerView.setLayoutManager(manager);
        mFabricItemAdapter = new FabricItemAdapter();
        // A click marks the item checked and redraws the fastness table for that position, which
        // indexes mSparseArray.
        mFabricItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            mFabricItemAdapter.setItemChecked(position);
            setFastness(position);
        });

        binding.hRecyclerView.setAdapter(mFabricItemAdapter);

        setRecycleView(binding.fastnessRecycler);
        mFastnessAdapter = new FastnessResultAdapter();
        binding.fastnessRecycler.setAdapter(mFastnessAdapter);
        View inflate = getLayoutInflater().inflate(R.layout.item_fastness_result_top, binding.fastnessRecycler, false);
        mFastnessAdapter.addHeaderView(inflate);
    }

    @Override
    protected void initData() {
        // Defaults to 1 when the extra is missing, giving the Lab-only header.
        measureType = getIntent().getIntExtra("measure_type_extra", 1);
        mColorCardBean = getIntent().getParcelableExtra(COLOR_CARD_EXTRA);
        // With no card the header stays blank, colorNo stays unset and the calculation request
        // carries no spectrums.
        if (mColorCardBean != null) {
            //仅读取显示色不保存
            binding.llBackground.setBackground(ArgusUtils.getDrawable(Utils.getContext(),
                    mColorCardBean.red, mColorCardBean.green, mColorCardBean.blue, 5));

            // Header text color follows background brightness: light colors get
            // AppConstants.COLOR3, dark ones AppConstants.WHITE.
            boolean isWhite = ArgusUtils.isLightColor(Color.rgb(mColorCardBean.red,
                    mColorCardBean.green, mColorCardBean.blue));
            //用于字体显示
            int color = isWhite ? AppConstants.COLOR3 : AppConstants.WHITE;
            switch (measureType) {
                case 1:
                    binding.tvColoro.setVisibility(View.GONE);
                    binding.tvLab.setVisibility(View.GONE);
                    binding.tvRemark.setText("基于" + mColorCardBean.lightSource + "展示颜色");
                    // Type 1 puts Lab into the number field and leaves colorNo empty, so
                    // postCalculateBy31Point looks the key up from Lab.
                    binding.tvNo.setText("L:" + mColorCardBean.l + "\t\t\t\ta:" + mColorCardBean.a + "\t\t\t\tb:" + mColorCardBean.b);

                    break;
                case 2:
                case 3:
                    // Types 2 and 3 share this branch; only type 2 shows tvColoro.
                    if (measureType == 2) {
                        binding.tvColoro.setVisibility(View.VISIBLE);
                    }
                    binding.tvLab.setVisibility(View.VISIBLE);
                    // The trimmed card number becomes the calculation key.
                    colorNo = mColorCardBean.no.trim();
                    binding.tvNo.setText(mColorCardBean.no.trim());
                    binding.tvLab.setText("L:" + mColorCardBean.l + "\t\t\ta:" + mColorCardBean.a + "\t\t\tb:" + mColorCardBean.b);
                    binding.tvLab.setTextColor(color);

                    binding.tvRemark.setText("基于" + mColorCardBean.lightSource + "展示颜色");
                    break;
            }
            binding.tvRemark.setTextColor(color);
        }
        // Runs for every measure type, including values outside 1 to 3 that skip the switch.
        getFeasiblePlanInfoModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks connectivity each time the page comes back to the front.
        setNetworkState();
    }

    private void setNetworkState() {
        // Offline hides the content and bottom bar and shows the error layout with its reload
        // button; online reverses this. Nothing is refetched here.
        if (!ArgusUtils.isNetwork(this)) {
            binding.scrollView.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.layoutError.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.layoutError.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 从服务器中获取坚牢度和面料类型
     */
    private void getFeasiblePlanInfoModel() {
        // Fetches the plan settings and starts the calculation only on success; the loading dialog
        // shown here closes in mCoreCallBack's finally block or in postCalculateBy31Point's catch.
        LoadingDialog.show(false, this);
        RetrofitManager.getRestApi().getFeasiblePlan()
                .enqueue(new BaseCallBack<FeasiblePlanInfoModel>() {
                    @Override
                    protected void onSuccess(FeasiblePlanInfoModel model, String msg, int code) {
                        // Must be stored before postCalculateBy31Point, which returns at once
                        // while it is null.
                        mParamResult = model;
                        // Same standard check as in mCoreCallBack, so the fastness block shows or
                        // hides before the calculation answer arrives.
                        if (model.Standrad != null && model.Standrad.id > 0) {
                            binding.layoutFastness.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutFastness.setVisibility(View.GONE);
                        }

                        //显示坚牢度标准
                        if (model.Standrad != null) {
                            binding.tvFastnessStd.setText(model.Standrad.name);
                        }

                        //获取完毕后，上传信息去计算
                        postCalculateBy31Point();
                    }

                    @Override
                    protected void onError(int errCode, String errMsg) {
                        ToastUtil.showShortToast(errMsg);
                    }
                });
    }

    private void postCalculateBy31Point() {
        // Nothing is sent before the plan settings arrive.
        if (mParamResult == null) return;
        JsonObject json;
        try {
            LoadingDialog.show(false, this);
            json = new JsonObject();
            // Lookup runs only when no key is set yet and a card exists; if SpectrumUtil finds no
            // match, colorNo stays empty and is sent that way.
            if (TextUtils.isEmpty(colorNo) && mColorCardBean != null) {
                //如果颜色编号为空 ，且有lab值的情况下，通过lab反算颜色编号
                ColorsBean colorsBean = SpectrumUtil.getColorsBeanByLab(new LabRgb(mColorCardBean.l, mColorCardBean.a, mColorCardBean.b));
                if (colorsBean != null) {
                    colorNo = colorsBean.colors_no.trim();
                }
            }
            // Sent for every measure type, whether taken from the card number or found from Lab.
            json.addProperty("key", colorNo);

            JsonArray illuminantIds = new JsonArray();
            if (mParamResult.IlluminantNames != null) {
                // Every configured illuminant id is sent; the answer's illuminant count later
                // decides whether the right list shows.
                for (Base base : mParamResult.IlluminantNames) {
                    illuminantIds.add(base.id);
                }
            }
            json.add("illuminantIds", illuminantIds);
            if (mColorCardBean != null) {
                JsonArray rawDataArray = new JsonArray();
                // spectrums is sent only with a card, as an empty array when the card holds no
                // spectrum data.
                if (mColorCardBean.spectrums != null) {
                    for (double spectrum : mColorCardBean.spectrums) {
                        rawDataArray.add(spectrum);
                    }
                }
                json.add("spectrums", rawDataArray);
            }

            JsonArray fabricTypesArray = new JsonArray();
            // Fabric names are walked from last to first and Fastness is read with the same index
            // i, so here the two lists are paired by position rather than by id. Example: with
            // three fabric names the first entry sent is FabricName[2] with Fastness[2]. A shorter
            // Fastness list throws, and the catch below then closes the dialog and sends nothing.
            for (int i = mParamResult.FabricName.size() - 1; i >= 0; i--) {
                Base fabric = mParamResult.FabricName.get(i);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", fabric.id);

                //坚牢度信息
                JsonArray fastnessArray = new JsonArray();
                if (mParamResult.Fastness != null && mParamResult.Fastness.size() > 0) {
                    // standardId is 0 when no standard is set.
                    int standradId = mParamResult.Standrad == null ? 0 : mParamResult.Standrad.id;

                    Plan fastness = mParamResult.Fastness.get(i);
                    if (fastness != null && fastness.child != null && fastness.child.size() > 0) {
                        for (Plans child : fastness.child) {
                            JsonObject object = new JsonObject();
                            object.addProperty("standardId", standradId);

                            // A selected sub-condition (IsSelct 1) replaces the condition's own id
                            // and levelId; with several selected, addProperty keeps the last.
                            // Example: subs A (IsSelct 0) and B (IsSelct 1) send B's id and
                            // levelId.
                            boolean hasChecked = false;
                            if (child.child != null) {
                                for (Base child1 : child.child) {
                                    if (child1.IsSelct == 1) {
                                        object.addProperty("id", child1.id);
                                        object.addProperty("levelId", child1.levelId);
                                        hasChecked = true;
                                    }
                                }
                            }

                            if (hasChecked == false) {
                                object.addProperty("id", child.id);
                                object.addProperty("levelId", child.levelId);
                            }
                            fastnessArray.add(object);
                        }
                    }
                    // fastness_Limit is added only when the plan has fastness entries; otherwise
                    // the fabric object holds just its id.
                    jsonObject.add("fastness_Limit", fastnessArray);
                }
                fabricTypesArray.add(jsonObject);
            }

            //色差条件
            json.addProperty("dEType", 0);
            // The remaining calculation options are fixed constants here, not taken from the plan
            // settings.
            json.addProperty("sortType", 0);
            json.addProperty("equipmentId", 0);
            json.addProperty("dE_Limit", 0);
            json.addProperty("mI_Limit", 0);
            json.addProperty("count", 1);
            json.add("fabricTypes", fabricTypesArray);

            // The answer is handled by mCoreCallBack.
            CoreRetrofit.getCoreAPI()
                    .postCalculate4Formula(json)
                    .enqueue(mCoreCallBack);
        } catch (Exception e) {
            // Any exception while building the request closes the loading dialog and sends
            // nothing.
            e.printStackTrace();
            LoadingDialog.close();
        }
    }

    /**
     * Builds a fastness tree without results from the first plan whose id equals ftId: one node
     * per condition with its id, name, version and an empty level, children from getTempChild. No
     * match gives an empty list. setFastness uses it for fabric types that came back without a
     * formula.
     */
    private List<Fastness> getTempFastness(int ftId) {
        List<Fastness> fastnessList = new ArrayList<>();
        if (mParamResult != null && mParamResult.Fastness != null && mParamResult.Fastness.size() > 0) {
            for (Plan plan : mParamResult.Fastness) {
                if (plan.id != ftId || plan.child == null) continue;

                for (Plans child : plan.child) {
                    Fastness fastness = new Fastness();
                    fastness.id = child.id;
                    fastness.name = child.name;
                    fastness.version = child.version;
                    fastness.fastnessLevel = new FastnessLevelType();
                    fastness.children = getTempChild(child.child);
                    fastnessList.add(fastness);
                }
                //只取第一个匹配的方案
                break;
            }
        }
        return fastnessList;
    }

    /**
     * Copies sub-conditions recursively into Fastness nodes with an empty version, leaving
     * fastnessLevel unset here.
     */
    private static List<Fastness> getTempChild(List<Base> children) {
        List<Fastness> fastnessList = new ArrayList<>();
        if (children != null && children.size() > 0) {
            for (Base bean : children) {
                Fastness fastness = new Fastness();
                fastness.id = bean.id;
                fastness.name = bean.name;
                fastness.version = "";
                fastness.children = getTempChild(bean.child);
                fastnessList.add(fastness);
            }
        }
        return fastnessList;
    }

    private void setFastness(int position) {
        // Both callers run only after a calculation answer listed fabric types, which happens only
        // once mParamResult is set. When the plan has no fastness entries the table is left as it
        // is.
        if (mParamResult.Fastness != null && mParamResult.Fastness.size() > 0) {
            List<FastnessResultBean> resultBeans = new ArrayList<>();
            // position is the middle-list index, the same key mCoreCallBack used.
            FabricType fabricType = mSparseArray.get(position);
            Formulas formula;
            // A fabric type without formula gets a placeholder formula holding only
            // getTempFastness. It is stored back on the FabricType, which is also in mResult, so
            // the save dialog later sends it through its fastness-only branch.
            if (fabricType.formulas == null || fabricType.formulas.size() == 0) {
                List<Formulas> formulasList = new ArrayList<>();
                formula = new Formulas();
                formula.fastnesses = getTempFastness(fabricType.id);
                formulasList.add(formula);
                fabricType.formulas = formulasList;
            }
            formula = fabricType.formulas.get(0);
            // The plan is picked by the fabric id, as in getTempFastness, so Fastness order does
            // not need to match the order of the calculated fabric types.
            Plan plan = null;
            for (Plan candidate : mParamResult.Fastness) {
                if (candidate.id == fabricType.id) {
                    plan = candidate;
                    break;
                }
            }

            // If the formula has no fastness entries, resultBeans stays empty and the table is
            // cleared.
            if (formula.fastnesses != null && formula.fastnesses.size() > 0) {
                List<Fastness> tempFastnesses = new ArrayList<>();

                if (plan != null && plan.child != null) {
                    // Rebuilds each plan condition in plan order from the formula's result with
                    // the same id, working on a Fastness.cloneObj copy.
                    for (Plans p : plan.child) {
                        // 根据id查询 条件中选中的
                        Fastness selectedFastness = null;
                        for (Fastness fastness : formula.fastnesses) {
                            if (p.id == fastness.id) {
                                selectedFastness = Fastness.cloneObj(fastness);
                                break;
                            }
                        }
                        List<Fastness> selectedList = new ArrayList<>();
                        List<Fastness> unSelectedList = new ArrayList<>();

                        // When the formula has no result for this condition, a name-only node is
                        // shown with every sub-condition as a name-only child.
                        if (selectedFastness == null) {
                            selectedFastness = new Fastness(p.name);
                            if (p.child != null) {
                                for (Base base : p.child) {
                                    selectedList.add(new Fastness(base.name));
                                }
                            }
                            selectedFastness.children = selectedList;

                        } else if (p.child != null) {
                            for (Base bean : p.child) {
                                // 得到条件表中的子id 比较
                                Fastness child = null;
                                if (selectedFastness.children != null) {
                                    for (Fastness fastness : selectedFastness.children) {
                                        if (bean.id == fastness.id) {
                                            child = fastness;
                                            break;
                                        }
                                    }
                                }

                                // Sub-conditions are split by IsSelct; each uses the formula's
                                // result with the same id when there is one, else a name-only
                                // node.
                                if (bean.IsSelct == 1) {
                                    if (child == null) {
                                        child = new Fastness(bean.name);
                                    }
                                    selectedList.add(child);
                                } else {
                                    if (child == null) {
                                        child = new Fastness(bean.name);
                                    }
                                    unSelectedList.add(child);
                                }
                            }
                            // Selected sub-conditions win; only when none is selected are the
                            // others shown. Example: subs A and B with only B selected shows B;
                            // with neither selected shows A and B.
                            selectedFastness.children = selectedList.size() > 0 ? selectedList : unSelectedList;
                        }
                        tempFastnesses.add(selectedFastness);
                    }
                }
                // Without a matching plan, or a plan without conditions, the formula's fastness
                // entries are shown unfiltered.
                if (tempFastnesses.size() == 0) {
                    tempFastnesses.addAll(formula.fastnesses);
                }


                for (Fastness f : tempFastnesses) {
                    // Flattens each condition into leaf rows, each stamped with a childType path
                    // by getChild.
                    List<Fastness> data = getChild(new ArrayList<>(), new ArrayList<>(), f.children);
                    if (data != null && data.size() > 0) {
                        for (Fastness fastness : data) {
                            // Row title joins condition name, version and leaf path, e.g. name
                            // "N", version "V" and path "B/C" give "N V/B/C".
                            FastnessResultBean bean = new FastnessResultBean(f.name + " " + f.version + "/" + fastness.childType);
                            List<Fastness> fastnesses;
                            // A leaf without children becomes one row whose single cell holds the
                            // level name, or "－" when the level or its name is missing; a leaf
                            // that still has children (the "沾色" case in getChild) shows those
                            // children.
                            if (fastness.children == null || fastness.children.size() == 0) {
                                fastnesses = new ArrayList<>();
                                String lev = fastness.fastnessLevel != null ? fastness.fastnessLevel.name : "";
                                if (TextUtils.isEmpty(lev)) {
                                    lev = "－";
                                }
                                fastnesses.add(new Fastness("－", lev));
                            } else {
                                fastnesses = fastness.children;
                            }

                            bean.childList = fastnesses;
                            resultBeans.add(bean);
                        }
                    }
                }
            }
            mFastnessAdapter.setNewData(resultBeans);
        }

    }

    /**
     * Collects leaves depth-first into result and stamps each with childType. A node is a leaf
     * when named "沾色" or without children. The list holds at most one name, the node most recently
     * expanded, since it is cleared before each expansion. Example: A with child B with child C
     * gives C the childType "B/C", because expanding B clears A.
     */
    public List<Fastness> getChild(ArrayList<String> list, List<Fastness> result, List<Fastness> children) {

        for (Fastness fastness : children) {
            boolean isFor3 = fastness.name.equals("沾色");
            //沾色或没有孩子时作为叶子节点，否则继续展开
            if (isFor3 || fastness.children == null || fastness.children.size() <= 0) {
                StringBuilder builder = new StringBuilder();
                for (String name : list) {
                    builder.append(name).append("/");
                }
                fastness.childType = builder.append(fastness.name).toString();
                result.add(fastness);
            } else {
                list.clear();
                list.add(fastness.name);
                getChild(list, result, fastness.children);
            }
        }
        return result;
    }

    //弹出对话框
    private void initDialog() {
        // Runs on confirm in the save dialog. An empty name only shows a toast, a missing card or
        // plan settings report failure, and a missing calculation answer returns silently.
        // Otherwise it builds the save body and hands it to postColorFeasibility.
        saveDialog = new SaveDialog(this, (name, remark) -> {
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShortToast("名称不能为空");
                return;
            }

            if (mColorCardBean == null || mParamResult == null) {
                ToastUtil.showShortToast("保存失败");
                return;
            }

            if (mResult == null) {
                return;
            }
            JsonObject json = new JsonObject();
            // Type mirrors measureType: 1 saves without a code, any other type saves as 2 with the
            // card number.
            if (measureType == 1) {
                json.addProperty("Type", 1);
            } else {
                json.addProperty("Type", 2);
                json.addProperty("Code", mColorCardBean.no);
            }
            // standardName is the text currently on screen, last set from the plan's standard
            // name.
            json.addProperty("standardName", binding.tvFastnessStd.getText().toString().trim());
            json.addProperty("Title", name);
            JsonObject lab = new JsonObject();
            lab.addProperty("L", mColorCardBean.l);
            lab.addProperty("a", mColorCardBean.a);
            lab.addProperty("b", mColorCardBean.b);
            json.add("Lab", lab);
            JsonObject rgb = new JsonObject();
            rgb.addProperty("R", mColorCardBean.red);
            rgb.addProperty("G", mColorCardBean.green);
            rgb.addProperty("B", mColorCardBean.blue);
            json.add("RGB", rgb);
            // Lab and RGB come from the card, LCH from the calculation answer.
            json.add("Lch", JsonUtils.getLCH(mResult.lch));

            if (mResult.illuminants != null && mResult.illuminants.size() > 0) {
                JsonArray mpsArray = new JsonArray();
                for (IlluminantInfoModel ilum : mResult.illuminants) {
                    mpsArray.add(ilum.name);
                }
                json.add("mps", mpsArray);
            }

            if (mResult.fabricTypes != null && mResult.fabricTypes.size() > 0) {
                JsonArray ftNames = new JsonArray();
                // ftName and ftNameEn are parallel arrays in the answer's fabric order.
                JsonArray ftNamesEn = new JsonArray();
                for (FabricType ft : mResult.fabricTypes) {
                    ftNames.add(ft.name);
                    ftNamesEn.add(ft.nameEn);
                }
                json.add("ftName", ftNames);
                json.add("ftNameEn", ftNamesEn);

                JsonArray fts = new JsonArray();
                // Each fts entry carries at most one formula, the first, plus that fabric's plan
                // conditions from getSelectedFastness.
                for (FabricType fabricType : mResult.fabricTypes) {
                    JsonObject ftObj = new JsonObject();
                    ftObj.addProperty("ftName", fabricType.name);

                    JsonArray formulas = new JsonArray();

                    if (fabricType.formulas != null && fabricType.formulas.size() > 0) {
                        Formulas formula = fabricType.formulas.get(0);
                        // A formula with mpId 0 or no mpName, such as the placeholder setFastness
                        // creates, is saved with fastness info only; otherwise getFormula writes
                        // the full detail.
                        if (formula.mpId == 0 || TextUtils.isEmpty(formula.mpName)) {
                            JsonObject formulaObj = new JsonObject();
                            formulaObj.add("fastnessInfo", list2JsonArray(formula.fastnesses));
                            formulas.add(formulaObj);
                        } else {
                            formulas.add(getFormula(formula));
                        }
                    }
                    ftObj.add("formulas", formulas);
                    // getSelectedFastness reads mParamResult, which the check above requires to be
                    // set.
                    ftObj.add("selectedFastness", getSelectedFastness(fabricType.id));

                    fts.add(ftObj);
                }
                json.add("fts", fts);
            }

            postColorFeasibility(json);
        });
    }

    /**
     * Converts a fastness list to JSON objects through FastnessInfoModel.convert, each with its
     * subtree under "Children" from the static getChild; null or empty input gives an empty array.
     */
    public JsonArray list2JsonArray(List<Fastness> fastnesses) {
        JsonArray array = new JsonArray();
        if (fastnesses != null && fastnesses.size() > 0) {
            for (Fastness fastness : fastnesses) {
                JsonObject jsonObject = FastnessInfoModel.convert(fastness);
                JsonArray children = getChild(fastness.children);
                jsonObject.add("Children", children);
                array.add(jsonObject);
            }
        }
        return array;
    }

    /**
     * Serializes one formula; null gives an empty object. Color differences use deInfos entries 0,
     * 1 and 2, so a formula with deInfos needs three of them, and each illuminant below likewise.
     */
    private JsonObject getFormula(Formulas formula) {
        JsonObject object = new JsonObject();
        if (formula != null) {

            if (formula.group != null) {
                object.addProperty("productGroupId", formula.group.id);
                object.addProperty("productGroupName", formula.group.name);
                object.addProperty("productGroupType", formula.group.type);
            }

            if (formula.deInfos != null && formula.deInfos.size() > 0) {
                DeSInfo deSInfo = formula.deInfos.get(0);
                object.addProperty("dL", deSInfo.dL);
                object.addProperty("da", deSInfo.dA);
                object.addProperty("db", deSInfo.dB);
                object.addProperty("dC", deSInfo.dC);
                object.addProperty("dH", deSInfo.dH);
                object.addProperty("dE", deSInfo.dE);
                object.addProperty("cmc11dE", formula.deInfos.get(1).dE);
                object.addProperty("cmc21dE", formula.deInfos.get(2).dE);
            }

            // 坚牢度信息
            JsonArray fastnessInfo = new JsonArray();
            // Same conversion as list2JsonArray, written inline.
            if (formula.fastnesses != null && formula.fastnesses.size() > 0) {
                for (Fastness fastness : formula.fastnesses) {
                    JsonObject jsonObject = FastnessInfoModel.convert(fastness);
                    JsonArray children = getChild(fastness.children);
                    jsonObject.add("Children", children);
                    fastnessInfo.add(jsonObject);
                }
            }
            object.add("fastnessInfo", fastnessInfo);
            object.add("lab", JsonUtils.getLab(formula.lab));
            object.add("lch", JsonUtils.getLCH(formula.lch));
            object.add("rgb", JsonUtils.getRedGreenB(formula.rgb));

            // dMs holds each illuminant's mi and mps its detail object, appended together, so
            // dMs[k] belongs to mps[k].
            if (formula.illuminants != null && formula.illuminants.size() > 0) {
                JsonArray dMs = new JsonArray(); // 色样差距
                JsonArray mps = new JsonArray();
                for (IlluminantResult result : formula.illuminants) {
                    JsonObject formulaObj = new JsonObject();
                    formulaObj.addProperty("mpId", result.id);
                    formulaObj.add("lab", JsonUtils.getLab(result.lab));
                    formulaObj.add("lch", JsonUtils.getLCH(result.lch));
                    formulaObj.add("rgb", JsonUtils.getRedGreenB(result.rgb));

                    if (result.deInfos != null && result.deInfos.size() > 0) {
                        DeSInfo deSInfo = result.deInfos.get(0);
                        formulaObj.addProperty("dL", deSInfo.dL);
                        formulaObj.addProperty("da", deSInfo.dA);
                        formulaObj.addProperty("db", deSInfo.dB);
                        formulaObj.addProperty("dC", deSInfo.dC);
                        formulaObj.addProperty("dH", deSInfo.dH);
                        formulaObj.addProperty("dE", deSInfo.dE);
                        formulaObj.addProperty("cmc11dE", result.deInfos.get(1).dE);
                        formulaObj.addProperty("cmc21dE", result.deInfos.get(2).dE);
                    }

                    dMs.add(result.mi);
                    mps.add(formulaObj);
                }
                object.add("dMs", dMs);
                object.add("mps", mps);
            }
            object.addProperty("key", formula.key);
        }
        return object;

    }

    /**
     * Recursive JSON form of a fastness subtree; a null or empty list ends the recursion with an
     * empty array, so every node gets a "Children" key.
     */
    private static JsonArray getChild(List<Fastness> children) {
        JsonArray array = new JsonArray();
        if (children != null && children.size() > 0) {
            for (Fastness fastness : children) {
                JsonObject jsonObject = FastnessInfoModel.convert(fastness);
                JsonArray child = getChild(fastness.children);
                jsonObject.add("Children", child);
                array.add(jsonObject);
            }
        }
        return array;

    }

    /**
     * Serializes the conditions of the first plan whose id equals ftId, keeping each
     * sub-condition's IsSelct flag so the saved record shows the chosen options. No match or no
     * conditions gives an empty array.
     */
    public JsonArray getSelectedFastness(int ftId) {

        JsonArray array = new JsonArray();
        if (mParamResult.Fastness != null && mParamResult.Fastness.size() > 0) {
            for (Plan plan : mParamResult.Fastness) {
                if (plan.id != ftId || plan.child == null) continue;

                for (Plans child : plan.child) {
                    JsonObject object = new JsonObject();
                    object.addProperty("id", child.id);
                    object.addProperty("Index", child.Index);
                    object.addProperty("name", child.name);
                    object.addProperty("version", child.version);
                    object.addProperty("levelId", child.levelId);

                    // The child key is written only when the condition has sub-conditions.
                    if (child.child != null) {
                        JsonArray array1 = new JsonArray();
                        for (Base bb : child.child) {
                            JsonObject bbb = new JsonObject();
                            bbb.addProperty("id", bb.id);
                            bbb.addProperty("name", bb.name);
                            bbb.addProperty("levelId", bb.levelId);
                            bbb.addProperty("IsSelct", bb.IsSelct);
                            array1.add(bbb);
                        }
                        object.add("child", array1);
                    }
                    array.add(object);
                }
                //只取第一个匹配的方案
                break;
            }
        }
        return array;
    }

    /**
     * 可行性分析保存
     */
    public void postColorFeasibility(JsonObject json) {
        // On success it closes the loading dialog, dismisses the save dialog and finishes with
        // RES_CODE_814; on error it shows the server message and the page stays open.
        LoadingDialog.show(false, this);
        RetrofitManager.getRestApi().postColorFeasibility(json)
                .enqueue(new BaseCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean object, String msg, int code) {
                        LoadingDialog.close();
                        ToastUtil.showShortToast("保存成功");
                        saveDialog.dismiss();
                        setResult(AppConstants.RES_CODE_814);
                        finish();
                    }

                    @Override
                    protected void onError(int errCode, String errMsg) {
                        ToastUtil.showShortToast("保存失败: " + errMsg);
                    }
                });
    }


    /**
     * Maps a color difference to a status: 0 to 1 inclusive gives 1, above 1 up to 2 gives 2,
     * above 2 gives 3, and anything below 0 or NaN falls through to -1. Example: 1.0 gives 1, 1.01
     * gives 2, 2.5 gives 3.
     */
    public static int getStatus(double deltaE) {
        if (deltaE >= 0.0 && deltaE <= 1.0) {
            //适用
            return 1;
        } else if (deltaE > 1.0 && deltaE <= 2) {
            //可用
            return 2;
        } else if (deltaE > 2.0) {
            //无效
            return 3;
        }
        return -1;
    }


}
