/*
 * Stand-in for SpinKit (com.github.ybq.android.spinkit, not served by any registry here): an
 * indeterminate ProgressBar that shows a turning arc; getIndeterminateDrawable gives the arc so
 * the caller can scale it.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        // Ignores SpinKit's style and colour attributes; SpinKit draws whichever style they name.
        setIndeterminateDrawable(new SpinDrawable());
    }

    @Override
    public SpinDrawable getIndeterminateDrawable() {
        return (SpinDrawable) super.getIndeterminateDrawable();
    }
}
