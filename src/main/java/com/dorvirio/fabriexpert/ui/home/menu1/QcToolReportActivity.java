/*
 * Shows a paged, searchable list of QC tool reports fetched from the REST API, and lets the user
 * filter the list, open a report, delete one or change its visibility. Every list load goes
 * through getProductControllerCursor, which reads the shared query state (search text,
 * mDyeFactoryId, mStartDate, mEndDate, mAuthorized) and the page counter mPageIndex. Call
 * resetRefreshState before it when the list should be replaced rather than extended. Filter
 * choices made in the slide-down panel stay pending in mDyeingFactoryItem and mDateItem until OK
 * copies them into the query state. The delete and visibility dialogs carry the row position from
 * the click to the network callback that updates that row.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FlexLayoutAdapter1;
import com.dorvirio.fabriexpert.adapter.QCToolReportAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityQcToolReportBinding;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerCursorModel;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QcToolReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key for the start date; the literal used in startActivity must match this value.
     */
    private final String REQUEST_PARAM1 = "param1";

    private final String REQUEST_PARAM2 = "param2";

    private SingleSelectDialog mAuthDialog;

    private ConfirmCancelDialog mDeleteDialog;

    private FlexLayoutAdapter1 mFlexAdapter1, mFlexAdapter2;

    private QCToolReportAdapter mAdapter;

    /**
     * mPageIndex is the last page requested (0 before any request) and goes up by one before each
     * call; mDyeFactoryId is the factory filter, 0 until OK is pressed with a factory chosen.
     */
    private int mPageIndex, mDyeFactoryId;

    /**
     * Row last clicked or whose icon was tapped; the visibility dialog listener reads its Id when
     * an option is picked.
     */
    private ProductControllerCursorModel mListItemModel;

    /**
     * Chips picked in the two filter lists; they take effect only when OK is pressed.
     */
    private RadioButtonModel mDyeingFactoryItem, mDateItem;

    private ActivityQcToolReportBinding binding;

    /**
     * Date range sent with each list request; initData replaces these with the intent values or
     * defaults.
     */
    private String mStartDate = "", mEndDate = "";

    /**
     * Value sent as Type: the radio group sets 2 for radio1 and 1 for radio2, and 1 is used until
     * the selection changes.
     */
    private int mAuthorized = 1;

    /**
     * True when the next successful load should replace the list, false when it should append to
     * it.
     */
    private boolean isRefreshing = true;

    /**
     * Opens this screen with a date range; initData turns a null or empty end date into today.
     */
    public static void startActivity(Activity activity, String start, String end) {
        Intent intent = new Intent(activity, QcToolReportActivity.class);
        intent.putExtra("param1", start);
        intent.putExtra("param2", end);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityQcToolReportBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.topView.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);
        binding.llArrow1.setOnClickListener(this);
        binding.llArrow2.setOnClickListener(this);
        // Cancel only hides the panel, so chips already tapped stay pending and a later OK still
        // applies them.
        binding.tvCancel.setOnClickListener(v -> {
            binding.topView.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.GONE);
        });
        binding.tvOk.setOnClickListener(this);

        // A search submit restarts from page 1 with the current filters and the loading flag true.
        binding.searchView.setEditorActionListener(s -> {
            resetRefreshState();
            getProductControllerCursor(true);
        });

        initAdapter();
        initFilter();
        initDialog();
    }

    private void initDialog() {
        mDeleteDialog = new ConfirmCancelDialog(this);
        mDeleteDialog.setContent("是否确认删除该报告?");
        // The dialog was shown with the row's position, so the confirmed report is read back from
        // the adapter by that position.
        mDeleteDialog.setOkClickListener(position -> {
            ProductControllerCursorModel model = mAdapter.getItem(position);
            if (model != null) {
                deleteProductControllerCursorById(model.Id);
            }
            mDeleteDialog.dismiss();
        });

        mAuthDialog = new SingleSelectDialog(this, "请设置报告可见状态");
        // A request is sent only for a checked option while a row is selected; the dialog closes
        // either way.
        mAuthDialog.setOnItemCheckedListener(item -> {
            if (item != null && item.isChecked && mListItemModel != null) {
                // 选中项的位置作为可见状态类型提交
                putQCProductControllerAuth(mListItemModel.Id, item.position);
            }
            mAuthDialog.dismiss();
        });
    }

    private void initFilter() {
        binding.flowRecycler1.setLayoutManager(ViewUtils.getFlexLayoutManager());
        mFlexAdapter1 = new FlexLayoutAdapter1();
        binding.flowRecycler1.setAdapter(mFlexAdapter1);
        mFlexAdapter1.setOnItemClickListener((adapter, view, position) -> {
            mFlexAdapter1.setItemChecked(position);
            mDyeingFactoryItem = (RadioButtonModel) adapter.getItem(position);
        });

        binding.flowRecycler2.setLayoutManager(ViewUtils.getFlexLayoutManager());

        mFlexAdapter2 = new FlexLayoutAdapter1();
        binding.flowRecycler2.setAdapter(mFlexAdapter2);
        mFlexAdapter2.setOnItemClickListener((adapter, view, position) -> {
            mFlexAdapter2.setItemChecked(position);
            mDateItem = (RadioButtonModel) adapter.getItem(position);
        });

        // The date chips come from the adapter itself, while the factory chips arrive later from
        // getDyeingFactory.
        mFlexAdapter2.setNewData(mFlexAdapter2.getDate(this, 0));

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio1:
                    mAuthorized = 2;
                    break;
                case R.id.radio2:
                    mAuthorized = 1;
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // A missing start date becomes an empty string and a missing end date becomes today, so
        // the first request never sends null dates.
        mStartDate = getIntent().getStringExtra(REQUEST_PARAM1);
        mEndDate = getIntent().getStringExtra(REQUEST_PARAM2);
        if (TextUtils.isEmpty(mStartDate)) {
            mStartDate = "";
        }
        if (TextUtils.isEmpty(mEndDate)) {
            mEndDate = DateUtil.formatDate(new Date());
        }
        // The factory list and the first page of reports are requested at the same time, and
        // neither waits for the other.
        getDyeingFactory();
        getProductControllerCursor(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_view: {
                binding.topView.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.GONE);
                break;
            }

            case R.id.ll_filter: {
                // The panel is opened through the overlay and the scroll view; the overlay,
                // Cancel, OK and the back handling each hide both of them.
                ViewUtils.setVisibility(binding.topView);
                ViewUtils.setVisibility(binding.scrollView);
                break;
            }

            case R.id.ll_arrow1: {
                setArrowState(binding.ivArrow1);
                ViewUtils.setVisibility(binding.flowRecycler1);
                break;
            }

            case R.id.ll_arrow2: {
                setArrowState(binding.ivArrow2);
                ViewUtils.setVisibility(binding.flowRecycler2);
                break;
            }

            case R.id.tv_ok: {
                binding.topView.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.GONE);
                // A chip that was never picked leaves the earlier factory or date filter in place.
                if (mDyeingFactoryItem != null) {
                    mDyeFactoryId = mDyeingFactoryItem.Id;
                }
                if (mDateItem != null) {
                    // 设置时间
                    mStartDate = DateUtil.getDateStr(mDateItem.Id);
                    // The date chip's Id goes to DateUtil.getDateStr for the start date, and the
                    // end date is always reset to today.
                    mEndDate = DateUtil.formatDate(new Date());
                }
                resetRefreshState();
                // The list scrolls to the top because the reload replaces its contents from page
                // 1.
                binding.recyclerView.smoothScrollToPosition(0);
                getProductControllerCursor(true);
                break;
            }
        }
    }

    private void initAdapter() {
        // Pull-to-refresh resets to page 1 and reloads with the loading flag false.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetRefreshState();
            getProductControllerCursor(false);
        });
        // Load-more keeps mPageIndex, so the call asks for the next page and appends its rows.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefreshing = false;
            getProductControllerCursor(false);
        });

        setRecycleView(binding.recyclerView);
        mAdapter = new QCToolReportAdapter();
        // 设置删除和权限管理的权限
        UserModel model = getUserModel();
        if (model != null) {
            mAdapter.setFlag(model.IsAdmin);
            mAdapter.setUserId(model.Id);
        }
        // Clearing IsRead and redrawing the row updates its look before the result screen opens
        // with the report Id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListItemModel = (ProductControllerCursorModel) adapter.getItem(position);
            mListItemModel.IsRead = false;
            mAdapter.notifyItemChanged(position);
            XiaoYangQcResultActivity.startActivity(this, mListItemModel.Id);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListItemModel = (ProductControllerCursorModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_auth: {
                    // The options are built from the row's current Authorized value, and the
                    // position is stored in the dialog so putQCProductControllerAuth can find the
                    // row later.
                    mAuthDialog.setNewData(ListItemBean.getAuthList(mListItemModel.Authorized));
                    mAuthDialog.setPosition(position);
                    mAuthDialog.showDialog();
                    break;
                }
                case R.id.iv_del: {
                    // This position is what the confirm listener and the delete callback read back
                    // with getPosition.
                    mDeleteDialog.show(position);
                    break;
                }
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 删除报告
     */
    public void deleteProductControllerCursorById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().deleteProductControllerCursorById(id).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean boolResult, String msg, int count) {
                //删除成功后 不需要刷新列表
                ToastUtil.showShortToast("删除成功");
                // The row is removed locally at the position kept by the dialog, so the list is
                // not reloaded.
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
     * 获取报告列表
     */
    public void getProductControllerCursor(boolean loading) {
        // The loading flag is handed to LoadingDialog; pull-to-refresh, load-more and the error
        // reload button all pass false.
        LoadingDialog.show(this, loading);
        // The page number goes up before the request, so a load right after a reset asks for page
        // 1; onError steps it back so a retry asks for the same page.
        mPageIndex += 1;
        Map<String, Object> params = new HashMap<>();
        params.put("Name", binding.searchView.getSearchValue());
        params.put("DyeingFactoryId", mDyeFactoryId);
        params.put("BeginDate", mStartDate);
        params.put("EndDate", mEndDate);
        params.put("PageIndex", mPageIndex);
        // Pages hold 10 rows.
        params.put("PageSize", 10);
        params.put("Type", mAuthorized);
        RetrofitManager.getRestApi().getProductControllerCursor(params).enqueue(new BaseCallBack<List<ProductControllerCursorModel>>() {
            @Override
            protected void onSuccess(List<ProductControllerCursorModel> mListModel, String msg, int count) {
                // A refresh replaces the rows without checking count, so the no-more-data state is
                // only decided after a load-more.
                if (isRefreshing) {
                    mAdapter.setNewData(mListModel);
                    binding.refreshLayout.finishRefresh();
                } else {
                    // Example with count 25: a refresh shows 10 rows, the first load-more reaches
                    // 20, which is below 25, so loading stays on, and the second reaches 25 and
                    // marks no more data.
                    mAdapter.addData(mListModel);
                    // count is the server-reported total. Loading more stays enabled while the
                    // adapter holds fewer items than that.
                    if (mAdapter.getItemCount() < count) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The empty layout appears only when the adapter holds no rows after a success.
                if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                // Both refresh and load-more are finished as failed, since nothing records which
                // of them started this request.
                mPageIndex -= 1;
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // Code 411 swaps in the error layout, whose reload button restarts from page 1.
                if (code == 411) {
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    View mView = mAdapter.getEmptyView().findViewById(R.id.tv_reload);
                    mView.setOnClickListener(v -> {
                        resetRefreshState();
                        getProductControllerCursor(false);
                    });
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Call this before getProductControllerCursor whenever the list should be replaced from page 1
     * rather than appended to.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }


    /**
     * 获取染厂列表
     */
    public void getDyeingFactory() {
        Map<String, Object> params = new HashMap<>();
        // One page of up to 10000 rows with an empty name fetches the whole factory list in a
        // single call.
        params.put("Name", "");
        params.put("PageIndex", 1);
        params.put("PageSize", 10000);
        RetrofitManager.getRestApi().getDyeingFactoryList(params).enqueue(new BaseCallBack<List<RadioButtonModel>>() {
            @Override
            protected void onSuccess(List<RadioButtonModel> mListModel, String msg, int count) {
                if (mListModel != null) {
                    // An already-checked chip labelled by R.string.qc_all with Id 0 is put first;
                    // picking it sends 0 as DyeingFactoryId, the same as the initial
                    // mDyeFactoryId.
                    mListModel.add(0, new RadioButtonModel(0, getString(R.string.qc_all), true));
                }
                mFlexAdapter1.setNewData(mListModel);
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the filter panel is visible, any key only closes the panel and is consumed.
        if (binding.scrollView.getVisibility() == View.VISIBLE) {
            binding.topView.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.GONE);
            return true;
        }
        // Otherwise a back key press finishes the screen, and other keys go to the superclass.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (KeyEvent.KEYCODE_BACK == keyCode)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the new visibility value for a report and, on success, updates the matching row in
     * place.
     */
    public void putQCProductControllerAuth(int id, int authorized) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().putQCProductControllerAuth(id, authorized).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean s, String msg, int count) {
                LoadingDialog.close();
                try {
                    // The row is found by the position stored in the dialog when it opened, and
                    // its Authorized field takes the value sent so the row redraws without a
                    // reload; exceptions from this lookup are caught so the success toast still
                    // shows.
                    ProductControllerCursorModel mItemModel = mAdapter.getItem(mAuthDialog.getPosition());
                    if (mItemModel != null) {
                        mItemModel.Authorized = authorized;
                        mAdapter.notifyItemChanged(mAuthDialog.getPosition());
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
