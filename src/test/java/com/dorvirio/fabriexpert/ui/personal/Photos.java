/*
 * Stands in for the camera and the gallery in the personal-screen tests. It grants permissions on
 * the Robolectric application and writes single-colour JPEG photos, either to a Uri the app hands
 * out or to a new gallery file exposed through the app's FileProvider.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/** What the camera and the gallery, other apps, do for the personal screens' tests. */
public final class Photos {
    /**
     * Only static helpers; no instances.
     */
    private Photos() {
    }

    /** The user has granted these permissions before. */
    public static void grant(Context app, String... permissions) {
        // Uses Robolectric's shadow of the application, so app must be an Application or the cast
        // fails.
        shadowOf((Application) app).grantPermissions(permissions);
    }

    /** A photo of one colour, written where uri points, as the camera writes its capture. */
    public static void write(Context app, Uri uri, int color, int width, int height) throws IOException {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            // Compresses at JPEG quality 90. The try-with-resources block closes the stream so the
            // file is complete before the app reads it.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** A photo in the gallery: its content Uri. */
    public static Uri inGallery(Context app, String name, int color, int width, int height) throws IOException {
        // The authority must match a FileProvider declared by the app, and its paths must cover
        // the external cache dir. Otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(app, "com.dorvirio.fabriexpert.fileprovider", new File(app.getExternalCacheDir(), name));
        write(app, uri, color, width, height);
        return uri;
    }
}
