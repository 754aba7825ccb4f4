/*
 * Shows a paged, filterable list of missions for analysis, fetched from one of two backend queries
 * depending on the text in the first filter tab. Three filter tabs (analysis state, dye factory,
 * date) each open a drop-down mask panel; picking a value writes it into radioGroupView, resets
 * paging and reloads. Every load path shares mPageIndex and isRefreshing: resetRefreshState must
 * run before a reload from page one, while load-more leaves the index alone and switches to
 * appending. An item's tv_qc button opens either a selection screen or a result screen depending
 * on tab 1, and result code 1011 from the selection screen switches tab 1 to 已分析 and reloads. The
 * host must be MissionManageActivity, which supplies the shared top mask and gets this fragment as
 * its mask listener.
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
import com.dorvirio.fabriexpert.databinding.FragmentAnalysisOptBinding;
import com.dorvirio.fabriexpert.listener.OnClickTopMaskListener;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.model.home.menu3.RgbModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.AnalysisConfigModel;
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

/**
 * Implements OnClickTopMaskListener so the host activity can close all of this fragment's mask
 * panels through onMaskClickListener.
 */
public class AnalysisOptFragment extends LazyFragment implements View.OnClickListener, OnClickTopMaskListener {

    private FragmentAnalysisOptBinding binding;
    private ListRadioButtonAdapter mAdapterTab1;
    private MissionAdapter mAdapter;
    /**
     * Mask view owned by the host activity; it is shown and hidden together with this fragment's
     * own mask panels.
     */
    private View top_mask;

    private ListRadioButtonAdapter mDateAdapter;
    /**
     * Last page requested, where 0 means none yet; getMission increments it before sending, so the
     * first request after a reset asks for page 1.
     */
    private int mPageIndex;
    /**
     * True means the next response replaces the list, false means it is appended; it starts true
     * so the first lazy load replaces.
     */
    private boolean isRefreshing = true;
    /**
     * Dye factory id sent only by the getAnalysisList branch; stays -1 until a factory is picked
     * in tab 2.
     */
    private int mDyeFactoryId = -1;
    /**
     * Recomputed as the current date on every request in both branches.
     */
    private String mEndDate;

