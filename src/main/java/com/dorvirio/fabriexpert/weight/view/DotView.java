/*
 * Draws a single filled circle with a blurred halo near the top-right corner of the view, using
 * the colour, radii and margins from XML attributes. Nothing is drawn but this circle.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;

public class DotView extends View {

    public static int DP1 = ArgusApp.DP1;

    private Paint mPaint;

    private float mRadius;  //实心圆半径
    private float maskRadius;//mask半径

    /**
     * Gap from the right edge and from the top edge to the circle.
     */
    private float marginRight;
    private float marginTop;
    private int mBackgroundColor;
    private BlurMaskFilter mBlurMaskFilter;


    /**
     * This constructor skips initAttrs, so the radius, margins and colour stay zero.
     */
    public DotView(Context context) {
        super(context);
        initPaint();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initPaint();
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaint();
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
        initPaint();
    }

    /**
     * Attributes are read by position in the DotView styleable; the defaults are in dp via DP1.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotView);
        mBackgroundColor = typedArray.getColor(0, 0xffdd3549);
        mRadius = typedArray.getDimension(4, DP1 * 4f);
        maskRadius = typedArray.getDimension(3, DP1 * 6f);
        marginRight = typedArray.getDimension(1, DP1 * 10f);
        marginTop = typedArray.getDimension(2, DP1 * 10f);
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setDither(true);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mBackgroundColor);

        // SOLID keeps the circle opaque and adds blur only outside it, out to maskRadius.
        mBlurMaskFilter = new BlurMaskFilter(maskRadius, BlurMaskFilter.Blur.SOLID);
        mPaint.setMaskFilter(mBlurMaskFilter);
        // The centre is inset by the radius plus the margins. For example, a 100-pixel-wide view
        // with radius 8 and margins 20 puts the centre at (72, 28).
        canvas.drawCircle(getWidth() - mRadius - marginRight, mRadius + marginTop, mRadius, mPaint);

    }
}
