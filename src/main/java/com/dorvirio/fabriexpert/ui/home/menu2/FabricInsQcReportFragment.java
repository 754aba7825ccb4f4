/*
 * Shows a paged list of quality-control reports for one mission, filtered by a name search, a date
 * range and an all/mine toggle, and lets the user open a report, delete it or change its
 * visibility. Each filter change, pull-to-refresh or retry calls resetRefreshState before
 * getProductControllerList, so the next request fetches page 1 and the response replaces the
 * adapter data. Load-more only clears isRefreshing, so the next page is appended. The page number,
 * filters and refresh mode are fields shared by the listeners and the network callbacks. The
 * delete and visibility dialogs remember the row position they were opened for, and the callbacks
 * read it back to update that row.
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
import com.dorvirio.fabriexpert.adapter.qc.FabricInsQcReportAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentFabricInsQcReportBinding;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.DateSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 坯布检查-质控报告Fragment
 */
public class FabricInsQcReportFragment extends Fragment implements View.OnClickListener {

    /**
     * Key under which newInstance stores the mission and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private MissionModel mission;
    private FragmentFabricInsQcReportBinding binding;
    /**
     * Last page number requested. getProductControllerList increments it before each request, so 0
     * means the next call fetches page 1.
     */
    private int mPageIndex;
    private FabricInsQcReportAdapter mAdapter;
    /**
     * True when the next response should replace the list (first load or refresh) instead of being
     * appended to it.
     */
    private boolean isRefreshing;
    /**
     * Sent as "Isall". It is true when the first card is selected and false for the second.
     */
    private boolean isAll = true;
    /**
     * Date range chosen in the date dialog. Empty strings are sent when no range is chosen.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Mission id sent with every list request. It stays 0 if no mission argument was given.
     */
    private int missionId;
    /**
     * Row last tapped, or whose icon was last clicked. The visibility dialog callback sends its
     * Id.
     */
    private ProductControllerModel mListItemModel;
    private DateSelectDialog mDateDialog;
    private ConfirmCancelDialog mDeleteDialog;
    private SingleSelectDialog mAuthDialog;

