/*
 * Shows a paged, filterable list of product-controller records for one mission and lets the user
 * pick one to carry into a fabric QC screen. initData reads two missions from the intent, fixes
 * missionId and loads the first page. The search box, date dialog, tab cards, pull-to-refresh and
 * error reload button each call resetRefreshState before getProductControllerList, while load-more
 * skips the reset so the next page is appended. Tapping a row stores it in mGlobalModel and
 * enables confirm; confirm fetches that record's details, rejects it when its color difference
 * from mission exceeds 2, and otherwise opens FabricQCActivity, whose RES_CODE_811 result is
 * passed back to close this screen.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.QcReportSelectAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityStdSelect2Binding;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.model.qc.productcontrol.ProductControllerInfoModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.DateSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 从外面的标准中选取一个标准出来
 */

public class StdSelect2Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys: PARAM1 carries the screen's own mission, PARAM2 the outer mission
     * forwarded to FabricQCActivity.
     */
    public static final String PARAM1 = "param1";
    public static final String PARAM2 = "param2";
    private ActivityStdSelect2Binding binding;
    private QcReportSelectAdapter mAdapter;
    private MissionModel mission;

    /**
     * Page counter, incremented before every request, so after resetRefreshState sets it to 0 the
     * next call asks for page 1.
     */
    private int mPageIndex;
    /**
     * Sent as "Isall"; true while the first card is selected, false for the second.
     */
    private boolean isAll = true;
    /**
     * Sent as "MissionId"; stays -1 when neither intent extra holds a mission.
     */
    private int missionId = -1;
    /**
     * Date range sent as BeginDate/EndDate; both empty when no range is chosen or after the date
     * clear button.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private DateSelectDialog mDateDialog;

    /**
     * True makes the next response replace the list; false (set only by load-more) makes it
     * append.
     */
    private boolean isRefreshing = true;
    /**
     * The row last tapped; null until a tap, and confirm does nothing while it is null.
     */
    private ProductControllerModel mGlobalModel;

    // 添加一个标准过来
    private MissionModel mOuterMission;

    /**
     * @param mission2 是自身的标准
     * @param mission  是外面的标准
     */
    public static void startActivityForResult(Activity context, MissionModel mission2, MissionModel mission) {
        // Request code 0 is used, and onActivityResult here checks only the result code, so any
        // request code works.
        Intent intent = new Intent(context, StdSelect2Activity.class);
        intent.putExtra(PARAM1, mission2);
        intent.putExtra(PARAM2, mission);

        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityStdSelect2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llClear1.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.llClear2.setOnClickListener(this);
        binding.cardView1.setOnClickListener(this);
        binding.cardView2.setOnClickListener(this);
        // Only the search action reloads, from page 1 with the loading dialog; returning false
        // leaves the editor's own handling of the action in place.
        binding.editText1.setOnEditorActionListener((view, key, event) -> {
            if (key == EditorInfo.IME_ACTION_SEARCH) {
                resetRefreshState();
                getProductControllerList(true);
            }
            return false;
        });
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows for any text; when the text becomes empty (by deleting or
                // by ll_clear1) the list reloads from page 1 without the name filter and without
                // the loading dialog.
                int length = s.length();
                binding.llClear1.setVisibility(length >= 1 ? View.VISIBLE : View.GONE);
                if (length == 0) {
                    resetRefreshState();
                    getProductControllerList(false);
                }
            }
        });
        // The callback stores the chosen range, shows it, reveals its clear button and reloads
        // from page 1 with the new dates.
        mDateDialog = new DateSelectDialog(this, (startDate, endDate) -> {
            mStartDate = startDate;
            mEndDate = endDate;
            binding.tvDate.setText(mStartDate + "-" + mEndDate);
            binding.llClear2.setVisibility(View.VISIBLE);
            resetRefreshState();
            getProductControllerList(true);
        });
        initAdapter();
        // Confirm is a no-op until a row has been tapped and mGlobalModel set.
        binding.tvConfirm.setOnClickListener(v->{
            if(mGlobalModel!=null){
                getProductControllerById(mGlobalModel.Id);
            }
        });
        // Confirm starts disabled; the row click handler in initAdapter enables it.
        setViewState(binding.tvConfirm, false);
    }

    // 获取颜色数据，进行会话颜色概要的比较
    public void getProductControllerById(int productControllerId) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getProductControllerById(productControllerId).enqueue(new BaseCallBack<ProductControllerInfoModel>() {
            @Override
            protected void onSuccess(ProductControllerInfoModel data, String message, int totalPage) {
                LoadingDialog.close();
                if (data == null) return;
                // The record's L, a, b are compared with mission (PARAM1), not mOuterMission; a
                // value of exactly 2 still passes, 2.01 shows the toast and keeps the user here.
                double aberrationValue = ArgusUtils.getAberrationValue(data.L, data.a, data.b, mission);
                if (aberrationValue > 2) {
                    Toast.makeText(ArgusApp.getInstance(), "色差过大，建议重新选取一个颜色", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 跳转到染整检测页面
                FabricQCActivity.startActivityForResult(StdSelect2Activity.this, mOuterMission, data.Reflectivity);
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing RES_CODE_811 on and finishing lets the result travel back through this screen to
        // whoever started it.
        if (resultCode == AppConstants.RES_CODE_811) {
            setResult(AppConstants.RES_CODE_811);
            finish();
        }
    }

    @Override
    protected void initData() {
        // missionId prefers the own mission and falls back to the outer one.
        mission = getIntent().getParcelableExtra(PARAM1);
        mOuterMission = getIntent().getParcelableExtra(PARAM2);
        if (mission != null) {
            missionId = mission.Id;
        } else if (mOuterMission != null) {
            missionId = mOuterMission.Id;
        }

        // isRefreshing starts true and mPageIndex at 0, so this first load replaces the list with
        // page 1 and shows the loading dialog.
        getProductControllerList(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two cards act as tabs: the selected one gets the theme color and white text, and
            // the list reloads from page 1 with the new Isall value.
            case R.id.cardView1:
                isAll = true;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.white));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.ccc));
                resetRefreshState();
                getProductControllerList(false);
                break;
            case R.id.cardView2:
                isAll = false;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.ccc));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.white));
                resetRefreshState();
                getProductControllerList(false);
                break;
            case R.id.ll_clear1:
                // Clearing the text fires afterTextChanged with length 0, which hides this button
                // and reloads the list.
                binding.editText1.setText("");
                break;
            case R.id.tv_date:
                mDateDialog.showDialog();
                break;
            case R.id.ll_clear2:
                // Clears the range in the fields and the dialog, then reloads from page 1 without
                // dates and hides the clear button.
                binding.tvDate.setText("");
                mStartDate = "";
                mEndDate = "";
                mDateDialog.clear();
                resetRefreshState();
                getProductControllerList(false);
                binding.llClear2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getProductControllerList(false);
        });
        // Load-more leaves mPageIndex as is, so the request increments it to the following page
        // and the result is appended.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getProductControllerList(false);
        });

        setHasFixedSizeRecycleView(binding.recyclerView);
        mAdapter = new QcReportSelectAdapter();
        mAdapter.isShowRadioButton(true);
        mAdapter.isShowArrow(false);
        // resetItem runs before marking the tapped row so only that row shows checked; the row is
        // kept in mGlobalModel for confirm.
        mAdapter.setOnItemClickListener((recycleAdapter, view, position) -> {
            mAdapter.resetItem();
            ProductControllerModel item = (ProductControllerModel) recycleAdapter.getItem(position);
            mGlobalModel = item;
            item.isChecked = true;
            mAdapter.notifyDataSetChanged();
            setViewState(binding.tvConfirm, true);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Copies check marks from rows already in the adapter onto an incoming list by matching Id, so
     * a refresh keeps the chosen row marked; e.g. a checked adapter row with Id 7 makes the new
     * item with Id 7 checked. Null or empty input is left as is.
     */
    public void setCheckedItem(List<ProductControllerModel> lists) {
        if (mAdapter == null) return;
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                ProductControllerModel item = lists.get(i);
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    ProductControllerModel checked = mAdapter.getItem(j);
                    if (checked.isChecked && checked.Id == item.Id) {
                        item.isChecked = true;
                    }
                }
            }
        }
    }

    /**
     * Builds the filter map from the current fields and requests one page of 10; isShow only
     * controls whether the loading dialog is visible.
     */
    public void getProductControllerList(boolean isShow) {
        LoadingDialog.show(this, isShow);
        mPageIndex++;
        Map<String, Object> params = new HashMap<>();
        params.put("MissionId", missionId);   // 保证筛选固定的一个会话
        params.put("Isall", isAll);
        params.put("Name", binding.editText1.getText().toString().trim());
        params.put("BeginDate", mStartDate);
        params.put("EndDate", mEndDate);
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);
        params.put("Isfilter", true);
        RetrofitManager.getRestApi().getProductControllerList(params).enqueue(new BaseCallBack<List<ProductControllerModel>>() {
            @Override
            protected void onSuccess(List<ProductControllerModel> data, String message, int totalPage) {
                // A refresh replaces the data; load-more appends and compares the item count with
                // totalPage, e.g. 20 items with totalPage 25 allows more loading, 25 items ends it
                // with no more data.
                if (isRefreshing) {
                    setCheckedItem(data);
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    if (mAdapter.getItemCount() < totalPage) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty layout is set when no rows remain or when one empty view is already
                // present.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    ViewGroup parent = (ViewGroup) binding.recyclerView.getParent();
                    mAdapter.setEmptyView(R.layout.layout_list_empty, parent);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                // Any failure ends both refresh and load-more, clears the list and shows the error
                // layout whose reload button restarts from page 1.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null);
                ViewGroup parent = (ViewGroup) binding.recyclerView.getParent();
                mAdapter.setEmptyView(R.layout.layout_list_error, parent);
                View tvReload = mAdapter.getEmptyView().findViewById(R.id.tv_reload);
                tvReload.setOnClickListener(v -> {
                    resetRefreshState();
                    getProductControllerList(false);
                });
                ToastUtil.showShortToast(message);
            }
        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }
}
