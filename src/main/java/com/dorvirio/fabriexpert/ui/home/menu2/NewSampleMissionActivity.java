/*
 * Collects the fields of a new sample mission, sends them as one MissionRequest and closes once
 * the server accepts it. On start, initView reads a stored scheme id from MMKV and, if one is set,
 * fetches that scheme's config so the scheme field is pre-filled. The user can replace the scheme
 * and pick the dyeing party through two child screens, whose results arrive in onActivityResult.
 * The confirm button runs validate, then execute, which copies the form text plus mVisibleStatus,
 * mDyeFactoryId and mProductControllerConfig into the request and posts it through postMission.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityNewSampleMissionBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.qc.MissionRequest;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.SchemeActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.SoftKeyboardUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;

/**
 * 新建小样任务
 **/
public class NewSampleMissionActivity extends BaseActivity implements View.OnClickListener {

    private ActivityNewSampleMissionBinding binding;
    /**
     * Sent as Authorized; it starts at 1, matching radio1, and only the radio group listener
     * changes it, to 1 or 2.
     */
    private int mVisibleStatus = 1;
    /**
     * Stays -1 until a dye factory is picked in onActivityResult; the current value is also passed
     * to DyeFactoryListActivity each time that picker opens.
     */
    private int mDyeFactoryId = -1;
    /**
     * Scheme config whose thresholds execute copies into the request; set by the initial fetch or
     * by a scheme returned from SchemeActivity, and null while neither has supplied one.
     */
    private ProductControllerConfigModel mProductControllerConfig;

