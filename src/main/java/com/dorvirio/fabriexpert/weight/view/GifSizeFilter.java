/*
 * filter returns null to accept an image or a message to reject it. Non-GIF types return at once.
 * A GIF is checked first for pixel size, decoding only its bounds, and then for byte size, read
 * from the provider's OpenableColumns.SIZE column.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.zhihu.matisse.filter.Filter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picker rule for GIF images: at least minWidth x minHeight pixels and at most maxSize bytes.
 * Other images pass.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Uri uri) {
        if (!"image/gif".equals(context.getContentResolver().getType(uri))) return null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating the frame's pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return "无法读取该图片";
        }
        if (options.outWidth < mMinWidth || options.outHeight < mMinHeight) {
            return String.format("GIF 图片不能小于 %d x %d", mMinWidth, mMinHeight);
        }

        // size stays -1 when the provider returns no row, and -1 never exceeds a nonnegative
        // limit, so a GIF of unknown size passes.
        long size = -1;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) size = cursor.getLong(0);
        }
        if (size > mMaxSize) {
            // The limit is shown in whole megabytes by integer division, so 5242880 bytes shows as
            // 5.
            return String.format("GIF 图片不能超过 %dM", mMaxSize / 1024 / 1024);
        }
        return null;
    }
}
