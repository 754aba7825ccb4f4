/*
 * Collects feedback text, an optional phone and up to four images, then posts them as an
 * OpinionRequest. Images are chosen with Matisse once EasyPermissions confirms storage access,
 * kept as local paths in mHistoryPathList and previewed in four fixed slots. When the user submits
 * with images, each file is uploaded in turn: getAliImage fetches a credential for image n, the
 * VOD uploader sends the file, and onUploadSucceed stores the URL and then asks for image n+1 or
 * posts the request after the last one. mAliImage and mImagePathList are the state shared along
 * that chain.
 */
package com.dorvirio.fabriexpert.ui.personal.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bumptech.glide.Glide;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityFeedbackBinding;
import com.dorvirio.fabriexpert.model.OpinionRequest;
import com.dorvirio.fabriexpert.model.login.AliImage;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@SuppressLint("SetTextI18n")
public class FeedbackActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, View.OnClickListener {
    private ActivityFeedbackBinding binding;
    /**
     * Both storage permissions are requested together, and hasPermission checks all of them.
     */
    public static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Marks the Matisse result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 124;
    /**
     * Created once in initData and reused for every image. Its callback moves the upload chain
     * forward.
     */
    private VODUploadClient uploader;
    /**
     * Holds the credential from the latest getAliImage call. onUploadStarted and onUploadSucceed
     * read it, and getAliImage sets it before it calls uploader.start().
     */
    private AliImage mAliImage;
    /**
     * Local paths of the chosen images in display order, never more than four. Position i is shown
     * in slot i+1.
     */
    private List<String> mHistoryPathList = new ArrayList<>();
    /**
     * Remote URLs gathered during upload. They follow the order of mHistoryPathList because only
     * one file is uploaded at a time. This list object is what request.Image points to.
     */
    private List<String> mImagePathList = new ArrayList<>();