    @Override
    protected void setLayoutView() {
        binding = ActivityNewSampleMissionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        MMKV mmkv = MMKV.defaultMMKV();
        // -1 is the default when no scheme id is stored; then no fetch runs and the scheme field
        // stays empty until the user picks one.
        int schemeId = mmkv.decodeInt("mmkv_fabric_select_scheme_id", -1);
        if (schemeId != -1) {
            getProductControllerConfigById(schemeId);
        }

        binding.tvCancel.setOnClickListener(view -> finish());
        // execute only runs after every required field passes validate, so no request is built
        // from a blank colour, fibre, dye party, contact or scheme label.
        binding.tvConfirm.setOnClickListener(view -> {
            if (validate()) {
                execute();
            }
        });
        binding.llSelectScheme.setOnClickListener(this);
        binding.llSelectDey.setOnClickListener(this);

        binding.etFibreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit; once the trimmed text reaches 20 characters, e.g. on
                // typing the 20th, the warning toast shows and the keyboard is hidden, but the
                // text itself is not cut here.
                String trim = binding.etFibreName.getText().toString().trim();
                if (!TextUtils.isEmpty(trim) && trim.length() >= 20) {
                    ToastUtil.showLongToast("纤维最多输入20个字符");
                    SoftKeyboardUtil.hideSoftKeyboard(NewSampleMissionActivity.this);
                }
            }
        });

        // Maps the checked radio button to mVisibleStatus; any other id leaves the previous value
        // in place.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, checkChanged) -> {
            switch (checkChanged) {
                case R.id.radio1:
                    mVisibleStatus = 1;
                    break;
                case R.id.radio2:
                    mVisibleStatus = 2;
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // The enterprise and user name rows are filled only when a user model is available;
        // otherwise they keep their layout text.
        UserModel userModel = getUserModel();
        if (userModel != null) {
            binding.tvItem3.setText(userModel.getEnterpriseName());
            binding.tvItem4.setText(userModel.getName());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_scheme:
                // Request code 2 goes to the scheme screen, but onActivityResult tells results
                // apart by result code, not by this request code.
                SchemeActivity.startActivityForResult(this, 2);
                break;
            case R.id.ll_select_dey:
                DyeFactoryListActivity.startActivityForResult(this, mDyeFactoryId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode alone; a result with no Intent ends handling here.
        if (data == null) return;
        switch (resultCode) {
            case AppConstants.RES_CODE_807:
                RadioButtonModel model = data.getParcelableExtra("NEW_DYE");
                if (model == null) return;
                // Id, name and contact all come from the same parcel, so the contact field is
                // overwritten with the factory's contact even if the user had typed one.
                mDyeFactoryId = model.Id;
                binding.tvDyeName.setText(model.Name);
                binding.etContactName.setText(model.Contact);
                break;
            case AppConstants.RES_CODE_808:
                ProductControllerConfigModel model1 = data.getParcelableExtra("LIST_SCHEME");
                // Assigned before the null check: a result without a scheme parcel sets the field
                // to null but leaves the label text as it was.
                mProductControllerConfig = model1;
                if (model1 == null) return;
                binding.tvQcScheme.setText(mProductControllerConfig.Name);
                break;
        }
    }

    private boolean validate() {
        // Checks run in form order and stop at the first empty field; most toasts reuse that
        // field's hint as the message, and the scheme check looks only at the label text, not at
        // mProductControllerConfig.
        if (TextUtils.isEmpty(binding.etColor.getText().toString().trim())) {
            Toast.makeText(this, binding.etColor.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.etFibreName.getText().toString().trim())) {
            Toast.makeText(this, binding.etFibreName.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.tvDyeName.getText().toString().trim())) {
            Toast.makeText(this, "请选择受检方", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.etContactName.getText().toString().trim())) {
            Toast.makeText(this, binding.etContactName.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.tvQcScheme.getText().toString().trim())) {
            Toast.makeText(this, binding.tvQcScheme.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void execute() {
        MissionRequest request = new MissionRequest();
        // The colour field's text is sent as the mission Name, and Type is fixed to 2 for every
        // mission made here.
        request.Name = binding.etColor.getText().toString().trim();
        request.Type = 2;
        request.FabricName = binding.etFibreName.getText().toString().trim();
        request.DyeingFactoryId = mDyeFactoryId;
        // DyeingFactory is the only text copied without trimming.
        request.DyeingFactory = binding.tvDyeName.getText().toString();
        request.Contact = binding.etContactName.getText().toString().trim();
        request.Authorized = mVisibleStatus;
        // Without a loaded scheme the request goes out with none of the scheme fields set,
        // including SchemeName.
        if (mProductControllerConfig != null) {
            request.IlluminantIds = mProductControllerConfig.IlluminantIds;
            request.IlluminantNames = mProductControllerConfig.IlluminantNames;
            request.DETypeName = mProductControllerConfig.DETypeName;
            request.DEType = mProductControllerConfig.DEType;
            request.WarningDE = mProductControllerConfig.WarningDE;
            request.DE = mProductControllerConfig.DE;
            request.DL_Min = mProductControllerConfig.DL_Min;
            request.DL_Max = mProductControllerConfig.DL_Max;
            request.Da_Min = mProductControllerConfig.Da_Min;
            request.Da_Max = mProductControllerConfig.Da_Max;
            request.Db_Min = mProductControllerConfig.Db_Min;
            request.Db_Max = mProductControllerConfig.Db_Max;
            request.DC_Min = mProductControllerConfig.DC_Min;
            request.DC_Max = mProductControllerConfig.DC_Max;
            request.DH_Min = mProductControllerConfig.DH_Min;
            request.DH_Max = mProductControllerConfig.DH_Max;
            request.DL_lSL_Min = mProductControllerConfig.DL_lSL_Min;
            request.DL_lSL_Max = mProductControllerConfig.DL_lSL_Max;
            request.DC_CSC_Min = mProductControllerConfig.DC_CSC_Min;
            request.DC_CSC_Max = mProductControllerConfig.DC_CSC_Max;
            request.DH_SH_Min = mProductControllerConfig.DH_SH_Min;
            request.DH_SH_Max = mProductControllerConfig.DH_SH_Max;
            request.SchemeName = mProductControllerConfig.Name;
        }
        postMission(request);
    }

    public void postMission(MissionRequest request) {
        // The dialog is closed in onSuccess before the result code is set and the screen finishes;
        // onError only shows the server message.
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postMission(request).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int code) {
                LoadingDialog.close();
                // RES_CODE_812 is set before finish so the opener receives it in its
                // onActivityResult.
                setResult(AppConstants.RES_CODE_812);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    public void getProductControllerConfigById(int schemeId) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getProductControllerConfigById(schemeId).enqueue(new BaseCallBack<ProductControllerConfigModel>() {
            @Override
            protected void onSuccess(ProductControllerConfigModel data, String msg, int code) {
                LoadingDialog.close();
                // A null body clears both the stored config and the label, so validate will then
                // stop at the scheme check until one is picked.
                if (data != null) {
                    mProductControllerConfig = data;
                    binding.tvQcScheme.setText(mProductControllerConfig.Name);
                } else {
                    mProductControllerConfig = null;
                    binding.tvQcScheme.setText("");
                }
            }

            @Override
            protected void onError(int code, String msg) {
            }
        });
    }
}
