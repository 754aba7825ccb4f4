/*
 * Lists missions of Type 2 for one tab of MissionManageActivity, filtered by search text, a dyeing
 * factory and a start date up to today, loaded 10 at a time. Two drop-down panels, the factory
 * list llTab2Mask and the date list llTab3Mask, open from the tabs of radioGroupView together with
 * this fragment's mask and the activity's shared top mask. A pick writes its label back into the
 * tab bar, and getMission reads those values when it builds the request. The fragment registers
 * itself as the activity's second mask listener, so a tap on the activity's mask closes the panels
 * here. Loading starts in lazyLoad, and it restarts after a child screen returns result code 1009
 * or 1012.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.ListRadioButtonAdapter;
import com.dorvirio.fabriexpert.adapter.menu3.MissionAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentLargeSampleQcBinding;
import com.dorvirio.fabriexpert.listener.OnClickTopMaskListener;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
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
 * mission
 */
public class LargeInspectFragment extends LazyFragment implements View.OnClickListener, OnClickTopMaskListener {
    public static LargeInspectFragment newInstance() {
        return new LargeInspectFragment();
    }

    private FragmentLargeSampleQcBinding binding;
    private ListRadioButtonAdapter mDateAdapter;
    private MissionAdapter mAdapter;
    /**
     * End date of the last request, set to today's formatted date on each call to getMission.
     */
    private String mEndDate;

    /**
     * The activity's shared top mask view; this fragment shows and hides it together with its own
     * masks.
     */
    private View top_mask;
    private boolean isRefreshing = true;
    private int mPageIndex;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (isViewCreated) {
                onMaskClickListener();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLargeSampleQcBinding.inflate(inflater, container, false);
        // The host must be a MissionManageActivity; registering as listener 2 ties this fragment
        // to pager index 1 there.
        top_mask = ((MissionManageActivity) getActivity()).getTopMaskView();
        ((MissionManageActivity) getActivity()).setTopMaskListener2(this);

        binding.llCurrentTopMask.setOnClickListener(this);
        binding.llTab2Mask.setOnClickListener(this);
        binding.llTab3Mask.setOnClickListener(this);
        binding.llNew.setOnClickListener(this);

        top_mask = ((MissionManageActivity) getActivity()).getTopMaskView();

        binding.searchView.setEditorActionListener(v -> {
            resetRefreshState();
            getMission(true);
        });

        initRadioGroupView();

        initRecyclerView();

        initTab2View();

        initTab3View();

        isViewCreated = true;
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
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
            case R.id.ll_new:
                // Creating a mission requires a positive enterprise id; otherwise a toast asks the
                // user to create or join one on the "my" page first.
                if (BaseActivity.getEnterpriseId() <= 0) {
                    ToastUtil.showLongToast("暂未加入企业,请先到我的页面创建或加入");
                    return;
                }
                // Request code 1; onActivityResult looks only at the result code, so this screen
                // and the QC screen both trigger a reload.
                startActivityForResult(new Intent(getActivity(), NewLargeSampleMissionActivity.class), 1);
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getMission(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getMission(false);
        });

        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter(2);
        // Passes false to isFirstOnly, so the load animation is not limited to the first time each
        // row appears.
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MissionModel model = (MissionModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_qc:
                    Intent intent = new Intent(getActivity(), StandardSampleActivity.class);
                    intent.putExtra("mission_extra", model);
                    // Index 2 and the first product colour, when there is one, go to the QC screen
                    // together with the mission.
                    intent.putExtra("index_extra", 2);
                    if (model.ProductCollers != null && model.ProductCollers.size() > 0) {
                        intent.putExtra("product_coller_extra", model.ProductCollers.get(0));
                    }
                    startActivityForResult(intent, 0);
                    break;
                case R.id.ll_more:
                    ProductControllerActivity.startActivity(getActivity(), model, 2);
                    break;
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 1009 and 1012 mean the mission list changed; it is reloaded from page 1
        // with the progress dialog and scrolled to the top.
        if (resultCode == 1009 || resultCode == 1012) {
            resetRefreshState();
            binding.recyclerView.scrollToPosition(0);
            getMission(true);
        }
    }

