/*
 * Stand-in for GSYVideoPlayer (com.shuyu, not served by any registry here; a video renderer): told
 * when the fullscreen lock is toggled (the stand-in has no lock, so it never is).
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
