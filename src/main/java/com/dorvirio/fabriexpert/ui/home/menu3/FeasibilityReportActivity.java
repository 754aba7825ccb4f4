/*
 * Lists color-feasibility reports in pages of 10, filtered by a search title and a date range,
 * with pull-to-refresh, load-more and delete. mPageIndex and isRefreshing together decide whether
 * a response replaces or extends the list. Every request first increments the page, and
 * resetRefreshState sets it back to 0 with replace mode, so the next request fetches page 1 and
 * replaces the list. The date range starts from the launch extras and is replaced whenever a
 * spinner item is chosen. Deletion goes through a confirm dialog that holds the row position, and
 * that row is removed once the server succeeds.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.ColorFeasiReportAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityFeasibilityReportBinding;
import com.dorvirio.fabriexpert.model.ColorfeasibilityModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 颜色可行性报告
 */
public class FeasibilityReportActivity extends BaseActivity {

    private ActivityFeasibilityReportBinding binding;
    private ColorfeasibilityModel mListItemModel;
    private ColorFeasiReportAdapter mAdapter;
    /**
     * Sent as BeginDate and EndDate. An empty start date is sent unchanged.
     */
    private String mStartDate = "", mEndDate = "";
    private ConfirmCancelDialog mDeleteDialog;

    /**
     * When true, the next response replaces the list; when false, it is appended. It starts as
     * true, so the first load replaces.
     */
    private boolean isRefreshing = true;
    /**
     * Last page requested. It starts at 0 and is incremented before each request.
     */
    private int mPageIndex;

    /**
     * Null or empty dates are normalized later in initData.
     */
    public static void startActivity(Activity context, String startDate, String endDate) {
        Intent intent = new Intent(context, FeasibilityReportActivity.class);
        intent.putExtra("param1", startDate);
        intent.putExtra("param2", endDate);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityFeasibilityReportBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // A keyboard search restarts paging from page 1 and shows the loading dialog.
        binding.searchView.setEditorActionListener(v -> {
            resetRefreshState();
            getColorFeasibility(true);
        });
        mDeleteDialog = new ConfirmCancelDialog(this);
        mDeleteDialog.setContent("是否确认删除该报告?");
        // The dialog returns the position it was shown with. If that position has no item, no
        // request is sent, but the dialog is still dismissed.
        mDeleteDialog.setOkClickListener(position -> {
            ColorfeasibilityModel model = mAdapter.getItem(position);
            if (model != null) {
                deleteColorFeasibilityById(model.Id);
            }
            mDeleteDialog.dismiss();
        });
        initAdapter();
        initSpinner();
    }

    private void initSpinner() {
        String[] arr = getResources().getStringArray(R.array.sample_qc_date);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_date_select, arr);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spDropdown.setAdapter(adapter);
        binding.spDropdown.setSelection(0, true);
        binding.spDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The end date is always today, and the start date is derived by DateUtil from the
                // chosen label.
                mStartDate = DateUtil.getDateStr(arr[position]);
                mEndDate = DateUtil.formatDate(new Date());
                // Scrolls to the top because the list is about to be replaced by page 1.
                binding.recyclerView.smoothScrollToPosition(0);
                resetRefreshState();
                getColorFeasibility(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initData() {
        mStartDate = getIntent().getStringExtra("param1");
        mEndDate = getIntent().getStringExtra("param2");
        // A missing start date becomes an empty string, and a missing end date becomes today's
        // date.
        if (TextUtils.isEmpty(mStartDate)) {
            mStartDate = "";
        }
        if (TextUtils.isEmpty(mEndDate)) {
            mEndDate = DateUtil.formatDate(new Date());
        }
        getColorFeasibility(true);
    }

    private void initAdapter() {
        // Pull-to-refresh reloads page 1 without the loading dialog.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getColorFeasibility(false);
        });
        // Load-more leaves mPageIndex as it is, so the next request fetches the following page and
        // appends it.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getColorFeasibility(false);
        });

        setRecycleView(binding.recyclerView);
        mAdapter = new ColorFeasiReportAdapter();
        UserModel model = getUserModel();
        if (model != null) {
            // The admin flag and user id are passed to the adapter only when a user model exists.
            mAdapter.setFlag(model.IsAdmin);
            mAdapter.setUserId(model.Id);
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListItemModel = mAdapter.getItem(position);
            // Sets IsRead to false on the clicked row and redraws that row before opening the
            // report by its Id.
            mListItemModel.IsRead = false;
            mAdapter.notifyItemChanged(position);
            FeasibilityReportResultActivity.startActivity(this, mListItemModel.Id);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListItemModel = (ColorfeasibilityModel) adapter.getItem(position);
            // Only the delete icon reacts; it opens the confirm dialog with this row's position.
            if (view.getId() == R.id.iv_del) {
                mDeleteDialog.show(position);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 颜色可行性报告列表
     */
    public void getColorFeasibility(boolean isShowDialog) {
        LoadingDialog.show(this, isShowDialog);
        // Incremented before the request is built: after a reset it goes from 0 to 1, and a
        // following load-more takes it from 1 to 2.
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("Title", binding.searchView.getSearchValue());
        map.put("Type", 1);//类型 1可行性
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        map.put("BeginDate", mStartDate);
        map.put("EndDate", mEndDate);
        RetrofitManager.getRestApi().getColorFeasibility(map)
                .enqueue(new BaseCallBack<List<ColorfeasibilityModel>>() {
                    @Override
                    protected void onSuccess(List<ColorfeasibilityModel> response, String msg, int count) {
                        // A refresh replaces the list and ends the refresh animation. A load-more
                        // appends the rows and then checks whether more pages remain.
                        if (isRefreshing) {
                            mAdapter.setNewData(response);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(response);
                            // Load-more stays enabled while the adapter count is below the
                            // server total. For example, with a total of 25 and 20 rows loaded,
                            // more can be fetched.
                            if (mAdapter.getItemCount() < count) {//判断加载更多数据的条件
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The empty layout is set when the list has no rows, or when an empty view
                        // is already attached.
                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Ends both refresh and load-more as failed, whichever one was running.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                        // Code 411 shows the error layout, whose reload button restarts from page
                        // 1. Any other error shows the empty layout, but only when no rows are
                        // loaded.
                        if (code == 411) {
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                                resetRefreshState();
                                getColorFeasibility(false);
                            });
                        } else {
                            if (mAdapter.getItemCount() == 0) {
                                mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                            }
                        }
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * 颜色可行性报告根据Id删除
     */
    public void deleteColorFeasibilityById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().deleteColorFeasibilityById(id)
                .enqueue(new BaseCallBack<Boolean>() {

                    @Override
                    protected void onSuccess(Boolean response, String msg, int count) {
                        ToastUtil.showShortToast("删除成功");
                        // Removes the row at the position the dialog was shown with, rather than
                        // searching for the deleted id.
                        mAdapter.remove(mDeleteDialog.getPosition());
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtil.showShortToast(msg);
                    }
                });
    }
}
