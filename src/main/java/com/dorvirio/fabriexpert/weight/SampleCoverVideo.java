/*
 * Subclass of StandardGSYVideoPlayer that adds only the two-argument constructor, so it can be
 * declared in XML layouts.
 */
package com.dorvirio.fabriexpert.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player of a video article in the home feed (item_home_rv_video_layout), showing its cover.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