    private void initTab2View() {
        // Writes the chosen factory into tab 1 before reloading, because getMission reads the
        // DyeingFactory filter from that tab.
        binding.llTab2Mask.setCheckedListener((position, label) -> {
            binding.radioGroupView.setTab1Value(label);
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
            // The chosen date's Name goes into tab 2, and getMission converts it with
            // DateUtil.getDateStr into BeginDate.
            mDateAdapter.setItemChecked(position);
            String date = mDateAdapter.getItem(position).Name;
            binding.radioGroupView.setTab2Value(date);
            resetRefreshState();
            binding.recyclerView.smoothScrollToPosition(0);
            getMission(false);
            onMaskClickListener();
        });
        binding.dateRecyclerView.setAdapter(mDateAdapter);
        // Fills the date panel from the adapter's own getDate list, built with argument 1.
        mDateAdapter.setNewData(mDateAdapter.getDate(getActivity(), 1));
    }

    /**
     * Each call moves one page forward; callers reset mPageIndex and isRefreshing first when they
     * want page 1 to replace the list.
     */
    public void getMission(boolean showProgress) {
        LoadingDialog.show(getActivity(), showProgress);
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("Name", binding.searchView.getSearchValue());
        map.put("DyeingFactory", binding.radioGroupView.getTab1Value());
        map.put("Type", 2);
        map.put("BeginDate", DateUtil.getDateStr(binding.radioGroupView.getTab2Value()));
        // The range always ends today, so only BeginDate changes with the date tab.
        mEndDate = DateUtil.formatDate(new Date());
        map.put("EndDate", mEndDate);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);

        Rest.getRestApi().getMission(map).enqueue(new BaseCallBack<List<MissionModel>>() {
            @Override
            protected void onSuccess(List<MissionModel> data, String message, int total) {
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    // Paging ends once the loaded count reaches the server total. With total 12,
                    // the refresh loads 10 and finishes normally, and load-more reaches 12 and
                    // shows no more data.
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

                // Shows the empty layout when there are no rows or an empty view is reported,
                // which replaces a leftover error layout.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }

                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String message) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // A failure clears the list; the error layout's reload button restarts from page
                // 1.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(view -> {
                    resetRefreshState();
                    getMission(false);
                });
                ToastUtil.showShortToast(message);
            }
        });
    }

    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    private void initRadioGroupView() {
        // Tab 1 toggles the factory panel: if the date panel is open it swaps to the factory
        // panel, if the factory panel or top mask is showing it closes, and otherwise it opens.
        binding.radioGroupView.setTab1Listener(position -> {
            if (binding.llTab3Mask.getVisibility() == View.VISIBLE) {
                binding.llTab3Mask.setVisibility(View.GONE);
                // Closing the date panel here goes around onMaskClickListener, so tab 2's arrow is
                // reset by hand.
                binding.radioGroupView.resetArrow(2);
                showDyeMask();
                return;
            }
            if (top_mask.getVisibility() == View.VISIBLE || binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                top_mask.setVisibility(View.GONE);
                binding.llCurrentTopMask.setVisibility(View.GONE);
                binding.llTab2Mask.setVisibility(View.GONE);
                return;
            }
            showDyeMask();
        });

        // Tab 2 mirrors tab 1 for the date panel: it swaps from the factory panel, closes if
        // already open, and otherwise opens.
        binding.radioGroupView.setTab2Listener(position -> {
            if (binding.llTab2Mask.getVisibility() == View.VISIBLE) {
                binding.llTab2Mask.setVisibility(View.GONE);
                binding.radioGroupView.resetArrow(1);
                showDateMask();
                return;
            }
            if (top_mask.getVisibility() == View.VISIBLE || binding.llTab3Mask.getVisibility() == View.VISIBLE) {
                top_mask.setVisibility(View.GONE);
                binding.llCurrentTopMask.setVisibility(View.GONE);
                binding.llTab3Mask.setVisibility(View.GONE);
                return;
            }
            showDateMask();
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
        // The panels are shown together with both the activity's top mask and this fragment's
        // mask, and a tap on either mask closes them.
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab2Mask.setVisibility(View.VISIBLE);
    }

    private void showDateMask() {
        top_mask.setVisibility(View.VISIBLE);
        binding.llCurrentTopMask.setVisibility(View.VISIBLE);
        binding.llTab3Mask.setVisibility(View.VISIBLE);
    }
}
