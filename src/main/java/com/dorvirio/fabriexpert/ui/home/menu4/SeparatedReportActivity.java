/*
 * Shows a paged list of report missions from the server, filtered by a date range, search text and
 * an all-or-mine toggle. The intent extras, date spinner, search box and toggle cards set the
 * filters, then call resetRefreshState and getMission. getMission then replaces or appends adapter
 * rows, depending on isRefreshing and mPageIndex. Row taps open QcReportActivity for a result, and
 * the returned result re-fetches that row's read flag. Row buttons open the visibility or delete
 * dialogs, which call putMission or deleteMissionById. Those calls then update the adapter row at
 * the position held by the dialog.
 */
package com.dorvirio.fabriexpert.ui.home.menu4;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.MissionAdapter2;
import com.dorvirio.fabriexpert.databinding.ActivitySeparatedReportBinding;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.QcReportActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeparatedReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sent as BeginDate and EndDate; an empty start date is passed through as is, and the end date
     * defaults to today.
     */
    private String mStartDate = "", mEndDate = "";
    private ActivitySeparatedReportBinding binding;
    private MissionAdapter2 mAdapter;
    /**
     * Last row the user tapped or acted on, shared by the visibility dialog and onActivityResult.
     */
    private MissionModel mListItemModel;
    private ConfirmCancelDialog mDeleteDialog;
    private SingleSelectDialog mAuthDialog;

    /**
     * True sends Isall=true (all reports); false is the "mine" filter chosen by the second card.
     */
    private boolean isAll = true;
    /**
     * True makes getMission replace the list with the response; false appends it as the next page.
     */
    private boolean isRefreshing = true;
    /**
     * Incremented before each request, so after resetRefreshState the first request asks for page
     * 1.
     */
    private int mPageIndex;

    /**
     * param1 becomes the start date and param2 the end date read in initView.
     */
    public static void startActivity(Activity context, String param1, String param2) {
        Intent intent = new Intent(context, SeparatedReportActivity.class);
        intent.putExtra("param1", param1);
        intent.putExtra("param2", param2);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivitySeparatedReportBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mStartDate = getIntent().getStringExtra("param1");
        mEndDate = getIntent().getStringExtra("param2");
        // Replaces a null extra with "", so getMission never sends a null BeginDate.
        if (TextUtils.isEmpty(mStartDate)) {
            mStartDate = "";
        }
        if (TextUtils.isEmpty(mEndDate)) {
            mEndDate = DateUtil.formatDate(new Date());
        }

        binding.cardView1.setOnClickListener(this);
        binding.cardView2.setOnClickListener(this);
        // The typed value is not used; getMission reads the current search text from searchView
        // itself.
        binding.searchView.setEditorActionListener(value -> {
            resetRefreshState();
            getMission(true);
        });

        // initAdapter must run before any getMission call, because the response handlers write
        // into mAdapter.
        initAdapter();
        initSpinner();
        initDialog();
    }

    private void initDialog() {
        mDeleteDialog = new ConfirmCancelDialog(this);
        mDeleteDialog.setContent("是否确认删除该报告?");
        // The dialog passes back the row position given to show(position), and deleteMissionById
        // later reads the same position back from the dialog.
        mDeleteDialog.setOkClickListener(position -> {
            final MissionModel mission = mAdapter.getItem(position);
            if (mission != null) {
                deleteMissionById(mission.Id);
            }
            mDeleteDialog.dismiss();
        });

        mAuthDialog = new SingleSelectDialog(this, "请设置报告可见状态");
        // bean.position is sent as the new visibility type, and only a checked choice with a known
        // row triggers a request.
        mAuthDialog.setOnItemCheckedListener(bean -> {
            if (bean != null && bean.isChecked && mListItemModel != null) {
                putMission(mListItemModel.Id, bean.position);
            }
            mAuthDialog.dismiss();
        });

    }

    @Override
    public void onClick(View v) {
        // Both cases highlight the chosen card and restart paging from page 1 with the loading
        // dialog.
        switch (v.getId()) {
            case R.id.cardView1:
                isAll = true;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.white));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.ccc));
                resetRefreshState();
                getMission(true);
                break;
            case R.id.cardView2:
                isAll = false;
                binding.cardView1.setCardBackgroundColor(getResources().getColor(R.color.f03e414a));
                binding.cardView2.setCardBackgroundColor(getResources().getColor(R.color.colorTheme));
                binding.tvCard1.setTextColor(getResources().getColor(R.color.ccc));
                binding.tvCard2.setTextColor(getResources().getColor(R.color.white));
                resetRefreshState();
                getMission(true);
                break;
        }
    }

    private void initSpinner() {
        final String[] arr = getResources().getStringArray(R.array.sample_qc_date);
        final ArrayAdapter<String> aa = new ArrayAdapter<>(this, R.layout.item_date_select, arr);
        aa.setDropDownViewResource(R.layout.item_dropdown);
        binding.spDropdown.setAdapter(aa);

        binding.spDropdown.setSelection(0, true);
        binding.spDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // DateUtil derives a start date from the chosen label, and the end date is reset
                // to today.
                mStartDate = DateUtil.getDateStr(arr[position]);
                mEndDate = DateUtil.formatDate(new Date());
                // Scrolls back to the top, because the list is about to be replaced by page 1 of
                // the new range.
                binding.recyclerView.smoothScrollToPosition(0);
                resetRefreshState();
                getMission(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initData() {
        getMission(true);
    }

    private void initAdapter() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh passes false because the refresh header already shows progress.
            resetRefreshState();
            getMission(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Keeps mPageIndex, so the next getMission asks for the following page.
            isRefreshing = false;
            getMission(false);
        });

        setRecycleView(binding.recyclerView);
        mAdapter = new MissionAdapter2();
        mAdapter.setShowAuth(true);
        UserModel userModel = getUserModel();
        if (userModel != null) {
            // Gives the adapter the user's admin flag and id, which it uses when drawing rows.
            mAdapter.setFlag(userModel.IsAdmin);
            mAdapter.setUserId(userModel.Id);
        }

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mListItemModel = mAdapter.getItem(position);
            // Remembers the row so onActivityResult can refresh it; request code 2 is handed to
            // QcReportActivity.
            QcReportActivity.startActivity4Result(SeparatedReportActivity.this, mListItemModel, 2);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListItemModel = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_auth:
                    // The auth list is built with the row's current Authorized value.
                    mAuthDialog.setNewData(ListItemBean.getAuthList(mListItemModel.Authorized));
                    mAuthDialog.setPosition(position);
                    mAuthDialog.showDialog();
                    break;
                case R.id.iv_del:
                    mDeleteDialog.show(position);
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code triggers a re-fetch of the remembered row.
        if (resultCode == AppConstants.RES_CODE_815) {
            if (mListItemModel != null) {
                getMissionById(mListItemModel.Id);
            }
        }
    }

    // 根据ID获取单条报告
    public void getMissionById(int missionId) {
        RetrofitManager.getRestApi().getMissionById(missionId, 2).enqueue(new BaseCallBack<MissionModel>() {
            @Override
            protected void onSuccess(MissionModel model, String mymessage, int mysign) {
                // Only IsRead is copied onto the existing row object, and the whole list is
                // redrawn.
                if (model != null) {
                    mListItemModel.IsRead = model.IsRead;
                    mAdapter.notifyDataSetChanged();
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int status, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * 获取任务列表
     */
    public void getMission(boolean showloading) {
        LoadingDialog.show(this, showloading);

        mPageIndex++;
        Map<String, Object> map = new HashMap<>();
        map.put("Name", binding.searchView.getSearchValue());
        map.put("DyeingFactory", "");
        map.put("Type", 2);
        map.put("BeginDate", mStartDate);
        map.put("EndDate", mEndDate);
        map.put("PageIndex", mPageIndex);
        map.put("PageSize", 10);
        // Isall holds the all-or-mine toggle.
        map.put("Isall", isAll);  // 全部或我的
        map.put("Isfilter", true);
        map.put("MissIdType", 2);

        RetrofitManager.getRestApi().getMission(map).enqueue(new BaseCallBack<List<MissionModel>>() {

            @Override
            protected void onSuccess(List<MissionModel> mList, String message, int total) {
                // For example, if total is 25 and pages of 10 are loaded, then after page 3 the
                // count is 25. That is not less than total, so the footer shows that no more data
                // is available.
                if (isRefreshing) {
                    mAdapter.setNewData(mList);
                    binding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(mList);
                    if (mAdapter.getItemCount() < total) {
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // Installs the empty layout when no rows remain, or when an empty view is already
                // present. The second case swaps out an earlier error layout after a later
                // successful load.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int status, String message) {
                // A failed load-more steps the page back so a retry asks for the same page. A
                // failed refresh needs no step back, because the next refresh resets to 0.
                if (!isRefreshing) {
                    mPageIndex--;
                }
                // Both finish calls run because the failure may come from either a refresh or a
                // load-more.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // For status 411 the list shows an error layout whose reload button restarts from
                // page 1.
                if (status == 411) {
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener((v) -> {
                        resetRefreshState();
                        getMission(false);
                    });
                } else if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }

                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * Call this before getMission whenever the list must be rebuilt from the first page.
     */
    private void resetRefreshState() {
        mPageIndex = 0;
        isRefreshing = true;
    }

    // 根据ID删除
    public void deleteMissionById(int missionId) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().deleteMissionById(missionId).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean mData, String mymessage, int mysign) {
                ToastUtil.showShortToast("删除成功");
                // The removed row is the one whose position the delete dialog stored when it was
                // shown.
                mAdapter.remove(mDeleteDialog.getPosition());
                mAdapter.notifyItemChanged(mDeleteDialog.getPosition());
                LoadingDialog.close();
            }

            @Override
            protected void onError(int status, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * type is the chosen dialog index, which is stored as the row's Authorized value on success.
     */
    public void putMission(int missionId,final int type) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().putMissionAuth(missionId,type).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean mData, String mymessage, int mysign) {
                LoadingDialog.close();
                // Any exception from finding or updating the row is caught, so the success toast
                // is still shown.
                try{
                    MissionModel mission = mAdapter.getItem(mAuthDialog.getPosition());
                    if(mission != null){
                        mission.Authorized = type;
                        mAdapter.notifyItemChanged(mAuthDialog.getPosition());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                ToastUtil.showShortToast("状态更新成功");
            }

            @Override
            protected void onError(int status, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }
}
