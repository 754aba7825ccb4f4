/*
 * Lets the user pick one product controller configuration from a server-fetched list, filtered by
 * name and by a single date or a date range, and hands the pick to NewSampleMissionActivity
 * through setSchemeResult. getProductController sends the name field, mStartDate and mEndDate,
 * then checks the row whose id equals mSchemeId. Tapping a row's left view selects it. Its right
 * view opens SchemeDetailActivity, whose result (code 1006, built by setSchemeListResult) is
 * merged back in onActivityResult at mLastPosition. mPosition, mSchemeId and
 * mProductControllerConfig are changed together as the current selection. initData uses mAdapter,
 * so it needs initView to have run first.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu3.SchemeAdapter;
import com.dorvirio.fabriexpert.databinding.ActivitySchemeBinding;
import com.dorvirio.fabriexpert.model.home.menu3.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.date.DateDialog;
import com.dorvirio.fabriexpert.weight.date.DateUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The request key carries the id to preselect; the two result keys carry the returned model
     * and whether it was reloaded after an edit.
     */
    public static final String REQUEST_SCHEME_ID_EXTRA = "request_scheme_id_extra";
    public static final String RESULT_SCHEME_IS_MODIFY_EXTRA = "result_scheme_is_modify_extra";
    public static final String RESULT_SCHEME_LIST_MODEL_EXTRA = "result_scheme_list_model_extra";

    /**
     * Boolean extra; when true, initData hides the bottom confirm bar and passes false to the
     * adapter's flag.
     */
    public static final String FLAG_EXTRA = "flag_extra";
    private DateDialog mDialog;
    /**
     * mStartDate empty with mEndDate set is what a single picked date or a cleared date leaves
     * behind; both are sent unchanged as BeginTime and EndTime.
     */
    private String mEndDate, mStartDate = "";
    /**
     * mSchemeId is the selected scheme's id and mPosition its adapter index, -1 meaning none;
     * mLastPosition is the row whose detail screen was opened last.
     */
    private int mSchemeId = -1, mPosition= -1, mLastPosition;
    private SchemeAdapter mAdapter;
    private ProductControllerConfigModel mProductControllerConfig;
    private ActivitySchemeBinding binding;


    /**
     * The given id is preselected once the list loads; request code 0 is used.
     */
    public static void startActivityForResult(Activity mActivity, int schemeId) {
        Intent intent = new Intent(mActivity, SchemeActivity.class);
        intent.putExtra(REQUEST_SCHEME_ID_EXTRA, schemeId);
        mActivity.startActivityForResult(intent, 0);
    }

    public static void startActivity(Activity mActivity, boolean isFlag) {
        Intent intent = new Intent(mActivity, SchemeActivity.class);
        intent.putExtra(FLAG_EXTRA, isFlag);
        mActivity.startActivity(intent);
    }

    /**
     * SchemeDetailActivity calls this to return here with result code 1006, the code
     * onActivityResult below matches, and it finishes the calling activity.
     */
    public static void setSchemeListResult(Activity mActivity, ProductControllerConfigModel model, boolean isModify) {
        Intent data = new Intent();
        data.putExtra(RESULT_SCHEME_IS_MODIFY_EXTRA, isModify);
        data.putExtra(RESULT_SCHEME_LIST_MODEL_EXTRA, model);
        mActivity.setResult(1006, data);
        mActivity.finish();
    }


    @Override
    protected void setLayoutView() {
        binding = ActivitySchemeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvSearch.setOnClickListener(this);
        // Search starts disabled and is enabled once a name or a date is entered.
        setViewState(binding.tvSearch, false);
        binding.llNameClear.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);

        // initRecyclerView creates mAdapter, which initData depends on.
        initTextWatcher();
        initDateDialog();
        initRecyclerView();
    }

    private void initRecyclerView() {
        setHasFixedSizeRecycleView(binding.recyclerView);
        mAdapter = new SchemeAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.leftView:// 单选checked
                    // All three selection fields are set together so the confirm button returns
                    // the same scheme that is shown checked.
                    mAdapter.setItemChecked(position);
                    mPosition = position;
                    mSchemeId = mAdapter.getItem(position).getId();
                    mProductControllerConfig = mAdapter.getItem(position);
                    setViewState(binding.tvOk, true);
                    break;
                case R.id.rightView:// 进入详情
                    // Recorded before opening the detail screen so that the returned model can be
                    // written back to the same row.
                    mLastPosition = position;
                    SchemeDetailActivity.startActivityForResult(SchemeActivity.this, mAdapter.getItem(position));
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        boolean isFlag = getIntent().getBooleanExtra(FLAG_EXTRA, false);
        if (isFlag) binding.llBottom.setVisibility(View.GONE);
        mAdapter.setFlag(!isFlag);
        // With no extra the id is -1, so no row matches in getProductController and tv_ok stays
        // disabled.
        mSchemeId = getIntent().getIntExtra(REQUEST_SCHEME_ID_EXTRA, -1);
        mEndDate = DateUtil.formatDate(new Date());// 默认取当前时间

        getProductController();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen without data changes nothing.
        if (data == null) return;
        if (resultCode == 1006) {
            ProductControllerConfigModel model = data.getParcelableExtra(RESULT_SCHEME_LIST_MODEL_EXTRA);
            boolean isCheck = model.isChecked();
            boolean isModify = data.getBooleanExtra(RESULT_SCHEME_IS_MODIFY_EXTRA, false);
            // 更新原来的方案
            if (isModify) mAdapter.getData().set(mLastPosition, model);

            // The edited row is the selection, or nothing is selected yet: that row becomes the
            // selection and its returned checked state decides tv_ok. Example: mPosition -1, row 3
            // opened and returned unchecked gives mPosition 3, mSchemeId set to row 3's id, tv_ok
            // disabled.
            if (mPosition == mLastPosition || mPosition == -1) {
                // 更新最后选中的
                mPosition = mLastPosition;
                mAdapter.getData().get(mPosition).setChecked(isCheck);
                mSchemeId = mAdapter.getData().get(mPosition).getId();
                mProductControllerConfig = mAdapter.getData().get(mPosition);
                mAdapter.notifyDataSetChanged();

                setViewState(binding.tvOk, isCheck);
            } else {
                // A different row takes over the selection only if it came back checked; if it
                // came back unchecked, the earlier selection is kept.
                if (isCheck) {
                    mAdapter.getData().get(mPosition).setChecked(false);// 取消最开始选中的
                    mPosition = mLastPosition;
                    // 重新选中点击修改的
                    mAdapter.getData().get(mPosition).setChecked(true);
                    mSchemeId = mAdapter.getData().get(mPosition).getId();
                    mProductControllerConfig = mAdapter.getData().get(mPosition);
                    mAdapter.notifyDataSetChanged();
                    setViewState(binding.tvOk, true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clear://时间删除
                binding.tvDate.setText("");
                mStartDate = "";
                mEndDate = DateUtil.formatDate(new Date());// 默认取当前时间
                getProductController();
                binding.llClear.setVisibility(View.GONE);
                // After clearing the date, search stays enabled only if the name field holds
                // non-blank text.
                setViewState(binding.tvSearch, !TextUtils.isEmpty(binding.etName.getText().toString().trim()));
                break;
            case R.id.ll_name_clear://删除名称
                binding.etName.setText("");
                getProductController();
                binding.llNameClear.setVisibility(View.GONE);
                // Likewise, search stays enabled only if a date is still shown.
                setViewState(binding.tvSearch, !TextUtils.isEmpty(binding.tvDate.getText().toString().trim()));
                break;
            case R.id.tv_date:
                mDialog.showDialog();
                break;
            case R.id.tv_ok:
                // Sends the current selection as it stands in mProductControllerConfig and
                // mSchemeId.
                NewSampleMissionActivity.setSchemeResult(this, mProductControllerConfig, mSchemeId);
                break;
            case R.id.tv_search:
                getProductController();
                break;
        }
    }

    private void initDateDialog() {
        // An empty endDate means one date was picked: it becomes mEndDate and BeginTime is sent
        // empty. Otherwise both are stored and the label reads "start-end", for example A and B
        // shown as "A-B". Picking does not reload; search has to be tapped.
        mDialog = new DateDialog(this, (startDate, endDate) -> {
            if (TextUtils.isEmpty(endDate)) {
                mStartDate = "";
                mEndDate = startDate;
            } else {
                mStartDate = startDate;
                mEndDate = endDate;
                startDate = mStartDate + "-" + mEndDate;
            }
            // If the dialog gives no date at all, mEndDate becomes empty while the label, the
            // clear button and the search state stay as they were.
            if (!TextUtils.isEmpty(startDate)) {
                binding.tvDate.setText(startDate);
                binding.llClear.setVisibility(View.VISIBLE);
                setViewState(binding.tvSearch, true);
            }
        });
    }

    private void initTextWatcher() {
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace counts as empty. Emptying the field reloads
                // the list at once, but typing waits for the search tap.
                int length = binding.etName.getText().toString().trim().length();
                setViewState(binding.tvSearch, length >= 1);
                binding.llNameClear.setVisibility(length < 1 ? View.GONE : View.VISIBLE);
                if (length == 0) {
                    getProductController();
                }
            }
        });
    }

    /**
     * Shows the loading dialog and requests the list with the current filters; a successful reply
     * replaces the adapter data.
     */
    public void getProductController() {
        LoadingDialog.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("Name", binding.etName.getText().toString().trim());
        params.put("BeginTime", mStartDate);
        params.put("EndTime", mEndDate);

        Rest.getRestApi().getProductControllerConfig(params).enqueue(new BaseCallBack<List<ProductControllerConfigModel>>() {
            @Override
            protected void onSuccess(List<ProductControllerConfigModel> res, String msg, int code) {
                LoadingDialog.close();
                if (res != null) {
                    // Only the first row with the matching id is checked. When no row matches,
                    // mPosition is -1.
                    mPosition = -1;
                    for (int i = 0; i < res.size(); i++) {
                        if (res.get(i).getId() == mSchemeId) {
                            mPosition = i;
                            res.get(i).setChecked(true);
                            break;
                        }
                    }
                    // setNewData replaces the whole list, so checks made earlier in
                    // onActivityResult survive only on the row whose id equals mSchemeId.
                    mAdapter.setNewData(res);
                    // tv_ok is enabled only when the selected id is in the new result.
                    setViewState(binding.tvOk, mPosition > -1);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                // On failure the list is left as it was and the server message is shown.
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
