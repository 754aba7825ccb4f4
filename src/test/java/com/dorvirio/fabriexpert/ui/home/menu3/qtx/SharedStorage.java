package com.dorvirio.fabriexpert.ui.home.menu3.qtx;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's shared storage as QtxActivity reads it: a mounted external directory (Robolectric
 * lists none, and Environment.isExternalStorageManager reads the first) and the "all files access"
 * the user grants the app in the system's settings, kept by the app-ops service.
 */
public final class SharedStorage {
    private SharedStorage() {
    }

    /** Mounts the storage; the app may read all of it or not, as the user set it. */
    public static File mount(boolean allFilesAccess) {
        File root = ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        allowAllFiles(allFilesAccess);
        return root;
    }

    /** What the user sets in the system's "all files access" page. */
    public static void allowAllFiles(boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /** A file the user brought onto the storage. */
    public static File write(File root, String path, String text) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
