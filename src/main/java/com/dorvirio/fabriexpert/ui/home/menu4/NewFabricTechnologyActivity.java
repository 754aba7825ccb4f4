/*
 * Shows a paged list of documents for one fabric type, opens a tapped document, links to contacts
 * and demand history, and posts demands. startActivity packs the fabric item and menu id into the
 * intent, and initData reads them back to load the first page. Refresh, load-more and error reload
 * all call getDevelopmentAndTechnology. That method shares mPageIndex and isRefreshing with
 * resetRefreshState to decide whether a response replaces or extends the list. A demand goes from
 * the submit tap through DemandDialog to postDemand.
 */
package com.dorvirio.fabriexpert.ui.home.menu4;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.NewFabricTechAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityNewFabricTechnologyBinding;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.model.menu5.DemandRequest;
import com.dorvirio.fabriexpert.model.menu5.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu5.ContactActivity;
import com.dorvirio.fabriexpert.ui.home.menu5.DemandHistoryActivity;
import com.dorvirio.fabriexpert.ui.home.menu5.DocumentDetailActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.DemandDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFabricTechnologyActivity extends BaseActivity {
    private ActivityNewFabricTechnologyBinding binding;
    private NewFabricTechAdapter mAdapter;
    private DemandDialog mDemandDialog;
    /**
     * Last page requested. It is raised before each request, so 0 means the next call asks for
     * page 1.
     */
    private int mPageIndex;
    /**
     * True when the next response replaces the list and false when it is appended. Load-more sets
     * it false, and only resetRefreshState sets it back to true.
     */
    private boolean isRefreshing = true;
    private int mFabricTypeId;
    private int menuId;

    /**
     * initData reads the item and menu id back under these same keys. Without the item, no list is
     * ever loaded.
     */
    public static void startActivity(Activity activity, ItemModel item, int menuId) {
        Intent intent = new Intent(activity, NewFabricTechnologyActivity.class);
        intent.putExtra("model_extra", item);
        intent.putExtra("home_menu_id_extra", menuId);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityNewFabricTechnologyBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvContactUs.setOnClickListener(v ->
                ContactActivity.startActivity(this, menuId));

        binding.tvSubmit.setOnClickListener(v -> {
            // Posting needs an enterprise id. Without one, a toast asks the user to create or join
            // an enterprise first, and the dialog stays closed.
            if (getEnterpriseId() <= 0) {
                ToastUtil.showLongToast("暂未加入企业,请先到我的页面创建或加入");
                return;
            }
            // mDemandDialog is assigned further down in this method. This works because the click
            // can only run after initView has finished.
            mDemandDialog.setData(getFabricName());
            mDemandDialog.showDialog();
        });

        binding.titleView.setRightListener(v -> DemandHistoryActivity.startActivity(this, menuId, DemandHistoryActivity.NEW_FABRIC_TECH_TAG));

        mDemandDialog = new DemandDialog(this, 3);
        // The dialog builds the request. The enterprise and menu ids are added here just before it
        // is sent.
        mDemandDialog.setOnConfirmListener(request -> {
            request.EnterpriseId = getEnterpriseId();
            request.MenuId = menuId;
            postDemand(request);
        });

        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true); //内容不满一页时是否可以上拉加载更多
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getDevelopmentAndTechnology(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getDevelopmentAndTechnology(false);
        });

        mAdapter = new NewFabricTechAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel document = (DocumentModel) adapter.getItem(position);
            DocumentDetailActivity.startActivity(this,
                    document.Id, document.Title, 2,
                    getFabricName(), menuId);
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // A missing menu id becomes -1. binding must already be inflated, because the fabric name
        // is written into it below.
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);
        ItemModel item = getIntent().getParcelableExtra("model_extra");
        if (item != null) {
            mFabricTypeId = item.Id;
            binding.tvSelectedFabric.setText(item.Name);
            getDevelopmentAndTechnology(true);
        }
    }


    /**
     * isFirst is only handed to LoadingDialog.show; isRefreshing decides replace versus append.
     * The row count is compared with the server's totalCount to allow or stop further pages. With
     * PageSize 10 and totalCount 25, a refresh shows 10 rows, and two load-mores bring 20 and then
     * 25. The third response ends with no more data.
     */
    public void getDevelopmentAndTechnology(boolean isFirst) {
        LoadingDialog.show(this, isFirst);
        mPageIndex++;
        Map<String, Object> params = new HashMap<>();
        params.put("DocumentTypeId", mFabricTypeId);
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);

        Rest.getRestApi().getDevelopmentAndTechnology(params).enqueue(new BaseCallBack<List<DocumentModel>>() {
            @Override
            protected void onSuccess(List<DocumentModel> data, String msg, int totalCount) {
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
                // Both indicators are finished with false because this callback cannot tell
                // whether a refresh or a load-more failed.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);

                // Any failure, even a failed load-more, clears all rows and shows the error
                // layout. Its reload button restarts from page 1.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                    resetRefreshState();
                    getDevelopmentAndTechnology(false);
                });
                ToastUtil.showShortToast(msg);
            }
        });
    }

    public void postDemand(DemandRequest request) {
        LoadingDialog.show(this);
        Rest.getRestApi().postDemand(request).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int totalCount) {
                mDemandDialog.dismiss();
                ToastUtil.showShortToast("发布成功");
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Returns paging to its start, so the next request asks for page 1 and replaces the list.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    private String getFabricName() {
        return binding.tvSelectedFabric.getText().toString().trim();
    }
}
