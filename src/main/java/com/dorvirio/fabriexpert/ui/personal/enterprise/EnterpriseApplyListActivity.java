/*
 * Lists the join requests for the current user's enterprise in pages of ten, with pull to refresh
 * and load more, and lets an admin pass or ignore each request. Refresh, load more, the reload
 * button on the error view and the reload after an update all share the page counter mPageIndex
 * and the isRefreshing flag. resetRefreshState sets both back for a fresh first page, while load
 * more only clears the flag so that the next page is appended. After a request is passed or
 * ignored, the list reloads from the first page.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.ApplyAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityEnterpriseApplyListBinding;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.model.login.UpdateApplyRequest;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseApplyListActivity extends BaseActivity {
    private ActivityEnterpriseApplyListBinding binding;
    private ApplyAdapter mAdapter;
    private int mEnterpriseId;
    /**
     * Holds the last page requested. getApply increments it before each request, so after a reset
     * to 0 the next request asks for page 1.
     */
    private int mPageIndex;
    /**
     * True means the next response replaces the list, and false means it is appended. It starts
     * true, so the first load from initData replaces.
     */
    private boolean isRefreshing = true;
    private boolean isAdmin;

    @Override
    protected void setLayoutView() {
        binding = ActivityEnterpriseApplyListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getApply(false); // 刷新
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getApply(false); // 加载更多
        });

        setRecycleView(binding.recyclerView);
        mAdapter = new ApplyAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        // Non-admins get a toast for any child click and no request is sent. For admins, the
        // ignore button sends status 2 and the pass button sends status 1.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ApplyModel model = (ApplyModel) adapter.getItem(position);
            if (!isAdmin) {
                Toast.makeText(EnterpriseApplyListActivity.this, "您没有权限,请联系管理员", Toast.LENGTH_SHORT).show();
                return;
            }
            switch (view.getId()) {
                case R.id.tv_ignore:
                    putApply(model.Id, 2);
                    break;
                case R.id.tv_pass:
                    putApply(model.Id, 1);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        UserModel userModel = getUserModel();
        if (userModel != null) {
            mEnterpriseId = userModel.getEnterpriseId();
            isAdmin = userModel.isAdmin();
            // With no user model nothing is loaded, and the enterprise id stays 0.
            getApply(true);
        }
    }

    /**
     * showDialog is handed to LoadingDialog.show. The first load and the reload after an update
     * pass true, while the pull gestures and the error reload pass false.
     */
    public void getApply(boolean showDialog) {
        LoadingDialog.show(this, showDialog);
        mPageIndex += 1;
        Map<String, Object> map = new HashMap<>();
        map.put("EnterpriseId", mEnterpriseId);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        Rest.getRestApi().getApply(map).enqueue(new BaseCallBack<List<ApplyModel>>() {
            @Override
            protected void onSuccess(List<ApplyModel> response, String message, int total) {
                if (isRefreshing) {
                    mAdapter.setNewData(response);
                    // While the shown count has not reached total, further loading stays enabled.
                    // For example, 10 shown of 25 calls finishRefresh.
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    // When appending, the same comparison picks the footer state. With 20 rows
                    // shown, a last page of 5 brings the count to 25 of 25, so no more data is
                    // signalled.
                    mAdapter.addData(response);
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                // A failure ends both the refresh and the load more indicators as failed, drops
                // all loaded rows and shows the error layout in place of the list.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                View mErrorView = mAdapter.getEmptyView();
                // The reload button starts over from page 1, because mPageIndex was already
                // advanced for the failed request.
                mErrorView.findViewById(R.id.tv_reload).setOnClickListener(view -> {
                    resetRefreshState();
                    getApply(false);
                });
                ToastUtil.showShortToast(message);
            }
        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * id is the request's Id. Status 1 comes from the pass button and status 2 from the ignore
     * button.
     */
    public void putApply(int id, int status) {
        LoadingDialog.show(this);
        UpdateApplyRequest request = new UpdateApplyRequest();
        request.Id = id;
        request.Status = status;
        Rest.getRestApi().putApply(request).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean result, String message, int code) {
                LoadingDialog.close();
                // Paging is reset before the reload, so the updated list replaces the current rows
                // starting from page 1.
                resetRefreshState();
                getApply(true);
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }
}
