/*
 * Full-screen viewer for one image, given either as a path string or as an int resource id that
 * one of the two startActivity overloads puts in the launching Intent. initView reads the path
 * first, falls back to the resource id, and loads whichever it picks into photoView through Glide.
 */
package com.dorvirio.fabriexpert.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.dorvirio.fabriexpert.databinding.ActivityPhotoBinding;

public class PhotoActivity extends BaseActivity {
    public static final String IMAGE_PATH_EXTRA = "image_path_extra",RESID_EXTRA="resid_extra";

    private ActivityPhotoBinding binding;

    public static void startActivity(Activity activity, String imagePath) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra(IMAGE_PATH_EXTRA, imagePath);
        activity.startActivity(intent);
    }
    public static void startActivity(Activity activity, int resid) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra(RESID_EXTRA, resid);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityPhotoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.close.setOnClickListener(v -> {
            finish();
        });
        // A non-empty path wins even if a resource id was also supplied. With neither extra
        // present, Glide receives the -1 default.
        String path = getIntent().getStringExtra(IMAGE_PATH_EXTRA);
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(binding.photoView);
        } else {
            int resid = getIntent().getIntExtra(RESID_EXTRA,-1);
            Glide.with(this).load(resid).into(binding.photoView);
        }
    }

    @Override
    protected void initData() {

    }
}
