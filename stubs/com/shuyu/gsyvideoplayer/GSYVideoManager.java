/*
 * Stand-in for GSYVideoPlayer (com.shuyu, not served by any registry here; a video renderer): the
 * player manager. The stand-in opens no fullscreen window, so there is none to leave.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    /** Leaves a fullscreen player window if one is open; true if it did. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
