/*
 * Displays a single image full screen. startActivity packs the image path into the intent,
 * initView reads it back and has Glide load it into the photo view, and the close button finishes
 * the activity.
 */
package com.dorvirio.fabriexpert.ui.home.menu1;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.dorvirio.fabriexpert.databinding.ActivityPhotoBinding;
import com.dorvirio.fabriexpert.ui.BaseActivity;

public class PhotoActivity extends BaseActivity {

    private ActivityPhotoBinding binding;
    /**
     * Intent key shared by startActivity and initView.
     */
    public static final String IMAGE_PATH_EXTRA = "image_path_extra";

    public static void startActivity(Activity activity, String IamgePath) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra(IMAGE_PATH_EXTRA, IamgePath);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityPhotoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.close.setOnClickListener(v -> finish());
        String IamgePath = getIntent().getStringExtra(IMAGE_PATH_EXTRA);
        // A null or empty path skips loading and leaves the photo view without an image.
        if (!TextUtils.isEmpty(IamgePath)) {
            Glide.with(this).load(IamgePath).into(binding.photoView);
        }
    }

    @Override
    protected void initData() {

    }


}
