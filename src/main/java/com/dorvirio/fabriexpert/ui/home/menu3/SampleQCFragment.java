/*
 * Shows a paged, pull-to-refresh list of sample-QC missions (request Type 1), filtered by search
 * text, a dyeing factory picked in one drop-down panel and a start date picked in another. Every
 * load goes through getMission, which uses two fields: mPageIndex, raised before each request, and
 * isRefreshing, which decides whether the results replace the list or are appended to it. Callers
 * that start a fresh query call resetRefreshState first. Filter panels open and close together
 * with a top mask owned by the host MissionManageActivity, and onMaskClickListener closes all of
 * them at once.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.ListRadioButtonAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.MissionAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentSampleQcBinding;
import com.dorvirio.fabriexpert.listener.OnClickTopMaskListener;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.fragment.LazyFragment;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.date.DateUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 样品质量管理fragment
 */
public class SampleQCFragment extends LazyFragment implements View.OnClickListener, OnClickTopMaskListener {

    /**
     * Last page requested. It is 0 after a reset, and getMission raises it before building the
     * query, so a fresh load asks for page 1.
     */
    private int mPageIndex;
    /**
     * Set to today's date on every request, so the range always ends now.
     */
    private String mEndDate;
    /**
     * True means the next successful response replaces the list, false means it is appended. It
     * starts true so the first load replaces.
     */
    private boolean isRefreshing = true;
    /**
     * Belongs to the host activity and is shown and hidden together with this fragment's own mask
     * panels.
     */
    public View top_mask;
    private FragmentSampleQcBinding binding;
    private MissionAdapter mAdapter;
    private ListRadioButtonAdapter mDateAdapter;

    public static SampleQCFragment newInstance() {
        return new SampleQCFragment();
    }

