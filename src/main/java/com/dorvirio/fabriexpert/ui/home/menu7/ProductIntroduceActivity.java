/*
 * Builds an introduction at runtime from a MenuModel's content list, adding a text view, a
 * tappable image or a video player for each entry to a vertical container. Callers launch it
 * through startActivity with the menu model, a stored MenItemModel and a forced-refresh flag. The
 * don't-remind toggle flips the model's State between 1 and 2 and saves it through the DAO. "Got
 * it" opens the screen that getClassById maps from the model's Id, and closes this one only when
 * the resulting state is above 1. The video player pauses, resumes and is released along with the
 * activity, and back first leaves fullscreen.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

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
import com.dorvirio.fabriexpert.model.dao.MenItemModel;
import com.dorvirio.fabriexpert.model.qc.ContentItemModel;
import com.dorvirio.fabriexpert.model.qc.MenuModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.PhotoActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.Menu3Activity;
import com.dorvirio.fabriexpert.ui.home.menu6.MenuItem4Activity;
import com.dorvirio.fabriexpert.ui.home.menu8.MenuItem6Activity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * 功能介绍界面
 * 图片文本视频列表
 */

public class ProductIntroduceActivity extends BaseActivity implements View.OnClickListener {

    private ActivityProductIntroduceBinding binding;
    private StandardGSYVideoPlayer gsyVideoPlayer;
    private OrientationUtils orientationUtils;
    /**
     * isPlay turns true once the video is prepared and gates release and rotation handling.
     * isPause is true between onPause and onResume.
     */
    private boolean isPlay;
    private boolean isPause;
    private MenItemModel menItemModel;
    /**
     * Starts from the launch extra; ticking the don't-remind box clears it, so a later "got it"
     * can close the screen.
     */
    private boolean isForced2Refresh;

    public static final String FORCED_REFRESH_EXTRA = "forced_refresh_extra";
    public static final String MENU_ITEM_EXTRA = "menu_item_extra";
    public static final String MENU_ITEM_MODEL_EXTRA = "menu_item_model_extra";
    /**
     * Key for handing the model to the destination screen, distinct from MENU_ITEM_MODEL_EXTRA,
     * which launches this one.
     */
    public static final String MEN_ITEM_MODEL_EXTRA = "men_item_model_extra";


