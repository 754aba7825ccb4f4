/*
 * Gives every screen a common startup sequence and a set of shared helpers. onCreate runs a fixed
 * order: the subclass's setLayoutView, dialog creation, divider setup and the full-screen status
 * bar, then the subclass's initView and initData. Subclasses can therefore rely on the layout and
 * dialogs existing in their init methods. The other methods launch screens, toggle button and
 * arrow states, configure RecyclerViews, and read the stored device address, measurement count and
 * logged-in user from MMKV and the database session. onCheckCalibrationStatus combines the
 * Bluetooth connection state with the stored calibration record.
 */
package com.dorvirio.fabriexpert.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.dao.DeviceAdjustModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.net.BLeService;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.ui.xiaomeng.BlackCalibrationActivity;
import com.dorvirio.fabriexpert.ui.xiaomeng.BleConnActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.StatusBarUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.AdjustDialog;
import com.dorvirio.fabriexpert.weight.dialog.ConnStateAlertDialog;
import com.dorvirio.fabriexpert.weight.dialog.ProtocolDialog;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String DOCUMENT_TYPE_ID_EXTRA = "document_type_id_extra";
    public static final String HOME_MENU_ID_EXTRA = "home_menu_id_extra";

    /**
     * Accepts 8 to 16 letters and digits that are neither all digits nor all letters. "abc12345"
     * matches, "12345678" and "abcdefgh" fail on the lookaheads, and "ab_12345" fails on the
     * character class.
     */
    public static final String REGEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";

    public static final int RESULT_CODE_1015 = 1015;
    public static final int RESULT_CODE_1017 = 1017;
    public static final String ID_EXTRA = "id_extra";

    public static final String TITLE_EXTRA = "title_extra";
    public static final String ACCOUNT_EXTRA = "account_extra";
    public static final String MODEL_EXTRA = "model_extra";
    public static final String VER_CODE_EXTRA = "ver_code_extra";

    // Normal Switch Arrow
    public static final String ARROW_UP = "NORMAL_UP";
    public static final String ARROW_DOWN = "NORMAL_DOWN";
    public Handler mHandler;
    public LayoutInflater mInflater;

    public static final String TYPE_FORMULAS = "formulas";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";
    public static final String COLOR_LABEL = "颜色：";
    public static final String TYPE_P = "textP";

    public ProtocolDialog mProtocolDialog;

    public RecycleViewDivider mDivider;

    public AdjustDialog mAdjustDialog;

    public BaseActivity() {
        // Binds the handler to the looper of the thread that constructs the activity, so posted
        // work runs on that thread.
        mHandler = new Handler(Looper.myLooper());
    }

    public ConnStateAlertDialog mErrorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(this);
        // The subclass layout is set first so that initView and initData, which run last, can find
        // their views.
        setLayoutView();
        initDialog();
        mDivider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, ArgusApp.DP1,
                getResources().getColor(R.color.list_line_50535c));

        StatusBarUtil.fullScreen(this);

        initView();
        initData();
    }

    private void initDialog() {
        mProtocolDialog = new ProtocolDialog(this);
        mErrorDialog = new ConnStateAlertDialog(this, view -> startActivity(BaseActivity.this, BleConnActivity.class, false));
        mAdjustDialog = new AdjustDialog(BaseActivity.this, view -> {
            BaseActivity.startActivity(BaseActivity.this, BlackCalibrationActivity.class, false);
        });
    }

    /**
     * 校准状态
     */
    public boolean onCheckCalibrationStatus() {
        // With no Bluetooth connection, returns false and shows the connection dialog, whose
        // button opens BleConnActivity.
        if (!(BLeService.getInstance().isConnected())) {
            mErrorDialog.show();
            return false;
        } else {

            // 如果设备没有校准记录，或者距上次校准时间过久，则弹出校准对话框
            String addr = getDeviceAddress();

            // With no stored device address, the calibration record cannot be looked up, so the
            // method falls through and returns true.
            if (!TextUtils.isEmpty(addr)) {
                List<DeviceAdjustModel> list = ArgusApp.getInstance().getSession().queryRaw(DeviceAdjustModel.class
                        , "where address=?", addr);

                if (list == null || list.size() == 0) {
                    mAdjustDialog.show();
                    return false;
                }

                Date date = new Date();
                // Takes the first row the query returns (the query sets no ordering) and parses
                // its stored date string.
                long diff = DateUtil.dateDiff(date, DateUtil.StrToDate(list.get(0).lastAdjustDate));

                // A value above 480 (8 * 60), as returned by DateUtil.dateDiff, counts as stale
                // and shows the calibration dialog; exactly 480 still passes.
                if (diff > 8 * 60) {
                    mAdjustDialog.show();
                    return false;

                }
            }

        }
        return true;
    }

    public static String getDeviceAddress() {
        // Returns an empty string when no address has been stored.
        return MMKV.defaultMMKV().decodeString("mmkv_device_address", "");
    }

    /**
     * QC XX 次测量
     */
    public int getMeasureCount() {
        // Falls back to 4 measurements when no count has been stored.
        return MMKV.defaultMMKV().decodeInt("mmkv_qc_count", 4);
    }


    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        // Runs on every resource lookup, including each getColor call in this class, and
        // overwrites the configuration with defaults each time.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public static void setFocusable(EditText editText) {
        // 使EditText获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }


    /**
     * 设置协议按钮选择状态
     */
    public static void setProtocolViewState(ImageView imageView) {
        // The tag must hold 0 or 1 as an Integer or a String. A null tag throws
        // NullPointerException and non-numeric text throws NumberFormatException. Each call flips
        // the state: tag 0 becomes the checked icon with tag 1, and any other number leaves the
        // view unchanged.
        int viewNum = Integer.parseInt(imageView.getTag().toString().trim());
        switch (viewNum) {
            case 0:
                imageView.setBackgroundResource(R.drawable.ic_baseline_check_circle_24_p);
                imageView.setTag(1);
                break;
            case 1:
                imageView.setBackgroundResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                imageView.setTag(0);
                break;
            default:
                break;
        }
    }

    public static void startActivity(Activity activity, Class clazz) {
        // Finishes the caller by default, so the new screen replaces it on the back stack.
        startActivity(activity, clazz, true);
    }

    public static void startActivity(Activity activity, Class clazz, boolean finish) {
        // A null activity is ignored and nothing is launched.
        if (activity == null) return;
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
        if (finish) activity.finish();
    }

    public static void startActivityForResult(Activity activity, Class clazz, boolean finish) {
        if (activity == null) return;
        Intent intent = new Intent(activity, clazz);
        // Uses request code 11 (0xB), which is the value onActivityResult receives.
        activity.startActivityForResult(intent, 0xB);
        if (finish) activity.finish();
    }


    /**
     * Disabled views get the disabled background and stop accepting clicks; enabling restores
     * both.
     */
    public void setViewState(View view, boolean isEnable) {
        if (isEnable) {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg);
            view.setClickable(true);

        } else {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg_disable);
            view.setClickable(false);
        }
    }

    public void setViewState(TextView view, boolean isEnable) {
        if (isEnable) {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg);
            view.setClickable(true);
            view.setTextColor(getResources().getColor(R.color.white));
        } else {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg_disable);
            view.setClickable(false);
            view.setTextColor(getResources().getColor(R.color.color_button_text_disable));
        }
    }

    /**
     * Static form of the TextView overload for callers that are not a BaseActivity; the colors
     * come from the given context.
     */
    public static void setViewState(Context context, TextView view, boolean isEnable) {
        if (isEnable) {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg);
            view.setClickable(true);
            view.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg_disable);
            view.setClickable(false);
            view.setTextColor(context.getResources().getColor(R.color.color_button_text_disable));
        }
    }

    protected abstract void setLayoutView();

    /**
     * 该方法在绑定数据已经指定{@link RecyclerView#hasFixedSize() }情况下使用。
     */
    public static void setHasFixedSizeRecycleView(RecyclerView recyclerView) {
        // Only suitable when item changes never alter the RecyclerView's own size, since fixed
        // size lets it skip relayout on adapter updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new RecycleViewDivider(recyclerView.getContext()));
    }

    /**
     * 该方法在绑定数据未指定{@link RecyclerView#hasFixedSize() }情况下使用。
     */
    public static void setRecycleView(RecyclerView recyclerView) {
        // Each call adds another decoration, so calling it twice on the same list draws the
        // divider twice.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new RecycleViewDivider(recyclerView.getContext()));
    }

    /**
     * 该方法在绑定数据未指定{@link RecyclerView#hasFixedSize() }情况下使用。
     */
    public static void setRecycleView(RecyclerView recyclerView, RecycleViewDivider mRecyclerDivider) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(mRecyclerDivider);
    }

    /**
     * 该方法在绑定数据未指定{@link RecyclerView#hasFixedSize() }情况下使用。
     */
    public static void setRecycleView(RecyclerView recyclerView,Context context, RecycleViewDivider mRecyclerDivider){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Uses the given context for the layout manager and sets the default item animator
        // explicitly.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(mRecyclerDivider);
    }

    /**
     * 设置BLE连接状态
     *
     * @param isConn   是否连接
     * @param textView 文本对象
     * @param ivView   图标对象
     */
    public void setViewConnState(boolean isConn, TextView textView, ImageView ivView) {
        // Sets the status text and the icon background together, so the two always change at the
        // same time.
        if (isConn) {
            textView.setText("小蒙连接正常");
            ivView.setBackgroundResource(R.mipmap.right18);

        } else {
            textView.setText("小蒙连接异常");
            ivView.setBackgroundResource(R.mipmap.ex14);
        }
    }

    /**
     * 通用切换right箭头状态
     */
    public void setArrowState(ImageView v) {

        // The tag must be ARROW_UP or ARROW_DOWN; any other tag leaves the arrow untouched, and a
        // null tag throws NullPointerException. A down arrow rotates with false and becomes up; an
        // up arrow rotates with true and becomes down.
        if (v.getTag().equals(ARROW_DOWN)) {
            ViewUtils.rotateArrow(v, false);
            v.setTag(ARROW_UP);
        } else if (v.getTag().equals(ARROW_UP)) {
            ViewUtils.rotateArrow(v, true);
            v.setTag(ARROW_DOWN);
        }
    }


    protected abstract void initView();
    protected abstract void initData();

    /**
     * 判断是否登录，
     * @param activity 上一页面
     * @return 是否登录，登录为true
     */
    public static boolean isLogin(Activity activity){
        UserModel user = getUserModel();
        // A user counts as logged in only with a non-empty token. Otherwise LoginActivity opens on
        // top of the caller, which stays alive, and false is returned.
        if(user!=null&&!TextUtils.isEmpty(user.Token)){
            return true;
        }else{
            ActivityUtils.startActivity(activity, LoginActivity.class, false);
        }
        return false;
    }

    public static UserModel getUserModel(){
        // The stored uuid of the last successful login selects the user row; an empty id or no
        // matching row gives null.
        String id = MMKV.defaultMMKV().decodeString("mmkv_user_login_success_id","");
        if(!TextUtils.isEmpty(id)){
            List<UserModel> users = ArgusApp.getInstance().getSession().queryRaw(UserModel.class,"where uuid=?",id);
            if(users!=null&&users.size()>0){
                return users.get(0);
            }
        }
        return null;
    }

    /**
     * 获取企业ID
     * @return -1表示当前没有登录，或登录信息错误
     */
    public static int getEnterpriseId(){
        // Does not check the token, so a stored user without one still yields its EnterpriseId.
        UserModel user = getUserModel();
        if(user!=null){
            return user.EnterpriseId;
        }
        return -1;
    }
}
