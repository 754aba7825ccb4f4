/*
 * Lets the user edit a positive count with minus and plus buttons, and saves it to the default
 * MMKV store under mmkv_qc_count when the screen stops. initData seeds the field from
 * getMeasureCount, onClick steps the typed number, and onStop writes whatever the field holds at
 * that moment.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivitySettingQcTimeBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.tencent.mmkv.MMKV;

public class SettingQcTimeActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingQcTimeBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivitySettingQcTimeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.ivMinus.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        binding.etNum.setText(getMeasureCount() + "");
        // Moves the cursor to the end of the number, so further typing appends to it.
        binding.etNum.setSelection(binding.etNum.getText().length());
    }

    @Override
    public void onClick(View view) {
        String string = binding.etNum.getText().toString().trim();
        // Empty or non-digit text makes both buttons do nothing, so parseInt below only ever sees
        // digits.
        if (TextUtils.isEmpty(string) || !TextUtils.isDigitsOnly(string)) return;
        int textInt = Integer.parseInt(string);
        switch (view.getId()) {
            case R.id.iv_add:
                textInt++;
                binding.etNum.setText(textInt + "");
                binding.etNum.setSelection(binding.etNum.getText().length());
                break;
            case R.id.iv_minus:
                // Minus stops at 1: a field showing 1 stays 1, while a field showing 5 becomes 4.
                if (textInt <= 1) return;
                textInt--;
                binding.etNum.setText(textInt + "");
                binding.etNum.setSelection(binding.etNum.getText().length());
                break;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Empty or non-numeric text makes parseInt throw; the catch then skips the write, and
            // the previously stored value stays.
            MMKV.defaultMMKV().encode("mmkv_qc_count", Integer.parseInt(binding.etNum.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
