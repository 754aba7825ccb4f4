/*
 * Produces image data: getComBitmap paints a drawable resource's shape in a single colour, and
 * getImagePathByURI turns a picked image Uri into a file-system path. The resolver chooses a
 * strategy from the Uri's document authority or scheme. Every query-based branch goes through the
 * private getImagePath, which reads the MediaStore DATA column with the resolver of
 * Utils.getContext() rather than the caller's context.
 */
package com.dorvirio.fabriexpert.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class ImageUtils {

    public static Bitmap getComBitmap(Resources resources, int backImgId, int frontImgColor) {
        return getComBitmap(resources, backImgId, frontImgColor, false);
    }

    public static Bitmap getComBitmap(Resources resources, int backImgId, int frontImgColor, boolean isRotate) {
        Bitmap backBmp = BitmapFactory.decodeResource(resources, backImgId);
        // A bitmap the size of the resource, filled entirely with frontImgColor, serves as the
        // colour source.
        Bitmap frontSquareBmp = Bitmap.createBitmap(backBmp.getWidth(), backBmp.getHeight(), Bitmap.Config.ARGB_8888);
        frontSquareBmp.eraseColor(frontImgColor);

        Bitmap resultBmp = Bitmap.createBitmap(backBmp.getWidth(), frontSquareBmp.getHeight(),
                frontSquareBmp.getConfig());
        Canvas canvas = new Canvas(resultBmp);
        Paint p = new Paint();
        p.setColor(frontImgColor);
        Matrix matrix = new Matrix();
        // With DST_ATOP, the first draw onto the transparent result copies the solid colour in.
        // The second draw keeps that colour only where backBmp has alpha, so the output is the
        // resource's silhouette filled with frontImgColor. Swapping the two draws would change the
        // result.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(frontSquareBmp, matrix, p);
        canvas.drawBitmap(backBmp, matrix, p);
        return resultBmp;
    }

    /**
     * 根据Uri获取图片绝对路径，解决Android4.4以上版本Uri转换
     */
    public static String getImagePathByURI(Context context, Uri imageUri) {
        String imagePath = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 如果是document类型的uri，则通过document id处理
            if (DocumentsContract.isDocumentUri(context, imageUri)) {
                String documentId = DocumentsContract.getDocumentId(imageUri);
                if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                    // Media document ids look like "image:42", so the part after the colon becomes
                    // the row id in the selection "_id=42".
                    String id = documentId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = ImageUtils.getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                    // Downloads ids prefixed "raw:" already carry the path after the 4-character
                    // prefix. Other ids must be numeric, and a non-numeric id leaves the result
                    // empty instead of throwing.
                    if (documentId.startsWith("raw:")) {
                        imagePath = documentId.substring(4);
                    } else {
                        try {
                            Uri contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                            imagePath = ImageUtils.getImagePath(contentUri, null);
                        } catch (NumberFormatException e) {
                            imagePath = "";
                        }
                    }
                }
            } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                // 如果是content类型的uri
                imagePath = ImageUtils.getImagePath(imageUri, null);
            } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
                // 如果是file类型的Uri，直接获取图片路径即可
                imagePath = imageUri.getPath();
            }
        } else {
            imagePath = ImageUtils.getImagePath(imageUri, null);
        }
        // The result is "" when no branch applies, such as a document Uri from another authority.
        // It can be null when getImagePath finds nothing.
        return imagePath;
    }

    private static String getImagePath(Uri externalContentUri, String selection) {
        String path = null;
        // Returns null when the query gives no cursor, the DATA column is absent, or there are no
        // rows. Only the first row is read, and the cursor is closed whenever one was opened.
        Cursor cursor = Utils.getContext().getContentResolver().query(externalContentUri, null, selection, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }
}
