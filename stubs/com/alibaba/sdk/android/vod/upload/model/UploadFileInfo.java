/*
 * Stand-in for the Aliyun VOD upload client (com.alibaba.sdk.android.vod.upload, a cloud service
 * no registry here serves): a queued file, as the upload callbacks report it.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {

    private final String mFilePath;
    private final VodInfo mVodInfo;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        mFilePath = filePath;
        mVodInfo = vodInfo;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public VodInfo getVodInfo() {
        return mVodInfo;
    }
}
