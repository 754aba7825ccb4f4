/*
 * Shows an introduction screen for a home menu entry: a header image plus a vertical stack of
 * text, image and video blocks built from the MenuModel passed in the intent. The "not alert"
 * toggle stores a flag for each menu id through MenuItemDao. The "know" button opens the activity
 * that getClassById maps to that id. When a video block exists, gsyVideoPlayer and
 * orientationUtils are shared by the video callbacks and the lifecycle overrides, which pause,
 * resume, release and rotate the player, and back presses leave fullscreen before they close the
 * screen.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityProductIntroduceBinding;
import com.dorvirio.fabriexpert.db.MenuItemDao;
import com.dorvirio.fabriexpert.model.home.menu3.ContentItemModel;
import com.dorvirio.fabriexpert.model.home.menu3.MenItemModel;
import com.dorvirio.fabriexpert.model.home.menu3.MenuModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.MenuItem1Activity;
import com.dorvirio.fabriexpert.ui.home.menu2.MenuItem2Activity;
import com.dorvirio.fabriexpert.ui.home.menu4.MenuItem4Activity;
import com.dorvirio.fabriexpert.ui.home.menu5.MenuItem5Activity;
import com.dorvirio.fabriexpert.ui.home.menu6.MenuItem6Activity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class ProductIntroduceActivity extends BaseActivity implements View.OnClickListener {

    public static final String MENU_ITEM_EXTRA = "menu_item_extra";
    public static final String MENU_ID_EXTRA = "menu_id_extra";
    public static final String FORCED_REFRESH_EXTRA = "forced_refresh_extra";
    public static final String MEN_ITEM_MODEL_EXTRA = "men_item_model_extra";

    private ActivityProductIntroduceBinding binding;

    private OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer gsyVideoPlayer;
    /**
     * Set once a video is prepared; it gates release in onDestroy and rotation handling in
     * onConfigurationChanged.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so configuration changes are ignored while the screen is
     * paused.
     */
    private boolean isPause;
    /**
     * Menu id from the intent, -1 when absent; it keys the MenuItemDao calls and getClassById.
     */
    private int id;
    private boolean isForced2Refresh;//是否强制刷新

    public static void startActivity(Activity activity, MenuModel menuItemModel, int id, boolean isForced2Refresh) {
        Intent intent = new Intent(activity, ProductIntroduceActivity.class);
        intent.putExtra(MENU_ITEM_EXTRA, menuItemModel);
        intent.putExtra(MENU_ID_EXTRA, id);
        intent.putExtra(FORCED_REFRESH_EXTRA, isForced2Refresh);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityProductIntroduceBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvKnow.setOnClickListener(this);
        binding.llClose.setOnClickListener(this);
        binding.llNotAlert.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        isForced2Refresh = getIntent().getBooleanExtra(FORCED_REFRESH_EXTRA, false);
        id = getIntent().getIntExtra(MENU_ID_EXTRA, -1);
        MenuModel model = getIntent().getParcelableExtra(MENU_ITEM_EXTRA);
        setData(model);
    }

    @Override
    public void onClick(View v) {
        // This local view id shadows the field, which is why the branches below use this.id for
        // the menu id.
        int id = v.getId();
        if (id == R.id.ll_close) {
            finish();
        } else if (id == R.id.ll_not_alert) {
            String tag = "2";
            // The icon's tag flips between "1" and "2". A tag of "1" shows the checked icon,
            // becomes "2" and turns off forced refresh; any other tag shows the unchecked icon and
            // becomes "1". The view must already carry a tag before the first click, because
            // getTag().toString() runs first.
            if (binding.ivNotAlert.getTag().toString().equals("1")) {
                binding.ivNotAlert.setBackgroundResource(R.mipmap.soft_introduce_checked);
                tag = "2";
                isForced2Refresh = false;
            } else {
                binding.ivNotAlert.setBackgroundResource(R.mipmap.soft_introduce_checked_n);
                tag = "1";
            }
            binding.ivNotAlert.setTag(tag);
            // The new tag, parsed as 1 or 2, is stored for this menu id.
            MenuItemDao.update(this.id, Integer.parseInt(tag));
        } else if (id == R.id.tv_know) {
            MenItemModel model = MenuItemDao.findMenuItem(this.id);
            // State defaults to 0 when no item is stored and is pinned to 1 by forced refresh.
            // Only a state above 1 finishes this screen: a stored State of 2 without forced
            // refresh opens the target and closes the introduction, while forced refresh keeps the
            // introduction in the back stack.
            int state = 0;
            if (model != null) state = model.State;
            if (isForced2Refresh) state = 1;
            Intent intent = new Intent(ProductIntroduceActivity.this, getClassById(this.id));
            intent.putExtra(MEN_ITEM_MODEL_EXTRA, model);
            startActivity(intent);
            if (state > 1) finish();
        }
    }

    /**
     * 通过id获取class
     */
    public static Class getClassById(int id) {
        // Ids 1 to 6 map to menu screens, with 3 mapping to MissionManageActivity; any other id,
        // including the default -1, yields null.
        Class aClass = null;
        switch (id) {
            case 1:
                aClass = MenuItem1Activity.class;
                break;
            case 2:
                aClass = MenuItem2Activity.class;
                break;
            case 3:
                aClass = MissionManageActivity.class;
                break;
            case 4:
                aClass = MenuItem4Activity.class;
                break;
            case 5:
                aClass = MenuItem5Activity.class;
                break;
            case 6:
                aClass = MenuItem6Activity.class;
                break;
        }
        return aClass;
    }

    /**
     * 设置数据
     */
    private void setData(MenuModel model) {
        // Nothing is built without a model, and Content must be non-null because its size is read
        // directly.
        if (model == null) return;
        String img = model.Image;
        if (!TextUtils.isEmpty(img))
            Glide.with(this).load(img).placeholder(R.mipmap.list_image_zwt_330).into(binding.ivImg);
        List<ContentItemModel> list = model.Content;
        for (int i = 0; i < list.size(); i++) {
            ContentItemModel itemModel = list.get(i);
            //文字  图片 视频
            String content = itemModel.Content;
            String type = itemModel.Type;
            View view;
            LinearLayout.LayoutParams params;
            // Type must be non-null for the string switch; unknown types and items with empty
            // content add nothing.
            switch (type) {
                case "text":
                    if (!TextUtils.isEmpty(content)) {
                        view = new TextView(this);
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Every block gets a top margin of ArgusApp.DP10, so blocks in llContainer
                        // are spaced evenly.
                        params.setMargins(0, ArgusApp.DP10, 0, 0);
                        view.setLayoutParams(params);
                        ((TextView) view).setText(content);
                        ((TextView) view).setTextColor(getResources().getColor(R.color.colorCCC));
                        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.llContainer.addView(view);
                    }
                    break;
                case "image":
                    if (!TextUtils.isEmpty(content)) {
                        view = new ImageView(this);
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, ArgusApp.DP10, 0, 0);
                        view.setLayoutParams(params);
                        Glide.with(this).load(content).into((ImageView) view);
                        binding.llContainer.addView(view);
                    }
                    break;
                case "video":
                    if (!TextUtils.isEmpty(content)) {
                        // Each video item creates a new player and OrientationUtils and overwrites
                        // the fields, so the lifecycle overrides act on the last video added.
                        gsyVideoPlayer = new StandardGSYVideoPlayer(this);
                        // The player fills the width and is twenty times DP10 tall.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ArgusApp.DP10 * 20);
                        layoutParams.topMargin = ArgusApp.DP10;
                        gsyVideoPlayer.setLayoutParams(layoutParams);
                        ImageView imageView = new ImageView(this);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageResource(R.mipmap.list_image_zwt_330);
                        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
                        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
                        orientationUtils = new OrientationUtils(this, gsyVideoPlayer);
                        // Orientation handling stays off until onPrepared enables it, so the
                        // screen does not rotate before the video can play.
                        orientationUtils.setEnable(false);
                        new GSYVideoOptionBuilder()
                                .setThumbImageView(imageView)
                                .setIsTouchWiget(true)
                                .setRotateViewAuto(false)
                                .setLockLand(false)
                                .setAutoFullWithSize(false)
                                .setShowFullAnimation(false)
                                .setNeedLockFull(true)
                                .setUrl(content)
                                .setCacheWithPlay(false)
                                .setVideoAllCallBack(new GSYSampleCallBack() {
                                    @Override
                                    public void onPrepared(String url, Object... objects) {
                                        super.onPrepared(url, objects);
                                        orientationUtils.setEnable(true);
                                        isPlay = true;
                                    }

                                    @Override
                                    public void onQuitFullscreen(String url, Object... objects) {
                                        super.onQuitFullscreen(url, objects);
                                        if (orientationUtils != null) {
                                            // Leaving fullscreen restores portrait orientation.
                                            orientationUtils.backToProtVideo();
                                        }
                                    }
                                }).setLockClickListener(new LockClickListener() {
                            @Override
                            public void onClick(View view, boolean lock) {
                                if (orientationUtils != null) {
                                    // Locking the fullscreen controls disables orientation
                                    // changes, and unlocking enables them again.
                                    orientationUtils.setEnable(!lock);
                                }
                            }
                        }).build(gsyVideoPlayer);
                        // Final copies let the fullscreen button keep this block's player and
                        // utils even after later video items replace the fields.
                        final StandardGSYVideoPlayer blockPlayer = gsyVideoPlayer;
                        final OrientationUtils blockOrientationUtils = orientationUtils;
                        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                blockOrientationUtils.resolveByClick();
                                // resolveByClick changes the orientation first, and then the
                                // player enters window fullscreen in this activity.
                                blockPlayer.startWindowFullscreen(ProductIntroduceActivity.this, true, true);
                            }
                        });
                        binding.llContainer.addView(gsyVideoPlayer);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (gsyVideoPlayer != null) {
            // Orientation goes back to portrait first. If the player was in window fullscreen,
            // backFromWindowFull leaves it and the back press is consumed without closing the
            // activity.
            if (orientationUtils != null) orientationUtils.backToProtVideo();
            if (GSYVideoManager.backFromWindowFull(ProductIntroduceActivity.this))
                return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pausing through getCurrentPlayer reaches whichever player instance is active.
        if (gsyVideoPlayer != null) gsyVideoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        if (gsyVideoPlayer != null) gsyVideoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if it ever reached onPrepared, while the orientation
        // listener is released whenever utils exist.
        if (gsyVideoPlayer != null && isPlay) gsyVideoPlayer.getCurrentPlayer().release();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && !isPause && gsyVideoPlayer != null) {
            // Configuration changes are passed to the player only while a prepared video is on a
            // resumed screen.
            gsyVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
}