    /**
     * isForced2Refresh 为 true 时，点击"知道了"后不关闭本界面
     */
    public static void startActivity(Activity context, MenuModel item, MenItemModel menItemModel, boolean isForced2Refresh) {
        Intent intent = new Intent(context, ProductIntroduceActivity.class);
        intent.putExtra(MENU_ITEM_EXTRA, item);
        intent.putExtra(MENU_ITEM_MODEL_EXTRA, menItemModel);
        intent.putExtra(FORCED_REFRESH_EXTRA, isForced2Refresh);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        ActivityProductIntroduceBinding inflate = ActivityProductIntroduceBinding.inflate(LayoutInflater.from(this));
        binding = inflate;
        setContentView(inflate.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvKnow.setOnClickListener(this);
        binding.llClose.setOnClickListener(this);
        binding.llNotAlert.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Read before setData so the flags are set before any click; a missing item extra leaves
        // the container empty.
        isForced2Refresh = getIntent().getBooleanExtra(FORCED_REFRESH_EXTRA, false);
        menItemModel = getIntent().getParcelableExtra(MENU_ITEM_MODEL_EXTRA);
        MenuModel item = getIntent().getParcelableExtra(MENU_ITEM_EXTRA);
        setData(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close:
                finish();
                break;
            case R.id.ll_not_alert:
                // The icon's tag holds the current state string. Tag "1" switches to the checked
                // icon and state "2" and clears forced refresh; any other tag switches back to
                // "1".
                String tag = binding.ivNotAlert.getTag().toString();
                String s;
                if (tag.equals("1")) {
                    binding.ivNotAlert.setBackgroundResource(R.mipmap.soft_introduce_checked);
                    isForced2Refresh = false;
                    s = "2";
                } else {
                    binding.ivNotAlert.setBackgroundResource(R.mipmap.soft_introduce_checked_n);
                    s = "1";
                }
                binding.ivNotAlert.setTag(s);
                if (menItemModel != null) {
                    // Saving with insertOrReplace keeps the choice after this screen closes;
                    // without a model only the icon changes.
                    menItemModel.State = Integer.parseInt(s);
                    ArgusApp.getInstance().getSession().getMenItemModelDao().insertOrReplace(menItemModel);
                }
                break;
            case R.id.tv_know:
                // Example: stored State 2 with no forced refresh opens the target and finishes.
                // With forced refresh, state becomes 1 and this screen stays. With no model, state
                // is 0, nothing opens and the screen stays.
                int state = menItemModel != null ? menItemModel.State : 0;
                if (isForced2Refresh) {
                    state = 1;
                }
                if (menItemModel != null) {
                    Intent intent = new Intent(this, getClassById(menItemModel.Id));
                    intent.putExtra(MEN_ITEM_MODEL_EXTRA, menItemModel);
                    startActivity(intent);
                }
                if (state > 1) {
                    finish();
                }
                break;
        }
    }

    /**
     * Maps menu ids 2, 4, 5 and 6 to their activities and returns null for any other id.
     */
    public static Class getClassById(int menuId) {
        switch (menuId) {
            case 2:
                return Menu3Activity.class;
            case 4:
                return MenuItem4Activity.class;
            case 5:
                return MenuItem5Activity.class;
            case 6:
                return MenuItem6Activity.class;
            default:
                return null;
        }
    }

    private void setData(MenuModel obj) {
        if (obj == null) {
            return;
        }
        // Entries are added in list order; types other than text, image and video, and entries
        // with empty content, add nothing.
        List<ContentItemModel> contentList = obj.Content;
        for (int i = 0; i < contentList.size(); i++) {
            ContentItemModel itemModel = contentList.get(i);
            String content = itemModel.Content;
            switch (itemModel.Type) {
                case "text":
                    if (!TextUtils.isEmpty(content)) {
                        TextView textView = new TextView(this);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        // Each block gets a top margin of 15 times ArgusApp.DP1, separating it
                        // from the one above.
                        param.setMargins(0, ArgusApp.DP1 * 15, 0, 0);
                        textView.setLayoutParams(param);
                        // The four leading tab characters indent the paragraph's first line.
                        textView.setText("\t\t\t\t" + content);
                        textView.setLineSpacing(0, 1.25f);
                        textView.setLetterSpacing(0.06f);
                        textView.setTextColor(getResources().getColor(R.color.ccc));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        binding.llContainer.addView(textView);
                    }
                    break;
                case "image":
                    if (!TextUtils.isEmpty(content)) {
                        ImageView imageView = new ImageView(this);
                        // Tapping the image opens its URL in PhotoActivity.
                        imageView.setOnClickListener(v -> PhotoActivity.startActivity(this, content));
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        param.setMargins(0, ArgusApp.DP1 * 15, 0, 0);
                        imageView.setLayoutParams(param);
                        Glide.with(this).load(content).into(imageView);
                        binding.llContainer.addView(imageView);
                    }
                    break;
                case "video":
                    if (!TextUtils.isEmpty(content)) {
                        // Each video entry overwrites gsyVideoPlayer and orientationUtils, so the
                        // lifecycle methods below act only on the last video added.
                        gsyVideoPlayer = new StandardGSYVideoPlayer(this);
                        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        // The player height is fixed at 20 times ArgusApp.DP10, with a top margin
                        // of ArgusApp.DP10.
                        param.height = 20 * ArgusApp.DP10;
                        param.topMargin = ArgusApp.DP10;
                        gsyVideoPlayer.setLayoutParams(param);
                        ImageView videoCover = new ImageView(this);
                        videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        videoCover.setImageResource(R.mipmap.list_image_zwt_330);
                        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
                        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
                        orientationUtils = new OrientationUtils(this, gsyVideoPlayer);
                        // Orientation tracking stays off until onPrepared enables it, so rotating
                        // does nothing to the player before the video is ready.
                        orientationUtils.setEnable(false);
                        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                        gsyVideoOption.setThumbImageView(videoCover)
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
                                            orientationUtils.backToProtVideo();
                                        }
                                    }
                                }).setLockClickListener(new LockClickListener() {
                            // Locking the player disables orientation tracking and unlocking
                            // enables it again.
                            @Override
                            public void onClick(View view, boolean lock) {
                                if (orientationUtils != null) {
                                    orientationUtils.setEnable(!lock);
                                }
                            }
                        }).build(gsyVideoPlayer);
                        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Orientation is resolved first, then the player opens in window
                                // fullscreen with both flags true.
                                orientationUtils.resolveByClick();
                                gsyVideoPlayer.startWindowFullscreen(ProductIntroduceActivity.this, true, true);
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
        // Back restores portrait, and if the player was in window fullscreen it only leaves
        // fullscreen; the activity closes otherwise.
        if (gsyVideoPlayer != null) {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        if (gsyVideoPlayer != null) {
            // getCurrentPlayer targets whichever player is active, inline or fullscreen.
            gsyVideoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if a video was prepared, while the orientation listener is
        // released whenever one was created.
        if (gsyVideoPlayer != null && isPlay) {
            gsyVideoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only after a video is prepared and while the
        // activity is not paused.
        if (isPlay && !isPause && gsyVideoPlayer != null) {
            gsyVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
}
