/*
 * Lists every .qtx file found under external storage, newest first, and lets the user filter the
 * list by path and open one file for detail checking. Data is loaded in a fixed order: initData
 * reads the launch extras, onStorageGrant makes sure storage permission is held, and onNext scans
 * the disk on a worker thread. The results are handed to mHandler on the main thread, which sorts
 * them and shows them in the adapter. A tapped file is read once to confirm it holds colours
 * before QtxDetailActivity opens. The RES_CODE_814 result from that screen is passed back up so
 * the whole flow closes together.
 */
package com.dorvirio.fabriexpert.ui.home.menu3.qtx;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.QtxAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityQtxFileBinding;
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

public class QtxFileActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private List<File> mList = new ArrayList<>();
    private QtxAdapter mAdapter;
    private ActivityQtxFileBinding binding;
    private int mType;
    private MissionModel mission;

    /**
     * Starts this screen with request code 0, passing the mission under "param1" and the check
     * type under "param2"; initData reads both keys back, so the key names must stay in step.
     */
    public static void startActivity4Result(Activity context, MissionModel model, int checkType) {
        Intent intent = new Intent(context, QtxFileActivity.class);
        intent.putExtra("param1", model);
        intent.putExtra("param2", checkType);
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityQtxFileBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // An empty keyword clears the highlight and restores the full scanned list. A keyword with
        // no matches only shows a toast, so the previous results stay on screen rather than an
        // empty list.
        binding.searchView.setEditorActionListener(keyword -> {
            if (TextUtils.isEmpty(keyword)) {
                mAdapter.setKeyword("");
                mAdapter.setNewData(mList);
            } else {
                mAdapter.setKeyword(keyword);
                List<File> listBySearch = getListBySearch(keyword);
                if (null != listBySearch && listBySearch.size() != 0) {
                    mAdapter.setNewData(listBySearch);
                } else {
                    Toast.makeText(this, "未搜索到相关内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QtxAdapter();
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        // Each tapped file is parsed into QtxItemBean rows first. A file that yields no rows is
        // reported as damaged or colourless and does not open the detail screen, which is passed
        // the file path and not the parsed rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            File qtxFile = (File) adapter.getItem(position);

            ArrayList<QtxItemBean> itemBeans = new ArrayList<>();
            FileUtils.read(qtxFile.getPath(), itemBeans, true);
            if (itemBeans.size() == 0) {
                Toast.makeText(QtxFileActivity.this, "该QTX文件已损坏或无可用的颜色!", Toast.LENGTH_SHORT).show();
                return;
            }
            QtxDetailActivity.startActivity4Result(QtxFileActivity.this, mission, mType, qtxFile.getPath());
        });
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen finishes with RES_CODE_814, the same code is set on this activity
        // before it finishes, so the caller of startActivity4Result also sees it.
        if (resultCode == AppConstants.RES_CODE_814) {
            setResult(AppConstants.RES_CODE_814);
            finish();
        }
    }

    /**
     * Matching ignores case and runs on the full path, so folder names match as well as file
     * names. For example, " abc " becomes "ABC" and matches "/storage/emulated/0/Abc/x.qtx".
     */
    public List<File> getListBySearch(String keyword) {
        keyword = keyword.trim().toUpperCase();
        List<File> sourceList = new ArrayList<>();
        for (File file : mList) {
            if (file.getPath().toUpperCase().contains(keyword)) {
                sourceList.add(file);
            }
        }
        return sourceList;
    }

    @Override
    protected void initData() {
        mission = getIntent().getParcelableExtra("param1");
        // With no "param2" extra, the check type defaults to 1.
        mType = getIntent().getIntExtra("param2", 1);
        onStorageGrant();
    }

    private void onNext() {
        binding.progressBar.setVisibility(View.VISIBLE);
        File rootDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (rootDir.exists()) {
            // The disk scan runs off the main thread into a local list, which is added to mList on
            // the main thread. Message 2 then has the main-thread handler sort and show it.
            new Thread(() -> {
                List<File> found = new ArrayList<>();
                // The name filter accepts ".qtx" in any letter case, so "A.QTX" is listed too.
                FileUtils.getFiles(rootDir, (dir, name) -> name.toLowerCase().endsWith(".qtx"), found);
                mHandler.post(() -> {
                    mList.addAll(found);
                    mHandler.sendEmptyMessage(AppConstants.WHAT2);
                });
            }).start();
        }
    }

    /**
     * EasyPermissions calls this method again once RC_STORAGE_PERM is granted, so the scan starts
     * either straight away or right after the user allows access.
     */
    @AfterPermissionGranted(AppConstants.RC_STORAGE_PERM)
    public void onStorageGrant() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            onNext();
        } else {
            EasyPermissions.requestPermissions(this, "授予SD卡权限才能正常使用", AppConstants.RC_STORAGE_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch to the granted and denied callbacks
        // and to the annotated onStorageGrant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing more here. Only a permanent denial opens the dialog that
        // sends the user to the app's system settings.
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

    /**
     * The handler is built on the looper of the thread that constructs the activity, the main
     * thread, so the sorting and all adapter and view updates below run there.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AppConstants.WHAT2:
                    // 排序
                    Collections.sort(mList, (o1, o2) -> {
                        // A positive difference means o1 is newer, so it sorts first, giving
                        // newest-first order. Comparing the sign instead of returning the long
                        // difference keeps large gaps from being cut down to an int.
                        long diff = o1.lastModified() - o2.lastModified();
                        if (diff > 0) {
                            return -1;
                        } else if (diff == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    });
                    // An empty scan puts the empty-list layout into the RecyclerView's parent
                    // instead of setting an empty data set.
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

}
