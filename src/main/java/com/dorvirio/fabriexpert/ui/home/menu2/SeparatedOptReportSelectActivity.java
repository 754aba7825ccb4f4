/*
 * Lets the user pick product-controller records for one mission and submits the ids of the checked
 * ones, either to the optimization endpoint or to the color-segmentation endpoint. The
 * FunctionType passed in the intent decides which. The server list is paged and can be filtered by
 * name, by a date range and by an all/subset toggle. Every filter change calls resetRefreshState
 * before getProductControllerList, so paging restarts at page 1 and the result replaces the list;
 * load-more fetches the next page and appends it. Checked state lives on the
 * ProductControllerModel items held by the adapter, and getCheckedList reads it both to enable the
 * confirm button and to build the request.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.QcReportSelectAdapter;
import com.dorvirio.fabriexpert.databinding.ActivitySeparatedOptReportSelectBinding;
import com.dorvirio.fabriexpert.model.enums.FunctionType;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentationModel;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentationRequest;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.OptResultActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.SeparatedResultActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.DateSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeparatedOptReportSelectActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySeparatedOptReportSelectBinding binding;
    /**
     * Sent as "Isall". It is true after cardView1 is tapped and false after cardView2 is tapped.
     */
    private boolean isAll = true;
    private DateSelectDialog mDateDialog;
    private QcReportSelectAdapter mAdapter;

    /**
     * mPageIndex is incremented before each request, so after a reset to 0 the next request asks
     * for page 1. missionId stays -1 when no mission extra arrives, and -1 is then sent in queries
     * and requests.
     */
    private int mPageIndex, missionId = -1;
    /**
     * Empty start and end dates are sent unchanged when no range is chosen. schemeName is only
     * forwarded to the result screens.
     */
    private String mStartDate = "", mEndDate = "", schemeName = "";
    /**
     * Decides in onSuccess whether the fetched page replaces the adapter data (true) or is
     * appended to it (false).
     */
    private boolean isRefreshing = true;//是否是刷新状态
    /**
     * OPT routes the confirm action to postOptimization; any other value, null included, routes it
     * to postColorSegmentation.
     */
    private FunctionType functionType;

    @Override
    protected void setLayoutView() {
        binding = ActivitySeparatedOptReportSelectBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llClear1.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.llClear2.setOnClickListener(this);
        binding.cardView1.setOnClickListener(this);
        binding.cardView2.setOnClickListener(this);
        //搜索
        binding.editText1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
                // When the text becomes empty the list reloads unfiltered without the dialog.
                // Tapping ll_clear1 reaches this path by setting the text to "".
                int length = s.length();
                binding.llClear1.setVisibility(length >= 1 ? View.VISIBLE : View.GONE);
                if (length == 0) {
                    resetRefreshState();
                    getProductControllerList(false);
                }
            }
        });

        //选择时间
        mDateDialog = new DateSelectDialog(this, (st, ed) -> {
            mStartDate = st;
            mEndDate = ed;
            binding.tvDate.setText(mStartDate + "-" + mEndDate);
            binding.llClear2.setVisibility(View.VISIBLE);
            resetRefreshState();
            getProductControllerList(true);
        });

        initAdapter();

        // Both branches build the same request shape from the mission id and the currently checked
        // ids; only the endpoint differs.
        binding.tvConfirm.setOnClickListener(v -> {
            List<Integer> list = getCheckedList();
            if (functionType == FunctionType.OPT) {
                ColorSegmentationRequest request = new ColorSegmentationRequest();
                request.MissionId = missionId;
                request.ProductControllerId = list;
                postOptimization(request);
            } else {
                ColorSegmentationRequest request = new ColorSegmentationRequest();
                request.MissionId = missionId;
                request.ProductControllerId = list;
                postColorSegmentation(request);
            }
        });
        // The button starts disabled. The item click listener enables it again once at least one
        // item is checked.
        setViewState(binding.tvConfirm, false);

    }

    @Override
    protected void initData() {
        // Only the OPT value changes the screen at load time, by hiding the title's right image.
        // Otherwise functionType matters only when confirm is tapped.
        functionType = (FunctionType) getIntent().getSerializableExtra("index_extra");
        if (functionType == FunctionType.OPT) {
            binding.titleView.hideRightImage();
        }
        MissionModel model = getIntent().getParcelableExtra("model_extra");
        if (model != null) {
            missionId = model.Id;
            schemeName = model.SchemeName;
        }
        // First fetch: mPageIndex is 0 and isRefreshing starts true, so page 1 replaces the empty
        // list.
        getProductControllerList(true);
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.ll_clear1:
                // No explicit reload here; the TextWatcher's afterTextChanged sees length 0 and
                // reloads.
                binding.editText1.setText("");
                break;
            case R.id.tv_date:
                mDateDialog.showDialog();
                break;
            // Clears the displayed range, the stored dates and the dialog's own selection, then
            // reloads from page 1 without a date filter.
            case R.id.ll_clear2:
                binding.tvDate.setText("");
                mStartDate = "";
                mEndDate = "";
                mDateDialog.clear();
                resetRefreshState();
                getProductControllerList(false);
                binding.llClear2.setVisibility(View.GONE);
                break;
            // Highlights the first card, sets isAll to true and reloads from page 1. cardView2
            // below mirrors this with isAll false.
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
        }
    }

    /**
     * Scans only the items loaded so far, in adapter order. It returns an empty list when nothing
     * is checked.
     */
    private List<Integer> getCheckedList() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ProductControllerModel model = mAdapter.getItem(i);
            if (model.isChecked) {
                list.add(model.Id);
            }
        }
        return list;
    }

    private void initAdapter() {
        //刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getProductControllerList(false);
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getProductControllerList(false);
        });
        //列表
        setHasFixedSizeRecycleView(binding.recyclerView);
        mAdapter = new QcReportSelectAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.isShowArrow(false);//是否显示箭头
        mAdapter.isShowRadioButton(true);//是否显示单选按钮
        // Toggles the flag on the model object itself, redraws that row, then rescans all items to
        // decide whether confirm is enabled.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductControllerModel model = (ProductControllerModel) adapter.getItem(position);
            model.isChecked = !model.isChecked;
            mAdapter.notifyItemChanged(position);
            setViewState(binding.tvConfirm, getCheckedList().size() > 0);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Carries checks across a refresh. An incoming model is marked checked if the adapter already
     * holds a checked item with the same Id. It must run before setNewData, while the old items
     * are still in the adapter. Example: adapter holds Id 5 checked and Id 6 unchecked; a refresh
     * returns Ids 5 and 7, so the new 5 is checked and 7 is not.
     */
    public void setCheckedItem(List<ProductControllerModel> list) {
        if (mAdapter != null && list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ProductControllerModel model = list.get(i);
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    ProductControllerModel outerModel = mAdapter.getItem(j);
                    if (outerModel.isChecked && outerModel.Id == model.Id) {
                        model.isChecked = true;
                    }
                }
            }
        }
    }


    /**
     * Builds the paged query: PageSize 10, Isfilter false, trimmed search text as Name, plus the
     * current date range and toggle.
     */
    public void getProductControllerList(boolean isShowLoading) {
        LoadingDialog.show(this, isShowLoading);
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("MissionId", missionId);
        map.put("Isall", isAll);
        map.put("Name", binding.editText1.getText().toString().trim());
        map.put("BeginDate", mStartDate);
        map.put("EndDate", mEndDate);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        map.put("Isfilter", false);
        RetrofitManager.getRestApi().getProductControllerList(map)
                .enqueue(new BaseCallBack<List<ProductControllerModel>>() {
                    @Override
                    protected void onSuccess(List<ProductControllerModel> list, String message, int count) {
                        // The refresh path replaces the data and only finishes the refresh
                        // indicator; the load-more state is left unchanged.
                        if (isRefreshing) {
                            setCheckedItem(list);
                            mAdapter.setNewData(list);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // Example: count 23 with pages of 10. After page 2, 20 is below 23, so
                            // load-more stays open; page 3 brings the total to 23, so no more data
                            // is signalled.
                            mAdapter.addData(list);
                            // Load-more stays open while the item count is below count; once it
                            // reaches count the list is marked as having no more data.
                            if (mAdapter.getItemCount() < count) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The empty layout is set when there are no items or when the adapter
                        // already reports one empty view.
                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // Any failure stops both indicators, drops all loaded items and shows the
                        // error layout. Its reload button restarts from page 1.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                        mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                            resetRefreshState();
                            getProductControllerList(false);
                        });
                        ToastUtil.showShortToast(message);
                    }
                });
    }

    /**
     * Call this before any fetch that should replace the list rather than append to it.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * On success the loading dialog closes and OptResultActivity opens with the result and
     * schemeName. On error only a toast is shown.
     */
    public void postOptimization(ColorSegmentationRequest request) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postOptimization(request)
                .enqueue(new BaseCallBack<OptimizationModel>() {
                    @Override
                    protected void onSuccess(OptimizationModel model, String message, int count) {
                        LoadingDialog.close();
                        OptResultActivity.startActivityForResult(SeparatedOptReportSelectActivity.this, model, schemeName);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        ToastUtil.showShortToast(message);
                    }
                });
    }

    /**
     * Same flow as postOptimization, but the mission id from the request is also passed to
     * SeparatedResultActivity.
     */
    public void postColorSegmentation(ColorSegmentationRequest request) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postColorSegmentation(request)
                .enqueue(new BaseCallBack<ColorSegmentationModel>() {
                    @Override
                    protected void onSuccess(ColorSegmentationModel model, String message, int count) {
                        LoadingDialog.close();
                        SeparatedResultActivity.startActivityForResult(SeparatedOptReportSelectActivity.this, model, request.MissionId, schemeName);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        ToastUtil.showShortToast(message);
                    }
                });
    }

}
