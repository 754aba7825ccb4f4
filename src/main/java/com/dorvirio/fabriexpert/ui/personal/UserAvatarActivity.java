/*
 * Lets the user choose a new avatar by camera or gallery, crop it square, upload it through the
 * Alibaba VOD client, and save the resulting image URL to the profile. TakePhotoDialog routes to
 * cameraTask or albumTask, which check permissions before launching. onActivityResult sends the
 * chosen image to UCrop, and handleCropResult stores the cropped path in mImagePath and reveals
 * confirm. Confirm calls getAliImage, which fetches upload credentials into mAliImage and starts
 * the uploader. onUploadStarted then passes those credentials on, and onUploadSucceed calls
 * putUser on the UI thread.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bumptech.glide.Glide;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityUserAvatarBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.AliImage;
import com.dorvirio.fabriexpert.model.login.UpdateUserRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ImageUtils;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.TakePhotoDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks, so onRequestPermissionsResult can forward grant and
 * denial results back to this activity; the rationale callbacks are empty.
 */
public class UserAvatarActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private ActivityUserAvatarBinding binding;

    /**
     * Intent key for the starting avatar location, which initData hands to Glide.
     */
    public static final String IMAGE_PATH_EXTRA = "image_path_extra";
    /**
     * Base name of the crop output in the cache directory; every crop writes the same
     * SampleCropImage.png file.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";

    private TakePhotoDialog mTakePhotoDialog;
    /**
     * Camera output URI, kept between openCamera and onActivityResult because the capture intent
     * writes the photo there instead of returning it.
     */
    private Uri imageUri;

    /**
     * Upload credentials and the final ImageURL from getAliImage; onUploadStarted and putUser both
     * read them, so it must be set before the uploader starts.
     */
    private AliImage mAliImage;
    /**
     * Path of the cropped image, set in handleCropResult; getAliImage uses it for the file
     * extension and as the file to upload.
     */
    private String mImagePath;
    /**
     * Created in initData and given the callback once; getAliImage adds the file and starts it.
     */
    private VODUploadClient uploader;

    /**
     * Launcher that passes the current avatar path so the screen can show it first.
     */
    public static void startActivity(Activity context, String imagePath) {
        Intent intent = new Intent(context, UserAvatarActivity.class);
        intent.putExtra(IMAGE_PATH_EXTRA, imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityUserAvatarBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.back.setOnClickListener(view -> finish());
        binding.menu.setOnClickListener(view -> {
            // Skips showDialog if the picker dialog is already open, so it is not opened twice.
            if (!mTakePhotoDialog.isShowing()) mTakePhotoDialog.showDialog();
        });
        binding.tvConfirm.setOnClickListener(view -> getAliImage());
        // Camera and album choices go through the permission-checking tasks, not straight to the
        // pickers.
        mTakePhotoDialog = new TakePhotoDialog(this, view -> cameraTask(), view -> albumTask());
    }

    @Override
    protected void initData() {
        String imagePath = getIntent().getStringExtra(IMAGE_PATH_EXTRA);
        // Shows the starting avatar, with icon_def displayed while it loads.
        Glide.with(this).load(imagePath).placeholder(R.mipmap.icon_def).into(binding.photoView);
        uploader = new VODUploadClientImpl(getApplicationContext());
        // Every upload this screen starts reports to this single callback.
        uploader.init(callback);
    }

    /**
     * The success and failure handlers post their work with runOnUiThread, so dialogs, toasts and
     * the follow-up request run on the main thread whatever thread the SDK calls from.
     */
    private VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            LogTool.e("onsucceed ------------------" + info.getFilePath());
            // The loading dialog opened in getAliImage stays up here; putUser shows it again and
            // closes it on success.
            runOnUiThread(() -> putUser());
        }

        @Override
        public void onUploadFailed(UploadFileInfo uploadFileInfo, String s, String s1) {
            LogTool.e("onfailed ------------------ " + uploadFileInfo.getFilePath() + " " + s + " " + s1);
            runOnUiThread(() -> {
                LoadingDialog.close();
                // Only the second error string from the SDK reaches the user; both strings are
                // logged.
                ToastUtil.showShortToast(s1);
            });
        }

        @Override
        public void onUploadProgress(UploadFileInfo uploadFileInfo, long l, long l1) {
            LogTool.e("onProgress ------------------ " + uploadFileInfo.getFilePath() + " " + l + " " + l1);
        }

        @Override
        public void onUploadRetry(String s, String s1) {
            super.onUploadRetry(s, s1);
        }

        @Override
        public void onUploadTokenExpired() {
            super.onUploadTokenExpired();
            LogTool.e("onExpired ------------- ");
        }

        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            LogTool.e("onUploadStarted ------------- ");
            // Supplies the auth and address fetched in getAliImage; mAliImage is already non-null
            // because getAliImage sets it before calling start.
            uploader.setUploadAuthAndAddress(uploadFileInfo, mAliImage.UploadAuth, mAliImage.UploadAddress);
        }
    };

    public void getAliImage() {
        LoadingDialog.show(this);
        // ext stays empty when there is no path. For a path ending in .png it becomes png; a path
        // with no dot gives lastIndexOf -1, so the whole path is used.
        String ext = "";
        if (!TextUtils.isEmpty(mImagePath)) {
            int pos = mImagePath.lastIndexOf(".");
            ext = mImagePath.substring(pos + 1, mImagePath.length());
        }
        RetrofitManager.getRestApi().getAliImage(ext).enqueue(new BaseCallBack<AliImage>() {
            @Override
            protected void onSuccess(AliImage data, String msg, int code) {
                if (data != null) {
                    mAliImage = data;
                    // mAliImage was just assigned from non-null data, so the uploader check is the
                    // only one that can fail here.
                    if (mAliImage != null && uploader != null) {
                        VodInfo vodInfo = new VodInfo();
                        vodInfo.setTitle("个人头像");
                        // Queues mImagePath under a fixed title; start then triggers
                        // onUploadStarted for this file.
                        uploader.addFile(mImagePath, vodInfo);
                        uploader.start();
                    }
                }
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    public void putUser() {
        // Without a stored user there is nothing to update, so it shows a re-login toast and
        // stops.
        UserModel user = getUserModel();
        if (user == null) {
            ToastUtil.showShortToast("数据异常，请重新登录");
            return;
        }
        LoadingDialog.show(this);
        UpdateUserRequest request = new UpdateUserRequest();
        request.Id = user.Id;
        request.Name = user.Name;
        request.Phone = user.Phone;
        request.Email = user.Email;
        request.Signature = user.Signature;
        // The other fields are copied from the stored user and only the URL is swapped in; if
        // mAliImage is null, Url is left unset in the request.
        if (mAliImage != null)
            request.Url = mAliImage.ImageURL;

        RetrofitManager.getRestApi().putUser(request).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel data, String msg, int code) {
                ToastUtil.showShortToast("头像设置成功");
                LoadingDialog.close();
                // Token and id_ come from the stored user, so the saved record keeps them after
                // the DAO update.
                data.Token = user.Token;
                data.id_ = user.id_;
                ArgusApp.getInstance().getSession().getUserModelDao().update(data);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    private boolean hasALBUMPermission() {
        // Checks only WRITE_EXTERNAL_STORAGE; albumTask consults this on SDKs below Tiramisu.
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //打开相册
    @AfterPermissionGranted(AppConstants.RC_ALBUM_PERM)
    public void albumTask() {
        // On Tiramisu and later the picker opens without any storage check; earlier versions need
        // WRITE_EXTERNAL_STORAGE first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasALBUMPermission()) {
            pickFromGallery();
        } else {
            // Once permission is granted, the AfterPermissionGranted annotation makes
            // EasyPermissions call albumTask again, which now opens the picker.
            EasyPermissions.requestPermissions(this, "面料通需要您授予存储空间访问权限", AppConstants.RC_ALBUM_PERM, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    //选择照片
    private void pickFromGallery() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a
        // stream, which the crop step later reads.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String[] mimeTypes = {"image/jpeg", "image/png"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        // The chosen image comes back to onActivityResult under OPEN_CODE_303.
        startActivityForResult(Intent.createChooser(intent,
                "选择图片"), AppConstants.OPEN_CODE_303);
    }

    private void startCrop(@NonNull Uri uri) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME + ".png";
        // Output goes to a fixed file in the app cache, so each crop replaces the previous one.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        UCrop.Options options = new UCrop.Options();
        // Quality 60 compresses the saved crop. Free-style cropping and a circular overlay are
        // enabled, starting from a 1:1 ratio.
        options.setCompressionQuality(60);
        options.setFreeStyleCropEnabled(true);
        options.setCircleDimmedLayer(true);
        uCrop = uCrop.withAspectRatio(1, 1);
        uCrop = uCrop.withOptions(options);
        // UCrop reports back to onActivityResult with UCrop.REQUEST_CROP on success, or with
        // RESULT_ERROR on failure.
        uCrop.start(UserAvatarActivity.this);
    }

    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUris = UCrop.getOutput(result);
        if (resultUris != null) {
            try {
                // mImagePath is what getAliImage uploads; the bitmap decoded below is only used
                // for the preview.
                mImagePath = ImageUtils.getImagePathByURI(this, resultUris);
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(resultUris));
                Glide.with(this).load(bitmap).placeholder(R.mipmap.icon_def).into(binding.photoView);
                // Confirm appears only after a crop succeeds, so getAliImage normally runs with a
                // path.
                binding.tvConfirm.setVisibility(View.VISIBLE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // A success result without an output URI gets its own toast instead of a preview.
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
    }

    //打开相机
    private void openCamera() {
        // Uses a fixed name in the external cache, and deletes any old file first so the camera
        // writes a fresh one.
        File outputImage = new File(getExternalCacheDir(), "output_image.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Nougat on, a file URI cannot be handed to another app, so the camera gets a
            // FileProvider content URI instead.
            imageUri = FileProvider.getUriForFile(this, "com.dorvirio.fabriexpert.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera writes the photo to imageUri, so onActivityResult crops from that URI and not
        // from the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, AppConstants.OPEN_CODE_304);
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    @AfterPermissionGranted(AppConstants.RC_CAMERA_PERM)
    public void cameraTask() {
        if (hasCameraPermission()) {
            openCamera();
        } else {
            // Once permission is granted, the annotation calls cameraTask again, which then opens
            // the camera.
            EasyPermissions.requestPermissions(this, "面料通需要您授予相机访问权限", AppConstants.RC_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to EasyPermissions, which runs the annotated task on a grant and
        // calls the callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogTool.e("onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a "don't ask again" denial only system settings can grant the permission, so the
        // settings dialog is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the switch; cancelling the picker, the camera or the crop
        // does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConstants.OPEN_CODE_303:
                    // The picker returns the chosen image's URI in its result intent, and that URI
                    // is sent to the crop step.
                    final Uri selectedUri = data.getData();
                    if (selectedUri != null) {
                        startCrop(selectedUri);
                    } else {
                        Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case AppConstants.OPEN_CODE_304:
                    if (imageUri != null) {
                        // Camera results use the saved imageUri because the capture intent
                        // delivers its photo through EXTRA_OUTPUT.
                        startCrop(imageUri);
                    } else {
                        Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
            }

        }
        // Crop failures arrive with RESULT_ERROR instead of RESULT_OK, so they are checked outside
        // the switch.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }

        // On return from system settings, camera permission is checked first and then album
        // permission, so if both are granted the camera opens.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (hasCameraPermission()) {
                openCamera();
            } else if (hasALBUMPermission()) {
                pickFromGallery();
            }
        }
    }


}
