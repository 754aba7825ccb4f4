/*
 * Lets the user pick a .qtx file from external storage and opens it in QtxDetailActivity. initData
 * reads the mission and type extras and then secures storage access: on Android 11 and later
 * through all-files access, shown through the grant panel and the system Settings page, and on
 * older versions through EasyPermissions runtime permissions. With access in place, onNext scans
 * storage off the main thread, and mHandler sorts the results newest first and fills the adapter.
 * The search box filters mList by path, a tapped file is checked for size and readable colors
 * before the detail screen opens, and 811 and 814 result codes are passed back to the caller.
 */
package com.dorvirio.fabriexpert.ui.home.menu3.qtx;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.QtxAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityQtxBinding;
import com.dorvirio.fabriexpert.model.beans.QtxItemBean;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class QtxActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private ActivityQtxBinding binding;
    /**
     * Every .qtx file found by the scan. It is the source for search and for restoring the full
     * list, and it is only modified on the main thread.
     */
    private List<File> mList = new ArrayList<>();
    private QtxAdapter mAdapter;
    private MissionModel mission;
    /**
     * Read from extra "param2" with a default of 1, and passed unchanged to QtxDetailActivity.
     */
    private int mType;

    public static void startActivity4Result(Activity activity, MissionModel mission, int type) {
        Intent intent = new Intent(activity, QtxActivity.class);
        intent.putExtra("param1", mission);
        intent.putExtra("param2", type);
        // Uses request code 0. The caller receives whatever result code this activity sets,
        // including the forwarded 811 and 814.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityQtxBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.searchView.setEditorActionListener(input -> {
            // An empty query clears the highlight keyword and restores the full scanned list.
            if (TextUtils.isEmpty(input)) {
                mAdapter.setKeyword("");
                mAdapter.setNewData(mList);
                return;
            }

            // The keyword is set before filtering. When nothing matches, a toast is shown and the
            // adapter keeps the rows it already had.
            mAdapter.setKeyword(input);

            List<File> array = getListBySearch(input);
            if (array == null || array.size() == 0) {
                Toast.makeText(this, "未搜索到相关内容", Toast.LENGTH_SHORT).show();
                return;
            }
            mAdapter.setNewData(array);
        });
        initAdapter();

        binding.tvGoSett.setOnClickListener(view -> {
            // Acts only on Android 11 (R) and later, and only while all-files access is missing.
            // It opens the system page for this package, and the result comes back under request
            // code 1024.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    //去打开存储权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1024);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode. Whichever child screen returns 811 or 814, the
        // same code is set for this activity's caller and this screen closes.
        switch (resultCode) {
            case AppConstants.RES_CODE_811:
                setResult(AppConstants.RES_CODE_811);
                finish();
                break;
            case AppConstants.RES_CODE_814:
                setResult(AppConstants.RES_CODE_814);
                finish();
                break;
        }

        // Access is checked again on return, because the user may leave the settings page without
        // granting it. Only when granted does the panel hide and the scan start; otherwise the
        // panel stays.
        if (requestCode == 1024) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //Android是否给予所有文件访问权限
                if (Environment.isExternalStorageManager()) {
                    binding.llGrant.setVisibility(View.GONE);
                    onNext();
                }
            }
        }
    }

    /**
     * Trims the query, then does a case-insensitive substring match on the whole path, not just
     * the file name. For example, "abc" matches ".../Download/ABC.qtx" and also any file inside a
     * folder named "abc". Returns an empty list, never null.
     */
    public List<File> getListBySearch(String input) {
        String keyword = input.trim().toUpperCase();
        List<File> array = new ArrayList<>();
        for (File file : mList) {
            String path = file.getPath().toUpperCase();
            if (path.contains(keyword)) {
                array.add(file);
            }
        }
        return array;
    }

    @Override
    protected void initData() {
        mission = getIntent().getParcelableExtra("param1");
        mType = getIntent().getIntExtra("param2", 1);

        // On Android 11 and later the list stays empty until all-files access is granted. Earlier
        // versions go through the runtime read/write permission request instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                binding.llGrant.setVisibility(View.VISIBLE);
            } else {
                onNext();
            }
        } else {
            onStorageGrant();
        }
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new QtxAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            File file = (File) adapter.getItem(position);

            long length = file.length();
            // 1024 * 250 = 256000 bytes. Larger files are rejected before any parsing.
            if (length > 1024 * 250) {
                Toast.makeText(this, "QTX文件仅支持250KB以内", Toast.LENGTH_SHORT).show();
                return;
            }

            // The file is parsed here only to validate it. If it yields zero items, the detail
            // screen is not opened, and the detail screen receives the path rather than this list.
            ArrayList<QtxItemBean> qtxList = new ArrayList<>();
            FileUtils.read(file.getPath(), qtxList, true);
            if (qtxList.size() == 0) {
                Toast.makeText(this, "该QTX文件已损坏或无可用的颜色!", Toast.LENGTH_SHORT).show();
                return;
            }

            QtxDetailActivity.startActivity4Result(this
                    , mission
                    , mType
                    , file.getPath());
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread.
     * That is why handleMessage and the posted runnable may touch views and mList.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AppConstants.WHAT2:
                    // Sorts newest first by lastModified: a positive difference means file1 is
                    // newer and goes before file2. Comparing by sign avoids casting the long
                    // difference to int.
                    Collections.sort(mList, (file1, file2) -> {
                        long diff = file1.lastModified() - file2.lastModified();
                        if (diff > 0) {
                            return -1;
                        } else if (diff == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    });

                    // When the scan finds nothing, the empty layout is shown in place of data. The
                    // progress bar is hidden in both cases.
                    if (mList.size() > 0) {
                        mAdapter.setNewData(mList);
                    } else {
                        mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * The background thread fills a local list, which is added to mList on the main thread. The
     * list is sorted and shown only after message 2 arrives.
     */
    private void onNext() {
        binding.progressBar.setVisibility(View.VISIBLE);
        File sdPath = new File(Environment.getExternalStorageDirectory().getPath());
        // If the storage root does not exist, no scan thread is started.
        if (sdPath.exists()) {
            new Thread(() -> {
                ArrayList<File> found = new ArrayList<>();
                FileUtils.getFiles(sdPath, (file, s) -> s.toLowerCase().endsWith(".qtx"), found);
                mHandler.post(() -> {
                    mList.addAll(found);
                    // The sort message is queued after addAll, inside the same runnable, so the
                    // sort sees the complete list. mList is not cleared first, so each call to
                    // onNext appends to it.
                    mHandler.sendEmptyMessage(AppConstants.WHAT2);
                });
            }).start();
        }
    }

    /**
     * EasyPermissions calls this annotated method again once RC_STORAGE_PERM is granted. The check
     * then passes and the scan starts, which is why onPermissionsGranted can stay empty.
     */
    @AfterPermissionGranted(AppConstants.RC_STORAGE_PERM)
    public void onStorageGrant() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            onNext();
        } else {
            EasyPermissions.requestPermissions(this, "授予SD卡权限才能正常使用", AppConstants.RC_STORAGE_PERM, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets EasyPermissions route them to the callbacks below and to the
        // annotated onStorageGrant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The app-settings dialog appears only when a permission was permanently denied. A plain
        // denial does nothing, and the list stays empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("提醒")
                    .setRationale("授予SD卡权限才能正常使用")
                    .build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
