/*
 * Stand-in for Matisse (com.zhihu.matisse, not served by any registry here): a rule that a picked
 * item must pass to be handed back to the caller.
 */
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {

    /** Why the picked item at uri can't be taken (shown to the user), or null if it can. */
    public abstract String filter(Context context, Uri uri);
}
