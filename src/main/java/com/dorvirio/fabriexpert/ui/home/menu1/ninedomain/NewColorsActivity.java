/*
 * Form for a new colour name. Confirming with a blank name shows the name field's hint as a toast;
 * confirming with a name does nothing else here.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityNewColorBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;

public class NewColorsActivity extends BaseActivity {
    private ActivityNewColorBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityNewColorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvOk.setOnClickListener(view -> {
            if (TextUtils.isEmpty(getName())) {
                ToastUtil.showShortToast(binding.name.getHint().toString());
            }
        });
    }

    private String getName() {
        // Trimmed, so a name made only of spaces counts as empty.
        return binding.name.getText().toString().trim();
    }

    @Override
    protected void initData() {
    }
}
