/*
 * Stand-in for GSYVideoPlayer (com.shuyu, not served by any registry here; a video renderer): the
 * player's event callback, with empty methods to override. The stand-in plays nothing, so it
 * calls none of them.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