    public static AnalysisOptFragment newInstance() {
        return new AnalysisOptFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acts after onCreateView has set isViewCreated, since onMaskClickListener touches
        // the binding, which does not exist before then.
        if (!isVisibleToUser && isViewCreated) {
            onMaskClickListener();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAnalysisOptBinding.inflate(inflater, container, false);
        ((MissionManageActivity) getActivity()).setTopMaskListener3(this);
        binding.llCurrentTopMask.setOnClickListener(this);
        binding.llTab1Mask.setOnClickListener(this);
        binding.llTab2Mask.setOnClickListener(this);
        binding.llTab3Mask.setOnClickListener(this);
        // The casts to MissionManageActivity tie this fragment to that host; under any other
        // activity they throw ClassCastException.
        top_mask = ((MissionManageActivity) getActivity()).getTopMaskView();

        // A search restarts from page 1 and shows the loading dialog, unlike tab selections and
        // pull-to-refresh, which pass false.
        binding.searchView.setEditorActionListener(keyword -> {
            resetRefreshState();
            getMission(true);
        });

        initRecyclerView();
        initRadioGroupView();
        initTab1View();
        initTab2View();
        initTab3View();
        // Set last so setUserVisibleHint reacts only once every view and adapter above exists.
        isViewCreated = true;
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh fires the refresh listener set in initRecyclerView, which makes the first
        // page request; the dye factory list for tab 2 is loaded separately.
        binding.refreshLayout.autoRefresh();
        binding.llTab2Mask.getDyeingFactory(false);
    }

    @Override
    public void onClick(View v) {
        // Tapping any of the four mask areas closes every panel at once.
        switch (v.getId()) {
            case R.id.ll_current_top_mask:
            case R.id.ll_tab1_mask:
            case R.id.ll_tab2_mask:
            case R.id.ll_tab3_mask:
                onMaskClickListener();
                break;
            default:
                break;
        }

    }

    private void initTab1View() {
        BaseActivity.setHasFixedSizeRecycleView(binding.tab1RecyclerView);
        mAdapterTab1 = new ListRadioButtonAdapter();
        // Position 0 clears the adapter flag and any other position sets it; the list then
        // restarts from page 1, and getMission picks its endpoint from the tab 1 text set here.
        mAdapterTab1.setOnItemClickListener((adapter, view, position) -> {
            mAdapterTab1.setItemChecked(position);
            String value = ((RadioButtonModel) mAdapterTab1.getItem(position)).Name;
            binding.radioGroupView.setTab1Value(value);
            mAdapter.setFlag(position != 0);
            resetRefreshState();
            binding.recyclerView.smoothScrollToPosition(0);
            getMission(false);
            onMaskClickListener();

        });
        binding.tab1RecyclerView.setAdapter(mAdapterTab1);
        mAdapterTab1.setNewData(mAdapterTab1.getTabData2(getActivity(), 0));
    }

    private void initTab2View() {
        // An empty name is ignored, so neither the tab text nor mDyeFactoryId changes and no
        // reload happens.
        binding.llTab2Mask.setCheckedListener((dyeingFactoryId, dyeName) -> {
            if (!TextUtils.isEmpty(dyeName)) {
                binding.radioGroupView.setTab2Value(dyeName);
                mDyeFactoryId = dyeingFactoryId;
                resetRefreshState();
                binding.recyclerView.smoothScrollToPosition(0);
                getMission(false);
                onMaskClickListener();
            }
        });
    }

    private void initTab3View() {
        BaseActivity.setHasFixedSizeRecycleView(binding.tab3RecyclerView);
        mDateAdapter = new ListRadioButtonAdapter();
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mDateAdapter.setItemChecked(position);
            String value = ((RadioButtonModel) mDateAdapter.getItem(position)).Name;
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
        // Allows load-more even when the first page does not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        // Load-more keeps mPageIndex so getMission asks for the next page, and clears isRefreshing
        // so the results are appended.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getMission(false);
        });
        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter(3);
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MissionModel mission = (MissionModel) adapter.getItem(position);
            // Only the tv_qc child is handled. Tab 1 text 未分析 opens OptimizationSelectActivity for
            // a result; any other text opens the result screen for the mission's Id.
            if (view.getId() == R.id.tv_qc) {
                String value = binding.radioGroupView.getTab1Value();
                if (value.equals("未分析")) {
                    Intent intent = new Intent(getActivity(), OptimizationSelectActivity.class);
                    intent.putExtra("mission_extra", mission);
                    intent.putExtra("tab_index_extra", 3);
                    startActivityForResult(intent, 0);
                } else {
                    AnalysisOptResultActivity.startActivity(getActivity(), mission.Id);
                }
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1011 is acted on, whatever the request code. Items 0 and 1 are toggled
        // directly, so tab 1 must hold at least two items.
        if (resultCode == 1011) {
            // 切换到已分析并刷新列表
            ((RadioButtonModel) mAdapterTab1.getItem(0)).isChecked = false;
            ((RadioButtonModel) mAdapterTab1.getItem(1)).isChecked = true;
            mAdapterTab1.notifyDataSetChanged();
            mAdapter.setFlag(true);
            // This text must differ from 未分析 so that the reload below goes through the
            // getAnalysisList branch.
            binding.radioGroupView.setTab1Value("已分析");
            resetRefreshState();
            binding.recyclerView.scrollToPosition(0);
            getMission(true);
        }
    }

