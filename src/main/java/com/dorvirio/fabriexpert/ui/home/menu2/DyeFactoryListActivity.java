/*
 * Lets the user pick one dye factory from a paged, searchable server list and returns it to the
 * caller. getDyeingFactory fetches 10 rows per page, and mPageIndex with isRefreshing decides
 * whether a response replaces the list or is appended, so resetRefreshState must run before any
 * request meant to start at page 1. The factory whose Id came in "id_extra", or the last one
 * tapped, is checked as pages arrive. OK returns the checked item with RES_CODE_807, and the right
 * part of a row opens DyeFactoryDetailActivity.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.DyeFactoryAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityDyeFactoryListBinding;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DyeFactoryListActivity extends BaseActivity {

    private ActivityDyeFactoryListBinding binding;
    /**
     * -1 means none is selected. A row tap overwrites this value, so later reloads re-check the
     * tapped factory.
     */
    private int mDyeFactoryId = -1;
    private DyeFactoryAdapter mAdapter;
    /**
     * Incremented before each request, so the first request after a reset asks for page 1.
     */
    private int mPageIndex;
    /**
     * Adapter position of the checked row. While it is -1 the OK button is disabled through
     * setViewState.
     */
    private int mPosition = -1;
    /**
     * True makes the next response replace the list; load-more sets it false so the response is
     * appended.
     */
    private boolean isRefreshing = true;

    public static void startActivityForResult(Activity activity, int dyeFactoryId) {
        Intent intent = new Intent(activity, DyeFactoryListActivity.class);
        intent.putExtra("id_extra", dyeFactoryId);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityDyeFactoryListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleView.setRightListener(new OnItemClickListener() {
            @Override
            public void onClickListener(int index) {
                // The result from NewDyeFactoryActivity arrives in onActivityResult, where
                // RES_CODE_807 triggers a reload.
                DyeFactoryListActivity.this.startActivityForResult(new Intent(DyeFactoryListActivity.this, NewDyeFactoryActivity.class), 0);
            }
        });
        // Each search restarts at page 1 and shows the loading dialog.
        binding.searchView.setEditorActionListener(keyword -> {
            resetRefreshState();
            getDyeingFactory(true);
        });

        /* 选择完成 */
        binding.tvOk.setOnClickListener(view -> {
            Intent data = new Intent();
            // mPosition is an index into the whole adapter list. OK can only be enabled once it is
            // above -1.
            data.putExtra("NEW_DYE", mAdapter.getItem(mPosition));
            setResult(AppConstants.RES_CODE_807, data);
            finish();
        });

        initAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RES_CODE_807 from the new-factory screen reloads page 1 without the loading dialog.
        switch (resultCode) {
            case AppConstants.RES_CODE_807:
                resetRefreshState();
                getDyeingFactory(false);
                break;
        }
    }

    private void initAdapter() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getDyeingFactory(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Keeps mPageIndex so the next request fetches the following page and appends it.
            isRefreshing = false;
            getDyeingFactory(false);
        });
        setRecycleView(binding.recyclerView);
        mAdapter = new DyeFactoryAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                /* 选中项 */
                case R.id.leftView:
                    // Records both position and Id, so a refresh re-checks the same factory by Id.
                    mAdapter.setItemChecked(position);
                    mPosition = position;
                    RadioButtonModel model = mAdapter.getItem(position);
                    mDyeFactoryId = model.Id;
                    setViewState(binding.tvOk, true);
                    break;
                /* 跳转至详情页 */
                case R.id.rightView:
                    ActivityUtils.startActivity4Obj(this, DyeFactoryDetailActivity.class, false, adapter.getItem(position));
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 on every resume, including the return from the detail screen.
        super.onResume();
        resetRefreshState();
        getDyeingFactory(true);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDyeFactoryId = intent.getIntExtra("id_extra", -1);
    }

    /**
     * 获取染厂列表
     */
    public void getDyeingFactory(boolean visible) {
        // visible decides whether the loading dialog is shown for this request.
        LoadingDialog.show(this, visible);
        mPageIndex++;
        Map<String, Object> params = new HashMap<>();
        params.put("Name", binding.searchView.getSearchValue());
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);

        RetrofitManager.getRestApi().getDyeingFactoryList(params).enqueue(new BaseCallBack<List<RadioButtonModel>>() {

            @Override
            protected void onSuccess(List<RadioButtonModel> list, String msg, int total) {
                // Checks the item whose Id matches the preselected factory. The index is the
                // position within the whole adapter list.
                if (isRefreshing) mPosition = -1;
                if (mDyeFactoryId != -1) {
                    // Example: with 10 rows already loaded, a load-more match at i = 2 gives
                    // mPosition 12.
                    int offset = isRefreshing ? 0 : mAdapter.getData().size();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId() == mDyeFactoryId) {
                            mPosition = offset + i;
                            list.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                // A load-more page without a match keeps the earlier mPosition, so OK stays
                // enabled.
                setViewState(binding.tvOk, mPosition > -1 ? true : false);
                if (isRefreshing) {
                    mAdapter.setNewData(list);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(list);
                    // Example: total 25 lets pages 1 and 2 (20 items) allow more loading, and page
                    // 3 reaching 25 ends it.
                    if (mAdapter.getItemCount() < total)
                        binding.refreshLayout.finishLoadMore();
                    else
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                // Both calls finish with failure because the request may have come from either
                // refresh or load-more. The list is cleared and replaced by the error layout,
                // whose reload button restarts at page 1.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                View emptyView = mAdapter.getEmptyView();
                View tvReload = emptyView.findViewById(R.id.tv_reload);
                tvReload.setOnClickListener(view -> {
                    resetRefreshState();
                    getDyeingFactory(false);
                });
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Must run before any request that should replace the list instead of appending to it.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

}
