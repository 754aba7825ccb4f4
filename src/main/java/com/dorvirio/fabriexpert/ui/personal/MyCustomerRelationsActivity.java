/*
 * Paged list of dyeing factories fetched from getDyeingFactoryList, ten per page, with
 * pull-to-refresh and load-more. Two fields drive the paging: mPageIndex is raised before every
 * request, and isRefreshing decides whether the response replaces the adapter's data or is
 * appended to it. resetRefreshState must be called before any request that should start over from
 * page one, while load-more only clears isRefreshing. Coming back from the add screen with result
 * code 1001 reloads from the first page.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.CustomerRelationsAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMyCustomerRelationsBinding;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.NewDyeFactoryActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的客户关系
 */
public class MyCustomerRelationsActivity extends BaseActivity {

    private ActivityMyCustomerRelationsBinding binding;
    private CustomerRelationsAdapter mAdapter;
    /**
     * Starts true so the first load from initData replaces the data rather than appending to it.
     */
    private boolean isRefreshing = true;
    /**
     * Zero means no page has been loaded yet; because getDyeingFactory increments it before
     * sending, the first request asks for page 1.
     */
    private int mPageIndex;

    @Override
    protected void setLayoutView() {
        binding = ActivityMyCustomerRelationsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleView.setRightListener(view -> {
            Intent intent = new Intent(MyCustomerRelationsActivity.this, NewDyeFactoryActivity.class);
            startActivityForResult(intent, 0);
        });
        initRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1001 == resultCode) {
            resetRefreshState();
            getDyeingFactory(true);
        }
    }

    @Override
    protected void initData() {
        getDyeingFactory(true);
    }

    private void initRecyclerView() {
        // Lets load-more trigger even when the first page does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getDyeingFactory(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getDyeingFactory(false);
        });
        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new CustomerRelationsAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    // 分页获取染厂列表
    public void getDyeingFactory(boolean isShowLoadDialog) {
        // Only initData and the result-code reload pass true; the refresh, load-more and
        // error-reload paths pass false.
        LoadingDialog.show(this, isShowLoadDialog);
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("Name", "");
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        Rest.getRestApi().getDyeingFactoryList(map).enqueue(new BaseCallBack<List<RadioButtonModel>>() {
            @Override
            protected void onSuccess(List<RadioButtonModel> result, String msg, int totalCount) {
                if (isRefreshing) {
                    mAdapter.setNewData(result);
                    // No-more-data is set once the adapter holds at least the server's
                    // totalCount.
                    if (mAdapter.getItemCount() < totalCount) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    mAdapter.addData(result);
                    // Example with totalCount 25: successive pages bring the count to 10, 20 and
                    // then 25, so the third load ends with no more data.
                    if (mAdapter.getItemCount() < totalCount) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty layout is installed when the list ends up with no items, or when the
                // adapter already reports one empty view, such as the error layout left by a
                // failed request.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                // Both finish calls are made because the failed request may have come from either
                // refresh or load-more; passing false marks it as failed.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // The list is cleared so only the error layout shows, and its reload button
                // restarts from page one.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                    resetRefreshState();
                    getDyeingFactory(false);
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
