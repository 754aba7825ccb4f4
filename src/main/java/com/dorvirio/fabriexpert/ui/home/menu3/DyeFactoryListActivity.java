/*
 * Shows a searchable, paged list of dyeing factories from which the user picks one and returns it
 * to NewSampleMissionActivity. The id passed in at launch marks the row to pre-check, and each
 * later pick overwrites it. Search, pull-to-refresh and the reload button reset paging and call
 * getDyeingFactory, and load-more requests the next page. The success callback finds the row whose
 * id matches mDyeFactoryId, checks it, and enables or disables the OK button to match. Tapping the
 * right part of a row opens the factory's detail screen instead of selecting it.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.DyeFactoryAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityDyeFactoryListBinding;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*选择染厂*/
public class DyeFactoryListActivity extends BaseActivity {
    /**
     * Starts the picker with request code 0, passing the currently chosen factory id; -1 (the
     * default read in initData) means no row is pre-checked.
     */
    public static void startActivityForResult(Activity activity, int DyeFactoryId) {
        Intent intent = new Intent(activity, DyeFactoryListActivity.class);
        intent.putExtra("id_extra", DyeFactoryId);
        activity.startActivityForResult(intent, 0);
    }

    private ActivityDyeFactoryListBinding binding;
    private DyeFactoryAdapter mAdapter;

    /**
     * Id of the checked factory; it is kept across pages so a refresh or load-more can find and
     * re-check the same row.
     */
    private int mDyeFactoryId = -1;
    /**
     * Adapter position of the checked row, or -1 when none; it is read by the OK button.
     */
    private int mPosition = -1;
    /**
     * Last page requested; it is reset to 0 and pre-incremented, so the first request sends
     * PageIndex 1.
     */
    private int mPageIndex;
    private boolean isRefreshing = true;

    @Override
    protected void setLayoutView() {
        binding = ActivityDyeFactoryListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

    }

    @Override
    protected void initView() {
        binding.searchView.setEditorActionListener(v -> {
            resetRefreshState();
            getDyeingFactory(true);
        });

        // mPosition is valid here because the OK button is only switched on after a row is checked
        // or the preselected id is found.
        binding.tvOk.setOnClickListener(view -> NewSampleMissionActivity.setDyeFactoryListResult(this, mAdapter.getItem(mPosition)));

        initRecycleView();
    }

    private void initRecycleView() {
        // Lets load-more fire even when one short page does not fill the screen.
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
        mAdapter = new DyeFactoryAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.leftView:
                    mAdapter.setItemChecked(position);
                    mPosition = position;
                    // Remembering the id, not just the position, keeps this choice checked after
                    // onResume reloads the list.
                    mDyeFactoryId = mAdapter.getItem(position).Id;
                    setViewState(binding.tvOk, true);
                    break;
                case R.id.rightView:
                    RadioButtonModel model = (RadioButtonModel) adapter.getItem(position);
                    Intent intent = new Intent(this, DyeFactoryDetailActivity.class);
                    intent.putExtra("intent_parcelable", model);
                    startActivity(intent);
                    break;
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        resetRefreshState();
        // Reloads from page 1 on every resume, so returning from the detail screen refreshes the
        // list and the checked row.
        getDyeingFactory(true);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mDyeFactoryId = intent.getIntExtra("id_extra", -1);
    }

    /**
     * Sends the search text and the page number, 10 rows per page; isRefreshing decides whether
     * the result replaces or extends the adapter data.
     */
    public void getDyeingFactory(boolean showProgress) {
        LoadingDialog.show(this, showProgress);
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("Name", binding.searchView.getSearchValue());
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);

        Rest.getRestApi().getDyeingFactoryList(map).enqueue(new BaseCallBack<List<RadioButtonModel>>() {
            @Override
            protected void onSuccess(List<RadioButtonModel> data, String message, int total) {
                if (isRefreshing) {
                    // A refresh replaces every row, so the old position no longer applies; it
                    // stays -1 unless the id is found on this page.
                    mPosition = -1;
                }
                // Appended rows start after the existing ones. For example, with 10 rows loaded
                // and the match at index 3 of the new page, mPosition becomes 13.
                int offset = isRefreshing ? 0 : mAdapter.getData().size();
                if (mDyeFactoryId != -1) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId() == mDyeFactoryId) {
                            mPosition = offset + i;
                            data.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                setViewState(binding.tvOk, mPosition > -1);
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    // More pages remain while the loaded count is below the server total. With
                    // total 25, loads give 10 and 20 (finish normally), then 25 (no more data).
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    mAdapter.addData(data);
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // Shows the empty-list layout when there are no rows or when the adapter reports
                // an empty view, which replaces an error layout left by an earlier failure.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }

                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String message) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // On failure the list is cleared and the error layout's reload button restarts
                // from page 1.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                    resetRefreshState();
                    getDyeingFactory(false);
                });
                ToastUtil.showShortToast(message);
            }
        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }
}
