/*
 * Displays, read-only, an ApplyModel passed in the intent: five text fields and a business license
 * image loaded with Glide. A loading dialog is shown while the image loads and is closed by
 * whichever Glide listener callback fires. If the extra is missing, nothing is filled in and no
 * dialog is shown.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvirio.fabriexpert.databinding.ActivityEnterpriseCertificationBinding;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class EnterpriseCertificationActivity extends BaseActivity {

    private ActivityEnterpriseCertificationBinding binding;

    public static void startActivity(Activity activity,ApplyModel applyModel) {
        Intent intent = new Intent(activity, EnterpriseCertificationActivity.class);
        // initData reads the model back with getParcelableExtra under the same "model_extra" key.
        intent.putExtra("model_extra", applyModel);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityEnterpriseCertificationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        ApplyModel applyModel = intent.getParcelableExtra("model_extra");
        // Without the extra, the fields keep their layout values and no dialog is opened.
        if (applyModel != null) {
            LoadingDialog.show(this);
            binding.tvItem1.setText(applyModel.EnterpriseName);
            binding.tvItem2.setText(applyModel.Corporation);
            // String concatenation turns these fields into text so setText can take them.
            binding.tvItem3.setText(applyModel.Phone + "");
            binding.tvItem4.setText(applyModel.Email + "");
            binding.tvItem5.setText(applyModel.BusinessLicenseNo + "");
            // Both listener methods return false, so Glide still updates ivBusinessLicenseNo on
            // its own; the listener only closes the dialog and, on failure, shows a toast.
            Glide.with(this).load(applyModel.Url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    ToastUtil.showShortToast("图片加载失败");
                    LoadingDialog.close();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource,
                                               boolean isFirstResource) {
                    LoadingDialog.close();
                    return false;
                }
            }).into(binding.ivBusinessLicenseNo);
        }
    }
}
