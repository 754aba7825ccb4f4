/*
 * Collects the inputs for a new sample mission (a colour name, a fibre name, a dye factory and a
 * colour-difference scheme) and posts them as a MissionRequest. The scheme and the factory are
 * picked on other screens opened for a result. The static helpers here put a reply in an Intent
 * tagged with result code 1005, 1004 or 1001, and onActivityResult switches on that code. The
 * chosen scheme is held in mListProductC or mAddProductC plus mSchemeId, and the factory in
 * mDyeingFactoryModel plus mDyeFactoryId; the delete icons reset that state. Confirm runs
 * validate, then executeRequest, which builds the request for postMission; a successful post ends
 * the screen with result 1008.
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
import com.dorvirio.fabriexpert.databinding.ActivityNewSampleMissionBinding;
import com.dorvirio.fabriexpert.model.home.menu3.AddProductControllerConfigRequest;
import com.dorvirio.fabriexpert.model.home.menu3.MissionRequest;
import com.dorvirio.fabriexpert.model.home.menu3.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.SoftKeyboardUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class NewSampleMissionActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Extra keys shared by the static result helpers and onActivityResult; each value must be
     * written and read under the same key to arrive.
     */
    public static final String RESULT_SCHEME_ID_EXTRA = "result_scheme_id_extra";
    public static final String RESULT_SCHEME_MODEL_EXTRA = "result_scheme_model_extra";

    public static final String RESULT_ADD_SCHEME_ID_EXTRA = "result_add_scheme_id_extra";
    public static final String RESULT_ADD_SCHEME_MODEL_EXTRA = "result_add_scheme_model_extra";

    public static final String RESULT_ADD_DYE_FACTORY_ID_EXTRA = "result_add_dye_factory_id_extra";
    public static final String RESULT_DYE_FACTORY_LIST_MODEL_EXTRA = "result_dye_list_model_extra";

    private ActivityNewSampleMissionBinding binding;

    /**
     * Scheme picked from the existing list; when non-null, executeRequest copies the limits from
     * it and ignores mAddProductC.
     */
    private ProductControllerConfigModel mListProductC;
    /**
     * Scheme just created on NewSchemeActivity; executeRequest uses it only when mListProductC is
     * null.
     */
    private AddProductControllerConfigRequest mAddProductC;
    private RadioButtonModel mDyeingFactoryModel;

    /**
     * -1 means no scheme is selected; the value is passed on to SchemeActivity when choosing.
     */
    private int mSchemeId = -1;
    /**
     * -1 means no factory; sent as DyeingFactoryId and passed on to DyeFactoryListActivity.
     */
    private int mDyeFactoryId = -1;

    @Override
    protected void setLayoutView() {
        binding = ActivityNewSampleMissionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Cancel finishes without setting a result.
        binding.tvCancel.setOnClickListener(v -> finish());
        // The request is built only after every required field passes validate.
        binding.tvConfirm.setOnClickListener(v -> {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the trimmed text, so leading or trailing spaces do not count. At 20 or
                // more characters it warns and hides the keyboard, but the typed text itself is
                // left unchanged.
                String mStr = binding.etFibreName.getText().toString().trim();
                if (!TextUtils.isEmpty(mStr)) {
                    if (mStr.length() >= 20) {
                        ToastUtil.showLongToast("纤维最多输入20个字符");
                        SoftKeyboardUtil.hideSoftKeyboard(NewSampleMissionActivity.this);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Choose and add rows open other screens for a result. The two delete icons clear the
        // matching text, hide its row and reset the stored id, so validate rejects the form until
        // a new choice is made.
        switch (v.getId()) {
            case R.id.ll_choose_scheme:
                SchemeActivity.startActivityForResult(this, mSchemeId);
                break;
            case R.id.ll_add_scheme:
                // Request code 0 is never checked; onActivityResult goes only by the result code
                // the opened screen sets.
                startActivityForResult(new Intent(this, NewSchemeActivity.class), 0);
                break;
            case R.id.iv_del:
                binding.tvQcScheme.setText("");
                binding.llSelectScheme.setVisibility(View.GONE);
                binding.schemeLine.setVisibility(View.GONE);
                // All three scheme holders are cleared so executeRequest cannot pick up an earlier
                // scheme.
                mSchemeId = -1;
                mListProductC = null;
                mAddProductC = null;
                break;

            case R.id.ll_select_dey_factory:
                DyeFactoryListActivity.startActivityForResult(this, mDyeFactoryId);
                break;

            case R.id.ll_add_dey_factory:
                startActivityForResult(new Intent(this, NewDyeFactoryActivity.class), 0);
                break;

            case R.id.iv_dye_factory:
                binding.tvDyeFactoryName.setText("");
                binding.tvContactName.setText("");
                binding.llDyeFactory.setVisibility(View.GONE);
                binding.dyeFactoryLine.setVisibility(View.GONE);
                // mDyeingFactoryModel is left as is; executeRequest reads the factory name and
                // contact from the text views, which are now empty.
                mDyeFactoryId = -1;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no Intent there is nothing to read, and the extras below would otherwise be read
        // from null.
        if (data == null) {
            return;
        }

        // Branches on the result code rather than the request code, matching the codes set by the
        // static helpers below.
        switch (resultCode) {
            case 1005:  //选择色差标准
                ProductControllerConfigModel listProductC = data.getParcelableExtra
                        (RESULT_SCHEME_MODEL_EXTRA);
                // Stored even when null, which drops any earlier list choice; the id and label
                // change only when a model came back.
                mListProductC = listProductC;
                if (listProductC != null) {
                    mSchemeId = data.getIntExtra(RESULT_SCHEME_ID_EXTRA, -1);
                    String name = listProductC.getName();
                    setSchemeViewState(name);
                }
                break;
            case 1004:  //添加色差标准
                AddProductControllerConfigRequest addProductC =
                        data.getParcelableExtra(RESULT_ADD_SCHEME_MODEL_EXTRA);
                mAddProductC = addProductC;

                // Only a scheme saved as default replaces the selection, and it clears
                // mListProductC so executeRequest falls back to mAddProductC. A non-default one is
                // still kept in mAddProductC, but an earlier list choice stays in mListProductC
                // and is what gets sent.
                if (addProductC != null && addProductC.IsDefault) {
                    mListProductC = null;
                    mSchemeId = data.getIntExtra(RESULT_ADD_SCHEME_ID_EXTRA, -1);
                    String name = addProductC.Name;
                    setSchemeViewState(name);
                }
                break;
            case 1001:
                // The two-argument setDyeFactoryListResult sends -1 here, so the id falls back to
                // the model's own Id: an extra of -1 with model Id 42 gives mDyeFactoryId 42.
                mDyeFactoryId = data.getIntExtra(RESULT_ADD_DYE_FACTORY_ID_EXTRA, -1);
                mDyeingFactoryModel = data.getParcelableExtra(RESULT_DYE_FACTORY_LIST_MODEL_EXTRA);

                if (mDyeingFactoryModel != null) {
                    if (mDyeFactoryId == -1)
                        mDyeFactoryId = mDyeingFactoryModel.Id;

                    binding.tvDyeFactoryName.setText(mDyeingFactoryModel.Name);
                    binding.tvContactName.setText(mDyeingFactoryModel.Contact);
                    binding.llDyeFactory.setVisibility(View.VISIBLE);
                    binding.dyeFactoryLine.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 返回所选色差标准并关闭页面
     */
    public static void setSchemeResult(Activity activity,
                                       ProductControllerConfigModel resultRadioButtonId, int dyeingFactoryIdModel) {
        // Puts the int argument under the scheme id key and the model under the scheme model key,
        // then finishes the given activity with result 1005, handled by case 1005 above.
        Intent intent = new Intent();
        intent.putExtra(RESULT_SCHEME_ID_EXTRA, dyeingFactoryIdModel);
        intent.putExtra(RESULT_SCHEME_MODEL_EXTRA, resultRadioButtonId);
        activity.setResult(1005, intent);
        activity.finish();
    }

    public static void setAddSchemeResult(Activity activity, int dyeingFactoryIdModel,
                                          AddProductControllerConfigRequest addProductC) {
        // Same shape as setSchemeResult but with code 1004, which reaches the case that applies
        // only default schemes.
        Intent intent = new Intent();
        intent.putExtra(RESULT_ADD_SCHEME_ID_EXTRA, dyeingFactoryIdModel);
        intent.putExtra(RESULT_ADD_SCHEME_MODEL_EXTRA, addProductC);
        activity.setResult(1004, intent);
        activity.finish();
    }

    /**
     * 返回所选染厂并关闭页面
     */
    public static void setDyeFactoryListResult(Activity activity,
                                               RadioButtonModel dyeingFactoryIdModel) {
        // Passes -1 as the id so the receiver takes the id from the model.
        setDyeFactoryListResult(activity, -1, dyeingFactoryIdModel);
    }

    /**
     * 返回染厂ID和染厂信息并关闭页面
     */
    public static void setDyeFactoryListResult(Activity activity, int resultRadioButtonId,
                                               RadioButtonModel dyeingFactoryIdModel) {
        // Result code 1001 routes the reply to the dye factory case of onActivityResult.
        Intent intent = new Intent();
        intent.putExtra(RESULT_ADD_DYE_FACTORY_ID_EXTRA, resultRadioButtonId);
        intent.putExtra(RESULT_DYE_FACTORY_LIST_MODEL_EXTRA, dyeingFactoryIdModel);
        activity.setResult(1001, intent);
        activity.finish();
    }

    private void executeRequest() {
        MissionRequest requestModel = new MissionRequest();

        requestModel.Name = binding.etColor.getText().toString().trim();
        // Type is fixed at 1 for every mission created on this screen.
        requestModel.Type = 1;
        requestModel.FabricName = binding.etFibreName.getText().toString().trim();
        requestModel.DyeingFactoryId = mDyeFactoryId;
        requestModel.DyeingFactory = binding.tvDyeFactoryName.getText().toString();
        requestModel.Contact = binding.tvContactName.getText().toString().trim();

        // Scheme limits (illuminants, difference type, DE, warning DE and the min/max of DL, Da,
        // Db, DC and DH) come from the list choice when present, otherwise from the newly added
        // scheme.
        if (mListProductC != null) {
            requestModel.IlluminantIds = mListProductC.getIlluminantIds();
            requestModel.IlluminantNames = mListProductC.getIlluminantNames();
            requestModel.DETypeName = mListProductC.getDETypeName();
            requestModel.DEType = mListProductC.getDEType();
            requestModel.WarningDE = mListProductC.getWarningDE();
            requestModel.DE = mListProductC.getDE();
            requestModel.DL_Min = mListProductC.getDL_Min();
            requestModel.DL_Max = mListProductC.getDL_Max();
            requestModel.Da_Min = mListProductC.getDa_Min();
            requestModel.Da_Max = mListProductC.getDa_Max();
            requestModel.Db_Min = mListProductC.getDb_Min();
            requestModel.Db_Max = mListProductC.getDb_Max();
            requestModel.DC_Min = mListProductC.getDC_Min();
            requestModel.DC_Max = mListProductC.getDC_Max();
            requestModel.DH_Min = mListProductC.getDH_Min();
            requestModel.DH_Max = mListProductC.getDH_Max();
        } else {
            requestModel.IlluminantIds = mAddProductC.IlluminantIds;
            requestModel.IlluminantNames = mAddProductC.IlluminantNames;
            requestModel.DETypeName = mAddProductC.DETypeName;
            requestModel.DEType = mAddProductC.DEType;
            requestModel.DE = mAddProductC.DE;
            requestModel.WarningDE = mAddProductC.WarningDE;
            requestModel.DL_Min = mAddProductC.DL_Min;
            requestModel.DL_Max = mAddProductC.DL_Max;
            requestModel.Da_Min = mAddProductC.Da_Min;
            requestModel.Da_Max = mAddProductC.Da_Max;
            requestModel.Db_Min = mAddProductC.Db_Min;
            requestModel.Db_Max = mAddProductC.Db_Max;
            requestModel.DC_Min = mAddProductC.DC_Min;
            requestModel.DC_Max = mAddProductC.DC_Max;
            requestModel.DH_Min = mAddProductC.DH_Min;
            requestModel.DH_Max = mAddProductC.DH_Max;
        }

        postMission(requestModel);
    }

    /**
     * 页面view的状态设置
     */
    private void setSchemeViewState(String name) {
        // An empty name leaves the scheme row hidden and its label empty, so validate still sees
        // no scheme.
        if (!TextUtils.isEmpty(name)) {
            binding.tvQcScheme.setText(name);
            binding.llSelectScheme.setVisibility(View.VISIBLE);
            binding.schemeLine.setVisibility(View.VISIBLE);
        }
    }

    private boolean validate() {
        // Checks run in on-screen order and stop at the first empty field, toasting that field's
        // hint, or a fixed message for the factory.
        String orderNo = binding.etColor.getText().toString().trim();
        if (TextUtils.isEmpty(orderNo)) {
            Toast.makeText(this, binding.etColor.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }

        String fabricName = binding.etFibreName.getText().toString().trim();
        if (TextUtils.isEmpty(fabricName)) {
            Toast.makeText(this, binding.etFibreName.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }

        String dyeFactoryName = binding.tvDyeFactoryName.getText().toString().trim();
        if (TextUtils.isEmpty(dyeFactoryName)) {
            Toast.makeText(this, "请选择或新建染厂", Toast.LENGTH_SHORT).show();
            return false;
        }


        // The scheme label is filled only by setSchemeViewState, so this check confirms that a
        // scheme was chosen.
        String schemeName = binding.tvQcScheme.getText().toString().trim();
        if (TextUtils.isEmpty(schemeName)) {
            Toast.makeText(this, binding.tvQcScheme.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * 新建样板任务
     */
    public void postMission(MissionRequest requestModel) {
        LoadingDialog.show(this);

        Rest.getRestApi().postMission(requestModel).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String message, int total) {
                LoadingDialog.close();
                // Result code 1008 marks a created mission for the opener; on error the server
                // message is toasted and the form stays open.
                setResult(1008);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });

    }
}
