/*
 * Input screen whose verification-code button is enabled only while the etPhone field holds a
 * valid 11-character phone number. A TextWatcher reruns the check after every edit, and
 * setViewLoginState swaps the button's background and clickable flag together so its look and
 * behaviour stay in step.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityModifyEmailBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class ModifyEmailActivity extends BaseActivity {

    private ActivityModifyEmailBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityModifyEmailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    private String getAccount() {
        return binding.etPhone.getText().toString().trim();
    }

    @Override
    protected void initView() {
        binding.etPhone.addTextChangedListener(textWatcher);

        binding.tvVerCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Created as a field initializer, so it already exists when initView attaches it, even though
     * it is declared further down.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            setViewLoginState();
        }
    };

    /**
     * 设置获取验证码按钮可否点击
     */
    private void setViewLoginState() {
        // Both tests use the trimmed text, so surrounding spaces don't count toward the length;
        // for example, 10 digits fail the length test and validatePhone is not even called.
        if (binding.etPhone.getText().toString().trim().length() == 11 && ArgusUtils.validatePhone(getAccount())) {
            binding.tvVerCode.setBackgroundResource(R.drawable.selector_button_solid_bg);
            binding.tvVerCode.setClickable(true);
        } else {
            binding.tvVerCode.setBackgroundResource(R.drawable.selector_button_solid_bg_n);
            binding.tvVerCode.setClickable(false);
        }
    }
}
