/*
 * Shows a dye factory's name, contact and phone from a parcelable model. The model first comes
 * from the launching Intent and is then replaced by whatever the edit screen sends back.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.content.Intent;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivityDyeFactoryDetailBinding;
import com.dorvirio.fabriexpert.model.home.menu3.RadioButtonModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class DyeFactoryDetailActivity extends BaseActivity {
    private ActivityDyeFactoryDetailBinding binding;
    private RadioButtonModel model;
    public static final String UPDATE_DYE_FACTORY_MODEL_EXTRA = "update_dye_factory_model_extra";

    @Override
    protected void setLayoutView() {
        binding = ActivityDyeFactoryDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // The right title button opens the edit screen with the current model under the same key
        // that initData reads.
        binding.titleView.setRightListener(v -> {
            Intent intent = new Intent(DyeFactoryDetailActivity.this, NewDyeFactoryActivity.class);
            intent.putExtra("intent_parcelable", model);
            startActivityForResult(intent, 0);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1003 is handled. It replaces the held model with the returned one and
        // redraws, so later edits start from the updated values.
        if (resultCode == 1003) {
            model = data.getParcelableExtra(UPDATE_DYE_FACTORY_MODEL_EXTRA);
            setData(model);
        }
    }

    @Override
    protected void initData() {
        model = getIntent().getParcelableExtra("intent_parcelable");
        setData(model);
    }

    private void setData(RadioButtonModel model) {
        if (model == null) {
            return;
        }
        binding.tvDyeFactoryName.setText(model.Name);
        binding.tvCreator.setText(model.Contact);
        // Concatenating with an empty string turns Phone into text before setText is called.
        binding.tvPhone.setText(model.Phone + "");
    }
}