    /**
     * The mission is stored as a Parcelable argument, so it comes back with the fragment's
     * arguments when the fragment is recreated.
     */
    public static FabricInsQcReportFragment newInstance(MissionModel mission) {
        FabricInsQcReportFragment fragment = new FabricInsQcReportFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, mission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so the first load started from onCreateView replaces the adapter data and
        // finishes the refresh header rather than appending.
        isRefreshing = true;
        if (getArguments() != null) {
            mission = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFabricInsQcReportBinding.inflate(inflater, container, false);
        // This only clears the text. The TextWatcher below then sees an empty field and reloads
        // the list.
        binding.llClear1.setOnClickListener(v -> binding.editText1.setText(""));
        binding.tvDate.setOnClickListener(this);
        // Clearing the date also clears the dialog's own selection. The list then reloads page 1
        // without the date filter, and this clear button is hidden.
        binding.llClear2.setOnClickListener(v -> {
            binding.tvDate.setText("");
            mStartDate = "";
            mEndDate = "";
            mDateDialog.clear();

            resetRefreshState();
            getProductControllerList(false);
            binding.llClear2.setVisibility(View.GONE);
        });
        binding.cardView1.setOnClickListener(this);
        binding.cardView2.setOnClickListener(this);
        // Returning false lets the editor keep its default handling of the action after the search
        // has started.
        binding.editText1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                resetRefreshState();
                getProductControllerList(true);
            }
            return false;
        });
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text. Emptying the field, by typing
                // or through llClear1, reloads page 1 without a name filter.
                int length = s.length();
                binding.llClear1.setVisibility(length < 1 ? View.GONE : View.VISIBLE);
                if (length == 0) {
                    resetRefreshState();
                    getProductControllerList(false);
                }
            }
        });
        // initAdapter runs before initData because the callbacks of the request started there use
        // mAdapter. The dialogs are created here, before any click can reach mDateDialog.
        initAdapter();
        initData();
        initDialog();
        return binding.getRoot();
    }

    private void initDialog() {
        // The chosen range is shown as start-end, the clear button appears, and the list reloads
        // from page 1 with a loading dialog.
        mDateDialog = new DateSelectDialog(getActivity(), (startDate, endDate) -> {
            mStartDate = startDate;
            mEndDate = endDate;
            binding.tvDate.setText(mStartDate + "-" + mEndDate);
            binding.llClear2.setVisibility(View.VISIBLE);
            resetRefreshState();
            getProductControllerList(true);
        });

        mDeleteDialog = new ConfirmCancelDialog(getActivity());
        mDeleteDialog.setContent("是否确认删除该报告?");
        // The listener receives the position passed to show(). The row at that position is looked
        // up and deleted on the server by its Id.
        mDeleteDialog.setOkClickListener(position -> {
            ProductControllerModel item = mAdapter.getItem(position);
            if (item != null) {
                deleteProductControllerById(item.Id);
            }
            mDeleteDialog.dismiss();
        });


        mAuthDialog = new SingleSelectDialog(getActivity(), "请设置报告可见状态");
        // Only a checked option sends an update, using its position as the visibility type for the
        // row in mListItemModel. The dialog closes either way.
        mAuthDialog.setOnItemCheckedListener(item -> {
            if (item != null && item.isChecked) {
                if (mListItemModel != null) {
                    putProductControllerAuth(mListItemModel.Id, item.position);
                }
            }
            mAuthDialog.dismiss();
        });
    }

    @Override
    public void onClick(View v) {
        // The two cards swap the theme and grey colours to mark the selected filter, then the list
        // reloads from page 1.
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
            case R.id.tv_date:
                mDateDialog.showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the first load with a loading dialog. If no mission was passed, missionId stays 0.
     */
    protected void initData() {
        if (mission != null) {
            missionId = mission.Id;

        }
        getProductControllerList(true);
    }

    protected void initAdapter() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getProductControllerList(false);
        });
        // Load-more keeps mPageIndex, so the next call asks for the following page and its rows
        // are appended.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getProductControllerList(false);
        });
        BaseActivity.setRecycleView(binding.recyclerView);
        mAdapter = new FabricInsQcReportAdapter();
        // The admin flag and user id are handed to the adapter only when BaseActivity returns a
        // user; otherwise the adapter keeps its defaults.
        UserModel userModel = BaseActivity.getUserModel();
        if (userModel != null) {
            mAdapter.setFlag(userModel.IsAdmin);
            mAdapter.setUserId(userModel.Id);
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicking a row sets IsRead to false on its model and redraws that row, then opens
            // the result screen for the report Id and mission.
            mListItemModel = mAdapter.getItem(position);
            mListItemModel.IsRead = false;
            mAdapter.notifyItemChanged(position);
            FabricQcResultActivity.startActivityForResult(getActivity(), mListItemModel.Id,mission);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is stored so the visibility callback can send its Id. The dialogs keep the
            // position so the row can be updated after the server replies.
            mListItemModel = (ProductControllerModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_auth:
                    mAuthDialog.setNewData(ListItemBean.getAuthList(mListItemModel.Authorized));
                    mAuthDialog.setPosition(position);
                    mAuthDialog.showDialog();
                    break;
                case R.id.iv_del:
                    mDeleteDialog.show(position);
                    break;
                default:
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * On success, the row at the delete dialog's stored position is removed from the adapter
     * instead of reloading the whole list.
     */
    public void deleteProductControllerById(int id) {
        LoadingDialog.show(getActivity());
        RetrofitManager.getRestApi().deleteProductControllerById(id)
                .enqueue(new BaseCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data, String msg, int total) {
                        ToastUtil.showShortToast("删除成功");
                        mAdapter.remove(mDeleteDialog.getPosition());
                        mAdapter.notifyItemChanged(mDeleteDialog.getPosition());
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int errorNo, String errMsg) {
                        ToastUtil.showShortToast(errMsg);
                    }
                });
    }

    public void getProductControllerList(boolean isShowLoading) {
        LoadingDialog.show(getActivity(), isShowLoading);
        // Incremented before the map is built. After resetRefreshState the request is for page 1,
        // and each load-more asks for the next one, e.g. pages 1, 2 and 3 of 10 rows each.
        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("MissionId", missionId);
        map.put("Isall", isAll);
        // The name filter is the trimmed search text, so whitespace-only input is sent as an empty
        // name.
        map.put("Name", binding.editText1.getText().toString().trim());
        map.put("BeginDate", mStartDate);
        map.put("EndDate", mEndDate);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        map.put("Isfilter", false);

        RetrofitManager.getRestApi().getProductControllerList(map)
                .enqueue(new BaseCallBack<List<ProductControllerModel>>() {
                    @Override
                    protected void onSuccess(List<ProductControllerModel> data, String msg, int total) {
                        // A refresh response replaces the data and ends the refresh header. Other
                        // responses are appended and end the load-more footer.
                        if (isRefreshing) {
                            mAdapter.setNewData(data);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(data);
                            // The no-more-data footer is set once the adapter holds the server's
                            // total of rows. Otherwise load-more stays enabled.
                            if (mAdapter.getItemCount() < total) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // The empty layout is set when the list has no rows, or when the adapter
                        // already shows an empty view.
                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int errorNo, String errMsg) {
                        // Both refresh and load-more are finished as failed, since either one may
                        // have started this request. The list is then cleared and shows the error
                        // layout.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);

                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                        View emptyView = mAdapter.getEmptyView();
                        // The reload button on the error layout starts over from page 1.
                        emptyView.findViewById(R.id.tv_reload).setOnClickListener(v -> {
                            resetRefreshState();
                            getProductControllerList(false);
                        });
                        ToastUtil.showShortToast(errMsg);
                    }
                });
    }

    /**
     * Must run before getProductControllerList whenever the list should start over; otherwise the
     * next page is appended to the old rows.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    /**
     * type is the position of the option picked in the visibility dialog.
     */
    public void putProductControllerAuth(int id, int type) {
        LoadingDialog.show(getActivity());
        RetrofitManager.getRestApi().putProductControllerAuth(id, type)
                .enqueue(new BaseCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data, String msg, int total) {
                        LoadingDialog.close();
                        // The local row at the dialog's stored position gets the new Authorized
                        // value and is redrawn. An exception from the lookup is caught, so the
                        // success toast still shows.
                        try {
                            ProductControllerModel item = mAdapter.getItem(mAuthDialog.getPosition());
                            if (item != null) {
                                item.Authorized = type;
                                mAdapter.notifyItemChanged(mAuthDialog.getPosition());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtil.showShortToast("状态更新成功");
                    }

                    @Override
                    protected void onError(int errorNo, String errMsg) {
                        ToastUtil.showShortToast(errMsg);
                    }
                });
    }
}
