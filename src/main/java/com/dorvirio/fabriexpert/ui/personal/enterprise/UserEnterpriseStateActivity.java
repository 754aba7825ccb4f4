/*
 * Offers two ways into an enterprise. The first card opens NewEnterpriseActivity for a result with
 * request code 0, and the second opens the code entry screen ApplyEnterpriseCodeActivity.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.content.Intent;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityUserEnterpriseStateBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class UserEnterpriseStateActivity extends BaseActivity {
    private ActivityUserEnterpriseStateBinding binding;
    @Override
    protected void setLayoutView() {
        binding = ActivityUserEnterpriseStateBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
            binding.card1.setOnClickListener(view -> startActivityForResult(new Intent(this, NewEnterpriseActivity.class), 0));
            binding.card2.setOnClickListener(view -> startActivity(UserEnterpriseStateActivity.this, ApplyEnterpriseCodeActivity.class, false));
    }

    @Override
    protected void initData() {

    }

    /**
     * Any result from NewEnterpriseActivity only goes to the superclass, and this screen does not
     * react to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
