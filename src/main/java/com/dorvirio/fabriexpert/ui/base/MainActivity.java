/*
 * Hosts three tab fragments (HomeFragment, BleConnFragment, MineFragment) and switches between
 * them by hiding and showing instances kept in mBaseFragment, with mContent tracking the one on
 * screen. On startup it asks for storage, phone and location permissions through EasyPermissions.
 * When notifications are turned off, it offers a dialog leading to the system notification
 * settings. Receiving a new intent or an activity result posts an EnterpriseFragmentEvent on the
 * default EventBus. Two back presses within two seconds end the process.
 */
package com.dorvirio.fabriexpert.ui.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityMainBinding;
import com.dorvirio.fabriexpert.event.EnterpriseFragmentEvent;
import com.dorvirio.fabriexpert.ui.home.HomeFragment;
import com.dorvirio.fabriexpert.ui.personal.MineFragment;
import com.dorvirio.fabriexpert.ui.xiaomeng.BleConnFragment;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    // 需要动态申请的权限
    public static final String[] PERMS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, // 存储权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE, // 存储权限
            Manifest.permission.READ_PHONE_STATE,  // 电话
            Manifest.permission.ACCESS_COARSE_LOCATION, // 定位
            Manifest.permission.ACCESS_FINE_LOCATION, // 高精度定位
    };

    private ActivityMainBinding binding;

    private List<Fragment> mBaseFragment;
    private Fragment mContent;
    /**
     * Index into mBaseFragment of the selected tab, 0 to 2, exposed through getPosition.
     */
    private int position = 0;

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 until then.
     */
    private long time = 0;

    @Override
    protected void setLayoutView() {
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.llItem1.setOnClickListener(this);
        binding.llItem2.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mBaseFragment = new ArrayList<>();
        // Tab fragments restored by the manager after recreation are dropped so only the new ones show.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment || fragment instanceof BleConnFragment
                    || fragment instanceof MineFragment) {
                restored.remove(fragment);
            }
        }
        // commitNow applies the removals before the new instances are added, so no stale tab stays
        // attached underneath them.
        restored.commitNow();
        mBaseFragment.add(HomeFragment.newInstance());
        mBaseFragment.add(BleConnFragment.newInstance());
        mBaseFragment.add(MineFragment.newInstance());
        // mContent is still null here, so this only adds the first tab without hiding anything.
        switchFrament(mContent, mBaseFragment.get(0));

        requestPermissions();

        // Below Android 4.4 the notification check is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            checkNotificationEnabled();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets subscribers to EnterpriseFragmentEvent refresh whenever this running activity
        // receives a new intent.
        EventBus.getDefault().post(new EnterpriseFragmentEvent());
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onClick(View v) {
        // All three tabs are drawn unselected first, and then only the tapped one gets its
        // highlighted icon and theme text color.
        resetImgs();
        switch (v.getId()) {
            case R.id.ll_item1:
                position = 0;
                binding.ivItem1.setBackgroundResource(R.mipmap.item1_p);
                binding.tvItem1.setTextColor(getResources().getColor(R.color.colorTheme));
                break;
            case R.id.ll_item2:
                position = 1;
                binding.ivItem2.setBackgroundResource(R.mipmap.item2_p);
                binding.tvItem2.setTextColor(getResources().getColor(R.color.colorTheme));
                break;
            case R.id.ll_item3:
                position = 2;
                binding.ivItem3.setBackgroundResource(R.mipmap.item3_p);
                binding.tvItem3.setTextColor(getResources().getColor(R.color.colorTheme));
                break;
            default:
                break;
        }
        // Switches from whichever fragment is current, so tapping the selected tab again changes
        // nothing in switchFrament.
        switchFrament(mContent, mBaseFragment.get(position));
    }

    private void resetImgs() {
        binding.ivItem1.setBackgroundResource(R.mipmap.item1);
        binding.ivItem2.setBackgroundResource(R.mipmap.item2);
        binding.ivItem3.setBackgroundResource(R.mipmap.item3);
        binding.tvItem1.setTextColor(getResources().getColor(R.color.colorC3C3C3));
        binding.tvItem2.setTextColor(getResources().getColor(R.color.colorC3C3C3));
        binding.tvItem3.setTextColor(getResources().getColor(R.color.colorC3C3C3));
    }

    /**
     * 切换Fragment
     *
     * @param fromFragment 当前显示的Fragment
     * @param nextFragment 要显示的Fragment
     */
    private void switchFrament(Fragment fromFragment, Fragment nextFragment) {
        // Compares instances, so passing the same fragment twice does nothing. A fragment is added
        // to R.id.content the first time and only shown afterwards, so each tab keeps its state
        // instead of being recreated; the previous one is hidden, not removed.
        if (fromFragment != nextFragment) {
            mContent = nextFragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!nextFragment.isAdded()) {    // 先判断是否被add过
                if (fromFragment != null) transaction.hide(fromFragment);
                // commit schedules the transaction rather than running it at once.
                if (nextFragment != null) transaction.add(R.id.content, nextFragment).commit();
            } else {
                if (fromFragment != null) transaction.hide(fromFragment);
                if (nextFragment != null) transaction.show(nextFragment).commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with time at 10000, a press at 11500 (1500 ms later) exits, while a press at
        // 12500 (2500 ms later) shows the hint again and resets time. The first press always shows
        // the hint because time starts at 0.
        if ((System.currentTimeMillis() - time) > 2000) {
            ToastUtil.showShortToast("再按一次退出程序");
            time = System.currentTimeMillis();
        } else {
            finish();
            // After finishing, the process is killed and exit is called, so nothing else in the
            // app keeps running.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    /**
     * 检查通知权限
     */
    private void checkNotificationEnabled() {
        boolean isOpen = isNotificationEnabled(MainActivity.this);
        //判断通知权限是否打开
        if (!isOpen) {
            goSetting();
        }
    }

    /**
     * 跳转至设置-允许通知页面
     */
    private void goSetting() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_go_setting, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // The transparent window background lets the custom layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back presses and outside taps do nothing; only the two buttons close
        // it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The window content is set after show() because the dialog installs its own layout when
        // first shown and would replace a view set earlier; the findViewById calls below then
        // search this layout.
        alertDialog.getWindow().setContentView(view);

        alertDialog.findViewById(R.id.tv_go_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent localIntent = new Intent();
                // Each Android range reaches the app's notification page differently: the package
                // extra from 8.0, package and uid extras for 5.0 to 7.1, and the general app
                // details page below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");//8.0及以上
                    localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");//5.0-7.1
                    localIntent.putExtra("app_package", getPackageName());
                    localIntent.putExtra("app_uid", getApplicationInfo().uid);

                } else {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                }
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(localIntent);
                alertDialog.dismiss();

            }
        });

        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The event below is posted for every request and result code, not only for screens
        // started from the enterprise page.
        super.onActivityResult(requestCode, resultCode, data);
        // The enterprise page's cards start their screens from here: reload its status on return.
        EventBus.getDefault().post(new EnterpriseFragmentEvent());
    }

    private boolean hasPermission() {
        // True only when all five permissions in PERMS are granted.
        return EasyPermissions.hasPermissions(this, PERMS);
    }

    /**
     * Called from initData and again by EasyPermissions after the last permission is granted; when
     * every permission is already held it does nothing.
     */
    @AfterPermissionGranted(AppConstants.RC_ALL_PERM)
    public void requestPermissions() {
        // EasyPermissions calls this method again once every permission is granted; RC_ALL_PERM in the
        // annotation must equal the request code passed below.
        if (!hasPermission()) {
            // 没有权限时，开始请求权限
            EasyPermissions.requestPermissions(this, "面料通需要您授予定位、电话及存储空间访问权限", AppConstants.RC_ALL_PERM, PERMS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result so EasyPermissions can call onPermissionsGranted,
        // onPermissionsDenied and the annotated requestPermissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Only permanently denied permissions lead to the app settings dialog. A plain denial is
        // left alone until initData asks again on the next creation.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    // EasyPermissions.RationaleCallbacks 回调事件
    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }
}
