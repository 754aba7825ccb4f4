/*
 * Shows a paged list of documents for one fabric type passed in through the intent, and lets the
 * user submit a demand for that type. startActivity packs the ItemModel and the menu id as extras,
 * and initData reads them and loads page 1. Pull-to-refresh resets paging and reloads. Load-more
 * asks for the next page, and isRefreshing decides whether a response replaces or extends the
 * adapter's data. Submitting opens DemandDialog, whose confirm callback fills in the enterprise
 * and menu ids and posts the demand.
 */
package com.dorvirio.fabriexpert.ui.home.menu6;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.NewFabricTechAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityNewFabricTechnologyBinding;
import com.dorvirio.fabriexpert.model.DemandRequest;
import com.dorvirio.fabriexpert.model.DocumentModel;
import com.dorvirio.fabriexpert.model.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.ContactActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.DemandHistoryActivity;
import com.dorvirio.fabriexpert.ui.home.menu7.DocumentDetailActivity;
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

    private int mFabricTypeId;
    /**
     * The last page requested. getDevelopmentAndTechnology increments it before sending, so 0
     * means nothing has been requested and the next call asks for page 1.
     */
    private int mPageIndex;
    private int menuId;
    /**
     * True when the next response should replace the list (first load or refresh). False when it
     * should be appended (load more).
     */
    private boolean isRefreshing = true;

    public static void startActivity(Activity activity, ItemModel entity, int menuId) {
        Intent intent = new Intent(activity, NewFabricTechnologyActivity.class);
        // These extra keys must match the ones read in initData.
        intent.putExtra("model_extra", entity);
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
        binding.tvContactUs.setOnClickListener(v -> {
            ContactActivity.startActivity(this, menuId);
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // Submitting needs an enterprise id above zero. Without one, a long toast is shown and
            // the dialog never opens.
            if (getEnterpriseId() <= 0) {
                ToastUtil.showLongToast("暂未加入企业,请先到我的页面创建或加入");
                return;
            }
            mDemandDialog.setData(getFabricName());
            mDemandDialog.showDialog();
        });


        binding.titleView.setRightListener(v -> {
            DemandHistoryActivity.startActivity(this, menuId, 3);
        });

        mDemandDialog = new DemandDialog(this, 3);
        // The dialog builds the DemandRequest; the enterprise and menu ids are filled in here
        // before posting.
        mDemandDialog.setOnConfirmListener(entity -> {
            entity.EnterpriseId = getEnterpriseId();
            entity.MenuId = menuId;
            postDemand(entity);
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page 1 in replace mode and passes false, so no loading
            // dialog is shown.
            resetRefreshState();
            getDevelopmentAndTechnology(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mPageIndex is kept, so this call asks for the following page and appends it.
            isRefreshing = false;
            getDevelopmentAndTechnology(false);
        });


        mAdapter = new NewFabricTechAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentModel entity = (DocumentModel) adapter.getItem(position);
            DocumentDetailActivity.startActivity(this, entity.Id, entity.Title, 2, getFabricName(), menuId);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // menuId falls back to -1 when the extra is missing. Without the ItemModel extra, nothing
        // is loaded.
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);
        ItemModel entity = getIntent().getParcelableExtra("model_extra");
        if (entity != null) {
            mFabricTypeId = entity.Id;
            binding.tvSelectedFabric.setText(entity.Name);
            getDevelopmentAndTechnology(true);
        }

    }

    /**
     * isShow controls the loading dialog, and pages hold 10 items. After the first load mPageIndex
     * is 1, so a load-more sends PageIndex 2.
     */
    public void getDevelopmentAndTechnology(boolean isShow) {
        LoadingDialog.show(this, isShow);
        mPageIndex++;
        Map<String, Object> params = new HashMap<>();
        params.put("DocumentTypeId", mFabricTypeId);
        params.put("PageIndex", mPageIndex);
        params.put("PageSize", 10);
        RetrofitManager.getRestApi().getDevelopmentAndTechnology(params).enqueue(new BaseCallBack<List<DocumentModel>>() {
            @Override
            protected void onSuccess(List<DocumentModel> data, String errMsg, int total) {
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    // With total 25: after page 2 the count is 20, below 25, so load-more stays
                    // on. After page 3 the count is 25, so no more data is signalled.
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Installs the empty layout when no items are held, replacing any earlier error
                // layout.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();

            }

            @Override
            protected void onError(int code, String msg) {
                // Marks both indicators as failed, whichever one was running. The reload button
                // then resets paging and starts again from page 1.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);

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


    /**
     * 提交需求
     */
    public void postDemand(DemandRequest entity) {
        // The dialog is dismissed only on success. On failure it stays open for another try.
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postDemand(entity).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String errMsg, int total) {
                mDemandDialog.dismiss();
                ToastUtil.showShortToast("发布成功");
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Called before a refresh or a reload, so the next request asks for page 1 and replaces the
     * list.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }


    /**
     * Reads the type name set in initData from the screen. It is used for the demand dialog and
     * for the detail screen.
     */
    private String getFabricName() {
        return binding.tvSelectedFabric.getText().toString().trim();
    }
}
