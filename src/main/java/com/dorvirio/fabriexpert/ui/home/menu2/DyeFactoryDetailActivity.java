/*
 * Shows a dye factory's name, contact and phone from the RadioButtonModel passed under
 * "model_extra". The title's right button opens NewDyeFactoryActivity with the current model. When
 * that screen returns RES_CODE_810 with an "UPDATE_DYE" model, the new model replaces mGlobalModel
 * and the fields are redrawn, so a later edit starts from the updated data.
 */
package com.dorvirio.fabriexpert.ui.home.menu2;

import android.content.Intent;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityDyeFactoryDetailBinding;
import com.dorvirio.fabriexpert.model.qc.RadioButtonModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;

public class DyeFactoryDetailActivity extends BaseActivity {

    private ActivityDyeFactoryDetailBinding binding;
    private RadioButtonModel mGlobalModel;

    @Override
    protected void setLayoutView() {
        binding = ActivityDyeFactoryDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleView.setRightListener(view -> ActivityUtils.startActivityForResult(this, NewDyeFactoryActivity.class, false, mGlobalModel));
    }

    /**
     * 更新染厂信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. Any other code leaves the screen
        // unchanged.
        switch (resultCode) {
            case AppConstants.RES_CODE_810:
                RadioButtonModel model = data.getParcelableExtra("UPDATE_DYE");
                if (model != null) {
                    mGlobalModel = model;
                    setData(mGlobalModel);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        mGlobalModel = getIntent().getParcelableExtra("model_extra");
        setData(mGlobalModel);
    }

    private void setData(RadioButtonModel model) {
        // A null model leaves the fields as the layout defines them.
        if (model == null) return;
        binding.tvDyeFactoryName.setText(model.Name);
        binding.tvCreator.setText(model.Contact);
        // Concatenating with an empty string makes the argument a String whatever the type of
        // Phone.
        binding.tvPhone.setText(model.Phone + "");
    }
}
