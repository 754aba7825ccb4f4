/*
 * Stand-in for the Aliyun VOD upload client (com.alibaba.sdk.android.vod.upload, a cloud service
 * no registry here serves): queue files with addFile, then start uploads them one after another,
 * reporting through the callback given to init. See VODUploadClientImpl.
 */
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

/**
 * Only part of the Aliyun client's interface is declared here; pause, resume and the other addFile
 * forms are absent.
 */
public interface VODUploadClient {

    void init(VODUploadCallback callback);

    void addFile(String filePath, VodInfo vodInfo);

    void start();

    void stop();

    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);
}
