/*
 * Lets the user choose up to three illuminants (primary, secondary, tertiary), one or more fabric
 * types, a fastness standard and per-fabric fastness requirements, then posts them as a feasible
 * plan. initData starts a chain of requests (illuminants, fabric types, fastness standards, saved
 * plan), and its last callback restores the saved choices into the adapters. Selection state lives
 * in id1 to id3, the standard id and name fields, and mSparseArray, which maps a fabric id to its
 * Fastness list. That map is handed to SingletonFastness before the add or edit screen opens and
 * comes back in an AddFastnessEvent. Confirm checks the choices, builds a JsonObject in
 * postFeasiblePlan and finishes with RES_CODE_804.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu2.AddFastnessListAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FabricItemAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FlexFabricAdapter;
import com.dorvirio.fabriexpert.adapter.menu2.FlexLightSourceAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityParameterSettingBinding;
import com.dorvirio.fabriexpert.event.AddFastnessEvent;
import com.dorvirio.fabriexpert.model.Base;
import com.dorvirio.fabriexpert.model.FeasiblePlanInfoModel;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.Plan;
import com.dorvirio.fabriexpert.model.Plans;
import com.dorvirio.fabriexpert.model.enums.LightSourceType;
import com.dorvirio.fabriexpert.model.qc.IlluminantInfoModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.FabricTypeModel;
import com.dorvirio.fabriexpert.net.core.model.FabricTypeResult;
import com.dorvirio.fabriexpert.net.core.model.Fastness;
import com.dorvirio.fabriexpert.net.core.model.FastnessLevelType;
import com.dorvirio.fabriexpert.net.core.model.FastnessStandardBean;
import com.dorvirio.fabriexpert.net.core.model.FastnessStandardResult;
import com.dorvirio.fabriexpert.net.core.model.FastnessType;
import com.dorvirio.fabriexpert.net.core.model.IlluminantResult;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 参数设置
 */
