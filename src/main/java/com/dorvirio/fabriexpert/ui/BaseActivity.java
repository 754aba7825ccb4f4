/*
 * Provides the shared base for the app's activities. onCreate loads two asset typefaces and calls
 * the subclass's setLayoutView, then builds a protocol dialog and a list divider. It then binds
 * views with ButterKnife, switches the status bar to full screen, and finally calls initView and
 * initData in that order. Alongside this it holds intent extra keys, result codes and content-type
 * strings. It also has static launchers that can finish the caller, helpers that toggle view state
 * through view tags, and lookups of the logged-in user through a stored id, while postUserToken
 * fetches a token, saves it and opens MainActivity.
 */
package com.dorvirio.fabriexpert.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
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

import butterknife.ButterKnife;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.db.UserDao;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.model.login.UserTokenModel;
import com.dorvirio.fabriexpert.model.login.UserTokenRequest;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.utils.StatusBarUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.ProtocolDialog;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 当前类标签
     */
    public static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Intent 跳转带参数Tag
     */
    public static final int TAKE_CAMERA = 1101;//相机
    public static final int ALBUM_SELECT = 1102;//图库选择

    /**
     * Keys passed as extraName to the startActivity overloads that carry a single String, int or
     * boolean value.
     */
    public static final String ACCOUNT_EXTRA = "account_extra";
    public static final String VER_CODE_EXTRA = "ver_code_extra";
    public static final String ID_EXTRA = "id_extra";
    public static final String DOCUMENT_TYPE_ID_EXTRA = "document_type_id_extra";
    public static final String HOME_MENU_ID_EXTRA = "home_menu_id_extra";
    public static final String TITLE_EXTRA = "title_extra";
    public static final String MODEL_EXTRA = "model_extra";
    public static final String COLORS_LIST_EXTRA = "colors_list_extra";

    /**
     * type 类型
     */
    public static final String TYPE_P = "textP";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_FORMULAS = "formulas";
    public static final String TYPE_COLOR = "color";

    public static final String COLOR_LABEL = "颜色：";

    /**
     * 请求码
     */
    public static final int INTENT_REQUEST_CODE = 11;
    /**
     * Fixed keys where the Bundle and Object launchers put their payload, so the receiving
     * activity must read these same keys.
     */
    public static final String INTENT_BUNDLE = "intent_bundle";
    public static final String INTENT_PARCELABLE = "intent_parcelable";

    /**
     * 密码强度正则，最少包含字母和数字，8至16位，
     */
    public static final String REGEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";

    public static final int RESULT_CODE_1001 = 1001;
    public static final int RESULT_CODE_1002 = 1002;
    public static final int RESULT_CODE_1003 = 1003;
    public static final int RESULT_CODE_1004 = 1004;
    public static final int RESULT_CODE_1005 = 1005;
    public static final int RESULT_CODE_1006 = 1006;
    public static final int RESULT_CODE_1007 = 1007;
    public static final int RESULT_CODE_1008 = 1008;
    public static final int RESULT_CODE_1009 = 1009;
    public static final int RESULT_CODE_1010 = 1010;
    public static final int RESULT_CODE_1011 = 1011;
    public static final int RESULT_CODE_1012 = 1012;
    public static final int RESULT_CODE_1013 = 1013;
    public static final int RESULT_CODE_1014 = 1014;
    public static final int RESULT_CODE_1015 = 1015;
    public static final int RESULT_CODE_1016 = 1016;
    public static final int RESULT_CODE_1017 = 1017;
    public static final int RESULT_CODE_1018 = 1018;

    /**
     * Tag values that setArrowState reads and writes on an arrow ImageView; the arrow's tag must
     * start as one of these, or the toggle does nothing.
     */
    public static final String ARROW_NORMAL_UP_TAG = "NORMAL_UP";
    public static final String ARROW_NORMAL_DOWN_TAG = "NORMAL_DOWN";

    /**
     * Set in onCreate from bundled font assets, so they are null until BaseActivity.onCreate has
     * run.
     */
    protected Typeface tfRegular;
    protected Typeface tfLight;

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Must call setContentView, because onCreate runs it right before ButterKnife.bind, and
     * binding needs the layout to exist to find views.
     */
    protected abstract void setLayoutView();

    public LayoutInflater mInflater;

    public RecycleViewDivider mDivider;

    /**
     * Static cache for getEnterpriseId, shared by every activity; it stays 0 until a stored user
     * with a positive id is found.
     */
    public static int enterpriseId;

    public static final String SP_QS_COUNT = "sp_qs_count";

    /**
     * Bound to the looper of the thread constructing the activity, which for Android activities is
     * the main thread, so posted work runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.myLooper());

    /**
     * Created in onCreate after setLayoutView, so it is still null while setLayoutView runs.
     */
    public ProtocolDialog mProtocolDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(this);
        // Loaded again on every activity creation; createFromAsset throws if the asset file is not
        // present.
        tfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        setLayoutView();
        mProtocolDialog=new ProtocolDialog(this);
        //实例化分割线资源
        mDivider = new RecycleViewDivider(this,
                0, ArgusApp.DP1,
                getResources().getColor(R.color.list_line_50535c));

        // Must follow setLayoutView so annotated fields find their views, and precede initView,
        // which may use them.
        ButterKnife.bind(this);
        StatusBarUtil.fullScreen(this);
        // initView runs before initData so data loading can rely on views and listeners already
        // being set up.
        initView();
        initData();
    }

    /**
     * 禁止app字体大小跟随系统变化
     */
    @Override
    public Resources getResources() {
        // Every call applies a fresh default Configuration, whose font scale is 1.0, so text sizes
        // ignore the system font-size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 获取焦点
     */
    public static void setFocusable(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    public void setProtocolViewState(ImageView mIvState) {
        // The tag must be text that parses as an int. 0 switches to the _p check icon and sets tag
        // 1, 1 switches back and sets tag 0, other numbers change nothing, and a null or
        // non-numeric tag throws. Because toString is used, both a "0" string tag from XML and the
        // Integer tags written here work.
        switch (Integer.parseInt(mIvState.getTag().toString().trim())) {
            case 0:
                mIvState.setBackgroundResource(R.drawable.ic_baseline_check_circle_24_p);
                mIvState.setTag(1);
                break;
            case 1:
                mIvState.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
                mIvState.setTag(0);
                break;
            default:
                break;
        }
    }

    /**
     * Shorthand that always finishes the calling activity.
     */
    public static void startActivity(Activity activity, Class activityClass) {
        startActivity(activity, activityClass, true);
    }

    /**
     * 启动新的Activity
     *
     * @param flag 当前Activity，是否finish(true：finish；false：no finish)
     */
    public static void startActivity(Activity activity, Class activityClass, boolean flag) {
        // A null activity makes each launcher here return without doing anything.
        if (activity == null) return;
        Intent intent = new Intent(activity, activityClass);
        activity.startActivity(intent);
        // finish runs after startActivity, so the new screen is already requested when the caller
        // closes.
        if (flag) activity.finish();
    }

    /**
     * 启动新的Activity
     *
     * @param flag 当前Activity，是否finish(true：finish；false：no finish)
     */
    public static void startActivityForResult(Activity activity, Class activityClass, boolean flag) {
        if (activity == null) return;
        Intent intent = new Intent(activity, activityClass);
        // The result comes back to onActivityResult with request code 11 (INTENT_REQUEST_CODE).
        activity.startActivityForResult(intent, INTENT_REQUEST_CODE);
        if (flag) activity.finish();
    }

    /**
     * 启动新的Activity
     *
     * @param flag 当前Activity，是否finish(true：finish；false：no finish)
     */
    public static void startActivity(Activity activity, Class activityClass, boolean flag, String extraName, String extraValue) {
        if (activity == null) return;
        Intent intent = new Intent(activity, activityClass);
        // Java picks this overload or the int and boolean ones from extraValue's static type, and
        // each puts an extra of that type under extraName.
        intent.putExtra(extraName, extraValue);
        activity.startActivity(intent);
        if (flag) activity.finish();
    }

    /**
     * 启动新的Activity
     *
     * @param flag 当前Activity，是否finish(true：finish；false：no finish)
     */
    public static void startActivity(Activity activity, Class activityClass, boolean flag, String extraName, int extraValue) {
        if (activity == null) return;
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra(extraName, extraValue);
        activity.startActivity(intent);
        if (flag) activity.finish();
    }

    public static void startActivity(Activity activity, Class activityClass, boolean flag, String extraName, boolean extraValue) {
        if (activity == null) return;
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra(extraName, extraValue);
        activity.startActivity(intent);
        if (flag) activity.finish();
    }

    /**
     * 启动新的Activity
     *
     * @param flag 当前Activity，是否finish(true：finish；false：no finish)
     */
    public static void startActivity(Activity activity, Class activityClass, boolean flag, Bundle bundle) {
        if (activity == null) return;
        Intent intent = new Intent(activity, activityClass);
        // The whole bundle is stored under INTENT_BUNDLE, so the receiver must call
        // getBundleExtra(INTENT_BUNDLE) rather than read the bundle's own keys directly.
        intent.putExtra(INTENT_BUNDLE, bundle);
        activity.startActivity(intent);
        if (flag) activity.finish();
    }

    /**
     * 启动新的Activity
     *
     * @param flag 当前Activity，是否finish(true：finish；false：no finish)
     */
    public static void startActivity(Activity activity, Class activityClass, boolean flag, Object obj) {
        if (activity == null) return;
        Intent intent = new Intent(activity, activityClass);
        // obj must implement Parcelable, or the cast throws ClassCastException; null passes the
        // cast and stores a null extra.
        intent.putExtra(INTENT_PARCELABLE, (Parcelable) obj);
        activity.startActivity(intent);
        if (flag) activity.finish();
    }

    /**
     * 设置按钮背景及可点击状态
     */
    public void setViewState(View view, boolean clickable) {
        // Background and clickability change together: the disabled background is always paired
        // with setClickable(false).
        if (clickable) {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg);
            view.setClickable(true);
        } else {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg_disable);
            view.setClickable(false);
        }
    }

    /**
     * Java chooses this overload over the View one when the argument's static type is TextView; it
     * also switches the text colour between white and the disabled colour.
     */
    public void setViewState(TextView view, boolean clickable) {
        if (clickable) {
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
     * 设置按钮背景、文字颜色及可点击状态
     */
    public static void setViewState(Context context, TextView view, boolean clickable) {
        // Static variant for callers that are not a BaseActivity, reading colours from the given
        // context.
        if (clickable) {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg);
            view.setClickable(true);
            view.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            view.setBackgroundResource(R.drawable.selector_button_solid_bg_disable);
            view.setClickable(false);
            view.setTextColor(context.getResources().getColor(R.color.color_button_text_disable));
        }
    }

    /**
     * 1、使用场景：
     * 当你确认你的Adapter内容的改变不会使RecyclerView改变高度时候生效。如果是你的adapter内容的改变包括了高度的修改时，你就不该使用了该方法了
     * 2、注意点：
     * 当设置了以上属性之后。RecyclerView不会重新requestLayout()来适应子项的改变。而只需要重新调用OnMeasure来对里面的子项重新布局。
     * 这样可以有效的提高性能而不起冲突。
     */
    public static void setHasFixedSizeRecycleView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Each call adds a new divider, so calling these helpers twice on the same list stacks two
        // decorations.
        recyclerView.addItemDecoration(new RecycleViewDivider(recyclerView.getContext()));
    }

    public static void setRecycleView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new RecycleViewDivider(recyclerView.getContext()));
    }

    /**
     * Reuses a divider the caller supplies, such as mDivider, instead of creating a new one.
     */
    public static void setRecycleView(RecyclerView recyclerView, RecycleViewDivider divider) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(divider);
    }

    /**
     * Builds the layout manager from the given context rather than from the list's own, and sets a
     * DefaultItemAnimator explicitly.
     */
    public static void setRecycleView(RecyclerView recyclerView, Context context, RecycleViewDivider divider) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(divider);
    }

    public void setViewConnState(boolean isConn, TextView mTvConn, ImageView mIvConn) {
        if (isConn) {
            // Status text and icon are always set as a pair from isConn.
            mTvConn.setText("小蒙连接正常");
            mIvConn.setBackgroundResource(R.mipmap.right18);
        } else {
            mTvConn.setText("小蒙连接异常");
            mIvConn.setBackgroundResource(R.mipmap.ex14);
        }
    }

    public void setArrowState(ImageView mIvDown) {
        // The tag must be non-null. DOWN rotates with false and becomes UP, UP rotates with true
        // and becomes DOWN, and any other tag is left unchanged.
        if (mIvDown.getTag().equals(ARROW_NORMAL_DOWN_TAG)) {
            ViewUtils.rotateArrow(mIvDown, false);
            mIvDown.setTag(ARROW_NORMAL_UP_TAG);
        } else if (mIvDown.getTag().equals(ARROW_NORMAL_UP_TAG)) {
            ViewUtils.rotateArrow(mIvDown, true);
            mIvDown.setTag(ARROW_NORMAL_DOWN_TAG);
        }
    }

    public static UserModel getUserModel() {
        UserModel userModel = null;
        // The user id comes from ArgusApp storage under user_login_success_id. An empty or missing
        // id returns null without a database lookup, and an id with no stored user also returns
        // null.
        String uid = ArgusApp.getString("user_login_success_id");
        if (!TextUtils.isEmpty(uid)) {
            userModel = UserDao.findUser(uid);
        }
        return userModel;
    }

    public static int getEnterpriseId() {
        // Looks the user up only while the cache is 0 or negative. Once a positive EnterpriseId is
        // cached, it is returned for the rest of the process, even if the stored user id changes.
        // A user whose EnterpriseId is 0 is looked up again on every call.
        if (enterpriseId <= 0) {
            UserModel userModel = null;
            String uid = ArgusApp.getString("user_login_success_id");
            if (!TextUtils.isEmpty(uid)) {
                userModel = UserDao.findUser(uid);
                if (userModel != null) {
                    enterpriseId = userModel.EnterpriseId;
                }
            }
        }
        return enterpriseId;
    }

    public void postUserToken(Activity activity) {
        // The dialog opened here is closed in onSuccess.
        LoadingDialog.show(this);
        // The request is enqueued asynchronously, and its outcome arrives through the BaseCallBack
        // overrides below.
        Rest.getRestOtherApi().postUserToken(new UserTokenRequest("app", "YOUR_APP_SECRET")).enqueue(new BaseCallBack<UserTokenModel>() {
            @Override
            protected void onSuccess(UserTokenModel userTokenModel, String msg, int code) {
                LoadingDialog.close();
                // A null model leaves the user on the current screen with the dialog already
                // closed.
                if (userTokenModel != null) {
                    ArgusApp.putString("userId", userTokenModel.userId);
                    ArgusApp.putString("token", userTokenModel.token);
                    // Calls the static launcher with flag true, so the passed activity, not
                    // necessarily this one, is finished after MainActivity starts.
                    startActivity(activity, MainActivity.class,true);
                }
            }

            @Override
            protected void onError(int code, String error) {
                // Shows the error text as a short toast.
                ToastUtil.showShortToast(error);
            }
        });
    }
}