    @Override
    protected void setLayoutView() {
        binding = ActivityFeedbackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    /**
     * Opens Matisse for images only, at most four per pick, with the result returned under
     * REQUEST_CODE_CHOOSE. The per-pick limit does not count images already chosen, so
     * onActivityResult caps the total at four.
     */
    private void showMatisse() {
        Matisse.from(FeedbackActivity.this)
                .choose(MimeType.ofImage(), false)
                .maxSelectable(4)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void initView() {
        binding.llAddImage.setOnClickListener(this);
        binding.tvDel1.setOnClickListener(this);
        binding.tvDel2.setOnClickListener(this);
        binding.tvDel3.setOnClickListener(this);
        binding.tvDel4.setOnClickListener(this);
        addTextWatcher();
        binding.tvConfirm.setOnClickListener(view -> {
            int length = binding.etFeedback.length();
            if (length < 10) {
                ToastUtil.showFixedShortToast("问题描述至少输入10个汉字或字母");
                return;
            }
            // With no images the request is posted at once with the empty URL list. With images,
            // URLs left from an earlier try are cleared and the chain starts at index 1, which
            // getAliImage reads from position 0.
            if (mHistoryPathList.size() == 0) {
                OpinionRequest request = new OpinionRequest();
                request.Content = binding.etFeedback.getText().toString().trim();
                request.Phone = binding.etPhone.getText().toString().trim();
                request.Image = mImagePathList;
                postOpinion(request);
            } else {
                mImagePathList.clear();
                getAliImage(1);
            }

        });

        // Submit starts disabled. The text watcher enables it once there is at least one
        // character, and the ten-character minimum is checked only on click.
        setViewState(binding.tvConfirm, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_image:
                requestPermissions();
                break;
            case R.id.tv_del1:
                // tv_del1 to tv_del4 map to list positions 0 to 3.
                removeImageData(0);
                break;
            case R.id.tv_del2:
                removeImageData(1);

                break;
            case R.id.tv_del3:
                removeImageData(2);

                break;
            case R.id.tv_del4:
                removeImageData(3);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void removeImageData(int position) {
        mHistoryPathList.remove(position);
        setImageData();
    }

    @SuppressLint("SetTextI18n")
    private void setImageData() {
        int size = mHistoryPathList.size();
        binding.tvCount2.setText(String.format("%s/4", size));

        if (size >= 1) {
            Glide.with(this).load(mHistoryPathList.get(0)).into(binding.ivImg1);
            binding.rlLayout1.setVisibility(View.VISIBLE);
        } else {
            binding.rlLayout1.setVisibility(View.GONE);
        }
        if (size >= 2) {
            Glide.with(this).load(mHistoryPathList.get(1)).into(binding.ivImg2);
            binding.rlLayout2.setVisibility(View.VISIBLE);
        } else {
            binding.rlLayout2.setVisibility(View.GONE);
        }
        if (size >= 3) {
            Glide.with(this).load(mHistoryPathList.get(2)).into(binding.ivImg3);
            binding.rlLayout3.setVisibility(View.VISIBLE);
        } else {
            binding.rlLayout3.setVisibility(View.GONE);
        }
        if (size >= 4) {
            Glide.with(this).load(mHistoryPathList.get(3)).into(binding.ivImg4);
            binding.rlLayout4.setVisibility(View.VISIBLE);
            binding.llAddImage.setVisibility(View.GONE);
        } else {
            binding.rlLayout4.setVisibility(View.GONE);
            binding.llAddImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The uploader has to exist before submit, because getAliImage queues a file only when
        // uploader is not null.
        initUploader();
    }

    private void initUploader() {
        uploader = new VODUploadClientImpl(getApplicationContext());
        VODUploadCallback callback = new VODUploadCallback() {

            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                // The work is posted to the main thread because it reads the views and may start
                // the next network call.
                FeedbackActivity.this.runOnUiThread(()->{
                    VodInfo vodInfo = info.getVodInfo();
                    if (vodInfo != null) {
                        // The description carries the 1-based index set in getAliImage. With three
                        // images, a success for "3" equals the list size and posts the request,
                        // while "1" or "2" asks for the next image.
                        int i = Integer.parseInt(vodInfo.getDesc());
                        // mAliImage still holds the credential of the image that just finished,
                        // because the next credential is fetched only after this line.
                        mImagePathList.add(mAliImage.ImageURL);
                        if (i == mHistoryPathList.size()) {
                            OpinionRequest request = new OpinionRequest();
                            request.Content = binding.etFeedback.getText().toString().trim();
                            request.Phone = binding.etPhone.getText().toString().trim();
                            request.Image = mImagePathList;
                            postOpinion(request);
                        } else {
                            getAliImage(i + 1);
                        }
                    }
                });
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                // 上传失败
                LogTool.e("onfailed ------------------ " + info.getFilePath() + " " + code + " "
                        + message);
                // With the URLs cleared, pressing submit again starts the chain over from image 1.
                mImagePathList.clear();
                FeedbackActivity.this.runOnUiThread(() -> {
                    LoadingDialog.close();
                    ToastUtil.showShortToast(message);
                });
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                LogTool.e("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);

            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // 开始上传时设置上传凭证和地址
                uploader.setUploadAuthAndAddress(info, mAliImage.UploadAuth, mAliImage.UploadAddress);
            }
        };
        uploader.init(callback);

    }

    public void getAliImage(int index) {
        if (mHistoryPathList.size() == 0) return;
        LoadingDialog.show(false, FeedbackActivity.this);
        // The index is 1-based, so index 1 reads position 0.
        String path = mHistoryPathList.get(index - 1);
        // The extension is the text after the last dot, so "/sdcard/a.b/photo.jpg" gives "jpg".
        // When there is no dot, lastIndexOf returns -1 and the whole path is kept.
        String ext = !TextUtils.isEmpty(path) ? path.substring(path.lastIndexOf(".") + 1) : "";
        RetrofitManager.getRestApi().getAliImage(ext).enqueue(new BaseCallBack<AliImage>() {
            @Override
            protected void onSuccess(AliImage data, String message, int code) {
                if (data != null) {
                    mAliImage = data;
                    if (uploader != null) {
                        VodInfo vodInfo = new VodInfo();
                        // The index goes along with the file as its description so that
                        // onUploadSucceed knows which image finished.
                        vodInfo.setDesc(index + "");
                        // Only one file is queued for each credential. The next file is added
                        // after this one succeeds.
                        uploader.addFile(path, vodInfo);
                        uploader.start();
                    }
                }
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }

        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a result arrives for request code 16061, the picker opens if the permissions are
        // now held, whatever resultCode says.
        if (requestCode == 16061 && hasPermission()) {
            showMatisse();
        }

        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (data != null) {
                // Paths are added until the list holds four, and the rest are dropped. For
                // example, with two images already chosen and four new picks, only the first two
                // picks are kept.
                ArrayList<String> strings = new ArrayList<>(Matisse.obtainPathResult(data));
                for (String selectPath : strings) {
                    if (mHistoryPathList.size() >= 4) break;
                    mHistoryPathList.add(selectPath);
                }
                setImageData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(REQUEST_CODE_CHOOSE_PHOTO)
    public void requestPermissions() {
        if (hasPermission()) {
            showMatisse();
        } else {
            EasyPermissions.requestPermissions(this, "面料通需要您授予存储空间访问权限", REQUEST_CODE_CHOOSE_PHOTO, PERMS);
        }
    }

    /**
     * 是否已授予相关权限
     */
    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(this, PERMS);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial sends the user to the app settings dialog. Other denials do
        // nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    public void postOpinion(OpinionRequest request) {
        LoadingDialog.show(FeedbackActivity.this);
        // On success the dialog is closed and the screen finishes. The returned Boolean is not
        // checked.
        RetrofitManager.getRestApi().postOpinion(request).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String message, int code) {
                LoadingDialog.close();
                ToastUtil.showFixedShortToast("提交成功");
                finish();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    private void addTextWatcher() {
        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button tracks whether any text is present, and the counter shows the number
                // of characters.
                setViewState(binding.tvConfirm, binding.etFeedback.length() >= 1);
                binding.tvFeedbackCount.setText(String.valueOf(binding.etFeedback.length()));

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the slots that the current list size filled are passed to
        // ViewUtils.recycleImageView.
        if (mHistoryPathList.size() >= 1) {
            ViewUtils.recycleImageView(binding.ivImg1);
        }

        if (mHistoryPathList.size() >= 2) {
            ViewUtils.recycleImageView(binding.ivImg2);
        }

        if (mHistoryPathList.size() >= 3) {
            ViewUtils.recycleImageView(binding.ivImg3);
        }

        if (mHistoryPathList.size() >= 4) {
            ViewUtils.recycleImageView(binding.ivImg4);
        }
    }
}
