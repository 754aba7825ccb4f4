/*
 * Shows a paged list of join applications for the current user's enterprise, with pull-to-refresh,
 * load-more and pass/ignore buttons on each row. initData reads the enterprise id and admin flag
 * from the stored user and makes the first getApply call. Refresh, reload and a successful
 * putApply all call resetRefreshState before getApply, so the next request is page 1 and replaces
 * the list. Load-more only clears isRefreshing, so the next page is appended. mPageIndex and
 * isRefreshing are shared between the listeners and the network callbacks, which is why the order
 * of these calls matters.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.ApplyAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityApplyListBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.model.login.UpdateApplyRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyListActivity extends BaseActivity {

    private ActivityApplyListBinding binding;
    /**
     * Last page number requested; getApply increments it before building the request, so a value
     * of 0 makes the next request ask for page 1.
     */
    private int mPageIndex;
    private ApplyAdapter mAdapter;
    /**
     * True makes onSuccess replace the adapter data, false makes it append; it starts true so the
     * first load replaces.
     */
    private boolean isRefreshing = true; // 是否需要刷新
    /**
     * Copied from the user model in initData; without a user model it stays false and every
     * pass/ignore click is refused.
     */
    private boolean isAdmin;
    private int mEnterpriseId;

    @Override
    protected void setLayoutView() {
        binding = ActivityApplyListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Pull-to-refresh restarts at page 1 in replace mode, with no loading dialog because the
        // refresh header is already visible.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getApply(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mPageIndex is left as is, so the increment in getApply asks for the next page: after
            // pages 1 and 2 have loaded it is 2, and the request asks for page 3.
            isRefreshing = false;
            getApply(false);
        });

        setRecycleView(binding.recyclerView);
        mAdapter = new ApplyAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ApplyModel applyModel = (ApplyModel) adapter.getItem(position);

            // The permission check runs before the button is identified, so a non-admin gets the
            // toast and no request is sent for either button.
            if (!isAdmin) {
                Toast.makeText(this, "您没有权限,请联系管理员", Toast.LENGTH_SHORT).show();
                return;
            }

            switch (view.getId()) {
                case R.id.tv_pass:
                    // tv_pass sends status 1 and tv_ignore sends status 2, both for the row's Id.
                    putApply(applyModel.Id, 1);
                    break;
                case R.id.tv_ignore:
                    putApply(applyModel.Id, 2);
                    break;
                default:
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
            // Loading starts only when a user model exists; otherwise the list stays empty and no
            // empty view is installed.
            getApply(true);
        }
    }

    // 获取申请
    public void getApply(boolean showDialog) {
        // showDialog is true only for the first load and the reload after putApply; refresh and
        // load-more pass false.
        LoadingDialog.show(this, showDialog);
        mPageIndex ++;
        Map<String, Object> map = new HashMap<>();
        map.put("EnterpriseId", mEnterpriseId);
        map.put("PageIndex", mPageIndex);
        // Fixed page size of 10 items per request.
        map.put("PageSize", 10);
        RetrofitManager.getRestApi().getApply(map).enqueue(new BaseCallBack<List<ApplyModel>>() {
            @Override
            protected void onSuccess(List<ApplyModel> data, String msg, int pageCount) {
                // In replace mode only the refresh header is finished; load-more state is decided
                // only in append mode.
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    // Loading more stays enabled while the total item count is below the
                    // server's pageCount. Reaching it closes load more.
                    if (mAdapter.getItemCount() < pageCount) {
                        binding.refreshLayout.finishLoadMore();
                    }else {
                        // 全部加载结束
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // The empty layout is set when the list has no items, and also when an empty view
                // is already present, such as the error layout left by an earlier failure, so it
                // is set again in that case.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty,
                            (ViewGroup) binding.recyclerView.getParent());
                }
                // The dialog is closed only after the adapter and refresh layout have been
                // updated.
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                // Refresh and load-more are both finished as failed because either of them may
                // have started this request.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null); // 空数据
                mAdapter.setEmptyView(R.layout.layout_list_error,
                        (ViewGroup) binding.recyclerView.getParent());

                // The reload button looks for tv_reload in the error layout and restarts from page
                // 1 in replace mode.
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                    resetRefreshState();
                    getApply(false);
                });
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    /**
     * Must run before getApply whenever the list should start over, because getApply increments
     * mPageIndex first.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * Sends the new status for one application with mark "CN", then reloads the whole list from
     * page 1.
     */
    public void putApply(int Id, int status) {
        LoadingDialog.show(this);
        UpdateApplyRequest request = new UpdateApplyRequest();
        request.Id = Id;
        request.Status = status;
        request.mark = "CN";
        RetrofitManager.getRestApi().putApply(request).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int pageCount) {
                // Closed before getApply, which opens its own dialog.
                LoadingDialog.close();
                resetRefreshState();
                getApply(true);
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }
}
