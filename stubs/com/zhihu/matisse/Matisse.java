/*
 * Stand-in for Matisse (com.zhihu.matisse, not served by any registry here): the entry of the
 * image picker. Matisse.from(activity).choose(...)...forResult(code) starts MatisseActivity, which
 * lets the user pick through the system's picker; the caller's onActivityResult reads the picked
 * images' file paths with obtainPathResult.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Offers media of these kinds (mediaTypeExclusive: only one kind per pick). */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** Local file paths of the picked images, in the order they were picked. */
    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<>() : paths;
    }
}