    /**
     * @param showLoading 是否需要加载中提示
     */
    public void getMission(boolean showLoading) {
        // showLoading decides whether the dialog appears; the success callbacks close it.
        LoadingDialog.show(getActivity(), showLoading);
        // Incremented before the params are built: after resetRefreshState this sends page 1, and
        // each load-more adds one, so three loads request pages 1, 2 and 3 of 10 items each.
        mPageIndex += 1;
        Map<String, Object> param2 = new HashMap<>();
        // The tab 1 text picks both the endpoint and the parameter names: this branch sends the
        // factory name from tab 2 and Type 2, while the other sends mDyeFactoryId.
        if (binding.radioGroupView.getTab1Value().equals("未分析")) {

            param2.put("Name", binding.searchView.getSearchValue());
            param2.put("DyeingFactory", binding.radioGroupView.getTab2Value());
            param2.put("Type", 2);
            // DateUtil turns the tab 3 text into the start date; the end date is always now.
            param2.put("BeginDate", DateUtil.getDateStr(binding.radioGroupView.getTab3Value()));
            mEndDate = DateUtil.formatDate(new Date());
            param2.put("EndDate", mEndDate);
            param2.put("PageIndex", mPageIndex);
            param2.put("PageSize", 10);

            Rest.getRestApi().getMission(param2).enqueue(new BaseCallBack<List<MissionModel>>() {
                @Override
                protected void onSuccess(List<MissionModel> data, String message, int totalCount) {

                    // The loaded count compared with totalCount decides whether more pages remain;
                    // for example 10 items of 25 keeps load-more enabled, while 25 of 25 marks no
                    // more data.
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
                    // Shows the empty layout when the list has no items after this response.
                    if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                        mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                    }

                    LoadingDialog.close();
                }

                @Override
                protected void onError(int errorCode, String errorMsg) {
                    // Both refresh and load-more are ended as failed, since either one may have
                    // started this request; the list is cleared so the error layout shows.
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    // The reload button restarts from page 1; this lookup relies on
                    // layout_list_error containing tv_reload.
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                        resetRefreshState();
                        getMission(false);
                    });
                    ToastUtil.showShortToast(errorMsg);
                }
            });

        } else {
            param2.put("name", binding.searchView.getSearchValue());
            param2.put("dyeingFactoryId", mDyeFactoryId);
            param2.put("PageIndex", mPageIndex);
            param2.put("PageSize", 10);
            param2.put("BeginDate", DateUtil.getDateStr(binding.radioGroupView.getTab3Value()));
            mEndDate = DateUtil.formatDate(new Date());
            param2.put("EndDate", mEndDate);

            Rest.getRestApi().getAnalysisList(param2).enqueue(new BaseCallBack<List<AnalysisConfigModel>>() {
                @Override
                protected void onSuccess(List<AnalysisConfigModel> data, String message, int totalCount) {
                    // Analysis records are mapped to MissionModel so one adapter can show both
                    // lists; R, G and B become a single RgbModel.
                    List<MissionModel> missionModelList = new ArrayList<>();

                    // Null or empty data gives an empty list, so a refresh clears the adapter and
                    // a load-more adds nothing.
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            AnalysisConfigModel item = data.get(i);
                            MissionModel missionModel = new MissionModel();
                            missionModel.Id = item.Id;
                            missionModel.RGB = new RgbModel(item.R, item.G, item.B);
                            missionModel.Name = item.Name;
                            missionModel.DyeingFactory = item.DyeingFactory;
                            missionModel.FabricName = item.FabricName;
                            missionModel.CreateDate = item.CreateDate;
                            missionModel.DyeingFactoryId = item.DyeingFactoryId;
                            missionModelList.add(missionModel);
                        }
                    }
                    // Same paging rule as the other branch, applied to the mapped list.
                    if (isRefreshing) {
                        mAdapter.setNewData(missionModelList);
                        if (mAdapter.getItemCount() < totalCount) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                        }
                    } else {
                        mAdapter.addData(missionModelList);
                        if (mAdapter.getItemCount() < totalCount) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // With nothing listed after mapping, the empty layout is shown.
                    if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                        mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                    }
                    LoadingDialog.close();
                }

                @Override
                protected void onError(int errorCode, String errorMsg) {
                    // Same failure handling as the other branch: both loaders are ended as failed,
                    // the list is cleared and a reload from page 1 is offered.
                    binding.refreshLayout.finishRefresh(false);
                    binding.refreshLayout.finishLoadMore(false);
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                        resetRefreshState();
                        getMission(false);
                    });
                    ToastUtil.showShortToast(errorMsg);
                }
            });
        }
    }

    /**
     * Called before every reload from the top; the next getMission then sends page 1 and replaces
     * the list.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    @Override
    public void onMaskClickListener() {
        // Hides the host's mask along with every panel of this fragment and resets the tab arrows;
        // it runs on mask taps, after each selection, and when the page becomes invisible.
        top_mask.setVisibility(View.GONE);
        binding.llCurrentTopMask.setVisibility(View.GONE);
        binding.llTab2Mask.setVisibility(View.GONE);
        binding.llTab3Mask.setVisibility(View.GONE);
        binding.llTab1Mask.setVisibility(View.GONE);
        binding.radioGroupView.setTagArrow();
    }

    /**
     * 显示 分析状态遮罩
     */
    private void showTab1Mask() {
        // The host's top mask and llCurrentTopMask appear with each tab panel; onMaskClickListener
        // hides them together.
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab1Mask.setVisibility(View.VISIBLE);
    }

    /**
     * 显示 染厂遮罩
     */
    private void showDyeMask() {
        // Same pattern as showTab1Mask, opening the dye factory panel.
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab2Mask.setVisibility(View.VISIBLE);
    }

    /**
     * 显示 时间遮罩
     */
    private void showDateMask() {
        // Same pattern as showTab1Mask, opening the date panel.
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab3Mask.setVisibility(View.VISIBLE);
    }

    private void initRadioGroupView() {

        // If another panel is open, it is closed with its arrow reset and this tab's panel opens.
        // If this tab's panel or the top mask is showing, the masks close. Otherwise this tab's
        // panel opens.
        binding.radioGroupView.setTab1Listener(pos -> {
            if (binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                binding.llTab2Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(2);
                showTab1Mask();
            } else if (binding.llTab3Mask.getVisibility() == View.VISIBLE) {
                binding.llTab3Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(3);
                showTab1Mask();
            } else if (top_mask.getVisibility() == View.VISIBLE || binding.llTab1Mask.getVisibility() == View.VISIBLE) {
                top_mask.setVisibility(View.GONE);
                binding.llCurrentTopMask.setVisibility(View.GONE);
                binding.llTab1Mask.setVisibility(View.GONE);
            } else {
                showTab1Mask();
            }
        });

        // Tab 2 follows the same toggle rule, checking panels 1 and 3 first.
        binding.radioGroupView.setTab2Listener(pos -> {
            if (binding.llTab1Mask.getVisibility() == View.VISIBLE) {
                binding.llTab1Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(1);
                showDyeMask();
            } else if (binding.llTab3Mask.getVisibility() == View.VISIBLE) {
                binding.llTab3Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(3);
                showDyeMask();
            } else if (top_mask.getVisibility() == View.VISIBLE || binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                top_mask.setVisibility(View.GONE);
                binding.llCurrentTopMask.setVisibility(View.GONE);
                binding.llTab2Mask.setVisibility(View.GONE);
            } else {
                showDyeMask();
            }
        });

        // Tab 3 follows the same toggle rule, checking panels 1 and 2 first.
        binding.radioGroupView.setTab3Listener(pos -> {
            if (binding.llTab1Mask.getVisibility() == View.VISIBLE) {
                binding.llTab1Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(1);
                showDateMask();
            } else if (binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                binding.llTab2Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(2);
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
}
