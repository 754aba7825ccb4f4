/*
 * Lists color-analysis records in a paged list with pull-to-refresh and load-more, filtered by
 * three dropdown tabs (analysis state, dyeing factory, date range) plus a search box. The first
 * tab's value picks the endpoint: for "未分色" it queries missions, otherwise it queries color
 * segmentation records and copies each into a MissionModel so one MissionAdapter shows both kinds.
 * mPageIndex and isRefreshing are shared by every loader and must be reset through
 * resetRefreshState before a request is meant to replace the list. The dropdown panels sit over
 * the list together with a top mask owned by the host MissionManageActivity, and
 * onMaskClickListener closes them all.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.ListRadioButtonAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.MissionAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentAnalyseColorBinding;
import com.dorvirio.fabriexpert.listener.OnClickTopMaskListener;
import com.dorvirio.fabriexpert.model.home.menu3.ColorSegmentionConfigModel;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.model.home.menu3.RgbModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.fragment.LazyFragment;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.date.DateUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyseColorFragment extends LazyFragment implements View.OnClickListener, OnClickTopMaskListener {

    /**
     * Options of the first tab; its item 0 and item 1 are switched by hand in onActivityResult.
     */
    private ListRadioButtonAdapter mAdapterTab1;
    private ListRadioButtonAdapter mDateAdapter;
    private MissionAdapter mAdapter;
    /**
     * Dyeing factory id chosen in the second tab, sent only by the segmentation query; stays -1
     * until a factory is picked.
     */
    private int mDyeFactoryId = -1;
    /**
     * Page last requested; getMission increments it before each request, so after a reset the
     * first call asks for page 1 and a following load-more asks for page 2.
     */
    private int mPageIndex;
    /**
     * True when the next response should replace the list, false when it should be appended
     * (load-more).
     */
    private boolean isRefreshing = true;
    private String mEndDate;
    /**
     * Mask view owned by the host activity and shared with it, shown while any dropdown panel is
     * open.
     */
    View top_mask;

    private FragmentAnalyseColorBinding binding;

    public static AnalyseColorFragment newInstance() {
        return new AnalyseColorFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Closing the panels when the page is hidden keeps the activity's shared top mask from
        // staying over another page; isViewCreated guards against touching binding before
        // onCreateView has run.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && isViewCreated) {
            onMaskClickListener();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnalyseColorBinding.inflate(inflater, container, false);

        ((MissionManageActivity) getActivity()).setTopMaskListener4(this);
        binding.llCurrentTopMask.setOnClickListener(this);
        binding.llTab1Mask.setOnClickListener(this);
        binding.llTab2Mask.setOnClickListener(this);
        binding.llTab3Mask.setOnClickListener(this);
        top_mask = ((MissionManageActivity) getActivity()).getTopMaskView();
        // Submitting a search restarts from page 1 and shows the loading dialog.
        binding.searchView.setEditorActionListener(actionId -> {
            resetRefreshState();
            getMission(true);
        });

        initRadioGroupView();
        initRecyclerView();
        initTab1View();
        initTab2View();
        initTab3View();
        // Set last, so setUserVisibleHint only closes masks once every view and adapter above
        // exists.
        isViewCreated = true;
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh fires the refresh listener set in initRecyclerView, which resets paging and
        // loads page 1; the dyeing factory panel loads its own list at the same time.
        binding.refreshLayout.autoRefresh();
        binding.llTab2Mask.getDyeingFactory(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab1_mask:
            case R.id.ll_tab2_mask:
            case R.id.ll_tab3_mask:
            case R.id.ll_current_top_mask:
                onMaskClickListener();
                break;
        }
    }

    private void initTab1View() {
        // First tab: picking an option sets the label, sets the adapter flag true for every option
        // except the first, reloads from page 1 and closes the panel.
        BaseActivity.setHasFixedSizeRecycleView(binding.tab1RecyclerView);
        mAdapterTab1 = new ListRadioButtonAdapter();
        mAdapterTab1.setOnItemClickListener((adapter, view1, position) -> {
            mAdapterTab1.setItemChecked(position);
            RadioButtonModel radioButtonModel = (RadioButtonModel) mAdapterTab1.getItem(position);
            String value = radioButtonModel.Name;
            binding.radioGroupView.setTab1Value(value);
            mAdapter.setFlag(position != 0);
            resetRefreshState();
            binding.recyclerView.smoothScrollToPosition(0);
            getMission(false);

            onMaskClickListener();
        });

        binding.tab1RecyclerView.setAdapter(mAdapterTab1);
        // Seeds the list with getTabData1(…, 0), whose item 0 is treated as the initially selected
        // option.
        mAdapterTab1.setNewData(mAdapterTab1.getTabData1(getActivity(), 0));
    }

    private void initTab2View() {
        binding.llTab2Mask.setCheckedListener((id, name) -> {
            // An empty factory name is ignored, so neither the label, the id nor the list changes.
            if (TextUtils.isEmpty(name)) return;
            binding.radioGroupView.setTab2Value(name);
            // The id is kept for the segmentation query; the mission query sends the tab's name
            // instead.
            mDyeFactoryId = id;
            resetRefreshState();
            binding.recyclerView.smoothScrollToPosition(0);
            getMission(false);

            onMaskClickListener();
        });
    }

    private void initTab3View() {
        // Third tab: the chosen label is later turned into BeginDate by DateUtil.getDateStr, while
        // EndDate is always the current date.
        BaseActivity.setHasFixedSizeRecycleView(binding.tab3RecyclerView);
        mDateAdapter = new ListRadioButtonAdapter();
        mDateAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mDateAdapter.setItemChecked(position);
            RadioButtonModel radioButtonModel = (RadioButtonModel) mDateAdapter.getItem(position);
            String value = radioButtonModel.Name;
            binding.radioGroupView.setTab3Value(value);
            resetRefreshState();
            binding.recyclerView.smoothScrollToPosition(0);
            getMission(false);

            onMaskClickListener();
        });
        binding.tab3RecyclerView.setAdapter(mDateAdapter);
        mDateAdapter.setNewData(mDateAdapter.getDate(getActivity(), 1));
    }

    private void initRecyclerView() {
        // Load-more stays possible even when the first page does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps mPageIndex as is, so getMission moves on to the next page and
            // appends.
            isRefreshing = false;
            getMission(false);
        });

        BaseActivity.setRecycleView(binding.recyclerView);

        mAdapter = new MissionAdapter(4);
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        // The only child click handled is tv_qc: records in the "未分色" state open
        // OptimizationSelectActivity for a result, and any other state opens
        // AnalyseColorResultActivity by id, which shows the record without its confirm bar.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MissionModel model = (MissionModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_qc:// Color separation
                    if (binding.radioGroupView.getTab1Value().equals("未分色")) {
                        Intent intent = new Intent(getActivity(), OptimizationSelectActivity.class);
                        intent.putExtra("mission_extra", model);
                        // Tab index 4 is passed along with the mission to the selection screen.
                        intent.putExtra("tab_index_extra", 4);
                        startActivityForResult(intent, 0);
                    } else {
                        AnalyseColorResultActivity.startActivity(getActivity(), model.Id);
                    }
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancelled screen, leaves the list unchanged.
        switch (resultCode) {
            // Requires the first tab's adapter to hold at least two items.
            case 1010:
                ((RadioButtonModel) mAdapterTab1.getItem(0)).isChecked = false;
                ((RadioButtonModel) mAdapterTab1.getItem(1)).isChecked = true;
                mAdapterTab1.notifyDataSetChanged();

                mAdapter.setFlag(true);
                binding.radioGroupView.setTab1Value("已分色");
                resetRefreshState();
                binding.recyclerView.scrollToPosition(0);
                getMission(true);
                break;
        }
    }

    /**
     * Builds one page request from the current tab values and search text; showLoading is passed
     * to LoadingDialog.show, and the page size is fixed at 10.
     */
    public void getMission(boolean showLoading) {
        LoadingDialog.show(getActivity(), showLoading);
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        // The two endpoints take different key spellings ("Name"/"DyeingFactory" against
        // "name"/"dyeingFactoryId"), so keys must not be shared between branches.
        if (binding.radioGroupView.getTab1Value().equals("未分色")) {
            map.put("Name", binding.searchView.getSearchValue());
            map.put("DyeingFactory", binding.radioGroupView.getTab2Value());
            // Type 2 is sent with every mission query made here.
            map.put("Type", 2);
            map.put("BeginDate", DateUtil.getDateStr(binding.radioGroupView.getTab3Value()));
            map.put("EndDate", mEndDate = DateUtil.formatDate(new Date()));
            map.put("PageIndex", mPageIndex);
            map.put("PageSize", 10);

            Rest.getRestApi()
                    .getMission(map)
                    .enqueue(new BaseCallBack<List<MissionModel>>() {
                        @Override
                        protected void onSuccess(List<MissionModel> data, String message, int listTotalSize) {
                            // Replace on refresh, append on load-more; each path ends with its own
                            // finish call so the matching refresh or load-more indicator stops,
                            // switching to no-more-data once the adapter's item count exceeds
                            // listTotalSize.
                            if (isRefreshing) {
                                mAdapter.setNewData(data);
                                if (mAdapter.getItemCount() > listTotalSize) {
                                    binding.refreshLayout.finishRefreshWithNoMoreData();
                                } else {
                                    binding.refreshLayout.finishRefresh();
                                }
                            } else {
                                mAdapter.addData(data);
                                if (mAdapter.getItemCount() > listTotalSize) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.refreshLayout.finishLoadMore();
                                }
                            }

                            /** Empty data display */
                            if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                                mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                            }
                            LoadingDialog.close();
                        }

                        @Override
                        protected void onError(int code, String message) {
                            // Both indicators are finished as failed because the request may have
                            // come from either refresh or load-more.
                            binding.refreshLayout.finishRefresh(false);
                            binding.refreshLayout.finishLoadMore(false);

                            // The list is cleared and the error layout is shown; its reload button
                            // restarts from page 1.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            View emptyView = mAdapter.getEmptyView();
                            emptyView.findViewById(R.id.tv_reload).setOnClickListener(v -> {
                                resetRefreshState();
                                getMission(false);
                            });
                            ToastUtil.showShortToast(message);
                        }
                    });
        } else {
            map.put("name", binding.searchView.getSearchValue());
            map.put("dyeingFactoryId", mDyeFactoryId);
            map.put("PageIndex", mPageIndex);
            map.put("PageSize", 10);
            map.put("BeginDate", DateUtil.getDateStr(binding.radioGroupView.getTab3Value()));
            map.put("EndDate", mEndDate = DateUtil.formatDate(new Date()));

            Rest.getRestApi()
                    .getColorSegmentation(map)
                    .enqueue(new BaseCallBack<List<ColorSegmentionConfigModel>>() {
                        @Override
                        protected void onSuccess(List<ColorSegmentionConfigModel> data, String message, int listTotalSize) {
                            // Each segmentation record becomes a MissionModel with its R, G and B
                            // packed into an RgbModel; null or empty data yields an empty list,
                            // which on refresh still clears the old rows.
                            List<MissionModel> list = new ArrayList<>();
                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    ColorSegmentionConfigModel c = data.get(i);
                                    MissionModel model = new MissionModel();
                                    model.Id = c.Id;
                                    model.RGB = new RgbModel(c.R, c.G, c.B);
                                    model.Name = c.Name;
                                    model.DyeingFactory = c.DyeingFactory;
                                    model.FabricName = c.FabricName;
                                    model.CreateDate = c.CreateDate;
                                    model.DyeingFactoryId = c.DyeingFactoryId;
                                    list.add(model);
                                }
                            }

                            if (isRefreshing) {
                                mAdapter.setNewData(list);
                                if (mAdapter.getItemCount() > listTotalSize) {
                                    binding.refreshLayout.finishRefreshWithNoMoreData();
                                } else {
                                    binding.refreshLayout.finishRefresh();
                                }
                            } else {
                                mAdapter.addData(list);
                                if (mAdapter.getItemCount() > listTotalSize) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.refreshLayout.finishLoadMore();
                                }
                            }

                            /** Empty data display */
                            if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                                mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                            }
                            LoadingDialog.close();
                        }

                        @Override
                        protected void onError(int code, String message) {
                            binding.refreshLayout.finishRefresh(false);
                            binding.refreshLayout.finishLoadMore(false);

                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            View emptyView = mAdapter.getEmptyView();
                            emptyView.findViewById(R.id.tv_reload).setOnClickListener(v -> {
                                resetRefreshState();
                                getMission(false);
                            });
                            ToastUtil.showShortToast(message);
                        }
                    });
        }
    }

    private void resetRefreshState() {
        // After this the next getMission requests page 1 and replaces the list.
        mPageIndex = 0;
        isRefreshing = true;
    }

    @Override
    public void onMaskClickListener() {
        top_mask.setVisibility(View.GONE);
        binding.llCurrentTopMask.setVisibility(View.GONE);
        binding.llTab3Mask.setVisibility(View.GONE);
        binding.llTab2Mask.setVisibility(View.GONE);
        binding.llTab1Mask.setVisibility(View.GONE);
        binding.radioGroupView.setTagArrow();
    }

    private void showTab1Mask() {
        // Each show method opens only its own panel plus both masks; callers close any other open
        // panel first.
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab1Mask.setVisibility(View.VISIBLE);
    }

    private void showDyeMask() {
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab2Mask.setVisibility(View.VISIBLE);
    }

    private void showDateMask() {
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab3Mask.setVisibility(View.VISIBLE);
    }

    private void initRadioGroupView() {
        // The three tab listeners share one scheme: if another panel is open it is hidden, its
        // arrow reset and this panel shown (for example, with the factory panel open, tapping tab
        // 1 hides it, calls resetArrow(2) and shows the first panel); otherwise tapping toggles
        // this panel and both masks.
        binding.radioGroupView.setTab1Listener(i -> {
            if (binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                binding.llTab2Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(2);
                showTab1Mask();
            } else if (binding.llTab3Mask.getVisibility() == View.VISIBLE) {
                binding.llTab3Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(3);
                showTab1Mask();
            } else {
                if (top_mask.getVisibility() == View.VISIBLE || binding.llTab1Mask.getVisibility() == View.VISIBLE) {
                    top_mask.setVisibility(View.GONE);
                    binding.llCurrentTopMask.setVisibility(View.GONE);
                    binding.llTab1Mask.setVisibility(View.GONE);
                } else {
                    showTab1Mask();
                }
            }
        });
        binding.radioGroupView.setTab2Listener(i -> {
            if (binding.llTab1Mask.getVisibility() == View.VISIBLE) {
                binding.llTab1Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(1);
                showDyeMask();
            } else if (binding.llTab3Mask.getVisibility() == View.VISIBLE) {
                binding.llTab3Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(3);
                showDyeMask();
            } else {
                if (top_mask.getVisibility() == View.VISIBLE || binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                    top_mask.setVisibility(View.GONE);
                    binding.llCurrentTopMask.setVisibility(View.GONE);
                    binding.llTab2Mask.setVisibility(View.GONE);
                } else {
                    showDyeMask();
                }
            }
        });
        binding.radioGroupView.setTab3Listener(i -> {
            if (binding.llTab1Mask.getVisibility() == View.VISIBLE) {
                binding.llTab1Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(1);
                showDateMask();
            } else if (binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                binding.llTab2Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(2);
                showDateMask();
            } else {
                if (top_mask.getVisibility() == View.VISIBLE || binding.llTab3Mask.getVisibility() == View.VISIBLE) {
                    top_mask.setVisibility(View.GONE);
                    binding.llCurrentTopMask.setVisibility(View.GONE);
                    binding.llTab3Mask.setVisibility(View.GONE);
                } else {
                    showDateMask();
                }
            }
        });
    }
}
