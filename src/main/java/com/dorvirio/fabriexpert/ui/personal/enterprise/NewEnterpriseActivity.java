/*
 * Collects an enterprise certification form and an optional business-licence image, then submits
 * it to the backend as a new application or as a resubmission. Pressing confirm validates the
 * fields. With a local image it first fetches upload credentials through getAliImage, queues the
 * file on the VOD upload client and submits only from the client's success callback; without one
 * it submits at once through addOrUpdateEnterprise. The image comes from the camera or the
 * gallery, gated by EasyPermissions, and lands in mImagePath and mBitmap via onActivityResult.
 * mAliImage carries the credentials and the resulting image URL between the upload and the submit,
 * so it must be set before the upload starts.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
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
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityNewEnterpriseBinding;
import com.dorvirio.fabriexpert.model.login.AliImage;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.model.login.EnterpriseRequest;
import com.dorvirio.fabriexpert.model.login.UpdateEnterpriseRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.PhotoActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.TakePhotoDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own click handler and as the EasyPermissions callback target, so permission results
 * flow back into the camera and album methods.
 */
public class NewEnterpriseActivity extends BaseActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private static final int RC_CAMERA_PERM = 123;
    private static final int RC_ALBUM_PERM = 124;
    private ActivityNewEnterpriseBinding binding;
    private TakePhotoDialog mTakePhotoDialog;
    /**
     * Decoded preview of the chosen image, kept so it can be recycled on delete and in onDestroy.
     */
    private Bitmap mBitmap;
    /**
     * Local file path of the image to upload. A non-empty value on confirm is what triggers the
     * upload step before submitting.
     */
    private String mImagePath;
    /**
     * Where the camera writes its picture; set in openCamera and read back in onActivityResult.
     */
    private Uri imageUri;
    /**
     * Credentials and resulting URL from the backend for the current upload. Null means no new
     * image was uploaded.
     */
    private AliImage mAliImage;
    /**
     * Application passed in by the caller; status 2 puts the screen into resubmission mode.
     */
    private ApplyModel model;
    private VODUploadClient uploader;
    /**
     * The upload SDK calls these methods outside the UI thread, which is why the UI work below
     * goes through runOnUiThread.
     */
    private VODUploadCallback callback= new VODUploadCallback() {

        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // 文件上传成功
            LogTool.e("onsucceed ------------------" + info.getFilePath());
            // Submitting only after the upload succeeds guarantees that mAliImage.ImageURL is
            // final when the request reads it.
            runOnUiThread(() -> NewEnterpriseActivity.this.addOrUpdateEnterprise());
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // 文件上传失败
            LogTool.e("onfailed ------------------ " + info.getFilePath() +" " +code +" "+ message);
            // On failure the loading dialog is closed and nothing is submitted, so the user can
            // press confirm again.
            runOnUiThread(() -> {
                LoadingDialog.close();
                ToastUtil.showShortToast("图片上传失败");
            });


        }

        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            // 文件上传进度回调
            LogTool.e("onProgress ------------------ " + info.getFilePath() +" " +uploadedSize +" "+ totalSize);

        }

        @Override
        public void onUploadTokenExpired() {
            super.onUploadTokenExpired();
            LogTool.e("onExpired ------------- ");

        }

        @Override
        public void onUploadRetry(String code, String message) {
            // 上传重试
            super.onUploadRetry(code,message);


        }

        @Override
        public void onUploadStarted(UploadFileInfo info) {
            LogTool.e("onUploadStarted ------------- ");
            // Each queued file is given the address and auth that getAliImage stored in mAliImage
            // before calling start, so that field must be non-null by now.
            uploader.setUploadAuthAndAddress(info, mAliImage.UploadAuth, mAliImage.UploadAddress);
        }

    };

    @Override
    protected void setLayoutView() {
        binding = ActivityNewEnterpriseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // With status 2 the form is prefilled from the model, its Remark is shown in the refusal
        // block, cancel leads to ApplySelectActivity, and confirm resubmits.
        model = getIntent().getParcelableExtra("model_extra");
        if (null != model && model.Status == 2) {
            binding.titleView.setTitle("我的企业认证");
            binding.tvRefuseReason.setText(model.Remark);
            binding.llRefuseReason.setVisibility(View.VISIBLE);
            binding.etItem1.setText(model.EnterpriseName);
            binding.etItem2.setText(model.Corporation + "");
            binding.etItem3.setText(model.Phone + "");
            binding.etItem4.setText(model.Email + "");
            binding.etItem5.setText(model.BusinessLicenseNo + "");
            binding.tvCancel.setText("放弃");
            binding.tvCancel.setOnClickListener(v -> startActivity(NewEnterpriseActivity.this, ApplySelectActivity.class, true));
            binding.tvConfirm.setText("重新提交");
            // Tag "1" marks the licence slot as holding an image, so a tap opens the viewer
            // instead of the photo dialog, and the delete button is shown.
            if(!TextUtils.isEmpty(model.Url)){
                binding.ivBusinessLicenseNo.setTag("1");
                binding.llDelete.setVisibility(View.VISIBLE);
                Glide.with(this).load(model.Url).into(binding.ivBusinessLicenseNo);
            }


        } else {
            // For a new application, cancel just closes the screen.
            binding.tvCancel.setOnClickListener(v -> this.finish());
        }

        // The two dialog actions route through the permission-checking tasks, never straight to
        // the camera or gallery.
        mTakePhotoDialog = new TakePhotoDialog(this, v -> cameraTask(), v -> albumTask());
        binding.tvConfirm.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.ivCheck.setOnClickListener(this);
        binding.llBusinessLicenseNo.setOnClickListener(this);
        binding.llDelete.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The uploader is created here with the shared callback. getAliImage checks it for null
        // before queuing a file.
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                setProtocolViewState(binding.ivCheck);
                break;
            case R.id.ll_business_license_no:
                // Tag "0" means the slot is empty, so a tap offers camera or album; any other tag
                // opens the current image in PhotoActivity.
                if (binding.ivBusinessLicenseNo.getTag().equals("0")) {
                    mTakePhotoDialog.showDialog();
                } else {
                    PhotoActivity.startActivity(this, mImagePath);
                }
                break;
            case R.id.ll_delete:
                // Delete resets every piece of image state: the bitmap is freed, and with
                // mImagePath and mAliImage cleared, the next confirm skips the upload. The slot
                // goes back to tag "0" with the add icon.
                if (null != mBitmap) {
                    mBitmap.recycle();
                    mBitmap = null;
                }
                mImagePath = null;
                mAliImage = null;
                binding.llDelete.setVisibility(View.GONE);
                binding.ivBusinessLicenseNo.setImageDrawable(null);
                binding.ivBusinessLicenseNo.setTag("0");
                binding.ivBusinessLicenseNo.setBackgroundResource(R.drawable.ic_baseline_add_24);
                break;
            case R.id.tv_confirm:
                // Checks run in a fixed order and stop at the first failure: the five fields must
                // be non-empty (the field's hint is shown as the message), then the agreement box
                // must be ticked, then the phone and email formats must pass.
                if (TextUtils.isEmpty(binding.etItem1.getText().toString().trim())) {
                    Toast.makeText(this, binding.etItem1.getHint(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(binding.etItem2.getText().toString().trim())) {
                    Toast.makeText(this, binding.etItem2.getHint(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String phone = binding.etItem3.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, binding.etItem3.getHint(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String email = binding.etItem4.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    Toast.makeText(this, binding.etItem4.getHint(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(binding.etItem5.getText().toString().trim())){
                    Toast.makeText(this, binding.etItem5.getHint(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The checkbox view stores its state as a numeric tag, and 0 means not agreed.
                if (Integer.parseInt(binding.ivCheck.getTag().toString()) == 0) {
                    Toast.makeText(this, "请同意隐私与协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!ArgusUtils.validatePhone(phone)){
                    ToastUtil.showShortToast("手机号输入不正确");
                    return;
                }
                if(!ArgusUtils.validateEmail(email)){
                    ToastUtil.showShortToast("邮箱格式输入有误");
                    return;
                }

                // The upload format is the text after the last dot. For example,
                // "/cache/output_image.jpg" gives lastIndexOf at the dot, plus one, so "jpg". With
                // no dot the index is -1 and the whole path is used.
                if (!TextUtils.isEmpty(mImagePath)) {
                    String type = mImagePath.substring(mImagePath.lastIndexOf(".") + 1, mImagePath.length());
                    if (!TextUtils.isEmpty(type)) {
                        getAliImage(type);
                    }
                } else addOrUpdateEnterprise();
                break;
            case R.id.tv_privacy_policy:
                // The protocol dialog is inherited: 2 opens the privacy-policy content and 1 the
                // user protocol.
                mProtocolDialog.showDialog(2);
                break;
            case R.id.tv_protocol:
                mProtocolDialog.showDialog(1);
                break;
        }
    }

    /**
     * 添加或更新企业信息
     */
    public void addOrUpdateEnterprise() {
        // The loading dialog is shown here and closed in onSuccess. During an upload it was
        // already shown by getAliImage.
        LoadingDialog.show(this);
        // Uses the same status-2 test as initView, so a resubmission is sent as a PUT carrying the
        // existing EnterpriseId, and anything else as a POST of a new enterprise.
        if (null != model && model.Status == 2) {
            UpdateEnterpriseRequest request = new UpdateEnterpriseRequest();
            request.Id = model.EnterpriseId;
            request.Name = binding.etItem1.getText().toString().trim();
            request.Corporation = binding.etItem2.getText().toString().trim();
            request.Phone = binding.etItem3.getText().toString().trim();
            request.Email = binding.etItem4.getText().toString().trim();
            request.BusinessLicenseNo = binding.etItem5.getText().toString().trim();
            // When no new image was uploaded, the resubmission keeps the licence URL from the
            // original application.
            request.BusinessLicenseUrl = mAliImage == null ? model.Url : mAliImage.ImageURL;
            RetrofitManager.getRestApi().putEnterprise(request).enqueue(new BaseCallBack<Boolean>() {
                @Override
                protected void onSuccess(Boolean data, String msg, int id) {
                    LoadingDialog.close();
                    ToastUtil.showShortToast("重新提交成功");
                    // RES_CODE_803 tells the calling screen that an application was sent, on both
                    // the create and update paths.
                    setResult(AppConstants.RES_CODE_803);
                    finish();
                }

                @Override
                protected void onError(int error_code, String message) {
                    ToastUtil.showShortToast(message);
                }
            });
        } else {
            EnterpriseRequest request = new EnterpriseRequest();
            request.Name = binding.etItem1.getText().toString().trim();
            request.Corporation = binding.etItem2.getText().toString().trim();
            request.Phone = binding.etItem3.getText().toString().trim();
            request.Email = binding.etItem4.getText().toString().trim();
            request.BusinessLicenseNo = binding.etItem5.getText().toString().trim();
            // A new application with no uploaded image is sent with a null licence URL.
            request.BusinessLicenseUrl = mAliImage == null ? null : mAliImage.ImageURL;
            RetrofitManager.getRestApi().postEnterprise(request).enqueue(new BaseCallBack<Boolean>() {
                @Override
                protected void onSuccess(Boolean data, String msg, int id) {
                    LoadingDialog.close();
                    ToastUtil.showShortToast("提交成功");
                    setResult(AppConstants.RES_CODE_803);
                    finish();
                }

                @Override
                protected void onError(int error_code, String message) {
                    ToastUtil.showShortToast(message);
                }
            });
        }
    }

    /**
     * 获取上传图片地址和凭证
     *
     * @param format 格式
     */
    public void getAliImage(String format) {
        // Starts the two-step upload by asking the backend for credentials and an address for a
        // file of the given format.
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getAliImage(format).enqueue(new BaseCallBack<AliImage>() {
            @Override
            protected void onSuccess(AliImage data, String msg, int id) {
                if (null != data) {
                   // Stored before start() so that onUploadStarted can read the auth from it.
                   mAliImage = data;
                   if (null != mAliImage && null != uploader) {
                      VodInfo vodInfo = new VodInfo();
                      // The upload title is the trimmed enterprise name followed by a fixed
                      // suffix.
                      vodInfo.setTitle(binding.etItem1.getText().toString().trim()+"营业执照");
                      // Queues the local file and starts the upload. The result arrives
                      // asynchronously in the callback, which then submits the form.
                      uploader.addFile(mImagePath, vodInfo);
                      uploader.start();
                   }
                }
            }

            @Override
            protected void onError(int error_code, String message) {
                ToastUtil.showShortToast(message);
                LoadingDialog.close();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap is recycled and any running upload is stopped, so no callback fires after the
        // screen is gone.
        if (null != mBitmap) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (null != uploader) {
            uploader.stop();
        }
    }

    /**
     * 相册权限
     */
    private boolean hasALBUMPermission() {
        // Before Android 13, gallery access is gated on WRITE_EXTERNAL_STORAGE, and a grant of that
        // permission also covers reading.
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @AfterPermissionGranted(RC_ALBUM_PERM)
    public void albumTask() {
        // From Android 13 the storage permission is no longer requested, and the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasALBUMPermission()) {
            pickFromGallery();
        } else {
            EasyPermissions.requestPermissions(this, "面料通需要您授予存储空间访问权限", RC_ALBUM_PERM, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void pickFromGallery() {
        // Create the ACTION_GET_CONTENT Intent
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // From API 19 the picker is limited to JPEG and PNG; older versions accept any image type.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            String[] mimeTypes = {"image/jpeg", "image/png"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        Intent destIntent = Intent.createChooser(intent, "选择图片");
        // The chosen image comes back through onActivityResult under ALBUM_SELECT.
        this.startActivityForResult(destIntent, AppConstants.ALBUM_SELECT);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Document URIs are mapped back to a file path. For a media document id such as
        // "image:42", the part after the colon gives the selection "_id=42" on external images.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // For the downloads provider, the document id is parsed as a number and appended
                // to the public downloads URI.
                Uri uri1 = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(uri1, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content URIs are queried directly, while file URIs already carry the path.
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        displayImage(imagePath);
    }

    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * Reads the DATA column of the first matching row. The result is null when the query returns
     * no cursor or no rows, and the cursor is closed in either case.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    private void displayImage(String imagePath) {
        mImagePath = imagePath;
        // A null or unreadable path decodes to a null bitmap, which the overload below reports as
        // a load failure.
        final Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        displayImage(bitmap);
    }

    /**
     * A successful decode fills the slot, sets tag "1" and shows the delete button; a null bitmap
     * leaves the previous state unchanged.
     */
    private void displayImage(Bitmap bitmap) {
        if (bitmap != null) {
            mBitmap = bitmap;
            binding.ivBusinessLicenseNo.setImageBitmap(mBitmap);
            binding.ivBusinessLicenseNo.setTag("1");
            binding.llDelete.setVisibility(View.VISIBLE);

        } else {
            ToastUtil.showShortToast("图片加载失败");
        }
    }

    /**
     * 相机权限
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        if (hasCameraPermission()) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this, "面料通需要您授予相机访问权限", RC_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-invokes the method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Handle denied permissions after it has been dismissed.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("提醒").setRationale("小蒙需要这些权限才能正常使用").build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AppConstants.TAKE_CAMERA:
                if (resultCode == RESULT_OK) {
                    try {
                        // Reads back the picture the camera wrote to imageUri.
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        if (bitmap != null) {
                            // The path is set only when decoding succeeded, and it names the same
                            // cache file that openCamera targeted, so this file is what gets
                            // uploaded.
                            mImagePath = new File(getExternalCacheDir(), "output_image.jpg").getAbsolutePath();
                        }
                        displayImage(bitmap);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case AppConstants.ALBUM_SELECT:
                if (resultCode == RESULT_OK) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        handleImageOnKitKat(data);
                    } else {
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
        }
        // After the settings screen closes, the camera is checked first. If both permissions are
        // now granted, the camera opens even when the request came from the album.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (hasCameraPermission()) {
                openCamera();
            } else if (hasALBUMPermission()) {
                pickFromGallery();
            } else {
                ToastUtil.showShortToast("您没有授予权限");
            }
        }
    }

    private void openCamera() {
        // Every capture reuses one file in the external cache. The old file is deleted first, and
        // mImagePath is pointed at it once a capture succeeds, so that it is uploaded.
        File outputImage = new File(getExternalCacheDir(), "output_image.jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.dorvirio.fabriexpert.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The capture result returns under TAKE_CAMERA and is decoded from imageUri.
        startActivityForResult(intent, AppConstants.TAKE_CAMERA);
    }

}
