/*
 * Validates a colour-name field and a colour-source field when Next is tapped. The first field
 * found empty has its own hint shown as a toast.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityAddColorBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;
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
        binding.tvSelectColorsName.setOnClickListener(view -> {

        });
        binding.tvSelectGetColor.setOnClickListener(view -> {

        });
        binding.tvNext.setOnClickListener(view -> {
            if (TextUtils.isEmpty(getSelectColorsName())) {
                // The field's hint doubles as the prompt text. The return means only one toast
                // shows, even when both fields are empty.
                ToastUtil.showShortToast(binding.tvSelectColorsName.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(getSelectGetColor())) {
                ToastUtil.showShortToast(binding.tvSelectGetColor.getHint().toString());
            }
        });
    }

    /**
     * Because of the trim, a field holding only spaces counts as empty.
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
