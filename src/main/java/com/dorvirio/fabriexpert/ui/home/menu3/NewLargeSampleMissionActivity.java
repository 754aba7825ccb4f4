/*
 * Form screen for creating a bulk re-sampling mission (request Type 2). It shows the user's
 * enterprise and name, collects colour and fibre, and gathers a QC scheme and a dye factory from
 * child screens. Static set…Result helpers set a fixed result code (1005 chosen scheme, 1004 new
 * scheme, 1001 chosen or new factory) and finish. onActivityResult dispatches on that code and
 * updates mSchemeId, mDyeFactoryId and the scheme models, which the delete icons reset. On
 * confirm, validate checks the fields in order, executeRequest builds a MissionRequest from the
 * fields plus the held scheme, and postMission finishes with code 1009 on success.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityNewLargeSampleMissionBinding;
import com.dorvirio.fabriexpert.model.home.menu3.AddProductControllerConfigRequest;
import com.dorvirio.fabriexpert.model.home.menu3.MissionRequest;
import com.dorvirio.fabriexpert.model.home.menu3.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.SoftKeyboardUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

/**
 * 功能描述：新建打样任务
 */

public class NewLargeSampleMissionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys written by the static result helpers below and read in onActivityResult; each
     * value must use the same key on both sides.
     */
    public static final String RESULT_ADD_DYE_FACTORY_ID_EXTRA = "result_add_dye_factory_id_extra";
    public static final String RESULT_DYE_FACTORY_LIST_MODEL_EXTRA = "result_dye_list_model_extra";
    public static final String RESULT_ADD_SCHEME_ID_EXTRA = "result_add_scheme_id_extra";
    public static final String RESULT_ADD_SCHEME_MODEL_EXTRA = "result_add_scheme_model_extra";
    public static final String RESULT_SCHEME_ID_EXTRA = "result_scheme_id_extra";
    public static final String RESULT_SCHEME_MODEL_EXTRA = "result_scheme_model_extra";

    private ActivityNewLargeSampleMissionBinding binding;
    /**
     * Scheme picked from the list (code 1005) and scheme newly added (code 1004). executeRequest
     * prefers the picked one when both are set, which is why accepting a new default scheme clears
     * it.
     */
    private ProductControllerConfigModel mListProductController;
    private AddProductControllerConfigRequest mAddProductController;
    /**
     * Last factory model received with code 1001; the delete icon hides its display but leaves
     * this field as it is.
     */
    private RadioButtonModel mDyeingFactoryModel;

    /**
     * 选中打样方案id
     */
    private int mSchemeId = -1;
    /**
     * 选中染厂id
     */
    private int mDyeFactoryId = -1;

    @Override
    protected void setLayoutView() {
        binding = ActivityNewLargeSampleMissionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // getUserModel comes from BaseActivity; when it returns null the enterprise and user
        // labels keep their layout text.
        UserModel userModel = getUserModel();
        if (userModel != null) {
            binding.tvItem3.setText(userModel.getEnterpriseName());
            binding.tvItem4.setText(userModel.getName());
        }
    }

    @Override
    protected void initView() {

        binding.tvCancel.setOnClickListener(view -> finish());

        // executeRequest is reached only after validate finds every required field filled.
        binding.tvConfirm.setOnClickListener(view -> {
            if (validate()) {
                executeRequest();
            }
        });

        binding.llChooseScheme.setOnClickListener(this);
        binding.llAddScheme.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);

        binding.llSelectDeyFactory.setOnClickListener(this);
        binding.llAddDeyFactory.setOnClickListener(this);
        binding.ivDyeFactory.setOnClickListener(this);

        binding.etFibreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputName = binding.etFibreName.getText().toString().trim();
                if (TextUtils.isEmpty(inputName)){
                    return;
                }
                // At 20 or more trimmed characters this only warns and hides the keyboard; the
                // text is not shortened, and validate checks only that it is non-empty.
                if (inputName.length() >= 20) {
                    ToastUtil.showLongToast("纤维最多输入20个字符");
                    SoftKeyboardUtil.hideSoftKeyboard(NewLargeSampleMissionActivity.this);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_scheme:

                // Passes the current scheme id, which is -1 when none is selected.
                SchemeActivity.startActivityForResult(this, mSchemeId);

                break;
            case R.id.ll_add_scheme:
                // Every launch here uses request code 0; onActivityResult tells the replies apart
                // by resultCode alone.
                startActivityForResult(new Intent(this, NewSchemeActivity.class), 0);
                break;

            case R.id.iv_del:
                //删除方案展示
                binding.tvQcScheme.setText("");
                binding.llSelectScheme.setVisibility(View.GONE);
                binding.schemeLine.setVisibility(View.GONE);
                // Clears the id and both scheme models, so executeRequest copies no QC values and
                // the next chooser launch gets -1.
                mSchemeId = -1;
                mListProductController = null;
                mAddProductController = null;
                break;


            case R.id.ll_select_dey_factory:

                // Passes the current factory id, which is -1 when none is selected.
                DyeFactoryListActivity.startActivityForResult(this, mDyeFactoryId);

                break;
            case R.id.ll_add_dey_factory:
                startActivityForResult(new Intent(this, NewDyeFactoryActivity.class), 0);
                break;

            case R.id.iv_dye_factory:
                // 删除染厂信息
                binding.tvDyeFactoryName.setText("");
                binding.etContactName.setText("");
                binding.llDyeFactory.setVisibility(View.GONE);
                binding.dyeFactoryLine.setVisibility(View.GONE);
                //置为-1
                mDyeFactoryId = -1;
                break;
        }
    }

    /**
     * Stores id and model under the RESULT_SCHEME keys, sets code 1005 and finishes the given
     * activity, so it must be called with the activity that is meant to close.
     */
    public static void setSchemeResult(Activity activity, ProductControllerConfigModel model, int schemeId) {

        Intent intent = new Intent();
        intent.putExtra(RESULT_SCHEME_ID_EXTRA, schemeId);
        intent.putExtra(RESULT_SCHEME_MODEL_EXTRA, model);
        activity.setResult(1005, intent);
        activity.finish();
    }

    /**
     * Same pattern for a newly created scheme, using the RESULT_ADD_SCHEME keys and code 1004.
     */
    public static void setAddSchemeResult(Activity activity, int schemeId, AddProductControllerConfigRequest model) {

        Intent intent = new Intent();
        intent.putExtra(RESULT_ADD_SCHEME_ID_EXTRA, schemeId);
        intent.putExtra(RESULT_ADD_SCHEME_MODEL_EXTRA, model);
        activity.setResult(1004, intent);
        activity.finish();
    }

    /**
     * Overload for callers with no separate id: it passes -1, and onActivityResult then falls back
     * to the model's own Id.
     */
    public static void setDyeFactoryListResult(Activity activity, RadioButtonModel model) {
        setDyeFactoryListResult(activity, -1, model);
    }

    /**
     * Sets code 1001 with id and model. Example: a factory created with server id 42 returns 42,
     * while a pick through the overload returns -1 and the model's Id, say 7, is used instead.
     */
    public static void setDyeFactoryListResult(Activity activity, int dyeFactoryId, RadioButtonModel model) {

        Intent intent = new Intent();
        intent.putExtra(RESULT_ADD_DYE_FACTORY_ID_EXTRA, dyeFactoryId);
        intent.putExtra(RESULT_DYE_FACTORY_LIST_MODEL_EXTRA, model);
        activity.setResult(1001, intent);
        activity.finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results set without an Intent are ignored, so the current selections stay unchanged.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            // 选择方案
            case 1005: {
                mListProductController = data.getParcelableExtra(RESULT_SCHEME_MODEL_EXTRA);
                if (mListProductController != null) {
                    // The id is read only when a model arrived; otherwise the earlier id and
                    // display remain.
                    mSchemeId = data.getIntExtra(RESULT_SCHEME_ID_EXTRA, -1);
                    setSchemeViewState(mListProductController.getName());
                }
            }

            break;
            // 新建方案
            case 1004: {
                mAddProductController = data.getParcelableExtra(RESULT_ADD_SCHEME_MODEL_EXTRA);
                // The new-scheme model is stored whatever its IsDefault flag. The list model, the
                // id and the shown name change only when IsDefault is true.
                if (mAddProductController != null && mAddProductController.IsDefault) {
                    mListProductController = null;
                    mSchemeId = data.getIntExtra(RESULT_ADD_SCHEME_ID_EXTRA, -1);
                    setSchemeViewState(mAddProductController.Name);
                }
            }
            break;

            // 选择或新建染厂
            case 1001: {
                // -1 means the sender gave no separate id, and the model's Id is used instead.
                mDyeFactoryId = data.getIntExtra(RESULT_ADD_DYE_FACTORY_ID_EXTRA, -1);
                mDyeingFactoryModel = data.getParcelableExtra(RESULT_DYE_FACTORY_LIST_MODEL_EXTRA);
                if (mDyeingFactoryModel != null) {
                    if (mDyeFactoryId == -1) {
                        mDyeFactoryId = mDyeingFactoryModel.Id;
                    }
                    binding.tvDyeFactoryName.setText(mDyeingFactoryModel.Name);
                    binding.etContactName.setText(mDyeingFactoryModel.Contact);
                    binding.llDyeFactory.setVisibility(View.VISIBLE);
                    binding.dyeFactoryLine.setVisibility(View.VISIBLE);
                }
            }
            break;
        }

    }

    /**
     * An empty name leaves the scheme row untouched, neither shown nor hidden.
     */
    private void setSchemeViewState(String scheme) {
        if (!TextUtils.isEmpty(scheme)) {
            binding.tvQcScheme.setText(scheme);
            binding.llSelectScheme.setVisibility(View.VISIBLE);
            binding.schemeLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops at the first empty field and shows its hint as the message. The factory name label is
     * filled only by a 1001 result, so a factory must have been picked or added; the scheme is
     * optional.
     */
    private boolean validate() {
        String color = binding.etColor.getText().toString().trim();
        if (TextUtils.isEmpty(color)) {
            Toast.makeText(this, binding.etColor.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }
        String mfibreName = binding.etFibreName.getText().toString().trim();
        if (TextUtils.isEmpty(mfibreName)) {
            Toast.makeText(this, binding.etFibreName.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }
        String deyFactoryName = binding.tvDyeFactoryName.getText().toString().trim();
        if (TextUtils.isEmpty(deyFactoryName)) {
            Toast.makeText(this, binding.tvDyeFactoryName.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }
        String contactName = binding.etContactName.getText().toString().trim();
        if (TextUtils.isEmpty(contactName)) {
            Toast.makeText(this, binding.etContactName.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    private void executeRequest() {
        MissionRequest request = new MissionRequest();
        request.Name = binding.etColor.getText().toString().trim();
        /**
         * 大货重打样
         */
        request.Type = 2;
        request.FabricName = binding.etFibreName.getText().toString().trim();
        // The delete icon clears the factory name together with this id, so validate lets a
        // request through only after a 1001 result has set both.
        request.DyeingFactoryId = mDyeFactoryId;
        request.DyeingFactory = binding.tvDyeFactoryName.getText().toString();
        request.Contact = binding.etContactName.getText().toString().trim();

        // Copies the sixteen QC fields from whichever scheme model is held, the picked list model
        // first; with neither, these request fields are left unset here.
        if (mListProductController != null) {
            request.IlluminantIds = mListProductController.getIlluminantIds();
            request.IlluminantNames = mListProductController.getIlluminantNames();
            request.DETypeName = mListProductController.getDETypeName();
            request.DEType = mListProductController.getDEType();
            request.WarningDE = mListProductController.getWarningDE();
            request.DE = mListProductController.getDE();
            request.DL_Min = mListProductController.getDL_Min();
            request.DL_Max = mListProductController.getDL_Max();
            request.Da_Min = mListProductController.getDa_Min();
            request.Da_Max = mListProductController.getDa_Max();
            request.Db_Min = mListProductController.getDb_Min();
            request.Db_Max = mListProductController.getDb_Max();
            request.DC_Min = mListProductController.getDC_Min();
            request.DC_Max = mListProductController.getDC_Max();
            request.DH_Min = mListProductController.getDH_Min();
            request.DH_Max = mListProductController.getDH_Max();
        } else if (mAddProductController != null) {
            request.IlluminantIds = mAddProductController.IlluminantIds;
            request.IlluminantNames = mAddProductController.IlluminantNames;
            request.DETypeName = mAddProductController.DETypeName;
            request.DEType = mAddProductController.DEType;
            request.WarningDE = mAddProductController.WarningDE;
            request.DE = mAddProductController.DE;
            request.DL_Min = mAddProductController.DL_Min;
            request.DL_Max = mAddProductController.DL_Max;
            request.Da_Min = mAddProductController.Da_Min;
            request.Da_Max = mAddProductController.Da_Max;
            request.Db_Min = mAddProductController.Db_Min;
            request.Db_Max = mAddProductController.Db_Max;
            request.DC_Min = mAddProductController.DC_Min;
            request.DC_Max = mAddProductController.DC_Max;
            request.DH_Min = mAddProductController.DH_Min;
            request.DH_Max = mAddProductController.DH_Max;
        }
        postMission(request);
    }


    /**
     * 发起新建打样任务请求
     */
    public void postMission(MissionRequest request) {
        // On success it closes the dialog and finishes with code 1009 and no data, without reading
        // the Boolean result; on error it toasts the server message.
        LoadingDialog.show(this);
        Rest.getRestApi().postMission(request).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean result, String successMsg, int flag) {
                LoadingDialog.close();
                setResult(1009);
                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

}
