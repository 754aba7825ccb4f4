/*
 * Collects a six-character enterprise code across six single-entry fields, looks the enterprise up
 * by that code and, when one is found, hands it to ApplyEnterpriseActivity and closes itself. One
 * shared TextWatcher moves focus forward as the fields fill, and it ties the next-step button
 * state to the joined code being six characters long. The click handler checks the code again
 * before the lookup. When the lookup fails, the error message is shown and every field is cleared,
 * so the user starts over from the first one.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dorvirio.fabriexpert.databinding.ActivityApplyEnterpriseVercodeBinding;
import com.dorvirio.fabriexpert.model.login.EnterpriseModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class ApplyEnterpriseCodeActivity extends BaseActivity {

    private ActivityApplyEnterpriseVercodeBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityApplyEnterpriseVercodeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    /**
     * Registered on all six fields, so it cannot tell which one changed and works out the position
     * from the joined code length instead. Typing 7 into the first field gives a code of length 1
     * with the first field filled, so focus moves to the second field. A fifth character moves
     * focus to the sixth field.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding.etVerNum1.length() > 0 && getVerCode().length() == 1) {
                setFocusable(binding.etVerNum2);
            }
            if (binding.etVerNum2.length() > 0 && getVerCode().length() == 2) {
                setFocusable(binding.etVerNum3);
            }
            if (binding.etVerNum3.length() > 0 && getVerCode().length() == 3) {
                setFocusable(binding.etVerNum4);
            }
            if (binding.etVerNum4.length() > 0 && getVerCode().length() == 4) {
                setFocusable(binding.etVerNum5);
            }
            if (binding.etVerNum5.length() > 0 && getVerCode().length() == 5) {
                setFocusable(binding.etVerNum6);
            }
            // Only a joined length of exactly 6 passes true, and any shorter code, including one
            // left after a deletion, passes false.
            setViewState(binding.tvNextStep, getVerCode().length() == 6);
        }
    };

    @Override
    protected void initView() {
        binding.etVerNum1.addTextChangedListener(mTextWatcher);
        binding.etVerNum2.addTextChangedListener(mTextWatcher);
        binding.etVerNum3.addTextChangedListener(mTextWatcher);
        binding.etVerNum4.addTextChangedListener(mTextWatcher);
        binding.etVerNum5.addTextChangedListener(mTextWatcher);
        binding.etVerNum6.addTextChangedListener(mTextWatcher);
        binding.tvNextStep.setOnClickListener(view -> {
            String code = getVerCode();
            // 判断输入的验证码是否为空
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            // 判断输入的验证码是否为六位
            if (code.length() != 6) {
                Toast.makeText(this, "验证码不足6位", Toast.LENGTH_SHORT).show();
                return;
            }

            getEnterpriseByCode(getVerCode());
        });
        setViewState(binding.tvNextStep, false);
    }

    @Override
    protected void initData() {

    }

    /**
     * Joins the trimmed text of the six fields in order. An empty field adds nothing, so the
     * length counts filled characters rather than positions.
     */
    private String getVerCode() {
        String num1 = binding.etVerNum1.getText().toString().trim();
        String num2 = binding.etVerNum2.getText().toString().trim();
        String num3 = binding.etVerNum3.getText().toString().trim();
        String num4 = binding.etVerNum4.getText().toString().trim();
        String num5 = binding.etVerNum5.getText().toString().trim();
        String num6 = binding.etVerNum6.getText().toString().trim();
        return num1 + num2 + num3 + num4 + num5 + num6;
    }

    /**
     * Clears from the last field back to the first, and each clear fires the watcher. Clearing the
     * sixth leaves length 5 with the fifth field filled, so focus moves to the sixth, and so on
     * down the row. Once the first field is cleared no check matches, so focus is set on the first
     * field explicitly.
     */
    private void resetView() {
        binding.etVerNum6.setText("");
        binding.etVerNum5.setText("");
        binding.etVerNum4.setText("");
        binding.etVerNum3.setText("");
        binding.etVerNum2.setText("");
        binding.etVerNum1.setText("");
        setFocusable(binding.etVerNum1);
    }

    public void getEnterpriseByCode(String code) {
        LoadingDialog.show(this);
        Rest.getRestApi().getEnterpriseByCode(code).enqueue(new BaseCallBack<EnterpriseModel>() {
            @Override
            protected void onSuccess(EnterpriseModel model, String message, int code) {
                LoadingDialog.close();
                // A null model leaves this screen open with no message, and only a non-null result
                // leads on to the apply screen.
                if (model != null) {
                    ApplyEnterpriseActivity.startActivity(ApplyEnterpriseCodeActivity.this, model);
                    ApplyEnterpriseCodeActivity.this.finish();
                }
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
                ApplyEnterpriseCodeActivity.this.resetView();
            }
        });
    }
}
