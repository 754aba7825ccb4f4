/*
 * Shows the user's name, signature and avatar taken from the locally cached UserModel. Each row
 * opens an editor screen for that field. The views are filled in onResume rather than initView, so
 * they are rebuilt from the cache every time the activity returns to the foreground.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityPersonalInfoBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

public class PersonalInfoActivity extends BaseActivity {
    private ActivityPersonalInfoBinding binding;
    /**
     * Holds the avatar URL read from the cache. It stays null until onResume finds a model, and is
     * handed to UserAvatarActivity.
     */
    private String mImagePath;

    @Override
    protected void setLayoutView() {
        binding = ActivityPersonalInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current avatar path is passed along so the avatar screen can show it. It may
                // be null if no cached user exists.
                UserAvatarActivity.startActivity(PersonalInfoActivity.this, mImagePath);
            }
        });
        binding.llItem2.setOnClickListener(v -> {
            startActivity(PersonalInfoActivity.this, UserNameActivity.class, false);
        });
        binding.llItem3.setOnClickListener(v -> {
            startActivity(PersonalInfoActivity.this, SignatureSettActivity.class, false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading the cache on each resume lets changes saved by the editor screens show without
        // any extra callback. A null model leaves every view as it is.
        UserModel model = getUserModel();
        if (model != null) {
            binding.tvUsername.setText(model.Name);
            // A blank or whitespace-only signature is not written, so the layout's default text
            // stays.
            if (!TextUtils.isEmpty(model.Signature) && !TextUtils.isEmpty(model.Signature.trim())) {
                binding.tvSignature.setText(model.Signature);
            }
            mImagePath = model.Url;
            // CircleCrop trims the image to a circle. The placeholder shows while loading, and
            // also when the URL is null.
            Glide.with(this).load(mImagePath)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.icon_def)
                    .into(binding.ivUserIcon);
        }
    }

    @Override
    protected void initData() {
    }
}
