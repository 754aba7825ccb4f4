/*
 * Form screen that creates a dye factory or, when started with a RadioButtonModel extra whose Id
 * is above zero, edits that factory. initView prefills the three fields from the extra and
 * attaches one TextWatcher that enables the OK button only when all three fields are non-blank. On
 * OK it validates the input and then branches to updateDyeingFactory or postDyeingFactory. Both
 * show a LoadingDialog and on success close it: an edit finishes with result code 1003 and an
 * update extra, and a creation hands the server's returned id to
 * NewSampleMissionActivity.setDyeFactoryListResult.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dorvirio.fabriexpert.databinding.ActivityNewDyeFactoryBinding;
import com.dorvirio.fabriexpert.model.home.menu3.DyeingFactoryRequest;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.model.home.menu3.UpdateDyeingFactoryRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

/**
 * 功能描述：新建染厂
 */

public class NewDyeFactoryActivity extends BaseActivity {

    /**
     * View binding inflated in setLayoutView; initView and the TextWatcher both read it, so it
     * must exist before either touches the views.
     */
    private ActivityNewDyeFactoryBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityNewDyeFactoryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // One watcher serves all three inputs, so editing any of them re-evaluates the OK button
        // from all three fields together.
        binding.etDyeFactoryName.addTextChangedListener(mTextWatcher);
        binding.etCreator.addTextChangedListener(mTextWatcher);
        binding.etPhone.addTextChangedListener(mTextWatcher);

        Intent intent = getIntent();
        // Optional extra: null gives a blank creation form. A non-null model with Id 0 or less
        // still prefills the fields but keeps the creation title and is later posted as a new
        // factory.
        RadioButtonModel dyeingFactoryModel = intent.getParcelableExtra("intent_parcelable");
        String title = "新建染厂信息";
        if (dyeingFactoryModel != null) {
            if (dyeingFactoryModel.Id > 0) {
                title = "修改染厂信息";
            }
            binding.etDyeFactoryName.setText(dyeingFactoryModel.Name);
            binding.etCreator.setText(dyeingFactoryModel.Contact);
            binding.etPhone.setText("" + dyeingFactoryModel.Phone);


        }
        binding.titleView.setTitle(title);
        // Checks run in field order and stop at the first failure, showing that field's hint as
        // the message; a non-empty phone must also pass ArgusUtils.validatePhone.
        binding.tvOk.setOnClickListener(view -> {
            String dyeFactoryName = binding.etDyeFactoryName.getText().toString().trim();
            if (TextUtils.isEmpty(dyeFactoryName)) {
                Toast.makeText(NewDyeFactoryActivity.this, binding.etDyeFactoryName.getHint(), Toast.LENGTH_SHORT).show();
                return;
            }

            String creator = binding.etCreator.getText().toString().trim();
            if (TextUtils.isEmpty(creator)) {
                Toast.makeText(NewDyeFactoryActivity.this, binding.etCreator.getHint(), Toast.LENGTH_SHORT).show();
                return;
            }

            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(NewDyeFactoryActivity.this, binding.etPhone.getHint(), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!ArgusUtils.validatePhone(phone)) {
                Toast.makeText(NewDyeFactoryActivity.this, "手机号输入不正确", Toast.LENGTH_SHORT).show();
                return;
            }

            // 修改染厂信息
            if (dyeingFactoryModel != null && dyeingFactoryModel.Id > 0) {
                UpdateDyeingFactoryRequest request = new UpdateDyeingFactoryRequest();
                request.Name = dyeFactoryName;
                request.Contact = creator;
                request.Phone = phone;
                request.Id = dyeingFactoryModel.Id;
                LogTool.e(request.toString());
                updateDyeingFactory(request);
                return;
            }

            // Create path: name and contact are read again with the same trim, so they equal the
            // values just validated.
            DyeingFactoryRequest request = new DyeingFactoryRequest();
            request.Name = binding.etDyeFactoryName.getText().toString().trim();
            request.Contact = binding.etCreator.getText().toString().trim();
            request.Phone = phone;
            postDyeingFactory(request);

        });

        // Runs after the setText calls above, which already fired the watcher, so this overrides
        // its result: enabled in edit mode, otherwise disabled until the watcher sees all three
        // fields filled.
        setViewState(binding.tvOk, dyeingFactoryModel != null);
    }

    /**
     * Sends the edit asynchronously. On success it rebuilds a RadioButtonModel from the request,
     * not from the Integer result, and returns it to the caller under code 1003 before finishing.
     */
    public void updateDyeingFactory(UpdateDyeingFactoryRequest request) {
        LoadingDialog.show(this);
        Rest.getRestApi().putDyeingFactory(request).enqueue(new BaseCallBack<Integer>() {
            @Override
            protected void onSuccess(Integer result, String successMsg, int flag) {
                LoadingDialog.close();

                RadioButtonModel buttonModel = new RadioButtonModel();
                buttonModel.Id = request.Id;
                buttonModel.Name = request.Name;
                buttonModel.Contact = request.Contact;
                buttonModel.Phone = request.Phone;

                Intent intent = new Intent();
                intent.putExtra("update_dye_factory_model_extra", buttonModel);
                setResult(1003, intent);
                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }


    /**
     * Creates the factory. On success the Integer the server returns is passed as the factory id
     * to NewSampleMissionActivity.setDyeFactoryListResult, together with this activity and a model
     * built from the request.
     */
    public void postDyeingFactory(DyeingFactoryRequest request) {
        LoadingDialog.show(this);
        Rest.getRestApi().postDyeingFactory(request).enqueue(new BaseCallBack<Integer>() {
            @Override
            protected void onSuccess(Integer result, String successMsg, int flag) {
                LoadingDialog.close();

                RadioButtonModel dyeFactoryModel = new RadioButtonModel();
                dyeFactoryModel.Name = request.Name;
                dyeFactoryModel.Contact = request.Contact;
                dyeFactoryModel.Phone = request.Phone;

                NewSampleMissionActivity.setDyeFactoryListResult(NewDyeFactoryActivity.this, result.intValue(), dyeFactoryModel);
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }


    /**
     * Shared by the three inputs; only afterTextChanged acts.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String inputName = binding.etDyeFactoryName.getText().toString().trim();
            String inputPerson = binding.etCreator.getText().toString().trim();
            String inputPhone = binding.etPhone.getText().toString().trim();

            // Example: name "A", contact "B" and phone "  " give an empty phone after trim, so the
            // button is disabled.
            setViewState(binding.tvOk, !TextUtils.isEmpty(inputName) && !TextUtils.isEmpty(inputPerson) && !TextUtils.isEmpty(inputPhone));
        }
    };


}
