/*
 * A Glide bitmap transformation that centre-crops the image to the requested size, then draws it
 * into a rectangle with rounded corners. The corner radius is fixed in pixels at construction, and
 * getId builds a string from the class name and that radius.
 */
package com.dorvirio.fabriexpert.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    /**
     * The dp value is multiplied by the system display density; for example, 4 dp at density 3.0
     * gives a 12 px radius.
     */
    public GlideRoundTransform(Context context, int dp) {
        // dp 圆角度，按屏幕密度转换为像素
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.radius = density * dp;
    }

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap bmp) {
        if (bmp == null) return null;

        // A pooled ARGB_8888 bitmap of the cropped size is reused when available, otherwise a new
        // one is made; the alpha channel keeps the cut-off corners transparent.
        Bitmap result = pool.get(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the cropped image through the rounded shape, and the rectangle matches
        // the bitmap's bounds, so no clamped edge pixels are drawn.
        paint.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF( 0f, 0f, bmp.getWidth(), bmp.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    /**
     * A 12 px radius gives the class name followed by 12.
     */
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
