/*
 * Stand-in for the Aliyun VOD upload client (com.alibaba.sdk.android.vod.upload, a cloud service
 * no registry here serves); kept minimal. "Uploading" copies the file into a local store where an
 * API stand-in can serve it: the directory named by the system property vod.upload.dir, else
 * "vod-upload" in the app's files directory. The copy is named by the upload address given in
 * onUploadStarted (a relative path), else by the file's own name. Files go one after another on
 * the calling thread: onUploadStarted, onUploadProgress, then onUploadSucceed, or onUploadFailed
 * when the file can't be copied.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * onUploadRetry and onUploadTokenExpired are never called here. The Aliyun client calls them when
 * it retries an upload or when the upload auth expires.
 */
public class VODUploadClientImpl implements VODUploadClient {

    private final File mStoreDir;
    private final ArrayDeque<UploadFileInfo> mQueue = new ArrayDeque<>();
    private final Map<UploadFileInfo, String> mAddresses = new HashMap<>();
    private VODUploadCallback mCallback;
    private boolean mUploading;

    public VODUploadClientImpl(Context context) {
        String dir = System.getProperty("vod.upload.dir");
        mStoreDir = dir != null ? new File(dir) : new File(context.getFilesDir(), "vod-upload");
    }

    @Override
    public void init(VODUploadCallback callback) {
        mCallback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        mQueue.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        // The upload auth is ignored here, while the Aliyun client needs it to authorize the
        // upload.
        mAddresses.put(info, uploadAddress);
    }

    /** Uploads the queued files; files added meanwhile (e.g. from a callback) follow in turn. */
    @Override
    public void start() {
        if (mUploading) return;
        mUploading = true;
        try {
            UploadFileInfo info;
            while (mCallback != null && (info = mQueue.poll()) != null) {
                upload(info);
            }
        } finally {
            mUploading = false;
        }
    }

    /** Drops the files not uploaded yet. */
    @Override
    public void stop() {
        mQueue.clear();
    }

    private void upload(UploadFileInfo info) {
        mCallback.onUploadStarted(info);
        String address = mAddresses.remove(info);
        File source = new File(String.valueOf(info.getFilePath()));
        File target = new File(mStoreDir, TextUtils.isEmpty(address) ? source.getName() : address);
        long size = source.length();
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            mCallback.onUploadFailed(info, "UploadFailed", e.getMessage());
            return;
        }
        // Progress is reported once, after the whole copy. The Aliyun client reports it repeatedly
        // as the file goes up.
        mCallback.onUploadProgress(info, size, size);
        mCallback.onUploadSucceed(info);
    }
}
