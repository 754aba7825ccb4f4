/*
 * Shows one document's detail page: initData fetches the document by the id extra, and setData
 * turns each content item into a view appended to the container in list order. The flag extra
 * picks a mode that decides which extra items and controls appear. Fashion-color mode draws color
 * strips that open a color dialog. New-fabric-tech mode shows formula cards and a submit button
 * that posts a demand. Video items create a GSY player whose pause, resume, release, fullscreen
 * and rotation are driven from the activity's lifecycle and back-key callbacks, gated by the
 * isPlay and isPause fields.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.FormulasAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityDocumentDetailBinding;
import com.dorvirio.fabriexpert.event.ColorsEvent;
import com.dorvirio.fabriexpert.listener.OnItemCheckedListener;
import com.dorvirio.fabriexpert.model.DemandRequest;
import com.dorvirio.fabriexpert.model.DocumentInfoModel;
import com.dorvirio.fabriexpert.model.FormulaModel;
import com.dorvirio.fabriexpert.model.qc.ColorModel;
import com.dorvirio.fabriexpert.model.qc.ContentItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.ViewPagerPhotoActivity;
import com.dorvirio.fabriexpert.ui.home.menu11.StandardColorsActivity;
import com.dorvirio.fabriexpert.utils.DateUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.GlideRoundTransform;
import com.dorvirio.fabriexpert.weight.dialog.ColorSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.DemandDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 时尚色彩趋势、新型织物科技 详情页面
 */
