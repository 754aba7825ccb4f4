/*
 * Stand-in for the Aliyun VOD upload client (com.alibaba.sdk.android.vod.upload, a cloud service
 * no registry here serves): told how each queued file's upload goes. All methods are empty; the
 * caller overrides those it needs.
 */
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public abstract class VODUploadCallback {

    /** The upload of info begins; the caller gives it its auth and address here. */
    public void onUploadStarted(UploadFileInfo info) {
    }

    public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
    }

    public void onUploadSucceed(UploadFileInfo info) {
    }

    public void onUploadFailed(UploadFileInfo info, String code, String message) {
    }

    public void onUploadRetry(String code, String message) {
    }

    public void onUploadTokenExpired() {
    }
}
