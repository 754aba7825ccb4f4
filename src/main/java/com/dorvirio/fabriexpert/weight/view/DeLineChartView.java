/*
 * A custom View that plots a list of floats as a line chart, with a labelled vertical scale
 * running from maxScale down to zero and numbered data indices along the horizontal axis.
 * setAdapter copies the values and asks for a new layout, because the measured width depends on
 * how many values there are. onMeasure sets the margins and the pixel size of one step on each
 * axis, and onDraw then draws the axes, the labels with the grid, and finally the polyline. mPaint
 * and mInnerLinePaint are shared by the three draw methods, which switch their colour, style and
 * width in turn, so the order of the draw calls decides how each part looks.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

import java.util.ArrayList;
import java.util.List;

public class DeLineChartView extends View {

    /**
     * Length of each axis arrowhead along its axis; it is also reserved as the top and right
     * margin so the arrows fit inside the view.
     */
    private static final float triangleHeight = 7.5f * ArgusApp.DP1;
    private static final float triangleHalfWidth = 2.8f * ArgusApp.DP1;

    private float maxScale = 2f;//最大刻度
    private float mScaleSpacing = 0.4f;//刻度单位

    private int mWidth;
    private int mHeight;
    /**
     * Pixels between two neighbouring data indices.
     */
    private float mHScale;//横向刻度单位值
    /**
     * Pixels between two neighbouring grid rows.
     */
    private float mVScale;//纵向刻度单位值
    private int mOrdinateLineColor;
    private int mNumberColor;
    private int mInnerLineColor;
    private int mPointColor;
    /**
     * How far each axis runs past the origin, and how far the index labels sit above the bottom
     * edge.
     */
    private int mBulgeOffset = DP1 * 4;
    private float mNum2LineOffset;//刻度到坐标的距离
    /**
     * Set to the list size by setAdapter; while it is zero onDraw draws nothing.
     */
    private float mHScaleCount = 0f;//横向刻度数量
    /**
     * Number of labelled rows above zero; the zero row is one more.
     */
    private float mVScaleCount = 5f;//纵向刻度数量

    /**
     * Margins from onMeasure; mRight and mBottom are distances from the right and bottom edges,
     * not coordinates.
     */
    private float mLeft;
    private float mTop;
    private float mRight;
    private float mBottom;
    private float mPointRadius;

    private Paint mPaint;
    private Paint mInnerLinePaint;
    private Paint mPointPaint;

    /**
     * Bounds of NUMBER at the paint's text size, used as the size of any axis label for the
     * margins and for centring.
     */
    private Rect numberRect;

    private static final String NUMBER = "2.00";
    private static final int DP1 = ArgusApp.DP1;
    private static final int DP10 = ArgusApp.DP10;

    /**
     * The view's own copy of the data; getList returns this same list, not a copy.
     */
    private List<Float> mList = new ArrayList<>();

    public DeLineChartView(Context context) {
        super(context);
        initPaint();
    }

    public DeLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initPaint();
    }

    public DeLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaint();
    }

    public DeLineChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
        initPaint();
    }

    /**
     * Attributes are read by position in the DeLineChartView styleable, and each one falls back to
     * the default shown when it is unset.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeLineChartView);
        mOrdinateLineColor = typedArray.getColor(0, 0xff979797);
        mInnerLineColor = typedArray.getColor(1, 0xff616161);
        mNumberColor = typedArray.getColor(3, 0xffffffff);
        mNum2LineOffset = typedArray.getDimension(2, DP1 * 6);
        mPointRadius = typedArray.getInt(5, (int) (2.4f * DP1));
        mPointColor = typedArray.getColor(1, 0xffefb648);
        typedArray.recycle();
    }

    /**
     * This runs after initAttrs, because the inner line and point colours are copied into their
     * paints here; the one-argument constructor skips initAttrs, so there those colour fields keep
     * their zero value.
     */
    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DP1);
        // The text size is in raw pixels, not scaled by density.
        mPaint.setTextSize(33f);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        numberRect = new Rect();//最后一个刻度纵坐标数字
        // Text bounds depend only on size and typeface, so they can be measured once, before any
        // colour changes.
        mPaint.getTextBounds(NUMBER, 0, NUMBER.length(), numberRect);

        mInnerLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInnerLinePaint.setColor(mInnerLineColor);
        mInnerLinePaint.setStyle(Paint.Style.STROKE);
        mInnerLinePaint.setStrokeJoin(Paint.Join.ROUND);

        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setDither(true);
        mPointPaint.setStrokeJoin(Paint.Join.ROUND);
        mPointPaint.setColor(mPointColor);
    }

    public List<Float> getList() {
        return mList;
    }

    /**
     * Null or empty input is ignored, so the chart keeps its old data; otherwise the elements are
     * copied, and a new layout is requested because the width depends on the count.
     */
    public void setAdapter(List<Float> list) {
        if (null == list || list.size() == 0) return;
        mHScaleCount = list.size();
        mList.clear();
        mList.addAll(list);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        //曲线图左右上下边距
        mLeft = getPaddingLeft() + mPaint.getStrokeWidth() + mNum2LineOffset + numberRect.width();
        mTop = getPaddingTop() + triangleHeight;
        mRight = getPaddingRight() + triangleHeight;
        mBottom = getPaddingBottom() + mPaint.getStrokeWidth() + mNum2LineOffset + numberRect.height();

        //高度为精确值时取给定高度
        if (modeHeight == MeasureSpec.EXACTLY) mHeight = sizeHeight;
        // The drawable height is split into mVScaleCount + 1 rows, and row i lies at y = i *
        // mVScale. For example, with a height of 600 and mBottom of 60, mVScale is 90, the rows
        // lie at 90 to 450, and the zero row at 540 equals mHeight - mBottom. mHeight changes only
        // under an EXACTLY spec; otherwise it keeps its previous value, which is zero on the first
        // pass.
        mVScale = (mHeight - mBottom) / (mVScaleCount + 1);
        //如总宽度小于给定宽度，自动铺满,否则按刻度数量计算宽度
        int auto = (int) (mHScaleCount * mVScale + mLeft + mRight);
        if (auto < sizeWidth) {
            mWidth = sizeWidth;
            mHScale = (mWidth - mLeft - mRight) / (mHScaleCount - 1) - DP1 * 5;//横向刻度为自动铺满父控件宽度后的值
        } else {
            mWidth = auto;
            mHScale = mVScale;
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * 绘制坐标轴、刻度数值及折线
     *
     * @param canvas canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawOrdinateNumber leaves mPaint in the number colour, and drawOrdinateLine leaves it in
        // FILL style; drawPoints relies on both for its value labels, so this order matters.
        if (mHScaleCount > 0) {
            drawOrdinateLine(canvas);
            drawOrdinateNumber(canvas);
            drawPoints(canvas);
        }
    }

    /**
     * mInnerLinePaint is switched to the point colour for the polyline. Index i sits at x = mLeft
     * + i * mHScale, so index 0 lies on the vertical axis.
     */
    public void drawPoints(Canvas canvas) {
        mInnerLinePaint.setColor(mPointColor);
        mInnerLinePaint.setStrokeWidth(DP1);
        float x, y, v;
        Path path = new Path();
        for (int i = 0; i < mList.size(); i++) {
            v = mList.get(i);
            x = mLeft + mHScale * i;
            // A value is mapped to a fractional row. For example, with maxScale 2, spacing 0.4 and
            // v = 1.2, the row is (0.8 / 0.4) + 1 = 3, which is the row labelled 1.2; v = 0 gives
            // row 6, the zero line.
            y = mVScale * ((maxScale - v) / mScaleSpacing + 1);

            if (i > 0) canvas.drawCircle(x, y, mPointRadius, mPointPaint);
            // The line starts at the origin whatever the first value is. Index 0 gets no dot and
            // no label.
            if (i == 0) path.moveTo(mLeft, mHeight - mBottom);
            path.lineTo(x, y);

            if (i != 0) {
                // The label is centred on the point using the width of NUMBER and placed 8 dp
                // above it.
                canvas.drawText(ArgusUtils.formatNumber(v), x - numberRect.width() / 2, y - DP1 * 8, mPaint);
            }
        }
        canvas.drawPath(path, mInnerLinePaint);
    }

    private void drawOrdinateNumber(Canvas canvas) {
        //绘制刻度上的数值
        mPaint.setColor(mNumberColor);
        mInnerLinePaint.setStrokeWidth(DP1 / 2);
        mInnerLinePaint.setColor(mInnerLineColor);
        // Half the label height, used to centre the text vertically on each row.
        float textY = numberRect.height() / 2;
        String text;
        Path path = new Path();
        // Rows 1 to mVScaleCount show maxScale - spacing * (i - 1), for example 2.0, 1.6 down to
        // 0.4. The last row is labelled zero and gets no grid line, because the horizontal axis is
        // drawn there.
        for (int i = 1; i <= mVScaleCount + 1; i++) {
            float x = getPaddingLeft();
            float y = i * mVScale;
            if (i == mVScaleCount + 1) text = "  0.0";
            else {
                //控制小数点后位数
                text = ArgusUtils.formatNumber(maxScale - mScaleSpacing * (i - 1));
                //画各横线
                path.moveTo(mLeft, y);
                // Grid lines stop half of DP10 before the horizontal axis ends.
                path.lineTo(mWidth - mRight - DP10 / 2, y);
                canvas.drawPath(path, mInnerLinePaint);
            }
            canvas.drawText(text, x, y + textY, mPaint);
        }

        // Index labels from 1 to count - 1 sit under each point; index 0 is skipped because it
        // falls on the origin.
        for (int i = 0; i < mHScaleCount; i++) {
            if (i == 0) continue;
            float x = mLeft + i * mHScale;
            float y = mHeight - mBulgeOffset;
            canvas.drawText(String.valueOf(i), x - textY, y + textY, mPaint);
        }
    }

    private void drawOrdinateLine(Canvas canvas) {
        //绘制横纵两轴
        mPaint.setStyle(Paint.Style.STROKE);
        //绘制两轴
        mPaint.setColor(mOrdinateLineColor);
        //横轴最右侧点横坐标
        float x = mWidth - mRight;
        //竖轴最下侧点纵坐标（从0开始）
        float y = mHeight - mBottom;
        Path path = new Path();
        //绘制竖轴
        path.moveTo(mLeft, mTop);
        // Both axes go mBulgeOffset past the origin, so they cross slightly.
        path.lineTo(mLeft, y + mBulgeOffset);
        canvas.drawPath(path, mPaint);
        path.moveTo(mLeft - mBulgeOffset, y);
        path.lineTo(x, y);
        canvas.drawPath(path, mPaint);

        //绘制纵坐标轴箭头
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xffd8d8d8);
        // The apex of the vertical arrow is at y = 0 and its base at triangleHeight, which fills
        // the space mTop keeps free.
        path.moveTo(mLeft - triangleHalfWidth, triangleHeight);
        path.lineTo(mLeft + triangleHalfWidth, triangleHeight);
        path.lineTo(mLeft, 0);
        path.close();
        canvas.drawPath(path, mPaint);

        //绘制横坐标轴箭头
        path.moveTo(x, y - triangleHalfWidth);
        path.lineTo(x, y + triangleHalfWidth);
        path.lineTo(x + triangleHeight, y);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    /**
     * @param maxScale 纵轴最大刻度
     */
    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        mScaleSpacing = maxScale / mVScaleCount;//单位值显示合理化处理
    }

}