    /**
     * When the fragment stops being visible, this closes its panels and the shared top mask so
     * they do not stay open over another page. The isViewCreated check keeps binding from being
     * used before onCreateView has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 不可见时隐藏所有遮罩
        if (!isVisibleToUser && isViewCreated) {
            onMaskClickListener();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        binding = FragmentSampleQcBinding.inflate(inflater, group, false);
        // The casts throw ClassCastException if the host is not MissionManageActivity. Registering
        // the listener lets taps on the activity's mask reach onMaskClickListener.
        top_mask = ((MissionManageActivity) getActivity()).getTopMaskView();
        ((MissionManageActivity) getActivity()).setTopMaskListener(this);
        binding.llCurrentTopMask.setOnClickListener(this);
        binding.llTab2Mask.setOnClickListener(this);
        binding.llTab3Mask.setOnClickListener(this);
        binding.llNew.setOnClickListener(this);
        // 输入框监听,每次快捷键查询,重置刷新数据
        binding.searchView.setEditorActionListener(v -> {
            resetRefreshState();
            getMission(true);
        });
        // 筛选标签模块
        initRadioGroupView();
        // 任务模块
        initRecyclerView();
        // 染厂选择模块
        initTab2View();
        // 时间选择模块
        initTab3View();
        // Set only after every view is wired, so setUserVisibleHint never touches a partly built
        // binding.
        isViewCreated = true;
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh fires the refresh listener set in initRecyclerView, which resets state and
        // requests page 1.
        binding.refreshLayout.autoRefresh();
        binding.llTab2Mask.getDyeingFactory(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_current_top_mask:
            case R.id.ll_tab2_mask:
            case R.id.ll_tab3_mask:
                onMaskClickListener();
                break;
            case R.id.ll_new: {
                // An enterprise id of zero or below blocks creating a mission.
                if (BaseActivity.getEnterpriseId() <= 0) {
                    ToastUtil.showLongToast("暂未加入企业,请先到我的页面创建或加入");
                    return;
                }
                Intent intent = new Intent(getActivity(), NewSampleMissionActivity.class);
                startActivityForResult(intent, 1);
            }
            break;
        }
    }

    private void initRecyclerView() {
        // Lets load-more fire even when the first page does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page index is not reset here, so getMission requests the page after the last
            // one.
            isRefreshing = false;
            getMission(false);
        });
        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter(1);
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MissionModel model = (MissionModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_qc: {
                    Intent intent = new Intent(getActivity(), StandardSampleActivity.class);
                    intent.putExtra("mission_extra", model);
                    intent.putExtra("index_extra", 1);
                    // Only the first colour entry is passed, and only when the list is non-empty.
                    if (model.ProductCollers != null && model.ProductCollers.size() > 0) {
                        intent.putExtra("product_coller_extra", model.ProductCollers.get(0));
                    }
                    startActivityForResult(intent, 0);
                }
                break;
                case R.id.ll_more: {
                    ProductControllerActivity.startActivity(getActivity(), model, 1);
                }
                break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a result from either started activity (request 0 or
        // 1) triggers the reload from page 1.
        if (resultCode == 1008 || resultCode == 1012) {
            resetRefreshState();
            // 重新刷新数据，并定位到顶部
            binding.recyclerView.scrollToPosition(0);
            getMission(true);
        }
    }


    private void initTab2View() {
        // The chosen factory name is stored as the radio group's tab-1 value, which getMission
        // reads as DyeingFactory. The list is then reloaded from page 1 and the panels close.
        binding.llTab2Mask.setCheckedListener((view, title) -> {
            binding.radioGroupView.setTab1Value(title);
            resetRefreshState();
            binding.recyclerView.smoothScrollToPosition(0);
            getMission(false);
            onMaskClickListener();
        });

    }

    private void initTab3View() {
        BaseActivity.setHasFixedSizeRecycleView(binding.dateRecyclerView);
        mDateAdapter = new ListRadioButtonAdapter();
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped option is marked as checked, and its Name becomes the tab-2 value that
            // getMission turns into BeginDate.
            mDateAdapter.setItemChecked(position);
            String title = ((RadioButtonModel) mDateAdapter.getItem(position)).Name;
            binding.radioGroupView.setTab2Value(title);
            resetRefreshState();
            binding.recyclerView.smoothScrollToPosition(0);
            getMission(false);
            onMaskClickListener();
        });
        binding.dateRecyclerView.setAdapter(mDateAdapter);
        mDateAdapter.setNewData(mDateAdapter.getDate(getActivity(), 1));
    }


    /**
     * The show flag only controls whether the loading dialog is visible. The query always asks for
     * 10 items from the page after mPageIndex.
     */
    public void getMission(boolean show) {
        LoadingDialog.show(getActivity(), show);
        mPageIndex++;
        Map<String, Object> query = new HashMap<>();
        query.put("Name", binding.searchView.getSearchValue()); // 查询
        query.put("DyeingFactory", binding.radioGroupView.getTab1Value()); // 染厂
        query.put("Type", 1); // 任务类型
        // BeginDate is derived from the selected date label by DateUtil.getDateStr.
        query.put("BeginDate", DateUtil.getDateStr(binding.radioGroupView.getTab2Value())); // 开始时间
        mEndDate = DateUtil.formatDate(new Date());
        query.put("EndDate", mEndDate); // 结束时间
        query.put("PageIndex", mPageIndex); // 页数
        query.put("PageSize", 10);
        Rest.getRestApi().getMission(query).enqueue(new BaseCallBack<List<MissionModel>>() {
            @Override
            protected void onSuccess(List<MissionModel> data, String message, int total) {
                // Example with total 25: a refresh loads 10, and since 10 < 25 more are allowed.
                // Load-more brings the count to 20, still below 25. The next load-more brings it
                // to 25, which is not below 25, so it finishes with no more data.
                if (isRefreshing) {
                    mAdapter.setNewData(data);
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
                // The empty layout is set when the list has no items, or when the adapter already
                // counts one empty view.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorType, String message) {
                // Both are finished as failed because the failed call may have come from either a
                // refresh or a load-more.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // Clearing the data lets the error layout show. Its reload button restarts from
                // page 1 without the loading dialog.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                    resetRefreshState();
                    getMission(false);
                });
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * 重置刷新状态
     */
    private void resetRefreshState() {
        // Page 0 plus replace mode makes the next getMission fetch page 1 and swap out the whole
        // list.
        mPageIndex = 0;
        isRefreshing = true;
    }


    private void initRadioGroupView() {

        // If the date panel is open, tapping tab 1 switches to the factory panel. If any other
        // mask is open, the tap closes it, so a second tap acts as a toggle. Otherwise it opens
        // the factory panel.
        binding.radioGroupView.setTab1Listener(view -> {
            if (binding.llTab3Mask.getVisibility() == View.VISIBLE) {
                binding.llTab3Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(2);
                showDyeMask();
            } else if (top_mask.getVisibility() == View.VISIBLE || binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                top_mask.setVisibility(View.GONE);
                binding.llCurrentTopMask.setVisibility(View.GONE);
                binding.llTab2Mask.setVisibility(View.GONE);
            } else {
                showDyeMask();
            }
        });

        // Mirrors the tab-1 listener: it switches from the factory panel to the date panel, closes
        // whatever is open, or opens the date panel.
        binding.radioGroupView.setTab2Listener(view -> {
            if (binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                binding.llTab2Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(1);
                showDateMask();
            } else if (top_mask.getVisibility() == View.VISIBLE || binding.llTab3Mask.getVisibility() == View.VISIBLE) {
                top_mask.setVisibility(View.GONE);
                binding.llCurrentTopMask.setVisibility(View.GONE);
                binding.llTab3Mask.setVisibility(View.GONE);
            } else {
                showDateMask();
            }
        });
    }

    @Override
    public void onMaskClickListener() {
        top_mask.setVisibility(View.GONE);
        binding.llCurrentTopMask.setVisibility(View.GONE);
        binding.llTab2Mask.setVisibility(View.GONE);
        binding.llTab3Mask.setVisibility(View.GONE);
        binding.radioGroupView.setTagArrow();
    }

    private void showDyeMask() {
        // Does not hide the date panel. The tab-1 listener hides it first when switching.
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab2Mask.setVisibility(View.VISIBLE);
    }

    private void showDateMask() {
        // Does not hide the factory panel. The tab-2 listener hides it first when switching.
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab3Mask.setVisibility(View.VISIBLE);
    }


}
