/*
 * Shows the paged history of posted demands for one menu. startActivity stores the menu id and a
 * demand type. The type only reaches DemandHistoryAdapter, while the request sends the menu id
 * with paging. Refresh, load-more and error reload all call getDemandList. That method uses
 * mPageIndex and isRefreshing, reset by resetRefreshState, to decide whether a response replaces
 * or extends the list.
 */
package com.dorvirio.fabriexpert.ui.home.menu5;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.DemandHistoryAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityDemandHistoryBinding;
import com.dorvirio.fabriexpert.model.menu5.DemandModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DemandHistoryActivity extends BaseActivity {
    /**
     * Intent key for the demand type. The three tag values below are the types callers pass under
     * it.
     */
    public static final String DEMAND_EXTRA = "demand_extra";
    public static final int FABRIC_FUNCTION_TYPE_TAG = 1;
    public static final int FABRIC_STYLE_FEEL_TAG = 2;
    public static final int NEW_FABRIC_TECH_TAG = 3;

    private ActivityDemandHistoryBinding binding;
    private DemandHistoryAdapter mAdapter;
    private int menuId;
    private boolean isRefreshing = true;
    private int mPageIndex;

    public static void startActivity(Activity activity, int menuId, int type) {
        Intent intent = new Intent(activity, DemandHistoryActivity.class);
        intent.putExtra("home_menu_id_extra", menuId);
        intent.putExtra(DEMAND_EXTRA, type);
        activity.startActivity(intent);
    }

    /**
     * Uses FABRIC_FUNCTION_TYPE_TAG as the type when the caller gives none.
     */
    public static void startActivity(Activity activity, int menuId) {
        startActivity(activity, menuId, FABRIC_FUNCTION_TYPE_TAG);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityDemandHistoryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing type reaches the adapter as -1.
        int demandType = getIntent().getIntExtra(DEMAND_EXTRA, -1);
        mAdapter = new DemandHistoryAdapter(demandType);
        mAdapter.openLoadAnimation();
        mAdapter.isFirstOnly(false);
        binding.recyclerView.setAdapter(mAdapter);

        if (binding.refreshLayout != null) {
            binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            // Refresh restarts at page 1 and replaces the rows. Load-more, set below, keeps the
            // counter and appends.
            binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                resetRefreshState();
                getDemandList(false);
            });
        }

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getDemandList(false);
        });
    }

    @Override
    protected void initData() {
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);
        getDemandList(true);
    }

    /**
     * mPageIndex is raised before the request, so after a reset the call asks for page 1. With
     * PageSize 10 and totalCount 12, a refresh shows 10 rows and allows more. The next load-more
     * brings 12 rows and ends with no more data.
     */
    public void getDemandList(boolean isFirst) {
        LoadingDialog.show(this, isFirst);
        mPageIndex++;
        Map<String, Object> params = new HashMap<>();
        params.put("MenuId", menuId);
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);

        Rest.getRestApi().getDemandList(params).enqueue(new BaseCallBack<List<DemandModel>>() {
            @Override
            protected void onSuccess(List<DemandModel> data, String msg, int totalCount) {
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    if (mAdapter.getItemCount() < totalCount) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    mAdapter.addData(data);
                    if (mAdapter.getItemCount() < totalCount) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Sets the empty layout when there are no rows or an empty view is already
                // counted. This replaces an error layout left by an earlier failure.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                // Both indicators are stopped because the callback cannot tell whether a refresh
                // or a load-more failed.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);

                // A failure clears all rows, even after a failed load-more, and the reload button
                // starts again from page 1.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                    resetRefreshState();
                    getDemandList(false);
                });
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Called before every full reload, so the next getDemandList call asks for page 1 and replaces
     * the list.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }
}
