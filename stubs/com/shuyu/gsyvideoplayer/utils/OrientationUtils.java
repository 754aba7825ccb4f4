/*
 * Stand-in for GSYVideoPlayer (com.shuyu, not served by any registry here; a video renderer): turns
 * the activity to landscape for the player on request, and back to portrait, while enabled.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private Activity mActivity;
    private boolean mEnable = true;
    private boolean mLandscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        // The player is ignored and no sensor listener starts, so the screen never turns by itself
        // as in GSYVideoPlayer.
        mActivity = activity;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** Turns the activity to landscape. */
    public void resolveByClick() {
        // A second call does nothing; GSYVideoPlayer's resolveByClick toggles back to portrait.
        if (!mEnable || mActivity == null || mLandscape) return;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mLandscape = true;
    }

    /** Turns the activity back to portrait if resolveByClick turned it. */
    public void backToProtVideo() {
        if (!mLandscape || mActivity == null) return;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mLandscape = false;
    }

    public void releaseListener() {
        mActivity = null;
    }
}