public class ParameterSettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivityParameterSettingBinding binding;

    /**
     * Asks before a fabric that already has fastness entries is deselected. Its OK listener gets
     * the fabric id passed to show(id).
     */
    private ConfirmCancelDialog mConfirmCancelDialog;

    private SingleSelectDialog mFastnessStdDialog;//牢度标准

    /**
     * Shown when a different standard is picked while one is already set. Accepting it discards
     * every fabric's fastness entries.
     */
    private ConfirmCancelDialog mFastnessStdConfirmDialog;

    private ConfirmCancelDialog mClearDialog;

    /**
     * Grid of all fabric types, where each model's isChecked marks it as chosen. postFeasiblePlan
     * builds FabricName from these flags.
     */
    private FlexFabricAdapter mFlexFabricAdapter;//所有面料类型

    /**
     * Holds objClone copies of the chosen fabrics as horizontal tabs. The checked tab decides
     * whose fastness list mAdapter shows.
     */
    private FabricItemAdapter mFabricItemAdapter;//已选中的面料类型横排

    /**
     * Primary, secondary and tertiary illuminant grids. Each is refilled from filter(), so an
     * illuminant chosen in one grid is left out of the other two.
     */
    private FlexLightSourceAdapter mFlexAdapter1, mFlexAdapter2, mFlexAdapter3;

    /**
     * Fastness list for the fabric tab that is currently checked.
     */
    private AddFastnessListAdapter mAdapter;

    /**
     * Read from the intent. When true, the primary illuminant cannot be changed and clear() keeps
     * id1.
     */
    private boolean isResultPage = false;

    /**
     * Read from the "param1" extra. When true, Confirm with nothing chosen posts the form instead
     * of showing a toast.
     */
    private boolean isStartPage = false;

    /**
     * Starts at 0 and becomes -1 after a clear or a deselect. It is passed to the add and edit
     * screens and sent as Standrad.id.
     */
    private int mFastnessStdId;//牢度标准id

    private String mFastnessStdName = "";

    /**
     * Pending choice from the standard dialog. It is copied into mFastnessStdName/Id at once if no
     * standard was set, otherwise only after mFastnessStdConfirmDialog is accepted.
     */
    private String mTempFastnessStdName = "";//用于弹框比较是否选择一样

    public int mTempFastnessStdId;//用于弹框比较是否选择一样

    /**
     * Master illuminant list from the server. filter() copies from it, so the three grids never
     * share model objects with it.
     */
    private ArrayList<IlluminantInfoModel> mLightSourceList = new ArrayList<>();

    /**
     * -1 means the slot is empty. postFeasiblePlan sends only the slots that are not -1, in the
     * order primary, secondary, tertiary.
     */
    private int id1 = -1, id2 = -1, id3 = -1;//光源

    /**
     * Names kept next to the ids for the request body; set to an empty string when a slot is
     * deselected.
     */
    private String mLightSource1, mLightSource2, mLightSource3;//光源名称

    /**
     * Filled with the same objects handed to mFlexFabricAdapter, so clear() can uncheck the grid's
     * fabrics through this list.
     */
    private ArrayList<FabricTypeModel> mFabricList = new ArrayList<>();

    /**
     * Maps a fabric id to its fastness requirements. A fresh map replaces it when the standard
     * changes, on clear, or when an AddFastnessEvent arrives.
     */
    private SparseArray<ArrayList<Fastness>> mSparseArray = new SparseArray<>();

    @Override
    protected void setLayoutView() {
        binding = ActivityParameterSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Registration lets setFastnessEvent receive the map edited on the add and edit screens.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the map reference that was published to SingletonFastness for the add and edit
        // screens.
        SingletonFastness.getInstance().setSparseArray(null);
    }

    @Override
    protected void initView() {
        binding.arrow1.setOnClickListener(this);
        binding.arrow2.setOnClickListener(this);
        binding.arrow3.setOnClickListener(this);
        binding.arrow4.setOnClickListener(this);
        binding.arrow5.setOnClickListener(this);
        binding.arrow6.setOnClickListener(this);
        binding.layoutFastnessStd.setOnClickListener(this);
        binding.tvAddFastness.setOnClickListener(this);
        binding.tvEditFastness.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        // Only wires views, dialogs and adapters here. The lists are filled later by the request
        // chain that initData starts.
        initDialog();
        initLightSource();
        initFabrics();
        initFastness();
    }

    @Override
    protected void initData() {
        isResultPage = getIntent().getBooleanExtra("intent_feasibility_result_page", false);
        isStartPage = getIntent().getBooleanExtra("param1", false);
        getIlluminant();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_fastness:
                // Add and edit both need at least one chosen fabric and a non-empty standard text.
                // Both publish the current mSparseArray through SingletonFastness, so the next
                // screen starts from this map.
                if (!mFlexFabricAdapter.isFabricSelected()) {
                    ToastUtil.showShortToast("请选择纤维");
                    return;
                }
                if (TextUtils.isEmpty(getFastnessStd())) {
                    ToastUtil.showShortToast("请先选择牢度标准");
                    return;
                }
                SingletonFastness.getInstance().setSparseArray(mSparseArray);
                AddFastnessActivity.startActivity(this, (ArrayList<FabricTypeModel>) mFabricItemAdapter.getData(), mFastnessStdId);
                break;
            case R.id.tv_edit_fastness:
                if (!mFlexFabricAdapter.isFabricSelected()) {
                    ToastUtil.showShortToast("请选择纤维");
                    return;
                }
                if (TextUtils.isEmpty(getFastnessStd())) {
                    ToastUtil.showShortToast("请先选择牢度标准");
                    return;
                }
                SingletonFastness.getInstance().setSparseArray(mSparseArray);
                EditFastnessActivity.startActivity(this, (ArrayList<FabricTypeModel>) mFabricItemAdapter.getData(), mFastnessStdId);
                break;
            case R.id.layout_fastness_std://牢度标准
                // Preselects the current standard so the dialog opens with it checked.
                mFastnessStdDialog.setCheckedItem(mFastnessStdId);
                mFastnessStdDialog.showDialog();
                break;
            case R.id.arrow1:
                // Expands or collapses the grid according to the arrow's tag; see setArrowStatus.
                setArrowStatus(binding.flowRecycler1, binding.ivArrow1);
                break;
            case R.id.arrow2:
                setArrowStatus(binding.fabricRecycler, binding.ivArrow2);
                break;
            case R.id.arrow3:
                setArrowState(binding.ivArrow3);
                // layout3 (the extra illuminant grids) is toggled through ViewUtils, while layout4
                // below is toggled inline.
                ViewUtils.setVisibility(binding.layout3);
                break;
            case R.id.arrow4:
                setArrowState(binding.ivArrow4);
                if (binding.layout4.getVisibility() == View.VISIBLE) {
                    binding.layout4.setVisibility(View.GONE);
                    return;
                }
                binding.layout4.setVisibility(View.VISIBLE);
                break;
            case R.id.arrow5:
                setArrowStatus(binding.flowRecycler2, binding.ivArrow5);
                break;
            case R.id.arrow6:
                setArrowStatus(binding.flowRecycler3, binding.ivArrow6);
                break;
            case R.id.tv_cancel:
                // The id argument is ignored by the clear listener.
                mClearDialog.show(-1);
                break;
            case R.id.tv_confirm:
                // isSelectedStd is true when the standard text is empty. On the start page, a form
                // with no primary illuminant, no fabric and no standard is posted as it stands.
                boolean isSelectedLight = mFlexAdapter1.isLightSourceSelected();
                boolean isSelectedFabric = mFlexFabricAdapter.isFabricSelected();
                boolean isSelectedStd = TextUtils.isEmpty(getFastnessStd());
                if (!isSelectedLight && !isSelectedFabric && isSelectedStd && isStartPage) {
                    postFeasiblePlan();
                    return;
                }
                // Otherwise the primary illuminant and at least one fabric are required; the
                // secondary and tertiary illuminants are not.
                if (!isSelectedLight) {
                    ToastUtil.showShortToast("请选择主光源");
                    return;
                }
                if (!isSelectedFabric) {
                    ToastUtil.showShortToast("请选择纤维");
                    return;
                }
                // With a standard set, every fabric tab needs at least one fastness entry.
                // Example: with fabrics A and B chosen and entries only for A, get(B) returns
                // null, so the toast shows and nothing is posted.
                if (!isSelectedStd) {
                    boolean isNoData = false;
                    List<FabricTypeModel> list = mFabricItemAdapter.getData();
                    for (FabricTypeModel model : list) {
                        if (mSparseArray != null) {
                            ArrayList<Fastness> fastnesses = mSparseArray.get(model.id);
                            if (fastnesses == null || fastnesses.size() == 0) {
                                isNoData = true;
                                break;
                            }
                        }
                    }
                    if (isNoData) {
                        ToastUtil.showLongToast("各个纤维下的牢度都不可为空");
                        return;
                    }
                }
                postFeasiblePlan();
                break;
        }
    }

    /**
     * Resets the form. On the result page id1 and mFlexAdapter1 are kept, and the other two grids
     * are rebuilt with id2 and id3 at -1, so they leave out only the kept primary.
     */
    private void clear() {
        id2 = -1;
        id3 = -1;
        if (!isResultPage) {
            id1 = -1;
            mFlexAdapter1.setNewData(filter(LightSourceType.PRIMARY));
        }
        mFlexAdapter2.setNewData(filter(LightSourceType.SECONDARY));
        mFlexAdapter3.setNewData(filter(LightSourceType.TERTIARY));
        mFlexFabricAdapter.resetItems();
        binding.tvFastnessStd.setText("");//牢度标准
        mFastnessStdName = "";
        // -1 marks no standard, matching the deselect branch of the standard dialog.
        mFastnessStdId = -1;
        mTempFastnessStdName = "";
        mTempFastnessStdId = -1;
        if (mFabricItemAdapter != null) {
            mFabricItemAdapter.resetItem();
        }
        mFabricItemAdapter.setNewData(null);
        // Unchecks the grid's fabrics through the shared model objects from mFabricList.
        for (int i = 0; i < mFabricList.size(); i++) {
            mFabricList.get(i).isChecked = false;
        }
        mFastnessStdDialog.resetItem();
        // Replaces the map with an empty one and empties the fastness list.
        clearSelectedFastness();
    }

    private void initDialog() {
        mConfirmCancelDialog = new ConfirmCancelDialog(this);
        mConfirmCancelDialog.setContent("取消该纤维，该纤维下的牢度要求设置将清空，是否确认取消?");
        mConfirmCancelDialog.setOkClickListener(id -> {
            // Runs only after the user confirms removing a fabric that has entries. It flips the
            // grid flag, drops the fabric's tab and removes its map entry.
            mFlexFabricAdapter.getItemById(id).isChecked = !mFlexFabricAdapter.getItemById(id).isChecked;
            mFlexFabricAdapter.notifyDataSetChanged();
            mFabricItemAdapter.removeItem(id);
            mSparseArray.remove(id);
            // If the removed tab was the checked one, no tab is checked any more. The first tab is
            // then checked and its list shown, and with no tabs left the list is emptied.
            boolean b = mFabricItemAdapter.isChecked();
            //如果全部未选中，默认选择第一个
            if (!b) {
                mFabricItemAdapter.setItemChecked(0);
            }
            if (!b && mSparseArray != null) {
                if (mFabricItemAdapter.getData().size() > 0)
                    mAdapter.setNewData(mSparseArray.get(mFabricItemAdapter.getItem(0).id));
                else
                    mAdapter.setNewData(null);
            }
            mConfirmCancelDialog.dismiss();
        });

        mFastnessStdDialog = new SingleSelectDialog(this, "请选择牢度标准");
        mFastnessStdDialog.setOnItemCheckedListener(item -> {
            if (item != null) {
                // An unchecked item clears the standard entirely and sets both ids to -1.
                if (item.isChecked) {
                    mTempFastnessStdName = item.name;
                    mTempFastnessStdId = item.id;
                    //之前是否已经选择
                    if (!TextUtils.isEmpty(mFastnessStdName)) {
                        mFastnessStdConfirmDialog.show(-1);
                    } else {
                        mFastnessStdName = mTempFastnessStdName;
                        binding.tvFastnessStd.setText(mTempFastnessStdName + "");
                        mFastnessStdId = mTempFastnessStdId;
                        mFastnessStdDialog.dismiss();
                    }
                } else {
                    binding.tvFastnessStd.setText("");
                    mFastnessStdId = -1;
                    mFastnessStdName = "";
                    mTempFastnessStdName = "";
                    mTempFastnessStdId = -1;
                    mFastnessStdDialog.dismiss();
                }
            }
        });

        mFastnessStdConfirmDialog = new ConfirmCancelDialog(this);
        mFastnessStdConfirmDialog.setContent("如修改标准，当前牢度设置将清空，是否确认修改?");
        mFastnessStdConfirmDialog.setOkClickListener(id -> {
            // A new empty map drops every fabric's entries, since they belong to the previous
            // standard.
            mSparseArray = new SparseArray<>();
            mAdapter.setNewData(null);
            mFastnessStdName = mTempFastnessStdName;
            binding.tvFastnessStd.setText(mTempFastnessStdName + "");
            mFastnessStdId = mTempFastnessStdId;
            mFastnessStdDialog.dismiss();
            mFastnessStdConfirmDialog.dismiss();
        });

        mClearDialog = new ConfirmCancelDialog(this);
        mClearDialog.setContent("是否确认清空设置?");
        mClearDialog.setOkClickListener(id -> {
            clear();
            mClearDialog.dismiss();
        });
    }

    private void initFabrics() {
        binding.fabricRecycler.setLayoutManager(ViewUtils.getFlexLayoutManager());
        mFlexFabricAdapter = new FlexFabricAdapter();
        binding.fabricRecycler.setAdapter(mFlexFabricAdapter);
        mFlexFabricAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A chosen fabric that has entries only opens mConfirmCancelDialog, whose OK listener
            // finishes the removal. A chosen fabric without entries is removed from the tabs at
            // once. An unchosen fabric is added to the tabs as objClone(itemTemp).
            FabricTypeModel itemTemp = (FabricTypeModel) adapter.getItem(position);
            boolean dialog = false;
            if (mFabricItemAdapter.getData().contains(itemTemp)) {//已选择
                ArrayList<Fastness> fastnesses = mSparseArray.get(itemTemp.id);
                if (fastnesses != null && fastnesses.size() > 0) {
                    dialog = true;
                    mConfirmCancelDialog.show(itemTemp.id);
                } else {
                    mFabricItemAdapter.removeItem(itemTemp.id);
                }
            } else {
                mFabricItemAdapter.addData(mFabricItemAdapter.objClone(itemTemp));
            }
            // While the dialog is pending, the grid flag is left alone; the dialog's OK listener
            // flips it.
            if (!dialog) {
                itemTemp.isChecked = !itemTemp.isChecked;
                mFlexFabricAdapter.notifyDataSetChanged();
            }
            //如果横排全部未选中，默认选择第一个
            if (!mFabricItemAdapter.isChecked()) {
                mFabricItemAdapter.setItemChecked(0);
                FabricTypeModel item = mFabricItemAdapter.getItem(0);
                if (mSparseArray != null && item != null) {
                    mAdapter.setNewData(mSparseArray.get(item.id));
                }
            }
        });
    }

    private void initLightSource() {
        binding.flowRecycler1.setLayoutManager(ViewUtils.getFlexLayoutManager());
        mFlexAdapter1 = new FlexLightSourceAdapter();
        binding.flowRecycler1.setAdapter(mFlexAdapter1);
        mFlexAdapter1.setOnItemClickListener((adapter, view, position) -> {
            // On the result page the primary grid ignores taps.
            if (isResultPage) {
                ToastUtil.showShortToast("当前状态不可更换主光源");
                return;
            }
            IlluminantInfoModel item = (IlluminantInfoModel) adapter.getItem(position);
            // Tapping the selected primary again deselects it and resets id1 to -1. Tapping any
            // other item makes it the only checked one.
            if (id1 > -1 && item.id == id1) {//取消选择
                item.isChecked = !item.isChecked;
                mFlexAdapter1.notifyDataSetChanged();
                id1 = -1;
                mLightSource1 = "";
            } else {
                for (int i = 0; i < mFlexAdapter1.getData().size(); i++) {
                    mFlexAdapter1.getItem(i).isChecked = false;
                }
                item.isChecked = true;
                mFlexAdapter1.notifyDataSetChanged();
                id1 = item.id;
                mLightSource1 = item.name;
            }
            // The other grids are rebuilt so the new primary drops out of them and a released
            // primary shows up in them again.
            mFlexAdapter2.setNewData(filter(LightSourceType.SECONDARY));
            mFlexAdapter3.setNewData(filter(LightSourceType.TERTIARY));
        });
        binding.flowRecycler2.setLayoutManager(ViewUtils.getFlexLayoutManager());
        mFlexAdapter2 = new FlexLightSourceAdapter();
        binding.flowRecycler2.setAdapter(mFlexAdapter2);
        mFlexAdapter2.setOnItemClickListener((adapter, view, position) -> {
            IlluminantInfoModel item = (IlluminantInfoModel) adapter.getItem(position);
            // Same toggle rule as the primary grid, but for slot 2. A change rebuilds the primary
            // and tertiary grids.
            if (id2 > -1 && item.id == id2) {//取消选择
                item.isChecked = !item.isChecked;
                mFlexAdapter2.notifyDataSetChanged();
                id2 = -1;
                mLightSource2 = "";
            } else {
                for (int i = 0; i < mFlexAdapter2.getData().size(); i++) {
                    mFlexAdapter2.getItem(i).isChecked = false;
                }
                item.isChecked = true;
                mFlexAdapter2.notifyDataSetChanged();
                id2 = item.id;
                mLightSource2 = item.name;
            }
            mFlexAdapter1.setNewData(filter(LightSourceType.PRIMARY));
            mFlexAdapter3.setNewData(filter(LightSourceType.TERTIARY));
        });
        binding.flowRecycler3.setLayoutManager(ViewUtils.getFlexLayoutManager());
        mFlexAdapter3 = new FlexLightSourceAdapter();
        binding.flowRecycler3.setAdapter(mFlexAdapter3);
        mFlexAdapter3.setOnItemClickListener((adapter, view, position) -> {
            IlluminantInfoModel item = (IlluminantInfoModel) adapter.getItem(position);
            // Same toggle rule for slot 3. A change rebuilds the primary and secondary grids.
            if (id3 > -1 && item.id == id3) {//取消选择
                item.isChecked = !item.isChecked;
                mFlexAdapter3.notifyDataSetChanged();
                id3 = -1;
                mLightSource3 = "";
            } else {
                for (int i = 0; i < mFlexAdapter3.getData().size(); i++) {
                    mFlexAdapter3.getItem(i).isChecked = false;
                }
                item.isChecked = true;
                mFlexAdapter3.notifyDataSetChanged();
                id3 = item.id;
                mLightSource3 = item.name;
            }
            mFlexAdapter1.setNewData(filter(LightSourceType.PRIMARY));
            mFlexAdapter2.setNewData(filter(LightSourceType.SECONDARY));
        });
    }

    /**
     * Unchecks every illuminant in the given list in place.
     */
    public void clear(List<IlluminantInfoModel> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChecked = false;
        }
    }

    /**
     * The trimmed standard text; empty means no standard is chosen. The checks in onClick use this
     * text rather than mFastnessStdId.
     */
    public String getFastnessStd() {
        return binding.tvFastnessStd.getText().toString().trim();
    }

    /**
     * Uses the arrow's tag as state. NORMAL_DOWN sets WRAP_CONTENT and flips the tag to NORMAL_UP.
     * NORMAL_UP sets the height to ArgusApp.DP10 × 4.5, truncated to int, and flips the tag back.
     * The tag must hold one of these two strings.
     */
    private void setArrowStatus(ViewGroup layout, ImageView iv) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (iv.getTag().equals("NORMAL_DOWN")) {
            ViewUtils.rotateArrow(iv, false);
            iv.setTag("NORMAL_UP");
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (iv.getTag().equals("NORMAL_UP")) {
            ViewUtils.rotateArrow(iv, true);
            iv.setTag("NORMAL_DOWN");
            float v = ArgusApp.DP10 * 4.5f;
            params.height = (int) v;
        }
        layout.setLayoutParams(params);
    }

    /**
     * Start of a chain: illuminants, then fabric types, then fastness standards, then the saved
     * plan. Each step runs from the previous success callback, so the saved plan is applied only
     * after the lists it points into are filled. An empty illuminant list or a failed request
     * stops the chain and closes the loading dialog; otherwise it closes in the saved-plan callback.
     */
    private void getIlluminant() {
        // The loading dialog opened here stays up across the chain and is closed by
        // getFeasiblePlanInfoModel.
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().getIlluminant(1, 10000)
                .enqueue(new CoreCallBack<IlluminantResult>() {
                    @Override
                    protected void onSuccess(IlluminantResult data) {
                        if (data != null && data.illuminants != null && data.illuminants.size() > 0) {
                            // Replaces the master list only. The three grids are filled later from
                            // filter() in the saved-plan callback.
                            mLightSourceList.clear();
                            mLightSourceList.addAll(data.illuminants);
                            getFabricType();
                        } else {
                            LoadingDialog.close();
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    private void getFabricType() {
        CoreRetrofit.getCoreAPI().getFabricType(1, 1000)
                .enqueue(new CoreCallBack<FabricTypeResult>() {
                    @Override
                    protected void onSuccess(FabricTypeResult data) {
                        // An empty or missing result leaves the grid unchanged, but the chain
                        // still goes on to the standards and the saved plan.
                        if (data != null && data.fabricTypes != null && data.fabricTypes.size() > 0) {
                            mFabricList.clear();
                            mFabricList.addAll(data.fabricTypes);
                            mFlexFabricAdapter.setNewData(data.fabricTypes);
                        }
                        getFastnessStandard();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    private void getFastnessStandard() {
        CoreRetrofit.getCoreAPI().getFastnessStandard(1, 1000)
                .enqueue(new CoreCallBack<FastnessStandardResult>() {
                    @Override
                    protected void onSuccess(FastnessStandardResult data) {
                        if (data != null && data.fastnessStandards != null && data.fastnessStandards.size() > 0) {
                            // Standards become unchecked ListItemBeans. The saved standard is
                            // checked later through setCheckedItem.
                            List<ListItemBean> list = new ArrayList<>();
                            for (int i = 0; i < data.fastnessStandards.size(); i++) {
                                FastnessStandardBean standardBean = data.fastnessStandards.get(i);
                                list.add(new ListItemBean(standardBean.id, standardBean.name, false));
                            }
                            mFastnessStdDialog.setNewData(list);
                        }
                        getFeasiblePlanInfoModel();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    private void initFastness() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.hRecyclerView.setLayoutManager(layoutManager);
        mFabricItemAdapter = new FabricItemAdapter();
        // Tapping a tab checks it and shows that fabric's fastness list from the map.
        mFabricItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            mFabricItemAdapter.setItemChecked(position);
            FabricTypeModel item = mFabricItemAdapter.getItem(position);
            if (mSparseArray != null) {
                mAdapter.setNewData(mSparseArray.get(item.id));
            }
        });
        binding.hRecyclerView.setAdapter(mFabricItemAdapter);
        setRecycleView(binding.recyclerView);
        mAdapter = new AddFastnessListAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // The adapter has just been created, so this attaches layout_no_fastness as the view shown
        // when a fabric has no entries.
        if (mAdapter.getItemCount() == 0) {
            mAdapter.setEmptyView(R.layout.layout_no_fastness, (ViewGroup) binding.recyclerView.getParent());
        }
    }

    /**
     * Runs on the main thread with the map edited on the add or edit screen, replacing
     * mSparseArray. A non-empty map checks the tab for event.getKey() and shows its list. A null
     * or empty map is turned into a fresh empty map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFastnessEvent(AddFastnessEvent event) {
        mSparseArray = event.getSparseArray();
        if (mSparseArray != null && mSparseArray.size() > 0) {
            int key = event.getKey();
            mFabricItemAdapter.setItemCheckedById(key);
            mAdapter.setNewData(mSparseArray.get(key));
        } else {
            clearSelectedFastness();
        }
    }

    private void clearSelectedFastness() {
        mSparseArray = new SparseArray<>();
        mAdapter.setNewData(null);
    }

    /**
     * Builds fresh copies of the master illuminants for one grid. It leaves out the ids chosen in
     * the other two slots and checks the one matching this slot. Example: ids 1,2,3,4 with id1=2,
     * id2=-1, id3=4 gives SECONDARY 1 and 3 with none checked, and PRIMARY 1,2,3 with 2 checked.
     */
    public ArrayList<IlluminantInfoModel> filter(LightSourceType lightSourceType) {
        ArrayList<IlluminantInfoModel> lightSourceInfoModels = new ArrayList<>();
        int lightResourceId = -1; //当前的主光源id,当前的补光源Id
        for (int i = 0; i < mLightSourceList.size(); i++) {
            IlluminantInfoModel lightSourceInfoModel = mLightSourceList.get(i);
            boolean isFiltered = false; // 是否过滤其他光源
            switch (lightSourceType) {
                case PRIMARY:
                    isFiltered = lightSourceInfoModel.id != id2 && lightSourceInfoModel.id != id3;
                    lightResourceId = id1;
                    break;
                case SECONDARY:
                    isFiltered = lightSourceInfoModel.id != id1 && lightSourceInfoModel.id != id3;
                    lightResourceId = id2;
                    break;
                case TERTIARY:
                    isFiltered = lightSourceInfoModel.id != id1 && lightSourceInfoModel.id != id2;
                    lightResourceId = id3;
                    break;
            }
            if (isFiltered) {
                // New objects keep isChecked changes in one grid from reaching the master list or
                // the other grids.
                IlluminantInfoModel model = new IlluminantInfoModel();
                model.isChecked = lightSourceInfoModel.id == lightResourceId;
                model.id = lightSourceInfoModel.id;
                model.name = lightSourceInfoModel.name;
                lightSourceInfoModels.add(model);
            }
        }
        return lightSourceInfoModels;
    }

    private void postFeasiblePlan() {
        LoadingDialog.show(this);
        JsonObject jsonObject = new JsonObject();
        JsonArray jarray = new JsonArray();
        // Illuminants are added in slot order and empty slots are skipped, so the array holds zero
        // to three entries.
        if (id1 != -1) {
            JsonObject jObject = new JsonObject();
            jObject.addProperty("id", id1);
            jObject.addProperty("name", mLightSource1);
            jarray.add(jObject);
        }
        if (id2 != -1) {
            JsonObject jObject = new JsonObject();
            jObject.addProperty("id", id2);
            jObject.addProperty("name", mLightSource2);
            jarray.add(jObject);
        }
        if (id3 != -1) {
            JsonObject jObject = new JsonObject();
            jObject.addProperty("id", id3);
            jObject.addProperty("name", mLightSource3);
            jarray.add(jObject);
        }
        jsonObject.add("IlluminantNames", jarray);
        JsonArray jarray1 = new JsonArray();
        // FabricName comes from the grid's isChecked flags, not from the tabs.
        List<FabricTypeModel> allFabrics = mFlexFabricAdapter.getData();
        for (FabricTypeModel model : allFabrics) {
            if (model.isChecked) {
                JsonObject jObject = new JsonObject();
                jObject.addProperty("id", model.id);
                jObject.addProperty("name", model.name);
                jarray1.add(jObject);
            }
        }
        jsonObject.add("FabricName", jarray1);
        // Standrad is sent even with no standard chosen, carrying the current id (0 or -1) and
        // name.
        JsonObject jObject = new JsonObject();
        jObject.addProperty("id", mFastnessStdId);
        jObject.addProperty("name", mFastnessStdName);
        jsonObject.add("Standrad", jObject);
        // Fastness and CreateDate are added only when at least one tab exists. A fabric with no
        // map entry is sent with only id and name.
        if (mFabricItemAdapter.getData().size() > 0) {
            JsonArray planArray = new JsonArray();
            List<FabricTypeModel> data = mFabricItemAdapter.getData();
            for (FabricTypeModel model : data) {
                JsonObject planObj = new JsonObject();
                planObj.addProperty("id", model.id);
                planObj.addProperty("name", model.name);
                ArrayList<Fastness> fastnesses = mSparseArray.get(model.id);
                if (fastnesses != null && fastnesses.size() > 0) {
                    JsonArray childArray = new JsonArray();
                    for (Fastness fastness : fastnesses) {
                        JsonObject childObj = new JsonObject();
                        childObj.addProperty("id", fastness.id);
                        childObj.addProperty("version", fastness.version);
                        childObj.addProperty("name", fastness.fastnessType.name);
                        childObj.addProperty("levelId", fastness.fastnessLevelType.id);
                        // For a fastness with sub-items, only the checked ones are sent, each with
                        // IsSelct 1. If none is checked, all of them are sent with IsSelct 0.
                        // Deeper levels go through getJSONChild.
                        if (fastness.childrens != null && fastness.childrens.size() > 0) {
                            JsonArray child1Array = new JsonArray();
                            for (Fastness fastness1 : fastness.childrens) {
                                if (fastness1.isChecked) {
                                    JsonObject child1Obj = new JsonObject();
                                    child1Obj.addProperty("id", fastness1.id);
                                    child1Obj.addProperty("name", fastness1.fastnessType.name);
                                    child1Obj.addProperty("levelId", fastness1.fastnessLevelType.id);
                                    child1Obj.addProperty("version", fastness1.version);
                                    child1Obj.addProperty("IsSelct", 1);
                                    child1Obj.add("child", getJSONChild(fastness1.childrens));
                                    child1Array.add(child1Obj);
                                }
                            }
                            if (child1Array.size() == 0) {
                                for (Fastness fastness1 : fastness.childrens) {
                                    JsonObject child1Obj = new JsonObject();
                                    child1Obj.addProperty("id", fastness1.id);
                                    child1Obj.addProperty("name", fastness1.fastnessType.name);
                                    child1Obj.addProperty("levelId", fastness1.fastnessLevelType.id);
                                    child1Obj.addProperty("version", fastness1.version);
                                    child1Obj.addProperty("IsSelct", 0);
                                    child1Obj.add("child", getJSONChild(fastness1.childrens));
                                    child1Array.add(child1Obj);
                                }
                            }
                            childObj.add("child", child1Array);
                        }
                        childArray.add(childObj);
                    }
                    planObj.add("child", childArray);
                }
                planArray.add(planObj);
            }
            jsonObject.add("Fastness", planArray);
            jsonObject.addProperty("CreateDate", DateUtil.formatShortDate(new Date()));
        }
        // On success it closes the loading dialog, shows a toast, waits 500 ms, then returns
        // RES_CODE_804 and finishes.
        RetrofitManager.getRestApi().postFeasiblePlan(jsonObject).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String result, int code) {
                LoadingDialog.close();
                ToastUtil.showFixedShortToast("设置参数成功");
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                setResult(AppConstants.RES_CODE_804);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Recursive serializer for the levels below the second. Every node gets IsSelct 1 and no
     * version. A null or empty list gives an empty array, which ends the recursion.
     */
    private static JsonArray getJSONChild(List<Fastness> data) {
        JsonArray jsonArray = new JsonArray();
        if (data != null && data.size() > 0) {
            for (Fastness fastness : data) {
                JsonObject obj = new JsonObject();
                obj.addProperty("id", fastness.id);
                obj.addProperty("name", fastness.fastnessType.name);
                obj.addProperty("levelId", fastness.fastnessLevelType.id);
                obj.addProperty("IsSelct", 1);
                obj.add("child", getJSONChild(fastness.childrens));
                jsonArray.add(obj);
            }
        }
        return jsonArray;
    }

    /**
     * Last step of the chain, which restores the saved plan into the adapters. It must run after
     * the illuminant, fabric and standard lists are filled, because it checks items inside them by
     * id.
     */
    private void getFeasiblePlanInfoModel() {
        RetrofitManager.getRestApi().getFeasiblePlan().enqueue(new BaseCallBack<FeasiblePlanInfoModel>() {
            @Override
            protected void onSuccess(FeasiblePlanInfoModel data, String result, int code) {
                // With no saved plan, the grids are built with every illuminant and all slots
                // still -1.
                if (data == null) {
                    mFlexAdapter1.setNewData(filter(LightSourceType.PRIMARY));
                    mFlexAdapter2.setNewData(filter(LightSourceType.SECONDARY));
                    mFlexAdapter3.setNewData(filter(LightSourceType.TERTIARY));
                    LoadingDialog.close();
                    return;
                }
                // flag is set only when a secondary illuminant was saved; it opens layout3 below.
                boolean flag = false;
                // Saved illuminants map by position: index 0 to primary, index 1 to secondary,
                // index 2 to tertiary.
                if (data.IlluminantNames != null) {
                    if (data.IlluminantNames.size() > 0) {
                        Base illuminantName = data.IlluminantNames.get(0);
                        id1 = illuminantName.id;
                        mLightSource1 = illuminantName.name;
                    }
                    if (data.IlluminantNames.size() > 1) {
                        Base illuminantName = data.IlluminantNames.get(1);
                        id2 = illuminantName.id;
                        mLightSource2 = illuminantName.name;
                        flag = true;
                    }
                    if (data.IlluminantNames.size() > 2) {
                        Base illuminantName = data.IlluminantNames.get(2);
                        id3 = illuminantName.id;
                        mLightSource3 = illuminantName.name;
                    }
                }
                mFlexAdapter1.setNewData(filter(LightSourceType.PRIMARY));
                mFlexAdapter2.setNewData(filter(LightSourceType.SECONDARY));
                mFlexAdapter3.setNewData(filter(LightSourceType.TERTIARY));
                if (flag) {
                    setArrowState(binding.ivArrow3);
                    binding.layout3.setVisibility(View.VISIBLE);
                } else {
                    binding.layout3.setVisibility(View.GONE);
                }
                // The standard panel opens only for a saved standard id above 0.
                if (data.Standrad != null && data.Standrad.id > 0) {
                    setArrowState(binding.ivArrow4);
                    binding.layout4.setVisibility(View.VISIBLE);
                } else {
                    binding.layout4.setVisibility(View.GONE);
                }
                // Checks each grid fabric whose id appears in the saved FabricName list.
                if (data.FabricName != null && data.FabricName.size() > 0) {
                    for (int i = 0; i < mFlexFabricAdapter.getData().size(); i++) {
                        FabricTypeModel fabricTypeModel = mFlexFabricAdapter.getItem(i);
                        for (Base fabricName : data.FabricName) {
                            if (fabricName.id == fabricTypeModel.id) {
                                fabricTypeModel.isChecked = true;
                                break;
                            }
                        }
                    }
                    mFlexFabricAdapter.notifyDataSetChanged();
                }
                // Restores the standard into the fields, the text view and the dialog's checked
                // item.
                if (data.Standrad != null) {
                    mFastnessStdId = data.Standrad.id;
                    mFastnessStdName = data.Standrad.name.trim();
                    binding.tvFastnessStd.setText(mFastnessStdName + "");
                    mFastnessStdDialog.setCheckedItem(mFastnessStdId);
                }
                // Each saved Plan becomes a tab, cloned from the grid by id and skipped if that
                // fabric is no longer listed. Its children become top-level Fastness entries
                // marked checked. The second level keeps IsSelct == 1 as its checked flag, and
                // deeper levels are rebuilt unchecked by getListChild.
                if (data.Fastness != null && data.Fastness.size() > 0) {
                    List<FabricTypeModel> selectedFabricItem = new ArrayList<>();
                    for (int i = 0; i < data.Fastness.size(); i++) {
                        Plan base = data.Fastness.get(i);
                        FabricTypeModel model = mFlexFabricAdapter.getItemCloneById(base.id);
                        if (model != null) {
                            selectedFabricItem.add(model);
                        }
                        ArrayList<Fastness> fastnesses = new ArrayList<>();
                        if (base.child != null && base.child.size() > 0) {
                            for (int j = 0; j < base.child.size(); j++) {
                                Plans base1 = base.child.get(j);
                                Fastness fastness = new Fastness();
                                fastness.isChecked = true;
                                fastness.id = base1.id;
                                fastness.version = base1.version;
                                fastness.fastnessType = new FastnessType(base1.name.trim());
                                fastness.fastnessLevelType = new FastnessLevelType(base1.levelId);
                                if (base1.child != null && base1.child.size() > 0) {
                                    List<Fastness> childArray = new ArrayList<>();
                                    for (Base base2 : base1.child) {
                                        Fastness child = new Fastness(base2.id, new FastnessType(base2.name), base2.IsSelct == 1);
                                        child.fastnessLevelType = new FastnessLevelType(base2.levelId);
                                        child.childrens = getListChild(base2.child);
                                        childArray.add(child);
                                    }
                                    fastness.childrens = childArray;
                                }
                                fastnesses.add(fastness);
                            }
                            // Only plans with children get a map entry, and they are added to the
                            // existing map.
                            mSparseArray.put(base.id, fastnesses);
                        }
                    }
                    // The first restored tab is checked and its list shown; the other tabs keep
                    // whatever flag their clone had.
                    if (selectedFabricItem.size() > 0) {
                        selectedFabricItem.get(0).isChecked = true;
                        int id = selectedFabricItem.get(0).id;
                        mFabricItemAdapter.setNewData(selectedFabricItem);
                        mAdapter.setNewData(mSparseArray.get(id));
                    }
                }
                // Closes the loading dialog that getIlluminant opened.
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Recursive counterpart of getJSONChild that rebuilds the Fastness trees with every node
     * unchecked. A null or empty list gives an empty list, which ends the recursion.
     */
    private static List<Fastness> getListChild(List<Base> list) {
        List<Fastness> data = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (Base base : list) {
                Fastness fastness = new Fastness(base.id, new FastnessType(base.name), false);
                fastness.fastnessLevelType = new FastnessLevelType(base.levelId);
                fastness.childrens = getListChild(base.child);
                data.add(fastness);
            }
        }
        return data;
    }
}
