/*
 * Stand-in for the Aliyun VOD upload client (com.alibaba.sdk.android.vod.upload, a cloud service
 * no registry here serves): what the caller tells about a file it queues; it comes back with the
 * file's UploadFileInfo.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    private String mTitle;
    private String mDesc;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getDesc() {
        return mDesc;
    }
}
