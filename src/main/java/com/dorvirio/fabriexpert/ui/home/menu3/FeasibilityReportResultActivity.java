/*
 * Shows one color feasibility report fetched by id: a color swatch with its values, a table of
 * each fabric's color-difference status, an optional table comparing light sources, and a fastness
 * section. initView builds the adapters, and initData reads the id extra and starts the request.
 * The success callback passes the model to setData, which fills every list and stores each fabric
 * that has formulas in mSparseArray under its selector position. setFastness reads that store for
 * the first fabric and again whenever a fabric chip is tapped, turning the fastness tree into
 * table rows with getChild. The loading dialog opened before the request is closed in setData's
 * finally block.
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

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu2.FabricFeasibilityAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FabricItemAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FastnessResultAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.SameColorDiffSpectrumAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityFeasibilityReportResultBinding;
import com.dorvirio.fabriexpert.model.Base;
import com.dorvirio.fabriexpert.model.ColorCardBean;
import com.dorvirio.fabriexpert.model.ColorfeasibilityInfoModel;
import com.dorvirio.fabriexpert.model.ComputationModel;
import com.dorvirio.fabriexpert.model.FastnessInfoModel;
import com.dorvirio.fabriexpert.model.FtsModel;
import com.dorvirio.fabriexpert.model.Plans;
import com.dorvirio.fabriexpert.model.beans.DiffSpectrumItemBean;
import com.dorvirio.fabriexpert.model.beans.FabricImplBean;
import com.dorvirio.fabriexpert.model.beans.FastnessResultBean;
import com.dorvirio.fabriexpert.model.beans.SameColorDiffSpectrumBean;
import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.core.model.FabricTypeModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.Utils;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class FeasibilityReportResultActivity extends BaseActivity {

    private ActivityFeasibilityReportResultBinding binding;

    /**
     * Keyed by the position of the fabric in the fabric selector. setFastness reads entries by the
     * position tapped in the fabric selector.
     */
    private SparseArray<FtsModel> mSparseArray = new SparseArray<>();

    private FabricFeasibilityAdapter mAdapter;
    private FabricItemAdapter mFabricItemAdapter;

    private FastnessResultAdapter mFastnessAdapter;
    private SameColorDiffSpectrumAdapter mDiffSpectrumAdapter;
    /**
     * True when the report's Type is 1. It moves the Lab values into the number field and hides
     * the card and Lab fields.
     */
    private boolean isMeasureColor;

    /**
     * Passes the report id under "id_extra". initData reads it with -1 as the default, so a
     * missing extra loads nothing.
     */
    public static void startActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, FeasibilityReportResultActivity.class);
        intent.putExtra("id_extra", id);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityFeasibilityReportResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        setRecycleView(binding.recyclerView);
        mAdapter = new FabricFeasibilityAdapter();
        binding.recyclerView.setAdapter(mAdapter);

        setRecycleView(binding.recyclerViewR);
        mDiffSpectrumAdapter = new SameColorDiffSpectrumAdapter();
        binding.recyclerViewR.setAdapter(mDiffSpectrumAdapter);

        // The header is inflated with the list as parent but not attached, so it gets the list's
        // layout params while the adapter does the inserting.
        mDiffSpectrumAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.item_diff_spectrum_top, binding.recyclerViewR, false));

        initFastnessFeasibility();
    }

    @Override
    protected void initData() {
        // -1 means no id was passed, so no request is made and the screen stays empty.
        int id = getIntent().getIntExtra("id_extra", -1);
        if (id != -1) {
            getColorFeasibilityById(id);
        }
    }

    /**
     * Shows the loading dialog, then enqueues the call. On success setData fills the screen and
     * closes the dialog; onError only shows the server message.
     */
    public void getColorFeasibilityById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getColorFeasibilityById(id)
                .enqueue(new BaseCallBack<ColorfeasibilityInfoModel>() {
                    @Override
                    protected void onSuccess(ColorfeasibilityInfoModel model, String msg, int code) {
                        setData(model);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    /**
     * Placeholder used as both the name and the empty level of the single synthetic child that
     * setFastness builds for a leaf fastness item.
     */
    public static final String HOR_LINE = "－";

    private void setData(ColorfeasibilityInfoModel model) {
        // The finally block closes the loading dialog even if filling the views throws partway
        // through.
        try {
            if (model != null) {
                isMeasureColor = (model.Type == 1);
                ColorCardBean bean = new ColorCardBean();
                // Without RGB the bean keeps whatever default channel values ColorCardBean holds,
                // and those drive the swatch and the contrast test.
                if (model.RGB != null) {
                    bean.red = model.RGB.R;
                    bean.green = model.RGB.G;
                    bean.blue = model.RGB.B;
                }
                if (model.Lab != null) {
                    bean.l = ArgusUtils.formatDouble(model.Lab.L);
                    bean.a = ArgusUtils.formatDouble(model.Lab.a);
                    bean.b = ArgusUtils.formatDouble(model.Lab.b);
                }
                bean.no = model.Code;
                if (model.mps != null && model.mps.size() > 0) {
                    // The first light source is the one the color is displayed under, and it fills
                    // the remark text.
                    bean.lightSource = model.mps.get(0);
                }
                binding.llBackground.setBackground(
                        ArgusUtils.getDrawable(Utils.getContext(), bean.red, bean.green, bean.blue, 5));
                // Text contrast follows the swatch: COLOR3 text on a light color, white text on a
                // dark one.
                boolean islight = ArgusUtils.isLightColor(Color.rgb(bean.red, bean.green, bean.blue));
                int textColor = islight ? AppConstants.COLOR3 : AppConstants.WHITE;
                // A measured color has no card code, so its number field shows the Lab values
                // instead. Otherwise the trimmed code goes there and Lab gets its own line in the
                // contrast color.
                if (isMeasureColor) {
                    binding.tvColoro.setVisibility(View.GONE);
                    binding.tvLab.setVisibility(View.GONE);
                    binding.tvRemark.setText(String.format("基于%s展示颜色", bean.lightSource));
                    binding.tvNo.setText("L:" + bean.l + "\t\t\t\ta:" + bean.a + "\t\t\t\tb:" + bean.b);
                } else {
                    binding.tvColoro.setVisibility(View.VISIBLE);
                    binding.tvLab.setVisibility(View.VISIBLE);
                    binding.tvNo.setText(bean.no.trim());
                    binding.tvLab.setText("L:" + bean.l + "\t\t\ta:" + bean.a + "\t\t\tb:" + bean.b);
                    binding.tvLab.setTextColor(textColor);
                    binding.tvRemark.setText(String.format("基于%s展示颜色", bean.lightSource));
                }
                binding.tvRemark.setTextColor(textColor);

                // The light-source comparison needs at least two light sources. With one or none,
                // the section is hidden and its adapter is cleared.
                boolean isMutipe = model.mps != null && model.mps.size() > 1;
                if (isMutipe) {
                    binding.tvDiffSpectrum.setVisibility(View.VISIBLE);
                    binding.recyclerViewR.setVisibility(View.VISIBLE);
                    binding.diffSpectrumLine.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiffSpectrum.setVisibility(View.GONE);
                    binding.recyclerViewR.setVisibility(View.GONE);
                    binding.diffSpectrumLine.setVisibility(View.GONE);
                    mDiffSpectrumAdapter.setNewData(null);
                }

                List<FabricImplBean> data = new ArrayList<>();
                List<FabricTypeModel> fabricDatas = new ArrayList<>();
                List<SameColorDiffSpectrumBean> diffSpectDatas = new ArrayList<>();
                // Only each fabric's first formula is used. A fabric with no formulas gets no row,
                // no chip and no stored entry, so positions in data, fabricDatas and mSparseArray
                // stay aligned.
                for (int i = 0; i < model.fts.size(); i++) {
                    FtsModel ftsModel = model.fts.get(i);
                    List<ComputationModel> formulas = ftsModel.formulas;
                    if (formulas != null && formulas.size() > 0) {
                        ComputationModel cModel = formulas.get(0);
                        FabricImplBean fabricImplBean = new FabricImplBean();
                        fabricImplBean.fabricName = ftsModel.ftName;
                        // Without both lab and rgb, the result counts as not computed: status 3,
                        // and -1 for both difference values.
                        if (cModel.lab != null && cModel.rgb != null) {
                            fabricImplBean.status = getStatus(cModel.dE);
                            fabricImplBean.decmc = cModel.cmc11dE;
                            fabricImplBean.de = cModel.dE;
                        } else {
                            fabricImplBean.status = 3;
                            fabricImplBean.decmc = -1.0d;
                            fabricImplBean.de = -1.0d;
                        }
                        data.add(fabricImplBean);

                        // The visibility set above acts as the flag, so comparison rows are built
                        // only when there are two or more light sources.
                        if (binding.recyclerViewR.getVisibility() == View.VISIBLE) {
                            SameColorDiffSpectrumBean spectBean = new SameColorDiffSpectrumBean();
                            spectBean.fabric = ftsModel.ftName;
                            List<DiffSpectrumItemBean> spectrumList = new ArrayList<>();
                            for (int j = 0; j < model.mps.size(); j++) {
                                DiffSpectrumItemBean itemBean = new DiffSpectrumItemBean();
                                itemBean.lightSourceName = model.mps.get(j);
                                // Row 0 is the primary light source: it uses the formula's own dE
                                // and rgb, with mi set to -1. Row j reads index j-1 of dMs and of
                                // cModel.mps. For example, with three light sources, rows 1 and 2
                                // use dMs[0] and dMs[1] and mps[0] and mps[1].
                                if (j == 0) {
                                    itemBean.mi = -1.0;
                                    itemBean.status = getStatus(cModel.dE);
                                    if (cModel.rgb != null) {
                                        itemBean.rgb = new RgbModel(cModel.rgb.red, cModel.rgb.green, cModel.rgb.blue);
                                    } else {
                                        // Channels of -1 mark a color that is not available.
                                        itemBean.rgb = new RgbModel(-1, -1, -1);
                                    }
                                } else {
                                    // When dMs is empty, every non-primary row gets placeholders:
                                    // mi -1, status 3 and rgb -1.
                                    if (cModel.dMs != null && cModel.dMs.size() != 0) {
                                        itemBean.mi = ArgusUtils.formatDouble(cModel.dMs.get(j - 1));
                                        itemBean.status = getStatus(cModel.mps.get(j - 1).dE);
                                        itemBean.rgb = cModel.mps.get(j - 1).rgb;
                                    } else {
                                        itemBean.mi = -1.0d;
                                        itemBean.status = 3;
                                        itemBean.rgb = new RgbModel(-1, -1, -1);
                                    }
                                }
                                spectrumList.add(itemBean);
                                spectBean.spectrumList = spectrumList;
                            }
                            diffSpectDatas.add(spectBean);
                        }

                        // isEmpty() is tested before the add, so only the first fabric's chip
                        // starts checked. This matches the setFastness(0) call below.
                        fabricDatas.add(new FabricTypeModel(fabricDatas.isEmpty(), ftsModel.ftName));

                        // size() - 1 is the chip just added, so keys run 0, 1, 2 even when fabrics
                        // were skipped. For example, fabrics with formulas at fts indexes 0 and 2
                        // get keys 0 and 1.
                        mSparseArray.put(fabricDatas.size() - 1, ftsModel);
                    }
                }

                mAdapter.setNewData(data);
                mDiffSpectrumAdapter.setNewData(diffSpectDatas);

                // The fastness section appears only when the report names a standard. Its chips
                // are filled and the first fabric's results are shown.
                if (!TextUtils.isEmpty(model.standardName)) {
                    mFabricItemAdapter.setNewData(fabricDatas);
                    binding.layoutFastness.setVisibility(View.VISIBLE);
                    binding.tvFastnessStd.setText(model.standardName);

                    setFastness(0);
                } else {
                    binding.layoutFastness.setVisibility(View.GONE);
                }
            }

        } finally {
            LoadingDialog.close();
        }
    }

    /**
     * Sets up the horizontal fabric chips, where a tap checks the chip and reloads that fabric's
     * fastness rows, and the fastness table with its header.
     */
    private void initFastnessFeasibility() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.hRecyclerView.setLayoutManager(layoutManager);
        mFabricItemAdapter = new FabricItemAdapter();
        mFabricItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            mFabricItemAdapter.setItemChecked(position);
            setFastness(position);
        });
        binding.hRecyclerView.setAdapter(mFabricItemAdapter);

        setRecycleView(binding.fastnessRecycler);
        mFastnessAdapter = new FastnessResultAdapter();
        mFastnessAdapter.setFlag(true);
        binding.fastnessRecycler.setAdapter(mFastnessAdapter);
        mFastnessAdapter.addHeaderView(getLayoutInflater().inflate(R.layout.item_fastness_result_top, binding.fastnessRecycler, false));
    }

    /**
     * Linear search for the plan whose id equals the fastness TypeId. The first match wins, and
     * the result is null when the list is null or nothing matches.
     */
    public Plans getPlans(List<Plans> selectedFastness, FastnessInfoModel model) {
        if (selectedFastness == null) return null;
        Plans plan = null;
        for (Plans p : selectedFastness) {
            if (model.TypeId == p.id) {
                plan = p;
                break;
            }
        }
        return plan;
    }

    /**
     * Returns the first direct child of fastnessInfo whose TypeId equals b.id, or null when there
     * is none.
     */
    private FastnessInfoModel getFastnessInfoModel(FastnessInfoModel fastnessInfo, Base b) {
        FastnessInfoModel contain = null;
        for (FastnessInfoModel typeInfoModel : fastnessInfo.Children) {
            if (b.id == typeInfoModel.TypeId) {
                contain = typeInfoModel;
                break;
            }
        }
        return contain;
    }

    /**
     * Keeps only the fastness types the fabric selected. For a type with children, it copies the
     * type and replaces its children with the plan's chosen sub-items, or with all listed
     * sub-items when none are chosen; sub-items missing from the results become name-only entries.
     * If no type qualifies, it falls back to the formula's full list; otherwise the types are put
     * in plan order. Each type is then flattened into rows labelled "TypeName version/path".
     */
    private void setFastness(int position) {
        FtsModel ftsModel = mSparseArray.get(position);
        List<ComputationModel> computationModels = ftsModel.formulas;
        if (computationModels != null && computationModels.size() > 0) {
            ComputationModel cModel = computationModels.get(0);
            List<FastnessResultBean> dataBeans = new ArrayList<>();
            List<FastnessInfoModel> unSelectList = new ArrayList<>();
            if (cModel.fastnessInfo != null && cModel.fastnessInfo.size() > 0) {
                for (FastnessInfoModel fastnessInfoModel : cModel.fastnessInfo) {
                    Plans plans = getPlans(ftsModel.selectedFastness, fastnessInfoModel);
                    // Fastness types that are not in the fabric's selected plans are dropped.
                    if (plans == null) continue;

                    // Only types with children are collected here. A selected type with no
                    // children therefore shows only through the fallback below.
                    if (fastnessInfoModel.Children.size() > 0) {
                        FastnessInfoModel f = FastnessInfoModel.bean2bean(fastnessInfoModel);
                        List<FastnessInfoModel> select = new ArrayList<>();
                        List<FastnessInfoModel> nSelect = new ArrayList<>();
                        if (plans.child != null) {
                            for (Base b : plans.child) {
                                FastnessInfoModel contain = getFastnessInfoModel(fastnessInfoModel, b);
                                if (b.IsSelct == 1) {
                                    if (contain == null) contain = new FastnessInfoModel(b.name);
                                    select.add(contain);
                                } else {
                                    if (contain == null) contain = new FastnessInfoModel(b.name);
                                    nSelect.add(contain);
                                }
                            }
                        }
                        // Chosen sub-items take priority. When the plan marks none as chosen, all
                        // of its listed sub-items are shown.
                        if (select.size() > 0) {
                            f.Children = select;
                        } else {
                            f.Children = nSelect;
                        }
                        unSelectList.add(f);
                    }
                }
                // If no type qualified, every fastness type of the formula is shown, unfiltered.
                if (unSelectList.size() == 0) {
                    unSelectList.addAll(cModel.fastnessInfo);
                } else {
                    // Rebuilds the list in the order of selectedFastness, taking the first
                    // matching type for each plan.
                    List<FastnessInfoModel> select = new ArrayList<>();
                    for (Plans plans : ftsModel.selectedFastness) {
                        for (FastnessInfoModel fastnessInfoModel : unSelectList) {
                            if (plans.id == fastnessInfoModel.TypeId) {
                                select.add(fastnessInfoModel);
                                break;
                            }
                        }
                    }
                    unSelectList.clear();
                    unSelectList.addAll(select);
                }
                for (int i = 0; i < unSelectList.size(); i++) {
                    FastnessInfoModel infoModel = unSelectList.get(i);
                    // Fresh lists for each type keep path prefixes and collected rows from
                    // carrying over between types.
                    ArrayList<String> paths = new ArrayList<>();
                    List<FastnessInfoModel> infos = new ArrayList<>();
                    List<FastnessInfoModel> list = getChild(paths, infos, infoModel.Children);
                    if (list.size() > 0) {
                        for (FastnessInfoModel fastnessInfoModel : list) {
                            FastnessResultBean resultBean = new FastnessResultBean(infoModel.TypeName
                                    + " " + infoModel.version + "/" + fastnessInfoModel.childType);
                            // A leaf gets one synthetic child that holds its FastnessLevel, or
                            // HOR_LINE when the level is empty. A node that still has children,
                            // such as one getChild stops at by name, uses those children as its
                            // sub-rows.
                            if (fastnessInfoModel.Children == null || fastnessInfoModel.Children.size() == 0) {
                                List<FastnessInfoModel> childList2 = new ArrayList<>();
                                String fastnessLevel = fastnessInfoModel.FastnessLevel;
                                if (TextUtils.isEmpty(fastnessLevel)) {
                                    fastnessLevel = HOR_LINE;
                                }
                                childList2.add(new FastnessInfoModel(HOR_LINE, fastnessLevel));
                                resultBean.childList2 = childList2;
                            } else {
                                resultBean.childList2 = fastnessInfoModel.Children;
                            }
                            dataBeans.add(resultBean);
                        }
                    }
                }
            }
            mFastnessAdapter.setNewData(dataBeans);
        }
    }

    /**
     * Collects leaves depth-first into infos and returns that same list. It sets each leaf's
     * childType to the path prefix plus its name, changing the passed models. A node with the
     * literal type name tested below is collected as it is, without descending. Before recursing,
     * paths is reset to just the current node's name, so a chain A, B, C yields "B/C".
     */
    public static List<FastnessInfoModel> getChild(ArrayList<String> paths, List<FastnessInfoModel> infos, List<FastnessInfoModel> infoModels) {
        for (FastnessInfoModel infoModel : infoModels) {
            if (infoModel.TypeName.equals("沾色")) {
                infoModel.childType = getPrefix(paths) + infoModel.TypeName;
                infos.add(infoModel);
                continue;
            }
            if (infoModel.Children != null && infoModel.Children.size() > 0) {
                paths.clear();
                paths.add(infoModel.TypeName);
                getChild(paths, infos, infoModel.Children);
            } else {
                infoModel.childType = getPrefix(paths) + infoModel.TypeName;
                infos.add(infoModel);
            }
        }
        return infos;
    }

    /**
     * Appends each entry followed by "/": ["A"] gives "A/", and an empty list gives "".
     */
    public static String getPrefix(ArrayList<String> childType) {
        StringBuilder s = new StringBuilder();
        for (String s1 : childType) {
            s.append(s1).append("/");
        }
        return s.toString();
    }

    /**
     * Maps a color difference to a status: 0 to 1.0 gives 1, above 1.0 up to 2.0 gives 2, and
     * above 2.0 gives 3. Negative values, including the -1 marker, and NaN give -1. For example,
     * 1.5 gives 2.
     */
    public static int getStatus(double dE) {
        if (dE >= 0.0 && dE <= 1.0) {
            return 1;
        } else if (dE > 1.0 && dE <= 2.0) {
            return 2;
        } else if (dE > 2.0) {
            return 3;
        }
        return -1;
    }

}
