/*
 * Runs a screen for creating a new colour quality-control scheme or viewing and then editing an
 * existing one, chosen by whether a ProductControllerConfigModel arrives in the intent. The user
 * picks up to three illuminants, each slot's picker leaving out the ids already in the other two
 * slots, and a colour-difference standard, then enters a qualifying value and optional min/max
 * bands for each colour-difference component. Confirming runs validate(), then a naming dialog,
 * then save(), which builds an AddProductControllerConfigRequest from the widgets and the slot
 * ids. The request is sent as an update (existing Id) or as an add, and the activity finishes with
 * a result code the caller can test.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityNewSchemeBinding;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.qc.AddProductControllerConfigRequest;
import com.dorvirio.fabriexpert.model.qc.IlluminantInfoModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.IlluminantResult;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.IlluminantDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.SaveDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen has two modes: with mGlobalModel null it creates a scheme, otherwise it opens
 * read-only on an existing scheme until the title bar's right button switches it to edit mode.
 */
public class NewSchemeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null in create mode; when present, save() reuses its Name and Id so the server updates this
     * scheme instead of adding a new one.
     */
    private ProductControllerConfigModel mGlobalModel;
    private ActivityNewSchemeBinding binding;
    /**
     * The existing scheme's name, passed to the naming dialog on confirm; it stays null in create
     * mode.
     */
    private String title;

    /**
     * Uses request code 0. On success the activity returns AppConstants.RES_CODE_805 after an
     * update and AppConstants.RES_CODE_809 after an add. Omitting the model opens create mode.
     */
    public static void startActivityForResult(Activity context, ProductControllerConfigModel
            model) {
        Intent intent = new Intent(context, NewSchemeActivity.class);
        if (model != null) {
            intent.putExtra("model_extra", model);
        }
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityNewSchemeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        // Only reachable in view mode, since create mode hides this right image in initData.
        binding.titleView.setRightListener(v -> {
            setEditMode(true);
        });
        binding.tvCancel.setOnClickListener(view -> finishActivity());
        binding.tvConfirm.setOnClickListener(this);
        binding.tvPrimary.setOnClickListener(this);
        binding.tvPrimaryArrow.setOnClickListener(this);
        binding.tvSecondary.setOnClickListener(this);
        binding.tvSecondaryArrow.setOnClickListener(this);
        binding.tvTertiary.setOnClickListener(this);
        binding.tvTertiaryArrow.setOnClickListener(this);
        binding.tvTolerance.setOnClickListener(this);
        binding.tvToleranceArrow.setOnClickListener(this);
        //点击向下的箭头切换扩展选项的显示
        binding.llDownArrow.setOnClickListener(v -> {
            // A llLabch left INVISIBLE by initData counts as not VISIBLE, so the first tap shows
            // it; after that it toggles between VISIBLE and GONE.
            setArrowState(binding.ivRightArrow);
            if (binding.llLabch.getVisibility() == View.VISIBLE) {
                binding.llLabch.setVisibility(View.GONE);
            } else {
                binding.llLabch.setVisibility(View.VISIBLE);
            }

        });
        // initData calls setNewData on mSingleSelectDialog, so the dialogs created here must exist
        // before initData runs.
        initDialog();
        initTextWatcher();
    }

    /**
     * Both the cancel button and the back key end the screen through here, so they set the same
     * result.
     */
    private void finishActivity() {
        if (isUpdate) {
            setResult(AppConstants.RES_CODE_805);
        }
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default back handling does not also
        // finish the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        // Starts the asynchronous illuminant load first. The list may still be empty while the
        // saved selections below are restored.
        getIlluminant();
        mGlobalModel = getIntent().getParcelableExtra("model_extra");
        if (mGlobalModel != null) {
            title = mGlobalModel.Name;
            binding.titleView.setTitle(title);
            // An existing scheme opens read-only; setEditMode(true) runs only from the title bar's
            // right button.
            setEditMode(false);
            //初始化光源
            if (!TextUtils.isEmpty(mGlobalModel.IlluminantNames)) {
                // Names fill the three slot labels in order. For "A,B" only the primary and
                // secondary labels are set, and the tertiary label keeps its layout text.
                String[] names = mGlobalModel.IlluminantNames.split(",");
                if (names.length >= 1) {
                    binding.tvPrimary.setText(names[0]);
                }
                if (names.length >= 2) {
                    binding.tvSecondary.setText(names[1]);
                }
                if (names.length >= 3) {
                    binding.tvTertiary.setText(names[2]);
                }
                // IlluminantIds is read as the parallel list of integer ids, in the same order as
                // the names. For "4,9" mPrimaryId becomes 4, mSecondaryId becomes 9, and
                // mTertiaryId stays -1.
                String[] ids = mGlobalModel.IlluminantIds.split(",");
                if (ids.length >= 1) {
                    mPrimaryId = Integer.parseInt(ids[0]);
                }
                if (ids.length >= 2) {
                    mSecondaryId = Integer.parseInt(ids[1]);
                }
                if (ids.length >= 3) {
                    mTertiaryId = Integer.parseInt(ids[2]);
                }
            }
            detType = mGlobalModel.DEType;
            binding.tvTolerance.setText(mGlobalModel.DETypeName);
            // formatValue shows a zero as an empty field, so unset bands appear blank instead of
            // "0.0".
            binding.etDeValue.setText(formatValue(mGlobalModel.DE));
            binding.etDlMin.setText(formatValue(mGlobalModel.DL_Min));
            binding.etDlMax.setText(formatValue(mGlobalModel.DL_Max));
            binding.etDaMin.setText(formatValue(mGlobalModel.Da_Min));
            binding.etDaMax.setText(formatValue(mGlobalModel.Da_Max));
            binding.etDbMin.setText(formatValue(mGlobalModel.Db_Min));
            binding.etDbMax.setText(formatValue(mGlobalModel.Db_Max));
            binding.etDcMin.setText(formatValue(mGlobalModel.DC_Min));
            binding.etDcMax.setText(formatValue(mGlobalModel.DC_Max));
            binding.etDhMin.setText(formatValue(mGlobalModel.DH_Min));
            binding.etDhMax.setText(formatValue(mGlobalModel.DH_Max));
            binding.etDlIslMin.setText(formatValue(mGlobalModel.DL_lSL_Min));
            binding.etDlIslMax.setText(formatValue(mGlobalModel.DL_lSL_Max));
            binding.etDcCscMin.setText(formatValue(mGlobalModel.DC_CSC_Min));
            binding.etDcCscMax.setText(formatValue(mGlobalModel.DC_CSC_Max));
            binding.etDhShMin.setText(formatValue(mGlobalModel.DH_SH_Min));
            binding.etDhShMax.setText(formatValue(mGlobalModel.DH_SH_Max));
            //扩展值全为0时隐藏扩展选项
            if (mGlobalModel.DL_Min == 0 && mGlobalModel.DL_Max == 0
                    && mGlobalModel.Da_Min == 0 && mGlobalModel.Da_Max == 0
                    && mGlobalModel.Db_Min == 0 && mGlobalModel.Db_Max == 0
                    && mGlobalModel.DC_Min == 0 && mGlobalModel.DC_Max == 0
                    && mGlobalModel.DH_Min == 0 && mGlobalModel.DH_Max == 0
                    && mGlobalModel.DL_lSL_Min == 0 && mGlobalModel.DL_lSL_Max == 0
                    && mGlobalModel.DC_CSC_Min == 0 && mGlobalModel.DC_CSC_Max == 0
                    && mGlobalModel.DH_SH_Min == 0 && mGlobalModel.DH_SH_Max == 0) {
                // INVISIBLE keeps the space these sections take up. setEditMode(true) sets both
                // back to VISIBLE, so entering edit mode always reveals them.
                binding.llExtensionSet.setVisibility(View.INVISIBLE);
                binding.llLabch.setVisibility(View.INVISIBLE);
            }
        } else {
            // Create mode never calls setEditMode, so the fields keep the state given by the
            // layout.
            binding.titleView.hideRightImage();
            binding.titleView.setTitle("新建品控方案");
        }
        //添加色差选项
        String[] array = getResources().getStringArray(R.array.tolerance);
        List<ListItemBean> list = new ArrayList<>();
        // Two standards are offered, each built with its own number, 2 for the first array entry
        // and 1 for the second. Picking one stores the item's position in detType, and validate()
        // rejects 0.
        list.add(new ListItemBean(array[0], 2, false));
        list.add(new ListItemBean(array[1], 1, false));
        mSingleSelectDialog.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The confirm button's style is set only after validation passes; the naming dialog is
            // then shown with the current title.
            case R.id.tv_confirm:
                if (validate()) {
                    binding.tvConfirm.setClickable(true);
                    binding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
                    binding.tvConfirm.setBackgroundResource(R.drawable.selector_button_solid_bg);
                    saveDialog.show(title);
                }
                break;
            case R.id.tv_primary:
            case R.id.tv_primary_arrow:
                // Marks the slot's current illuminant before the dialog opens.
                setIlluminantCheckedState(mPrimaryId);
                // Leaves out the ids held by the other two slots so one illuminant cannot fill two
                // slots. With primary 3 and secondary 5, the tertiary dialog lists everything
                // except 3 and 5.
                mIlluminantDialog.setNewData(filter(mSecondaryId, mTertiaryId));
                // The number passed here comes back as the callback's type argument and selects
                // which slot the result updates.
                mIlluminantDialog.showDialog(1);
                break;
            case R.id.tv_secondary:
            case R.id.tv_secondary_arrow:
                setIlluminantCheckedState(mSecondaryId);
                mIlluminantDialog.setNewData(filter(mPrimaryId, mTertiaryId));
                mIlluminantDialog.showDialog(2);
                break;
            case R.id.tv_tertiary:
            case R.id.tv_tertiary_arrow:
                setIlluminantCheckedState(mTertiaryId);
                mIlluminantDialog.setNewData(filter(mPrimaryId, mSecondaryId));
                mIlluminantDialog.showDialog(3);
                break;
            case R.id.tv_tolerance:
            case R.id.tv_tolerance_arrow:
                mSingleSelectDialog.showDialog();
                break;
            default:
                break;
        }

    }

    /**
     * 给选择的光源设置选中的初始状态
     */
    private void setIlluminantCheckedState(int id) {
        // Only sets flags to true for entries matching id; it clears no other entry's flag. With
        // id -1 (empty slot) no entry matches unless an illuminant has that id.
        for (int i = 0; i < mIlluminantList.size(); i++) {
            if (mIlluminantList.get(i).getId() == id) {
                mIlluminantList.get(i).isChecked = true;
            }
        }
    }


    /**
     * Naming dialog shown on confirm; its callback is the only caller of save().
     */
    private SaveDialog saveDialog;

    private void initDialog() {
        //光源选择
        mIlluminantDialog = new IlluminantDialog(this, mIlluminantList, (checkModel, type) -> {
            // A null model changes no slot, but the dialog is still dismissed below.
            if (null != checkModel) {
                switch (type) {
                    case 1:
                        // A checked entry with an empty name leaves both the label and the id
                        // unchanged.
                        if (checkModel.isChecked) {
                            if (!TextUtils.isEmpty(checkModel.name)) {
                                binding.tvPrimary.setText(checkModel.name);
                                mPrimaryId = checkModel.id;
                            }
                        } else {
                            // Unchecking empties the slot. The -1 id makes save() skip it and
                            // makes filter() exclude nothing on its account.
                            binding.tvPrimary.setText("");
                            mPrimaryId = -1;
                        }
                        break;
                    case 2:
                        if (checkModel.isChecked) {
                            if (!TextUtils.isEmpty(checkModel.name)) {
                                binding.tvSecondary.setText(checkModel.name);
                                mSecondaryId = checkModel.getId();
                            }
                        } else {
                            binding.tvSecondary.setText("");
                            mSecondaryId = -1;
                        }
                        break;
                    case 3:
                        if (checkModel.isChecked) {
                            if (!TextUtils.isEmpty(checkModel.name)) {
                                binding.tvTertiary.setText(checkModel.name);
                                mTertiaryId = checkModel.getId();
                            }
                        } else {
                            binding.tvTertiary.setText("");
                            mTertiaryId = -1;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Dismisses after every callback, whatever the type or model.
            mIlluminantDialog.dismiss();
        });
        // 色差选择
        mSingleSelectDialog = new SingleSelectDialog(this, "请选择色差标准");
        // Unchecking clears only the label text.
        mSingleSelectDialog.setOnItemCheckedListener(model -> {
            if (null != model) {
                if (model.isChecked) {
                    binding.tvTolerance.setText("" + model.name);
                    detType = model.position;
                } else {
                    binding.tvTolerance.setText("");
                }
            }
            mSingleSelectDialog.dismiss();
        });
        //保存命名弹框
        saveDialog = new SaveDialog(this, (name, errorMsg) -> {
            // An empty name keeps the dialog open with a toast; save() runs only with a non-empty
            // name.
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(NewSchemeActivity.this, "方案名称不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // In edit mode the entered name is ignored, because save() uses mGlobalModel.Name.
            saveDialog.dismiss();
            save(name);
        });

    }

    private boolean isUpdate = false;

    /**
     * Expects validate() to have passed, so each numeric field is empty or parses as a number.
     */
    private void save(String name) {
        AddProductControllerConfigRequest request = new AddProductControllerConfigRequest();
        // The primary id is always written first. validate() requires a primary label, and picking
        // a label also sets its id.
        String illuminantIds = "" + mPrimaryId;
        String illuminantNames = binding.tvPrimary.getText().toString().trim();

        // Empty slots (-1) are skipped in both strings so ids and names stay aligned. With ids 5,
        // -1, 7 and labels A, "", C the result is "5,7" and "A,C".
        if (mSecondaryId > -1) {
            illuminantIds = illuminantIds + "," + mSecondaryId;
            illuminantNames = illuminantNames + "," + binding.tvSecondary.getText().toString().trim();
        }
        if (mTertiaryId > -1) {
            illuminantIds = illuminantIds + "," + mTertiaryId;
            illuminantNames = illuminantNames + "," + binding.tvTertiary.getText().toString().trim();
        }
        request.IlluminantIds = illuminantIds;
        request.IlluminantNames = illuminantNames;
        request.DETypeName = binding.tvTolerance.getText().toString().trim();
        request.DEType = detType;
        // formatNullValue maps an empty field to 0, the same value formatValue later shows as
        // blank.
        request.DE = formatNullValue(binding.etDeValue.getText().toString().trim());
        // The warning value is 1.5 times the qualifying value. DE 1.2 gives 1.8, matching the hint
        // shown by initTextWatcher.
        request.WarningDE = ArgusUtils.formatDouble(1.5 * request.DE);
        // Band fields are passed untrimmed here; formatNullValue trims before parsing.
        request.DL_Min = formatNullValue(binding.etDlMin.getText().toString());
        request.DL_Max = formatNullValue(binding.etDlMax.getText().toString());
        request.Da_Min = formatNullValue(binding.etDaMin.getText().toString());
        request.Da_Max = formatNullValue(binding.etDaMax.getText().toString());
        request.Db_Min = formatNullValue(binding.etDbMin.getText().toString());
        request.Db_Max = formatNullValue(binding.etDbMax.getText().toString());
        request.DC_Min = formatNullValue(binding.etDcMin.getText().toString());
        request.DC_Max = formatNullValue(binding.etDcMax.getText().toString());
        request.DH_Min = formatNullValue(binding.etDhMin.getText().toString());
        request.DH_Max = formatNullValue(binding.etDhMax.getText().toString());
        request.DL_lSL_Min = formatNullValue(binding.etDlIslMin.getText().toString());
        request.DL_lSL_Max = formatNullValue(binding.etDlIslMax.getText().toString());
        request.DC_CSC_Min = formatNullValue(binding.etDcCscMin.getText().toString());
        request.DC_CSC_Max = formatNullValue(binding.etDcCscMax.getText().toString());
        request.DH_SH_Min = formatNullValue(binding.etDhShMin.getText().toString());
        request.DH_SH_Max = formatNullValue(binding.etDhShMax.getText().toString());
        if (mGlobalModel != null) {
            //修改数据提交
            request.Name = mGlobalModel.Name;
            // Sending the existing Id tells the update call which scheme to change.
            request.Id = mGlobalModel.Id;
            updateProductControllerConfig(request);
        } else {
            //新增数据提交
            request.Name = name;
            addProductControllerConfig(request);
        }
    }

    private IlluminantDialog mIlluminantDialog;//选择光源
    private SingleSelectDialog mSingleSelectDialog;//色差选择
    /**
     * Filled in place by getIlluminant with clear and addAll, so it remains the same list object
     * that initDialog handed to IlluminantDialog.
     */
    private List<IlluminantInfoModel> mIlluminantList = new ArrayList<>();
    /**
     * -1 marks an empty slot in all three ids; save() tests for greater than -1.
     */
    private int mPrimaryId = -1;     // 主光源id
    private int mSecondaryId = -1;   // 次光源id
    private int mTertiaryId = -1;    // 第三光源id
    private int detType = 0;// 色差标准类型，0 表示未选择

    /**
     * 筛选光源
     */
    private List<IlluminantInfoModel> filter(int... filterArray) {
        // With no ids to exclude, the shared list itself is returned, not a copy.
        if (filterArray == null || filterArray.length == 0) {
            return mIlluminantList;
        }
        // Works on a copy so that removing entries leaves mIlluminantList intact for the other
        // slots.
        List<IlluminantInfoModel> list = new ArrayList<>();
        for (int i = 0; i < mIlluminantList.size(); i++) {
            list.add(mIlluminantList.get(i));
        }
        // Walks backwards so a removal at i does not shift the entries still to be visited. For
        // ids [1,2,3] and filter(2, -1) the result is [1,3].
        for (int i = list.size() - 1; i >= 0; i--) {
            IlluminantInfoModel infoModel = list.get(i);
            for (int j = 0; j < filterArray.length; j++) {
                if (filterArray[j] == infoModel.getId()) {
                    list.remove(i);
                }
            }
        }
        return list;
    }


    /**
     * 对数据做空处理
     */
    private String formatValue(double value) {
        // 0 becomes an empty string; other values use Java's double-to-string form, so 1.5 gives
        // "1.5" and 1 gives "1.0".
        return value == 0 ? "" : value + "";
    }

    /**
     * 对数据做空处理
     */
    private double formatNullValue(String value) {
        // An empty string gives 0. Otherwise the trimmed text is parsed and passed to
        // ArgusUtils.formatNumber with 2, as in "1.234" before it reaches the request.
        return TextUtils.isEmpty(value) ? 0 : ArgusUtils.formatNumber(Double.parseDouble(value.trim()), 2);
    }


    /**
     * 获取光源列表
     */
    public void getIlluminant() {
        // The loading dialog is closed in onSuccess.
        LoadingDialog.show(this);
        CoreRetrofit.getCoreAPI().getIlluminant(1, 10000).enqueue(new CoreCallBack<IlluminantResult>() {
            @Override
            protected void onSuccess(IlluminantResult data) {
                // A null or empty result leaves the previous list untouched rather than clearing
                // it.
                if (data != null && data.illuminants != null && data.illuminants.size() > 0) {
                    mIlluminantList.clear();
                    mIlluminantList.addAll(data.illuminants);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * 修改服务请求
     */
    public void updateProductControllerConfig(AddProductControllerConfigRequest request) {
        LoadingDialog.show(this);
        // Sent only when editing an existing scheme; the request carries that scheme's Id.
        RetrofitManager.getRestApi().putProductControllerConfig(request).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String message, int statusCode) {
                LoadingDialog.close();
                ToastUtil.showShortToast("修改方案成功");
                // RES_CODE_805 tells the caller an existing scheme changed.
                setResult(AppConstants.RES_CODE_805);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * 新增方案
     */
    public void addProductControllerConfig(AddProductControllerConfigRequest request) {
        LoadingDialog.show(this);
        // Sent in create mode; the request has no Id and uses the name typed in the naming dialog.
        RetrofitManager.getRestApi().postProductControllerConfig(request).enqueue(new BaseCallBack<Integer>() {
            @Override
            protected void onSuccess(Integer data, String message, int statusCode) {
                LoadingDialog.close();
                ToastUtil.showShortToast("新增方案成功");
                // RES_CODE_809 tells the caller a new scheme was added, as distinct from 805 for
                // an update.
                setResult(AppConstants.RES_CODE_809);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * 根据是否是编辑模式 隐藏显示不同元件
     */
    private void setEditMode(boolean isEdit) {
        // Both extension sections are shown in either mode, which undoes the INVISIBLE set by
        // initData for all-zero bands.
        binding.llExtensionSet.setVisibility(View.VISIBLE);
        binding.llLabch.setVisibility(View.VISIBLE);
        // Only the labels are toggled here. In view mode the arrows are GONE, and with them the
        // second way to open each dialog.
        binding.tvPrimary.setClickable(isEdit);
        binding.tvSecondary.setClickable(isEdit);
        binding.tvTertiary.setClickable(isEdit);
        binding.tvTolerance.setClickable(isEdit);
        setEditTextFocusable(binding.etDeValue, isEdit);
        binding.tvPrimaryArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.tvSecondaryArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.tvTertiaryArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.tvToleranceArrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.llBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        setEditTextFocusable(binding.etDlMin, isEdit);
        setEditTextFocusable(binding.etDlMax, isEdit);
        setEditTextFocusable(binding.etDaMin, isEdit);
        setEditTextFocusable(binding.etDaMax, isEdit);
        setEditTextFocusable(binding.etDbMin, isEdit);
        setEditTextFocusable(binding.etDbMax, isEdit);
        setEditTextFocusable(binding.etDcMin, isEdit);
        setEditTextFocusable(binding.etDcMax, isEdit);
        setEditTextFocusable(binding.etDhMin, isEdit);
        setEditTextFocusable(binding.etDhMax, isEdit);
        setEditTextFocusable(binding.etDlIslMin, isEdit);
        setEditTextFocusable(binding.etDlIslMax, isEdit);
        setEditTextFocusable(binding.etDcCscMin, isEdit);
        setEditTextFocusable(binding.etDcCscMax, isEdit);
        setEditTextFocusable(binding.etDhShMin, isEdit);
        setEditTextFocusable(binding.etDhShMax, isEdit);


    }

    /**
     * 为不同状态下的编辑框设置 输入焦点
     */
    private void setEditTextFocusable(EditText editText, boolean isEdit) {
        // setFocusable(false) also clears focus-in-touch-mode, so edit mode restores both flags
        // before the field can take typing again.
        if (isEdit) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.findFocus();
        } else {
            // Without focus the field cannot be typed into, but its text stays visible.
            editText.setFocusable(false);
        }
    }

    /**
     * 初始化输入框监听
     */
    private void initTextWatcher() {
        binding.etDeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputValue = s.toString();
                // Empty or non-numeric text is ignored here; validate() reports it at confirm
                // time.
                if (TextUtils.isEmpty(inputValue) || !ArgusUtils.isValidNum(inputValue)) {
                    return;
                }
                double value = Double.parseDouble(inputValue);
                // Values above 2 are clamped. Typing "3" shows a toast, resets the text to "2"
                // with the cursor after it, and the hint then shows 3 (1.5 × 2).
                if (ArgusUtils.formatDouble(value) > 2) {
                    Toast.makeText(NewSchemeActivity.this, "合格值最大输入2", Toast.LENGTH_SHORT).show();
                    // setText triggers this watcher again with "2", which passes the checks and
                    // writes the same hint.
                    binding.etDeValue.setText("2");
                    binding.etDeValue.setSelection(1);
                    value = 2;
                }
                // 计算警告值
                binding.tvWaringValue.setText(String.format("*基于填写的合格值，计算的警告值为：%s",
                        ArgusUtils.formatNumber(1.5d * value)));
            }
        });
    }

    /**
     * 验证 最低值最高值发关系是否正确
     */
   private boolean validateInput(EditText etMin, EditText etMax, String prefix) {
        // Returns true when both fields are empty or when both are valid. For min "-0.5" and max
        // "1" it passes; for min "-0.5" with max empty it fails with a toast about the missing
        // max.
        String minValue = etMin.getText().toString().trim();
        String maxValue = etMax.getText().toString().trim();
        // A filled min requires a numeric max in the range (0, 2]. Max "0" and max "2.5" both
        // fail.
        if (!TextUtils.isEmpty(minValue)) {
            if (TextUtils.isEmpty(maxValue)) {
                Toast.makeText(this, prefix + "请输入最高值", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!ArgusUtils.isValidNum(maxValue)) {
                Toast.makeText(this, prefix + "最高值输入有误", Toast.LENGTH_SHORT).show();
                return false;
            }
            double maxValueDouble = ArgusUtils.formatDouble(Double.parseDouble(maxValue));
            if (maxValueDouble > 2) {
                Toast.makeText(this, prefix + "最高值不能超过2", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (maxValueDouble <= 0) {
                Toast.makeText(this, prefix + "最高值不能小于等于0", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // A filled max requires a numeric min in the range [-2, 0]. Min "0.3" fails and min "-2"
        // passes.
        if (!TextUtils.isEmpty(maxValue)) {
            if (TextUtils.isEmpty(minValue)) {
                Toast.makeText(this, prefix + "请输入最低值", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!ArgusUtils.isValidNum(minValue)) {
                Toast.makeText(this, prefix + "最低值输入有误", Toast.LENGTH_SHORT).show();
                return false;
            }
            double minValueDouble = ArgusUtils.formatDouble(Double.parseDouble(minValue));
            if (minValueDouble < -2) {
                Toast.makeText(this, prefix + "最低值不能小于-2", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (minValueDouble > 0) {
                Toast.makeText(this, prefix + "最低值不能大于0", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Both fields empty skip every check, and save() then sends 0 for both.
        return true;
    }

    /**
     * 检验输入框值是否有误
     */
    private boolean validate() {
        // Checks run in screen order and stop at the first failure, so only one toast appears at a
        // time.
        if (TextUtils.isEmpty(binding.tvPrimary.getText().toString().trim())) {
            Toast.makeText(this, "主光源必须选择", Toast.LENGTH_SHORT).show();
            return false;
        }
        // detType is still 0 until a standard is picked in the single-select dialog.
        if (detType == 0) {
            Toast.makeText(this, "请选择色差标准", Toast.LENGTH_SHORT).show();
            return false;
        }
        String deValue = binding.etDeValue.getText().toString().trim();
        if (TextUtils.isEmpty(deValue)) {
            Toast.makeText(NewSchemeActivity.this, "请输入合格值", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!ArgusUtils.isValidNum(deValue)) {
            Toast.makeText(NewSchemeActivity.this, "合格值输入有误", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only an upper bound is checked here; the value is compared after
        // ArgusUtils.formatDouble.
        double value = ArgusUtils.formatDouble(Double.parseDouble(deValue));
        if (value > 2) {
            Toast.makeText(NewSchemeActivity.this, "合格值最大不能超过2", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Each of the eight min/max pairs is checked with the same rules; the prefix names the
        // pair in the toast.
        if (!validateInput(binding.etDlMin, binding.etDlMax, "DL")) {
            return false;
        }
        if (!validateInput(binding.etDaMin, binding.etDaMax, "Da")) {
            return false;
        }
        if (!validateInput(binding.etDbMin, binding.etDbMax, "Db")) {
            return false;
        }
        if (!validateInput(binding.etDcMin, binding.etDcMax, "DC")) {
            return false;
        }
        if (!validateInput(binding.etDhMin, binding.etDhMax, "DH")) {
            return false;
        }
        if (!validateInput(binding.etDlIslMin, binding.etDlIslMax, "DL*/ISL")) {
            return false;
        }
        if (!validateInput(binding.etDcCscMin, binding.etDcCscMax, "DC*/cSC")) {
            return false;
        }
        if (!validateInput(binding.etDhShMin, binding.etDhShMax, "DH*/SH")) {
            return false;
        }
        return true;
    }
}
