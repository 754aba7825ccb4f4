/*
 * Shows a paged, pull-to-refresh list of color separation reports for an optional mission, and
 * lets the user open, delete or change the visibility of a report. onCreate reads the mission from
 * the arguments, onCreateView inflates the binding, initView wires the listeners, adapter and
 * dialogs, and initData loads the first page. Every filter change (search text, date range, the
 * two cards) calls resetRefreshState and then getProductControllerList. mPageIndex and
 * isRefreshing decide whether a response replaces or extends the list. The delete and visibility
 * dialogs keep the adapter position that their network callbacks later update.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.FabricInsSeparatedColorReportAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentSeparatedHistoryReportBinding;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.qc.ColorSegmentionConfigModel;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu4.SeparatedResultActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.DateSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 分色报告
public class FabricInsSeparatedColorReportFragment extends Fragment implements View.OnClickListener {

    /**
     * Key that newInstance writes the mission under and onCreate reads it back from.
     */
    private static final String ARG_PARAM1 = "param1";

    private MissionModel mission;
    private FragmentSeparatedHistoryReportBinding binding;
    private FabricInsSeparatedColorReportAdapter mAdapter;
    /**
     * Incremented just before each request, so after a reset to 0 the first request asks for page
     * 1.
     */
    private int mPageIndex;
    /**
     * Sent to the server as "Isall"; cardView1 sets it true and cardView2 sets it false.
     */
    private boolean isAll = true;
    private DateSelectDialog mDateDialog;
    /**
     * Empty strings mean no date filter; both are sent as BeginDate and EndDate on every request.
     */
    private String mStartDate = "", mEndDate = "";
    /**
     * True makes the next response replace the list, false makes it append; it starts true so the
     * first load replaces.
     */
    private boolean isRefreshing = true;
    private ConfirmCancelDialog mDeleteDialog;
    private SingleSelectDialog mSingleSelectDialog;
    /**
     * Item last tapped or whose child view was tapped; the visibility dialog's listener sends its
     * Id.
     */
    private ColorSegmentionConfigModel mListItemModel;

    /**
     * Passes the mission through the arguments bundle so onCreate can restore it.
     */
    public static FabricInsSeparatedColorReportFragment newInstance(MissionModel mission) {
        FabricInsSeparatedColorReportFragment fragment = new FabricInsSeparatedColorReportFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, mission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mission stays null, so requests omit MissionId and opened results
            // get an empty scheme name.
            mission = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSeparatedHistoryReportBinding.inflate(inflater, container, false);
        // initView must run first because getProductControllerList reads binding.editText1 and
        // mAdapter, which it sets up.
        initView();
        initData();
        return binding.getRoot();
    }


    protected void initView() {
        // The search key reloads from page 1 with the loading dialog; returning false leaves the
        // editor's default handling in place.
        binding.editText1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                resetRefreshState();
                getProductControllerList(true);
            }
            return false;
        });
        binding.llClear1.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.llClear2.setOnClickListener(this);
        binding.cardView1.setOnClickListener(this);
        binding.cardView2.setOnClickListener(this);
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only for non-blank text. Text of "  " trims to length 0,
                // so it hides the button and reloads the unfiltered list without a dialog.
                int length = binding.editText1.getText().toString().trim().length();
                binding.llClear1.setVisibility(length >= 1 ? View.VISIBLE : View.GONE);
                if (length == 0) {
                    resetRefreshState();
                    getProductControllerList(false);
                }
            }
        });
        // The adapter and dialogs are created here, before any list or dialog callback can
        // reference them.
        initAdapter();

        initDialog();
    }

    private void initDialog() {
        // Picking a range stores it, shows it as "start-end", reveals the date clear button and
        // reloads from page 1.
        mDateDialog = new DateSelectDialog(getActivity(), (start, end) -> {
            mStartDate = start;
            mEndDate = end;
            binding.tvDate.setText(mStartDate + "-" + mEndDate);
            binding.llClear2.setVisibility(View.VISIBLE);
            resetRefreshState();
            getProductControllerList(true);
        });
        mDeleteDialog = new ConfirmCancelDialog(getActivity());
        mDeleteDialog.setContent("是否确认删除该报告?");
        // The listener receives the position given to show(position) and deletes that row's Id;
        // the dialog closes whether or not the item exists.
        mDeleteDialog.setOkClickListener(p -> {
            ColorSegmentionConfigModel data = mAdapter.getItem(p);
            if (data != null)
                deleteColorSegmentationById(data.Id);
            mDeleteDialog.dismiss();
        });
        mSingleSelectDialog = new SingleSelectDialog(getActivity(), "请设置报告可见状态");
        mSingleSelectDialog.setOnItemCheckedListener(bean -> {
            // Only a checked choice is applied, and its list position is sent as the new status
            // value.
            if (bean != null && bean.isChecked && mListItemModel != null) {
                FabricInsSeparatedColorReportFragment.this.putColorSegmentationAuth(mListItemModel.Id, bean.position);
            }
            mSingleSelectDialog.dismiss();
        });
    }

    protected void initData() {
        getProductControllerList(true);
    }

    @Override
    public void onClick(View v) {
        // Card taps change isAll, swap the two cards' colors and reload without a dialog.
        // ll_clear1 only empties the text, and the TextWatcher then triggers the reload.
        switch (v.getId()) {
            case R.id.cardView1:
                isAll = true;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.white));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.ccc));
                resetRefreshState();
                getProductControllerList(false);
                break;
            case R.id.cardView2:
                isAll = false;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.ccc));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.white));
                resetRefreshState();
                getProductControllerList(false);
                break;
            case R.id.ll_clear1:
                binding.editText1.setText("");
                break;
            // Clearing the date resets the fields and the dialog's own selection, so the next
            // request sends empty dates.
            case R.id.ll_clear2:
                binding.tvDate.setText("");
                mStartDate = "";
                mEndDate = "";
                mDateDialog.clear();
                resetRefreshState();
                getProductControllerList(false);
                binding.llClear2.setVisibility(View.GONE);
                break;
            case R.id.tv_date:
                mDateDialog.showDialog();
                break;
        }
    }

    private void initAdapter() {
        // Pull-to-refresh restarts at page 1. Load-more sets isRefreshing false but leaves
        // mPageIndex alone, so it fetches the next page and appends it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getProductControllerList(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getProductControllerList(false);
        });
        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new FabricInsSeparatedColorReportAdapter();
        // The admin flag and user id reach the adapter only when a user model is available.
        UserModel model = BaseActivity.getUserModel();
        if (model != null) {
            mAdapter.setFlag(model.IsAdmin);
            mAdapter.setUserId(model.Id);
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item's IsRead flag is set false locally and its row redrawn before the
            // result screen opens with its Id.
            mListItemModel = (ColorSegmentionConfigModel) adapter.getItem(position);
            mListItemModel.IsRead = false;
            mAdapter.notifyItemChanged(position);
            SeparatedResultActivity.startActivity(getActivity(), mListItemModel.Id, mission != null ? mission.SchemeName : "");
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped item is recorded first. iv_auth fills the selection dialog from its
            // Authorized value and stores the position the auth callback later updates. iv_del
            // opens the confirm dialog with that position.
            mListItemModel = (ColorSegmentionConfigModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_auth:
                    mSingleSelectDialog.setNewData(ListItemBean.getAuthList(mListItemModel.Authorized));
                    mSingleSelectDialog.setPosition(position);
                    mSingleSelectDialog.showDialog();

                    break;
                case R.id.iv_del:
                    mDeleteDialog.show(position);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }


    public void getProductControllerList(boolean isShowDialog) {
        LoadingDialog.show(getActivity(), isShowDialog);
        // After a reset this yields page 1; each later load-more asks for 2, 3 and so on.
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("name", binding.editText1.getText().toString().trim());
        if (mission != null)
            map.put("MissionId", mission.Id);
        map.put("Isall", isAll);
        map.put("dyeingFactoryId", "");
        map.put("PageIndex", mPageIndex);
        // Ten rows per page; with totalCount 25 the third load-more brings the adapter to 25 items
        // and ends paging.
        map.put("PageSize", 10);
        map.put("BeginDate", mStartDate);
        map.put("EndDate", mEndDate);
        RetrofitManager.getRestApi().getColorSegmentation(map).enqueue(new BaseCallBack<List<ColorSegmentionConfigModel>>() {
            @Override
            protected void onSuccess(List<ColorSegmentionConfigModel> data, String userMsg, int totalCount) {
                // A refresh replaces the rows and only finishes the refresh indicator; any other
                // load appends and updates the load-more footer.
                if (isRefreshing) {
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(data);
                    // Load-more stays open while the adapter holds fewer than totalCount items;
                    // otherwise the footer switches to its no-more-data state.
                    if (mAdapter.getItemCount() < totalCount) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty layout is set when there are no rows, or when the adapter already
                // counts one empty view, such as the error layout from an earlier failure.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                // On failure both indicators finish as failed, the rows are cleared, and the error
                // layout's reload button restarts from page 1.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> {
                    resetRefreshState();
                    getProductControllerList(false);
                });
                ToastUtil.showShortToast(msg);
            }
        });
    }


    /**
     * 重置刷新页面的几个参数
     */
    private void resetRefreshState() {
        // Called before every load that should replace the list rather than append to it.
        mPageIndex = 0;
        isRefreshing = true;
    }

    public void deleteColorSegmentationById(int id) {
        LoadingDialog.show(getActivity());
        RetrofitManager.getRestApi().deleteColorSegmentationById(id).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String userMsg, int totalCount) {
                ToastUtil.showShortToast("删除成功");
                // The position comes from the delete dialog, which stored it when the row's delete
                // icon was tapped.
                mAdapter.remove(mDeleteDialog.getPosition());
                mAdapter.notifyItemChanged(mDeleteDialog.getPosition());
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * On success the item at the selection dialog's stored position gets the new Authorized value
     * and is redrawn. A failed lookup is caught and printed, so the success toast still appears.
     */
    public void putColorSegmentationAuth(int id, int status) {
        LoadingDialog.show(getActivity());
        RetrofitManager.getRestApi().putColorSegmentationAuth(id, status).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String userMsg, int totalCount) {
                LoadingDialog.close();
                try {
                    ColorSegmentionConfigModel model = mAdapter.getItem(mSingleSelectDialog.getPosition());
                    if (model != null) {
                        model.Authorized = status;
                        mAdapter.notifyItemChanged(mSingleSelectDialog.getPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showShortToast("状态更新成功");
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }


}
