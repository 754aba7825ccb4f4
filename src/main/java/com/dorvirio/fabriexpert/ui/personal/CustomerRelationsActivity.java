/*
 * Shows a searchable, paged list of dyeing-factory customers, ten rows per request, with
 * pull-to-refresh, load-more, deletion behind a confirmation dialog, and a title button that opens
 * NewDyeFactoryActivity. Every list load goes through getDyeingFactory, which reads three shared
 * fields: mSearchValue, mPageIndex and isRefreshing. Callers that start over call
 * resetRefreshState first, so the next request asks for page 1 and replaces the rows. Load-more
 * only clears isRefreshing, so the next page is appended. Tapping a row opens
 * DyeFactoryMissionListActivity with that factory's name and id.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.CustomerRelationsAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityCustomerRelationsBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.NewDyeFactoryActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerRelationsActivity extends BaseActivity {

    private ActivityCustomerRelationsBinding binding;
    private ConfirmCancelDialog mDeleteDialog;
    private CustomerRelationsAdapter mAdapter;
    /**
     * Number of the last page requested; 0 means the next call to getDyeingFactory fetches page 1.
     */
    private int mPageIndex;
    private String mSearchValue = "";
    /**
     * When true the next successful response replaces the adapter's rows; when false it appends
     * them.
     */
    private boolean isRefreshing = true;


    @Override
    protected void setLayoutView() {
        binding = ActivityCustomerRelationsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mDeleteDialog = new ConfirmCancelDialog(this);
        mDeleteDialog.setContent("是否确认删除该客户?");
        // The listener receives the position that was passed to mDeleteDialog.show when the delete
        // icon was tapped.
        mDeleteDialog.setOkClickListener(position -> {
            RadioButtonModel model =
                    mAdapter.getItem(position);
            if (model != null)
                deleteDyeingFactoryById(model.Id);
            mDeleteDialog.dismiss();
        });
        binding.searchView.setEditorActionListener(s -> {
            // TextUtils.isEmpty is also true for null, so the Name parameter is sent as an empty
            // string rather than null.
            if (TextUtils.isEmpty(s)) {
                s = "";
            }
            mSearchValue = s;
            mAdapter.setKeyword(mSearchValue);
            resetRefreshState();
            getDyeingFactory(false);
        });
        // The request code is 0, but onActivityResult decides by result code alone.
        binding.titleView.setRightListener(v -> startActivityForResult(new Intent(CustomerRelationsActivity.this,
                NewDyeFactoryActivity.class), 0));
        initAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 807: a dye factory was added, reload the list
        if (AppConstants.RES_CODE_807 == resultCode) {
            resetRefreshState();
            getDyeingFactory(true);
        }
    }

    @Override
    protected void initData() {
        getDyeingFactory(true);
    }


    private void initAdapter() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getDyeingFactory(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getDyeingFactory(false);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CustomerRelationsAdapter();
        UserModel userModel = getUserModel();
        // The admin flag and user id reach the adapter only when a user model is available;
        // otherwise the adapter keeps its defaults.
        if (userModel != null) {
            mAdapter.setFlag(userModel.IsAdmin);
            mAdapter.setUserId(userModel.Id);
        }
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                mDeleteDialog.show(position);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RadioButtonModel model =
                    mAdapter.getItem(position);
            DyeFactoryMissionListActivity.startActivity(this, model.Name, model.Id);
        });
        binding.recyclerView.setAdapter(mAdapter);
    }


    /**
     * Increments mPageIndex before building the request, so after resetRefreshState the first call
     * asks for page 1. Only initData and the 807 result pass true for showDialog; search, refresh,
     * load-more and reload pass false.
     */
    public void getDyeingFactory(boolean showDialog) {
        LoadingDialog.show(this, showDialog);
        mPageIndex++;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("Name", mSearchValue);
        paramMap.put("PageIndex", mPageIndex);
        paramMap.put("PageSize", 10);
        RetrofitManager.getRestApi().getDyeingFactoryList(paramMap).enqueue(new BaseCallBack<List<RadioButtonModel>>() {
            @Override
            protected void onSuccess(List<RadioButtonModel> data, String msg, int count) {
                // The refresh branch leaves the load-more footer untouched; only appended pages
                // update it.
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    // Loading more stays enabled while the adapter holds fewer rows than the count
                    // passed with the response. Otherwise the footer shows that no more data is
                    // available.
                    if (mAdapter.getItemCount() < count) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty layout is set only when no rows are present after the response.
                if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errCode, String msg) {
                // Both refresh and load-more are finished because the failing request may have
                // come from either gesture.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // The failed page was not loaded, so the next request asks for it again.
                mPageIndex--;
                // With errCode 411 the list shows the error layout, and its reload button restarts
                // from page 1 without a loading dialog.
                if (errCode == 411) {
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                        resetRefreshState();
                        getDyeingFactory(false);
                    });
                } else {
                    if (mAdapter.getItemCount() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                    }
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Call this before any reload that should start over rather than append.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * On success the row at the dialog's stored position is removed locally, so the list is not
     * fetched again.
     */
    public void deleteDyeingFactoryById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().deleteDyeingFactoryById(id).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int count) {
                ToastUtil.showShortToast("删除成功");
                mAdapter.remove(mDeleteDialog.getPosition());
                mAdapter.notifyItemChanged(mDeleteDialog.getPosition());
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }


}
