/*
 * Lists saved scheme configurations fetched from the server, filtered by a name search and an
 * optional date range, and lets the user pick one to return to the caller, open one in
 * NewSchemeActivity to edit, or delete it. An intent flag switches between two modes. Personal
 * mode hides the bottom bar and binds tap-to-edit and delete. The other mode binds check-to-select
 * and confirm. The chosen scheme's Id is persisted in MMKV under a key picked by mType, and each
 * reload re-marks that Id as checked. initView must run before initData, because initData uses
 * mAdapter, which initAdapter creates.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.qc.SchemeAdapter;
import com.dorvirio.fabriexpert.databinding.ActivitySchemeBinding;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.dialog.DateSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra read in initData: 1 selects the QC tool MMKV key, 2 the fabric key.
     */
    public static final String EXTRA_TYPE = "extra_type";
    private ActivitySchemeBinding binding;
    /**
     * Empty strings mean no date filter and are sent to the query as they are.
     */
    private String mStartDate = "", mEndDate = "";
    private DateSelectDialog mDateDialog;

    /**
     * Returned on confirm; each successful load resets it from the Id stored in MMKV.
     */
    private ProductControllerConfigModel mGlobalModel;//选中的方案
    private SchemeAdapter mAdapter;
    private int mType;
    private ConfirmCancelDialog mDeleteDialog;
    /**
     * Read from "flag_extra"; it decides which adapter listeners are bound and whether the bottom
     * bar shows.
     */
    private boolean isPersonalComing;

    /**
     * Uses request code 0; on confirm the caller receives result code RES_CODE_808 with the scheme
     * under "LIST_SCHEME".
     */
    public static void startActivityForResult(Activity activity, int type) {
        Intent intent = new Intent(activity, SchemeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivitySchemeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Read here rather than in initData because initAdapter, called at the end of this method,
        // binds listeners according to it.
        isPersonalComing = getIntent().getBooleanExtra("flag_extra", false);
        binding.editText1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searching happens only on the IME search action, not while typing; returning
                // false leaves the default IME handling in place.
                getProductController(true);
            }
            return false;
        });
        // A null model opens an empty scheme; result codes 805 and 809 then trigger a reload in
        // onActivityResult.
        binding.titleView.setRightListener(v ->
                NewSchemeActivity.startActivityForResult(this, null)
        );

        binding.llClear1.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.llClear2.setOnClickListener(this);

        binding.tvConfirm.setOnClickListener(v -> {
            // With no selection, nothing is persisted but the result is still sent, with a null
            // extra; a type other than 1 or 2 stores nothing.
            if (mGlobalModel != null) {
                switch (mType) {
                    case 1:
                        MMKV.defaultMMKV().encode("mmkv_qc_tool_select_scheme_id", mGlobalModel.Id);
                        break;
                    case 2:
                        MMKV.defaultMMKV().encode("mmkv_fabric_select_scheme_id", mGlobalModel.Id);
                        break;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("LIST_SCHEME", mGlobalModel);
            setResult(AppConstants.RES_CODE_808, intent);
            finish();
        });

        initTextWatcher();
        initDialog();
        initAdapter();
    }

    //对话框
    private void initDialog() {
        // Picking a range stores both ends, shows them as "start-end", reveals the clear button
        // and refetches with the loading dialog.
        mDateDialog = new DateSelectDialog(this, (startTime, endTime) -> {
            mStartDate = startTime;
            mEndDate = endTime;
            binding.tvDate.setText(mStartDate + "-" + mEndDate);
            binding.llClear2.setVisibility(View.VISIBLE);
            getProductController(true);
        });
        mDeleteDialog = new ConfirmCancelDialog(this);
        mDeleteDialog.setContent("是否确认删除该方案?");
        // The dialog keeps the position passed to show(position); the delete success handler reads
        // it again to remove the row.
        mDeleteDialog.setOkClickListener(position -> {
            ProductControllerConfigModel data = mAdapter.getItem(position);
            if (data != null) {
                deleteProductControllerConfigById(data.Id);
            }
            mDeleteDialog.dismiss();
        });
    }

    @Override
    protected void initData() {
        // Must be set before getProductController, whose success handler picks the MMKV key from
        // it; any value other than 1 reads the fabric key.
        mType = getIntent().getIntExtra(EXTRA_TYPE, 0);//1:QC工具，2：面料查询

        // In personal mode the confirm bar is hidden, since rows are edited or deleted rather than
        // selected.
        if (isPersonalComing) {
            binding.llBottom.setVisibility(View.GONE);
        }
        //私人档案跳转过来
        mAdapter.setPersonalComingFlag(isPersonalComing);
        getProductController(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two result codes refetch; other results leave the list as it is.
        if (resultCode == AppConstants.RES_CODE_805 || resultCode == AppConstants.RES_CODE_809) {
            getProductController(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clear1:
                // Clearing the text fires afterTextChanged, which sees length 0 and reloads the
                // unfiltered list.
                binding.editText1.setText("");
                break;
            case R.id.tv_date:
                mDateDialog.showDialog();
                break;
            case R.id.ll_clear2:
                binding.tvDate.setText("");
                mStartDate = "";
                mEndDate = "";
                // The dialog's own selection is reset as well, so reopening it shows no range; the
                // refetch runs without the loading dialog.
                mDateDialog.clear();
                getProductController(false);
                binding.llClear2.setVisibility(View.GONE);
                break;
        }

    }

    private void initTextWatcher() {
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed length is used, so whitespace-only input counts as empty: "  " gives
                // 0, which hides the clear button and reloads.
                int length = binding.editText1.getText().toString().trim().length();
                binding.llClear1.setVisibility(length >= 1 ? View.VISIBLE : View.GONE);
                if (length == 0) {
                    getProductController(false);
                }
            }
        });
    }

    private void initAdapter() {
        setRecycleView(binding.recyclerView);
        // Pull-to-refresh reuses the current filters silently; load-more is disabled because each
        // request returns the whole list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getProductController(false));
        binding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new SchemeAdapter();
        if (isPersonalComing) {
            // Personal mode: tapping a row edits it, and the delete icon asks for confirmation
            // first.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                NewSchemeActivity.startActivityForResult(this, mAdapter.getItem(position));
            });
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_del) {
                    mDeleteDialog.show(position);
                }
            });

        } else {
            // Selection mode: leftView checks the row and enables confirm, and rightView opens the
            // scheme for editing.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.leftView:
                        mAdapter.setItemChecked(position);
                        mGlobalModel = mAdapter.getItem(position);
                        setViewState(binding.tvConfirm, true);
                        break;
                    case R.id.rightView:
                        NewSchemeActivity.startActivityForResult(this, mAdapter.getItem(position));
                        break;
                }
            });
        }
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 方案列表
     */
    public void getProductController(boolean isShowDialog) {
        // Passing false is for background refreshes (pull, clearing filters) that should not block
        // the screen.
        LoadingDialog.show(this, isShowDialog);
        Map<String, String> map = new HashMap<>();
        // Unset filters are sent as empty strings rather than omitted.
        map.put("Name", binding.editText1.getText().toString().trim());
        map.put("BeginTime", mStartDate);
        map.put("EndTime", mEndDate);
        RetrofitManager.getRestApi().getProductControllerConfig(map).enqueue(new BaseCallBack<List<ProductControllerConfigModel>>() {
            @Override
            protected void onSuccess(List<ProductControllerConfigModel> data, String message, int resCode) {
                if (data != null) {
                    // -1 is the "nothing stored" default for both MMKV keys.
                    int schemeID = -1;
                    if (mType == 1) {
                        schemeID = MMKV.defaultMMKV().decodeInt("mmkv_qc_tool_select_scheme_id", -1);
                    } else {
                        schemeID = MMKV.defaultMMKV().decodeInt("mmkv_fabric_select_scheme_id", -1);
                    }
                    // Marks the first model whose Id matches: if Id 7 is stored and the list
                    // contains Id 7, that row is checked and becomes mGlobalModel.
                    if (schemeID != -1) {
                        for (ProductControllerConfigModel model : data) {
                            if (model.Id == schemeID) {
                                model.isChecked = true;
                                mGlobalModel = model;
                                break;
                            }
                        }
                    } else {
                        mGlobalModel = null;
                    }
                    mAdapter.setNewData(data);
                    binding.refreshLayout.finishRefresh();
                    // Confirm is enabled only when a stored selection was found in this list.
                    setViewState(binding.tvConfirm, mGlobalModel == null ? false : true);
                }

                // Shows the empty placeholder when there is nothing to list.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }

                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorInfo) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // Code 411 shows the error layout, whose reload link refetches without the loading
                // dialog; other errors show the empty layout only when the list has no rows.
                if (errorCode == 411) {
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> getProductController(false));
                } else if (mAdapter.getItemCount() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                ToastUtil.showShortToast(errorInfo);
            }
        });
    }

    //删除方案
    public void deleteProductControllerConfigById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().deleteProductControllerConfigById(id).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String message, int resCode) {
                ToastUtil.showShortToast("删除成功");
                // The deleted Id is cleared from both keys, whatever mType is, so neither the QC
                // tool nor the fabric query keeps a removed scheme selected.
                int qcSchemeID = MMKV.defaultMMKV().decodeInt("mmkv_qc_tool_select_scheme_id", -1);
                int fabricSchemeID = MMKV.defaultMMKV().decodeInt("mmkv_fabric_select_scheme_id", -1);
                if (id == qcSchemeID) {
                    MMKV.defaultMMKV().encode("mmkv_qc_tool_select_scheme_id", -1);
                }
                if (id == fabricSchemeID) {
                    MMKV.defaultMMKV().encode("mmkv_fabric_select_scheme_id", -1);
                }
                // Uses the position saved when the delete dialog was shown, so the list must not
                // change between confirming and this callback.
                mAdapter.remove(mDeleteDialog.getPosition());
                mAdapter.notifyItemChanged(mDeleteDialog.getPosition());
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String errorInfo) {
                ToastUtil.showShortToast(errorInfo);
            }
        });

    }

}
