/*
 * Shows a paged list of product-controller records for one mission, fetched ten at a time through
 * Rest and displayed by ProductControllerModelListAdapter inside a pull-to-refresh layout.
 * initData reads the mission and tab index from the intent and requests the first page.
 * Pull-to-refresh restarts paging and replaces the list, while load-more appends the next page.
 * mPageIndex and isRefreshing are shared by the listeners and the network callback, and together
 * they decide which page is requested and whether its results replace or extend the list.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.ProductControllerModelListAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityProductControllerBinding;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductControllerActivity extends BaseActivity {

    public static final String TAB_INDEX_EXTRA = "tab_index_extra";
    private MissionModel mission;
    private int mIndex;
    private int missionId;
    private ActivityProductControllerBinding binding;
    /**
     * Last page requested; 0 means none yet, so the next request sends page 1.
     */
    private int mPageIndex;
    private ProductControllerModelListAdapter mAdapter;
    /**
     * True when the next response should replace the list rather than append to it; it starts true
     * so the first load fills the empty adapter.
     */
    private boolean isRefreshing = true;

    public static void startActivity(Context context, MissionModel mission, int tabIndex) {
        Intent intent = new Intent(context, ProductControllerActivity.class);
        intent.putExtra("model_extra", mission);
        intent.putExtra(TAB_INDEX_EXTRA, tabIndex);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityProductControllerBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Lets load-more fire even when the first page does not fill the screen, so short lists
        // can still page on.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getProductControllerList(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Append mode stays in effect until a refresh or a reload calls resetRefreshState.
            isRefreshing = false;
            getProductControllerList(false);
        });
        setRecycleView(binding.recyclerView);
        mAdapter = new ProductControllerModelListAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ColorDiffDetailActivity.startActivityForResult(ProductControllerActivity.this, mission, mIndex, mAdapter.getItem(position).Id);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mission = getIntent().getParcelableExtra("model_extra");
        // Without a mission, missionId stays 0 and is still sent to the server; a missing tab
        // index becomes -1.
        if (mission != null) missionId = mission.Id;
        mIndex = getIntent().getIntExtra(TAB_INDEX_EXTRA, -1);
        getProductControllerList(true);
    }

    public void getProductControllerList(boolean isShow) {
        LoadingDialog.show(this, isShow);
        // The page number advances before the request is sent: after resetRefreshState it goes
        // from 0 to 1, and a following load-more asks for page 2.
        mPageIndex += 1;
        Map<String, Object> params = new HashMap<>();
        params.put("MissionId", missionId);
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);
        Rest.getRestApi().getProductControllerList(params).enqueue(new BaseCallBack<List<ProductControllerModel>>() {
            @Override
            protected void onSuccess(List<ProductControllerModel> models, String totalCount, int total) {
                if (isRefreshing) {
                    mAdapter.setNewData(models);
                    // Paging ends once the adapter holds the server's total. With a total of 25,
                    // pages 1 and 2 leave 10 and 20 items and keep load-more open, while page 3
                    // reaches 25 and finishes with no more data.
                    if (mAdapter.getItemCount() < total) binding.refreshLayout.finishRefresh();
                    else binding.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mAdapter.addData(models);
                    if (mAdapter.getItemCount() < total) binding.refreshLayout.finishLoadMore();
                    else binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // On failure the list is cleared and the error layout takes its place; its reload
                // button restarts from page 1 in replace mode.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                    resetRefreshState();
                    getProductControllerList(false);
                });
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }
}