public class DocumentDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Mode values compared with mFlag. A launch without the flag extra leaves mFlag at -1, which
     * matches neither mode, so "color" and "formulas" items are skipped.
     */
    public static final int FASHION_COLOR_TREND_TAG = 1;//时尚色彩趋势
    public static final int NEW_FABRIC_TECH_TAG = 2;//新型织物科技

    /**
     * Intent extra keys. The id, title and menu-id keys are written as inline literals in the
     * startActivity overloads and read back with the same literals.
     */
    public static final String FLAG_EXTRA = "flag_extra";
    public static final String FABRIC_NAME_EXTRA = "fabric_name_extra";

    private ActivityDocumentDetailBinding binding;

    /**
     * Source of the random width weights for color strips, so strip proportions change on every
     * page build.
     */
    private Random random = new Random();

    /**
     * Read from the intent in initView; setData reads it later to decide whether mode-specific
     * items are drawn.
     */
    private int mFlag;
    /**
     * Filled from the intent only in fabric mode; in other modes it keeps the default 0.
     */
    private int menuId;
    private String mFabricName;
    /**
     * A new adapter is created for each "formulas" item, so this field refers only to the last one
     * built.
     */
    private FormulasAdapter mAdapter;
    /**
     * Both flags gate the video player: isPlay is set once the player is prepared, and isPause is
     * toggled by onPause and onResume.
     */
    private boolean isPause;
    private boolean isPlay;
    private OrientationUtils orientationUtils;
    /**
     * setVideo overwrites this for each video item, so the lifecycle callbacks reach only the most
     * recently created player.
     */
    private StandardGSYVideoPlayer gsyVideoPlayer;

    private ColorSelectDialog mColorSelectDialog;

    /**
     * Created only in fabric mode, the same mode in which tv_submit is made visible.
     */
    private DemandDialog mDemandDialog;

    /**
     * Sends no flag, so the page opens with mFlag at -1 and shows only text, image and video
     * items.
     */
    public static void startActivity(Activity activity, int Id, String Title) {
        Intent intent = new Intent(activity, DocumentDetailActivity.class);
        intent.putExtra("id_extra", Id);
        intent.putExtra("title_extra", Title);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, int Id, String Title, int flag) {
        Intent intent = new Intent(activity, DocumentDetailActivity.class);
        intent.putExtra("id_extra", Id);
        intent.putExtra("title_extra", Title);
        intent.putExtra(FLAG_EXTRA, flag);
        activity.startActivity(intent);
    }

    /**
     * Full fabric-tech launch: the fabric name pre-fills the demand dialog and menuId is stamped
     * on demands and passed to the contact page.
     */
    public static void startActivity(Activity activity, int Id, String Title, int flag, String fabricName, int menuId) {
        Intent intent = new Intent(activity, DocumentDetailActivity.class);
        intent.putExtra("id_extra", Id);
        intent.putExtra("title_extra", Title);
        intent.putExtra(FLAG_EXTRA, flag);
        intent.putExtra(FABRIC_NAME_EXTRA, fabricName);
        intent.putExtra("home_menu_id_extra", menuId);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityDocumentDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.tvContactUs.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.titleView.setTitle(getIntent().getStringExtra("title_extra"));
        // The default -1 stands for "no mode".
        mFlag = getIntent().getIntExtra(FLAG_EXTRA, -1);
        if (mFlag == NEW_FABRIC_TECH_TAG) {
            menuId = getIntent().getIntExtra("home_menu_id_extra", -1);
            mFabricName = getIntent().getStringExtra(FABRIC_NAME_EXTRA);
            binding.tvSubmit.setVisibility(View.VISIBLE);
            binding.tvContactUs.setVisibility(View.VISIBLE);
            // On confirm, the dialog's request gets this user's enterprise id and the menu id
            // before postDemand sends it.
            mDemandDialog = new DemandDialog(this, 3);
            mDemandDialog.setOnConfirmListener((model) -> {
                model.EnterpriseId = getEnterpriseId();
                model.MenuId = menuId;
                postDemand(model);
            });
        }

        // Built in every mode. A picked ColorModel opens the standard-colors page with that
        // color's No.
        mColorSelectDialog = new ColorSelectDialog(this);
        mColorSelectDialog.setOnItemClickListener(new OnItemCheckedListener() {
            @Override
            public void onCheckedListener(Object o) {
                if (o instanceof ColorModel) {
                    StandardColorsActivity.startActivity(DocumentDetailActivity.this
                            , ((ColorModel) o).No);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra gives -1, and that value is still sent to the server.
        int id = getIntent().getIntExtra("id_extra", -1);
        getDocumentById(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Blocks the demand dialog until the user belongs to an enterprise, which is shown
                // as an id of zero or less.
                if (getEnterpriseId() <= 0) {
                    ToastUtil.showLongToast("暂未加入企业,请先到我的页面创建或加入");
                    return;
                }
                // Pre-fills the dialog with the fabric name from the intent, which may be null
                // when the extra was absent.
                mDemandDialog.setData(mFabricName);
                mDemandDialog.showDialog();
                break;
            case R.id.tv_contact_us:
                ContactActivity.startActivity(this, menuId);
                break;
        }
    }

    /**
     * Only appends views, never clears the container, so a second call would duplicate the
     * content. Item types not handled by the switch are skipped.
     */
    private void setData(DocumentInfoModel model) {
        if (model == null)
            return;
        binding.tvArticleTitle.setText(model.Title);
        binding.tvCreateTime.setText(DateUtil.DateToStr(model.CreateDate));

        binding.ivReadCount.setVisibility(View.VISIBLE);
        binding.tvReadCount.setText(model.HitCount + "");

        // Content order is kept: each item's view is added in list order.
        List<ContentItemModel> list = model.Content;
        for (int i = 0; i < list.size(); i++) {
            ContentItemModel item = list.get(i);
            String content = item.Content;
            switch (item.Type) {
                case "color":
                    if (mFlag == FASHION_COLOR_TREND_TAG) {
                        List<ColorModel> data = item.Contents;
                        if (data != null && data.size() > 0) {
                            CardView colorCardView = (CardView) mInflater
                                    .inflate(R.layout.layout_fashion_color_trend, binding.container, false);
                            LinearLayout colorCardContainer = colorCardView.findViewById(R.id.ll_standard_color_card_container);
                            // At most five strips are drawn, but the ColorsEvent on each strip
                            // still carries the full list.
                            int size = data.size() > 5 ? 5 : data.size();
                            for (int j = 0; j < size; j++) {
                                ColorModel colorModel = data.get(j);
                                // nextInt(7) gives 0..6. After %4 that becomes 0,1,2,3,0,1,2, and
                                // +3 gives weights 3..6. Weights 3 and 4 come up twice as often;
                                // for example, 5 → 1 → 4.
                                int widthWeight = random.nextInt(7);
                                widthWeight = widthWeight % 4 + 3;
                                ImageView imageView = new ImageView(this);
                                // Width 0 with a weight splits the row by weight, while height -1
                                // (MATCH_PARENT) fills the card.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
                                layoutParams.weight = widthWeight;
                                imageView.setLayoutParams(layoutParams);
                                // The tag holds the strip's index and the color list, and
                                // mColorClickListener reads it to fill the color dialog.
                                imageView.setTag(new ColorsEvent(j, data));
                                imageView.setOnClickListener(mColorClickListener);
                                imageView.setBackgroundColor(Color.rgb(colorModel.R, colorModel.G, colorModel.B));
                                colorCardContainer.addView(imageView);
                            }
                            binding.container.addView(colorCardView);
                        }
                    }
                    break;
                case "text":
                case "textP":
                    if (!TextUtils.isEmpty(content)) {
                        TextView tvText = new TextView(this);
                        // Full width (-1) and wrap-content height (-2), with a top gap of 12 ×
                        // ArgusApp.DP1 between blocks.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
                        lp.setMargins(0, ArgusApp.DP1 * 12, 0, 0);
                        tvText.setLayoutParams(lp);
                        tvText.setLineSpacing(0, 1.25f);
                        tvText.setText(content);
                        tvText.setTextColor(getResources().getColor(R.color.white));
                        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        // "textP" differs from "text" only by fake bold on the paint.
                        if ("textP".equals(item.Type)) {
                            TextPaint paint = tvText.getPaint();
                            paint.setFakeBoldText(true);
                        }
                        binding.container.addView(tvText);
                    }
                    break;
                case "image":
                    if (!TextUtils.isEmpty(content)) {
                        ImageView imageView = new ImageView(this);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
                        lp.setMargins(0, ArgusApp.DP1 * 12, 0, 0);
                        imageView.setLayoutParams(lp);
                        ViewUtils.startAlphaAnimation(imageView);
                        Glide.with(this).load(content).into(imageView);
                        imageView.setOnClickListener(v -> {
                            // Passes the whole content list, with items of every type, plus this
                            // item's Index, so the photo viewer opens at this image.
                            ViewPagerPhotoActivity.startActivity(DocumentDetailActivity.this, (ArrayList) list, item.Index);
                        });
                        binding.container.addView(imageView);
                    }
                    break;
                case "video":
                    // Empty URLs are ignored inside setVideo.
                    setVideo(content);
                    break;
                case "formulas":
                    // Formula cards appear only in fabric mode, and only when the list is
                    // non-empty.
                    if (mFlag == NEW_FABRIC_TECH_TAG) {
                        List<FormulaModel> formulas = item.Formulas;
                        if (formulas != null && formulas.size() > 0) {
                            CardView formulasCardView = (CardView) mInflater
                                    .inflate(R.layout.layout_formulas
                                            , binding.container, false);
                            RecyclerView recyclerView = formulasCardView.findViewById(R.id.recyclerView);
                            setRecycleView(recyclerView);
                            mAdapter = new FormulasAdapter();
                            mAdapter.openLoadAnimation();
                            mAdapter.isFirstOnly(false);
                            recyclerView.setAdapter(mAdapter);
                            mAdapter.addData(formulas);
                            binding.container.addView(formulasCardView);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Adds one inline player for a non-empty URL and assigns it to gsyVideoPlayer and
     * orientationUtils. Rotation stays disabled until the video is prepared.
     */
    private void setVideo(String url) {
        // 创建一个 StandardGSYVideoPlayer 并添加到界面上，
        // GSYVideoPlayer 是 FrameLayout 的子类
        if (!TextUtils.isEmpty(url)) {
            gsyVideoPlayer = new StandardGSYVideoPlayer(this);

            // Player height is 20 × ArgusApp.DP10, with the same 12 × DP1 top gap as the other
            // blocks.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, ArgusApp.DP10 * 20);
            lp.topMargin = ArgusApp.DP1 * 12;
            gsyVideoPlayer.setLayoutParams(lp);
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //封面占位图
            Glide.with(this)
                    .load(R.mipmap.list_image_zwt_330)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new GlideRoundTransform(this, 5))
                    .into(imageView);
            // The page's own title bar already shows the title, and the player's title and back
            // button are hidden.
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

            // 创建 OrientationUtils，用于头部布局旋转控制。
            //当被锁定竖屏，但是强制横屏时，此类会持有切换的引用，释放需要
            orientationUtils = new OrientationUtils(this, gsyVideoPlayer);
            //初次不旋转
            orientationUtils.setEnable(false);

            //创建 GSYVideoOptionBuilder 构造者来Config GSYVideoPlayer 的参数。
            new GSYVideoOptionBuilder()
                    .setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(url)
                    .setCacheWithPlay(false)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // Rotation and fullscreen are enabled only after preparation. isPlay also
                        // decides whether onDestroy releases the player and whether rotation
                        // changes reach it.
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            isPlay = true;
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            // On leaving fullscreen, the orientation helper is returned to
                            // portrait.
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    // While the screen is locked in fullscreen, automatic rotation is turned off;
                    // unlocking turns it back on.
                    if (orientationUtils != null) {
                        //锁屏后配置横竖屏
                        orientationUtils.setEnable(!lock);
                    }
                }
            })
                    .build(gsyVideoPlayer);

            // Fullscreen first rotates to landscape through orientationUtils, then opens the
            // window fullscreen with both action bar and status bar hidden.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    orientationUtils.resolveByClick();

                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    gsyVideoPlayer.startWindowFullscreen(DocumentDetailActivity.this, true, true);
                }
            });
            binding.container.addView(gsyVideoPlayer);
        }
    }

    /**
     * Shared by every color strip. It reads the ColorsEvent tag and shows the color dialog for
     * that list and index.
     */
    private View.OnClickListener mColorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof ColorsEvent) {
                mColorSelectDialog.setData((ColorsEvent) v.getTag());
                mColorSelectDialog.showDialog();
            }
        }
    };

    /**
     * With a player present, orientation is reset to portrait first. If backFromWindowFull reports
     * that fullscreen was exited, the back press is consumed and the activity stays open.
     */
    @Override
    public void onBackPressed() {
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
            // getCurrentPlayer targets whichever player is active, the fullscreen one or the
            // inline one.
            gsyVideoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        // Recorded after super.onPause, so onConfigurationChanged ignores rotations while the page
        // is paused.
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

        // The player is released only when it has been prepared at least once.
        if (gsyVideoPlayer != null && isPlay) {
            gsyVideoPlayer.getCurrentPlayer().release();
        }
        // The orientation helper's listener is released whenever a video item created one, whether
        // or not playback started.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            if (gsyVideoPlayer != null)
                gsyVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Shows the loading dialog, then builds the page from the response. setData runs before
     * LoadingDialog.close, so the dialog stays up while the views are created.
     */
    public void getDocumentById(int Id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi()
                .getDocumentById(Id)
                .enqueue(new BaseCallBack<DocumentInfoModel>() {
                    @Override
                    protected void onSuccess(DocumentInfoModel data, String msg, int show) {
                        setData(data);
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // On failure, only the server message is shown as a toast.
                        ToastUtil.showShortToast(msg);
                    }
                });
    }

    /**
     * Sends the demand filled in by the dialog's confirm listener. On success it dismisses the
     * demand dialog and the loading dialog and shows a confirmation toast.
     */
    public void postDemand(DemandRequest model) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi()
                .postDemand(model)
                .enqueue(new BaseCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data, String msg, int show) {
                        mDemandDialog.dismiss();
                        ToastUtil.showShortToast("发布成功");
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // On failure, the server message is shown and the demand dialog stays
                        // open.
                        ToastUtil.showShortToast(msg);
                    }
                });
    }
}
