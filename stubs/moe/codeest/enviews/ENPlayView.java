/*
 * Stand-in for ENViews (moe.codeest.enviews, not served by any registry here): the play button of
 * the video cover layout, a circle with a play triangle.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTriangle = new Path();

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xffffffff);
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Draws one fixed play mark; the library's view animates between play and pause states, which
     * this stub never does.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - mPaint.getStrokeWidth();
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, radius, mPaint);
        float side = radius * 0.8f;
        mTriangle.reset();
        mTriangle.moveTo(cx - side * 0.4f, cy - side / 2);
        mTriangle.lineTo(cx + side * 0.6f, cy);
        mTriangle.lineTo(cx - side * 0.4f, cy + side / 2);
        mTriangle.close();
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mTriangle, mPaint);
    }
}
