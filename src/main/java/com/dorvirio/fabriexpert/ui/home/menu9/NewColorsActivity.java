/*
 * Form for naming a new colour scheme; on OK, an empty or whitespace-only name shows the field's
 * hint as a toast, and the click handler performs only this check.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityNewColorBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;

/**
 * <p>
 * 九域-新增配色
 */
public class NewColorsActivity extends BaseActivity {

    private ActivityNewColorBinding binding;

    @Override
    protected void setLayoutView() {
        binding = ActivityNewColorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.tvOk.setOnClickListener((v) -> {
            String name = getName();
            if (TextUtils.isEmpty(name)) {
                // The field's hint text doubles as the error message, so the name field must have
                // a hint set.
                ToastUtil.showShortToast(binding.name.getHint().toString());
                return;
            }
        });

    }

    private String getName(){
       // Trimming makes a name made only of spaces count as empty.
       return binding.name.getText().toString().trim();
    }
}
