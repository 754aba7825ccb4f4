/*
 * Shows a paged, pull-to-refresh list of the colleagues in the signed-in user's enterprise and
 * lets the user remove a colleague or set a remark name on one. initData reads the user, hands the
 * admin flag and user id to the adapter, and loads the first page. Refresh, load-more, the error
 * reload button and every successful edit all go back through getGetUserByEnterprise. mPageIndex
 * and isRefreshing are the shared paging state: resetRefreshState prepares a fresh first page,
 * while load-more clears isRefreshing so the next page is appended.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.ColleagueAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityMineColleagueBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.AddNameRequest;
import com.dorvirio.fabriexpert.model.login.UserbyEntityseModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.AlertDialog1;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.SaveDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyColleagueActivity extends BaseActivity {

    private ColleagueAdapter mAdapter;
    private ActivityMineColleagueBinding binding;
    private AlertDialog1 mConfirmDialog;
    private SaveDialog mSaveDialog;
    /**
     * Last page number requested; it is incremented before each request, so 0 means the next
     * request asks for page 1.
     */
    private int mPageIndex;
    /**
     * isRefreshing decides whether the next response replaces the list (true) or is appended
     * (false); it starts true so the first load replaces.
     */
    private boolean isRefreshing = true, isAdmin;
    private int mEnterpriseId;

    @Override
    protected void setLayoutView() {
        binding = ActivityMineColleagueBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mConfirmDialog = new AlertDialog1(this);
        // The position passed to show(position) comes back here, and the item's Id is looked up at
        // confirm time.
        mConfirmDialog.setOkClickListener(position -> {
            mConfirmDialog.dismiss();
            deleteApply(mAdapter.getItem(position).Id);
        });
        mSaveDialog = new SaveDialog(this, (remarkName, position) -> {
            // An empty remark leaves the dialog open and sends nothing.
            if (TextUtils.isEmpty(remarkName)) {
                ToastUtil.showShortToast("备注名称不能为空");
                return;
            }
            mSaveDialog.dismiss();
            postUserByEnterprise(remarkName, mAdapter.getItem(position).Id);
        });
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Without a user model nothing is loaded and isAdmin stays false.
        UserModel mUserModel = getUserModel();
        if (null != mUserModel) {
            isAdmin = mUserModel.isAdmin();
            mAdapter.setAdmin(isAdmin);
            mAdapter.setUserId(mUserModel.Id);
            mEnterpriseId = mUserModel.getEnterpriseId();
            getGetUserByEnterprise(true);
        }
    }

    public void postUserByEnterprise(String name, String id) {
        LoadingDialog.show(this);
        AddNameRequest request = new AddNameRequest();
        request.Name = name;
        // Updater carries the colleague's Id handed over by the save dialog.
        request.Updater = id;
        RetrofitManager.getRestApi().postUserByEnterprise(request).enqueue(new BaseCallBack<Integer>() {
            @Override
            protected void onSuccess(Integer data, String s, int code) {
                // Resetting first makes the reload fetch page 1 and replace the list rather than
                // append to it.
                resetRefreshState();
                if (!TextUtils.isEmpty(s)) {
                    ToastUtil.showShortToast(s);
                }
                getGetUserByEnterprise(true);
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }


    private void initRecyclerView() {
        // Pull-to-refresh restarts from page 1 and passes false, so the loading dialog is not
        // shown.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getGetUserByEnterprise(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mPageIndex is kept, so the next request asks for the page after the last one loaded.
            isRefreshing = false;
            getGetUserByEnterprise(false);
        });
        setRecycleView(binding.recyclerView);
        mAdapter = new ColleagueAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserbyEntityseModel item = mAdapter.getItem(position);
            // Both buttons hand the row position to their dialog so the callback can find the same
            // item later.
            switch (view.getId()) {
                case R.id.ll_delete:
                    mConfirmDialog.setContent("确定移除同事" + item.Name + "?");
                    mConfirmDialog.show(position);
                    break;
                case R.id.ll_remark:
                    mSaveDialog.setPosition(position);
                    mSaveDialog.show(item.Name);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }


    public void getGetUserByEnterprise(boolean showLoading) {
        LoadingDialog.show(this, showLoading);
        // Example: after a reset mPageIndex goes 0 to 1 and page 1 is requested; a following
        // load-more requests page 2, with 10 rows per page.
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("Id", mEnterpriseId);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        RetrofitManager.getRestApi().getGetUserByEnterprise(map).enqueue(new BaseCallBack<List<UserbyEntityseModel>>() {
            @Override
            protected void onSuccess(List<UserbyEntityseModel> data, String message, int code) {
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    // The value passed in code is used as the total count: while the adapter holds
                    // fewer items, loading more stays enabled, and once it holds that many, the
                    // list is marked as having no more data.
                    if (mAdapter.getItemCount() < code) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty layout is set when the list has no items, and set again when the
                // adapter already counts one empty view.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // A failed load-more rolls the page back so a retry asks for the same page; a
                // failed refresh keeps it, since the next refresh resets it anyway.
                if (!isRefreshing) {
                    mPageIndex--;
                }
                // Code 411 shows the error layout whose reload button restarts from page 1; any
                // other error only shows the empty layout when no items are loaded, so rows
                // already shown stay visible.
                if (code == 411) {
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload)
                            .setOnClickListener(v -> {
                                resetRefreshState();
                                getGetUserByEnterprise(false);
                            });
                } else if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Puts paging back at the start so the next load requests page 1 and replaces the adapter
     * data.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    public void deleteApply(String entityId) {
        LoadingDialog.show(this);
        // On success the list is reset and reloaded from page 1, so the removed colleague
        // disappears.
        RetrofitManager.getRestApi().deleteApply(entityId, "CN").enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String s, int code) {
                // Closed here because the reload right after opens it again and closes it when the
                // page arrives.
                LoadingDialog.close();
                if (!TextUtils.isEmpty(s)) {
                    ToastUtil.showShortToast(s);
                }
                resetRefreshState();
                getGetUserByEnterprise(true);
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
