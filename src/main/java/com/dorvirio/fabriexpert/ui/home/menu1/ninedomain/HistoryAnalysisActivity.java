/*
 * Shows a paged, searchable list of past nine-domain analyses loaded from the server. mPageIndex
 * and isRefreshing are shared across requests. resetRefreshState sets the page back to zero and
 * marks refresh mode, so the next response replaces the list. Load-more clears the flag, so the
 * next response is appended. Every fetch goes through getNineBydomain, which moves the page
 * forward before requesting. Tapping a row opens the result screen for that row's Id.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu1.HistoryAnalysisAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityHistoryAnalysisBinding;
import com.dorvirio.fabriexpert.model.menu1.NineBydomainInfoModelcs;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryAnalysisActivity extends BaseActivity {

    private ActivityHistoryAnalysisBinding binding;

    private HistoryAnalysisAdapter mAdapter;

    /**
     * Last page requested. It starts at 0 and is incremented before each request, so the first
     * page asked for is 1.
     */
    private int mPageIndex;
    /**
     * True means the next successful response replaces the list; false means it is appended.
     */
    private boolean isRefreshing = true;

    @Override
    protected void setLayoutView() {
        binding = ActivityHistoryAnalysisBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        // A search restarts at page 1 and shows the loading dialog, which pull-to-refresh does
        // not.
        binding.searchView.setEditorActionListener(searchValue -> {
            resetRefreshState();
            getNineBydomain(true);
        });
        // Allows load-more even when the first page does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            resetRefreshState();
            getNineBydomain(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            isRefreshing = false;
            getNineBydomain(false);
        });

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HistoryAnalysisAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NineBydomainInfoModelcs bean = mAdapter.getItem(position);
            NineDomainAnalysisResultActivity.startActivity(this, true, bean.Id);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getNineBydomain(true);
    }

    public void getNineBydomain(boolean isShowLoading) {
        LoadingDialog.show(this, isShowLoading);
        // Example: after a reset this requests page 1, and two load-mores then request pages 2 and
        // 3.
        ++mPageIndex;
        Map<String, Object> map = new HashMap<>();
        // The current search text is sent as the Title filter on every page, so paging stays
        // within the same search.
        map.put("Title", binding.searchView.getSearchValue());
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        Rest.getRestApi().getNineBydomain(map).enqueue(new BaseCallBack<List<NineBydomainInfoModelcs>>() {
            @Override
            protected void onSuccess(List<NineBydomainInfoModelcs> list, String msg, int dataCount) {
                if (isRefreshing) {
                    mAdapter.setNewData(list);
                    // More pages stay enabled while the loaded count is below dataCount. Reaching
                    // it switches to the no-more-data state.
                    if (mAdapter.getItemCount() < dataCount) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    // Example: with dataCount 25 and 10 per page, the third page brings the total
                    // to 25. That is not below 25, so the no-more-data state is set.
                    mAdapter.addData(list);
                    if (mAdapter.getItemCount() < dataCount) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // With no items, the plain empty layout replaces any error layout set by an
                // earlier failed request.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                //网络请求异常 数据置空
                binding.refreshLayout.finishRefresh(false);
                // Both finish calls are made because this callback does not know whether a refresh
                // or a load-more was running.
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                    // Reload starts again from page 1 in replace mode.
                    resetRefreshState();
                    getNineBydomain(false);
                });
                ToastUtil.showShortToast(msg);
            }
        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }
}
