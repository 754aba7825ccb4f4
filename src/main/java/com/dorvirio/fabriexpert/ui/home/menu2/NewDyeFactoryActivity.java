/*
 * Creates or edits a dye factory record: the model passed as model_extra decides the mode, with an
 * Id above 0 meaning edit, and its name, contact and phone prefill the form. The confirm button
 * checks the three fields, then sends either an update or a create request. On success the screen
 * returns the record to its caller under a key and result code that differ by mode, then finishes.
 * One shared text watcher sets the confirm button's state from whether all three fields are
 * filled.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dorvirio.fabriexpert.databinding.ActivityNewDyeFactoryBinding;
import com.dorvirio.fabriexpert.model.qc.DyeingFactoryRequest;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.model.qc.UpdateDyeingFactoryRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class NewDyeFactoryActivity extends BaseActivity {

    private ActivityNewDyeFactoryBinding binding;
    private RadioButtonModel mGlobalModel;

    @Override
    protected void setLayoutView() {
        binding = ActivityNewDyeFactoryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // All three fields share one watcher, so editing any of them rechecks all three.
        binding.etDyeFactoryName.addTextChangedListener(mTextWatcher);
        binding.etCreator.addTextChangedListener(mTextWatcher);
        binding.etPhone.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void initData() {
        mGlobalModel = getIntent().getParcelableExtra("model_extra");
        String title = "新建染厂信息";
        if (mGlobalModel != null) {
            // A model with Id 0 or less still prefills the form but is treated as new, so
            // confirming creates a record rather than updating one.
            if (mGlobalModel.Id > 0) {
                title = "修改染厂信息";
            }
            binding.etDyeFactoryName.setText(mGlobalModel.Name);
            binding.etCreator.setText(mGlobalModel.Contact);
            binding.etPhone.setText(mGlobalModel.Phone + "");
        }
        binding.titleView.setTitle(title);
        //点击确定按钮
        binding.tvOk.setOnClickListener(view -> {
            String dyeFactoryStr = binding.etDyeFactoryName.getText().toString().trim();
            if (TextUtils.isEmpty(dyeFactoryStr)) {
                // Each empty field is reported by showing its own hint text as the toast, checked
                // in the order name, contact, phone.
                Toast.makeText(NewDyeFactoryActivity.this, binding.etDyeFactoryName.getHint(), Toast.LENGTH_SHORT).show();
                return;
            }
            String creatorStr = binding.etCreator.getText().toString().trim();
            if (TextUtils.isEmpty(creatorStr)) {
                Toast.makeText(NewDyeFactoryActivity.this, binding.etCreator.getHint(), Toast.LENGTH_SHORT).show();
                return;
            }
            String phoneStr = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneStr)) {
                Toast.makeText(NewDyeFactoryActivity.this, binding.etPhone.getHint(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Format is checked only after the phone field is known to be non-empty.
            if (!ArgusUtils.isPhone(phoneStr)) {
                Toast.makeText(NewDyeFactoryActivity.this, "电话号码输入不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            // Same condition as the title in initData: only a positive Id sends an update,
            // carrying that Id.
            if (mGlobalModel != null && mGlobalModel.Id > 0) {
                UpdateDyeingFactoryRequest updateDyeingFactoryRequest = new UpdateDyeingFactoryRequest();
                updateDyeingFactoryRequest.Name = dyeFactoryStr;
                updateDyeingFactoryRequest.Contact = creatorStr;
                updateDyeingFactoryRequest.Phone = phoneStr;
                updateDyeingFactoryRequest.Id = mGlobalModel.Id;
                updateDyeingFactory(updateDyeingFactoryRequest);
            } else {
                DyeingFactoryRequest dyeingFactoryRequest = new DyeingFactoryRequest();
                dyeingFactoryRequest.Name = binding.etDyeFactoryName.getText().toString().trim();
                dyeingFactoryRequest.Contact = binding.etCreator.getText().toString().trim();
                dyeingFactoryRequest.Phone = phoneStr;
                postDyeingFactory(dyeingFactoryRequest);
            }
        });
        // Passes true when a model was given, whatever its fields hold; after that the watcher
        // recomputes the state on each edit.
        setViewState(binding.tvOk, mGlobalModel != null);
    }

    /**
     * 功能描述: 编辑  DyeingFactory
     **/
    public void updateDyeingFactory(UpdateDyeingFactoryRequest request) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().putDyeingFactory(request).enqueue(new BaseCallBack<Integer>() {
            @Override
            protected void onSuccess(Integer data, String msg, int code) {
                LoadingDialog.close();
                RadioButtonModel codeModel = new RadioButtonModel();
                codeModel.Id = request.Id;
                codeModel.Name = request.Name;
                codeModel.Contact = request.Contact;
                codeModel.Phone = request.Phone;
                Intent intent = new Intent();
                intent.putExtra("UPDATE_DYE", codeModel);
                // Edits use RES_CODE_810 with key UPDATE_DYE, distinct from creation's
                // RES_CODE_807 with NEW_DYE, so the caller can tell the two apart.
                setResult(AppConstants.RES_CODE_810, intent);
                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    /**
     * 功能描述: 新增  DyeingFactory
     **/
    public void postDyeingFactory(DyeingFactoryRequest request) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postDyeingFactory(request).enqueue(new BaseCallBack<Integer>() {
            @Override
            protected void onSuccess(Integer data, String msg, int code) {
                LoadingDialog.close();
                RadioButtonModel codeModel = new RadioButtonModel();
                codeModel.Name = request.Name;
                codeModel.Contact = request.Contact;
                codeModel.Phone = request.Phone;
                // The Integer returned by the create call becomes the new record's Id.
                codeModel.Id = data;
                Intent intent = new Intent();
                intent.putExtra("NEW_DYE", codeModel);
                setResult(AppConstants.RES_CODE_807, intent);
                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // Passes true only when name, contact and phone are all non-blank after trimming; phone
        // format is left to the confirm click.
        public void afterTextChanged(Editable editable) {
            setViewState(binding.tvOk, !TextUtils.isEmpty(binding.etDyeFactoryName.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.etCreator.getText().toString().trim()) &&
                    !TextUtils.isEmpty(binding.etPhone.getText().toString().trim()));
        }
    };
}
