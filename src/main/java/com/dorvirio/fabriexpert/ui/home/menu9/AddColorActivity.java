/*
 * Checks the two text fields before moving on. Tapping tvNext checks that each field has text once
 * surrounding spaces are removed, and when one is empty it shows that field's hint as a short
 * toast.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityAddColorBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;

public class AddColorActivity extends BaseActivity {
    private ActivityAddColorBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityAddColorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvSelectColorsName.setOnClickListener((v) -> {

        });

        binding.tvSelectGetColor.setOnClickListener((v) -> {

        });

        // The colors-name field is checked first and returns early, so at most one toast appears
        // per tap, even when both fields are empty.
        binding.tvNext.setOnClickListener((v) -> {
            if(TextUtils.isEmpty(getSelectColorsName())) {
                ToastUtil.showShortToast(binding.tvSelectColorsName.getHint().toString());
                return;
            }

            if(TextUtils.isEmpty(getSelectGetColor()))
                ToastUtil.showShortToast(binding.tvSelectGetColor.getHint().toString());

        });
    }

    /**
     * The text is trimmed, so a field holding only spaces counts as empty in the checks above.
     */
    private String getSelectColorsName() {
        return binding.tvSelectColorsName.getText().toString().trim();
    }

    private String getSelectGetColor() {
        return binding.tvSelectGetColor.getText().toString().trim();
    }

    @Override
    protected void initData() {

    }
}
