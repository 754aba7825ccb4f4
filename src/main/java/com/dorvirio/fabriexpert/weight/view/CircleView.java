/*
 * Draws a colour-difference chart for measured batches: a circular Δa/Δb plot in the middle, with
 * vertical ΔC and ΔL scales at the left and right edges. Callers pass in either a flat batch list
 * or grouped batches, together with the dE pass and warning limits and optional tolerance limits;
 * each setter stores them and requests a redraw. onDraw works out the plot geometry from the view
 * size and then paints the layers in a fixed order, so points, group circles and highlighted
 * batches land on top of the grid and rings. The scale fields (mScale, maxScale, minScale,
 * mScaleCount) are shared by the grid, the tick labels and every data-to-pixel conversion.
 * setScale and assignMaxScale only store values, so their effect shows on the next redraw.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.qc.BatchModel;
import com.dorvirio.fabriexpert.model.qc.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.model.qc.analysis.PlanA;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CircleView extends View {
    /**
     * Result colours that getPointColor picks between: within the dE limit, in the warning band,
     * or out of tolerance.
     */
    private int mWaringColor;
    private int mPassColor;
    private int mNotPassColor;
    /**
     * 第一个圆的颜色
     */
    private int mFirstCircleColor;
    /**
     * 第二个圆的颜色
     */
    private int mSecondCircleColor;
    /**
     * Flat batch list drawn by drawPointsByLABC. Batches with isChecked set are drawn in a second,
     * highlighted pass.
     */
    private List<BatchModel> mBatchList;
    /**
     * 多点虚线圆颜色
     */
    private int mDashLineColor;
    /**
     * 虚线间距
     */
    private float mDashLineInterval;
    /**
     * 虚线长度
     */
    private float mDashLineLength;
    /**
     * 虚线宽度
     */
    private float mDashLineWidth;
    private int mBackground;
    /**
     * 圆环宽度
     */
    private float mCircleStrokeWidth;
    /**
     * b*与a*色差线的颜色
     */
    private int mCircleLineColor;
    /**
     * 是否显示中心点
     */
    private boolean isDrawCenterPoint;
    /**
     * 中心点颜色
     */
    private int mCenterPointColor;
    /**
     * 点的半径
     */
    private float mPointRadius;
    /**
     * 选中点半径
     */
    private float mCheckPointRadius;
    /**
     * 是否绘制圆内的网格线
     */
    private boolean isDrawCircleLine;
    /**
     * 是否绘制多点虚线圆
     */
    private boolean isDrawMultiPointDashCircle;
    /**
     * 是否绘制第二个圆
     */
    private boolean isDrawSecondCircle;
    /**
     * 是否绘制新标准圆
     */
    private boolean isDrawNewStdCircle;

    /**
     * A value of 1 makes every colour decision use batch.cmc21dE; any other value uses batch.dE.
     */
    private int mDeType;
    /**
     * A dE at or below mDeValue counts as a pass. mWarningDE is the upper end of the warning band
     * above it.
     */
    private double mDeValue;
    private double mWarningDE;
    /**
     * 产品的标准和上下限
     */
    private ProductControllerConfigModel mQCParam;
    /**
     * Each inner list is drawn by drawMultiPointDashCircle with a dashed circle around its points.
     */
    private List<List<BatchModel>> mBatchGroupList;

    // 第二个圆环的宽度,以刻度距离为单位
    private float mSecondCircleSize;

    private int mNewStdCircleBackground;// 新标准圆的背景
    private int mOptDashLineColor;// 调整点虚线颜色
    /**
     * onMeasure stores the measured size here, but onDraw overwrites both with the plot area
     * inside the margins. getScaleDistance reads mHeight, so the grid spacing follows the plot
     * height.
     */
    private int mWidth, mHeight;
    private float mRight, mLeft;
    /**
     * Set to the centre of the whole view. The left and right margins are equal, so this is also
     * the horizontal centre of the plot.
     */
    private float mCenterX, mCenterY;
    /**
     * Half the plot width, so the circle always fits horizontally. Whether it fits vertically
     * depends on the view's aspect ratio.
     */
    private float mCircleRadius;
    private int mPaintColor = 0xff999999;// 文字颜色
    /**
     * Space kept above and below the plot. Out-of-range points are pinned just inside these
     * bounds.
     */
    private float mTop = 20 * DP1, mBottom = 20 * DP1;
    /**
     * Distance from each side edge to the vertical ΔC/ΔL scale line. The ΔC and ΔL dots sit
     * halfway between that line and the edge.
     */
    private float mLine2Border = DP1 * 15;
    private float mCircle2TextOffset = DP10, num2LineOffset = DP1 * 4;

    /**
     * Data units per grid spacing. With mScale 0.5, the tick labels step 0.5, 1.0, 1.5 and so on.
     * maxScale and minScale are the limits beyond which getPoint and getCLPoint pin a point to the
     * edge.
     */
    private float mScale = 0.5f;
    private float maxScale = 2.5f;
    private float minScale = -2.5f;
    /**
     * Bounds of the widest tick label. onDraw uses its width for the side margins, so a wider
     * label shrinks the circle.
     */
    private Rect mNumRect;
    /**
     * mPaint and mPointPaint are reused by several drawing steps. Each step sets the colour and
     * size it needs. A step that changes a property the others do not set, such as style, stroke
     * width or mask filter, has to reset it afterwards.
     */
    private Paint mPaint;
    private Paint mCirclePaint;
    private Paint mPointPaint;
    private Paint mDashLinePaint;
    private Paint mOptDashLinePaint;
    /**
     * Positions that getPoint has handed out during the current drawing pass, used to spot points
     * that coincide. Every getPoint call appends to it, so each pass clears it first.
     */
    private List<PointF> mPointList = new ArrayList<>();
    /**
     * SOLID blur keeps the dot filled and adds a glow around it; this marks the highlighted batch.
     */
    private BlurMaskFilter mBlurMaskFilter;
    private PlanA mPlanA;
    /**
     * 竖线数
     */
    public int mScaleCount;// 横线或者竖线的条数

    /**
     * This constructor skips initAttrs, so fields that only initAttrs sets stay at 0 or false.
     * mScaleCount must be made positive before drawing, because getScaleDistance divides by it.
     */
    public CircleView(Context context) {
        super(context);
        initPaint();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initPaint();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaint();
    }


    public CircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
        initPaint();
    }

    /**
     * The sweep starts and ends with MAGENTA so the gradient ring has no visible seam where the
     * sweep wraps around.
     */
    public static final int MAGENTA = 0xfff40745;
    private static final int[] COLORS = {MAGENTA, Color.BLUE, Color.GREEN, Color.YELLOW, MAGENTA};
    /**
     * Density-scaled pixel sizes taken from ArgusApp. DP1P4 is 1.3 × DP1, truncated to an int.
     */
    private static final int DP1 = ArgusApp.DP1, DP1P4 = (int) (1.3 * ArgusApp.DP1), DP10 = ArgusApp.DP10, DP5 = DP1 * 5;

    private static final String TEXT_a = "\u0394a", TEXT_b = "\u0394b", TEXT_L = "\u0394L", TEXT_c = "\u0394c";

    private void initAttrs(Context context, AttributeSet attrs) {
        // Each attribute falls back to the default shown. The array is recycled at the end, so
        // every read must come before that.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.circleView);
        mBackground = a.getColor(R.styleable.circleView_background, context.getResources().getColor(R.color.second_background));
        mCircleStrokeWidth = a.getDimension(R.styleable.circleView_circleStrokeWidth, (float) (DP10 * 1.05));
        mCircleLineColor = a.getColor(R.styleable.circleView_circleLineColor, context.getResources().getColor(R.color.list_line_50535c));
        isDrawCenterPoint = a.getBoolean(R.styleable.circleView_drawCenterPoint, false);
        mCenterPointColor = a.getColor(R.styleable.circleView_centerPointColor, context.getResources().getColor(R.color.white));
        mPointRadius = a.getDimension(R.styleable.circleView_pointRadius, ArgusApp.DP1 * 3.94f);
        mCheckPointRadius = a.getDimension(R.styleable.circleView_checkPointRadius, ArgusApp.DP1 * 4.7f);

        isDrawCircleLine = a.getBoolean(R.styleable.circleView_drawCircleLine, true);

        mFirstCircleColor = a.getColor(R.styleable.circleView_firstCircleColor, 0x33000000);
        mSecondCircleColor = a.getColor(R.styleable.circleView_secondCircleColor, 0x12AB934D);
        isDrawSecondCircle = a.getBoolean(R.styleable.circleView_drawSecondCircle, true);

        mCircle2TextOffset = a.getDimension(R.styleable.circleView_circle2TextOffset, DP10);
        num2LineOffset = a.getDimension(R.styleable.circleView_num2LineOffset, DP10 / 2);

        mScale = a.getFloat(R.styleable.circleView_scale, 0.5f);
        maxScale = a.getFloat(R.styleable.circleView_maxScale, 2.5f);
        minScale = a.getFloat(R.styleable.circleView_minScale, -2.5f);
        mScaleCount = a.getInteger(R.styleable.circleView_scaleCount, 11);

        mPassColor = a.getColor(R.styleable.circleView_passColor, 0xff38dbbc);
        mWaringColor = a.getColor(R.styleable.circleView_waringColor, 0xfffcf466);
        mNotPassColor = a.getColor(R.styleable.circleView_notPassColor, 0xffdd3549);

        isDrawMultiPointDashCircle = a.getBoolean(R.styleable.circleView_drawMultiPointDashCircle, false);
        mDashLineColor = a.getColor(R.styleable.circleView_dashLineColor, 0xffffa326);
        mDashLineInterval = a.getDimension(R.styleable.circleView_dashLineInterval, DP1 * 4);
        mDashLineLength = a.getDimension(R.styleable.circleView_dashLineLength, (float) (DP1 * 5.6));
        mDashLineWidth = a.getDimension(R.styleable.circleView_dashLineWidth, DP1);

        isDrawNewStdCircle = a.getBoolean(R.styleable.circleView_drawNewStdCircle, false);
        mNewStdCircleBackground = a.getColor(R.styleable.circleView_newStdCircleBackground, 0x3B000000);
        mOptDashLineColor = a.getColor(R.styleable.circleView_optDashLineColor, 0xff979797);
        // drawOuterCircle multiplies this by the grid spacing, so a value of 1 makes the second
        // ring one spacing wide.
        mSecondCircleSize = a.getDimension(R.styleable.circleView_secondCircleSize, 1);
        a.recycle();
    }

    /**
     * Must run after initAttrs, because the stroke widths, dash pattern and colours are copied
     * from attribute values at this point.
     */
    private void initPaint() {
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(mCircleStrokeWidth);
        mCirclePaint.setDither(true);
        mCirclePaint.setStrokeJoin(Paint.Join.ROUND);

        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setDither(true);
        mPointPaint.setStrokeJoin(Paint.Join.ROUND);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mPaintColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(DP1);
        mPaint.setTextSize(36);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Initial label bounds used for the margins until setScale or assignMaxScale measures the
        // real widest label.
        mNumRect = getTextBounds("-1.5");

        mDashLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashLinePaint.setStyle(Paint.Style.STROKE);
        mDashLinePaint.setStrokeWidth(mDashLineWidth);
        mDashLinePaint.setColor(mDashLineColor);
        mDashLinePaint.setDither(true);
        mDashLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mBlurMaskFilter = new BlurMaskFilter(DP1 * 8.3f, BlurMaskFilter.Blur.SOLID);

        mOptDashLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOptDashLinePaint.setStyle(Paint.Style.STROKE);
        mOptDashLinePaint.setStrokeWidth(DP1P4);
        mOptDashLinePaint.setColor(mOptDashLineColor);
        // Dash pattern: mDashLineLength drawn, then mDashLineInterval left blank, repeated along
        // the path.
        mOptDashLinePaint.setPathEffect(new DashPathEffect(new float[]{mDashLineLength, mDashLineInterval}, 0));
        mOptDashLinePaint.setDither(true);
        mOptDashLinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY spec updates the stored size. With wrap_content, the last stored value
        // is reported instead: 0 before the first draw, and the plot-area size after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Stores the data and thresholds by reference and triggers layout and redraw. The list is read
     * again on every draw, so later changes to it appear at the next invalidate.
     */
    public void setBatchModelList(List<BatchModel> batchModelList, double deValue, double warningDE, int deType,
                                  ProductControllerConfigModel qcParam) {
        this.mBatchList = batchModelList;
        this.mDeValue = deValue;
        this.mWarningDE = warningDE;
        this.mDeType = deType;
        this.mQCParam = qcParam;
        this.requestLayout();
        invalidate();
    }

    /**
     * Same as setBatchModelList, but for grouped data. Both lists can be set together, and onDraw
     * draws both.
     */
    public void setBatchModelGroupList(List<List<BatchModel>> batchGroupList, double deValue, double warningDE,
                                       int deType, ProductControllerConfigModel qcParam) {
        this.mBatchGroupList = batchGroupList;
        this.mDeValue = deValue;
        this.mWarningDE = warningDE;
        this.mDeType = deType;
        this.mQCParam = qcParam;
        this.requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mBackground);

        // Each side margin is the border gap, the label offset, the widest label and the gap
        // between label and circle. The margins are symmetric, so the plot stays centred.
        mLeft = mLine2Border + num2LineOffset + mNumRect.width() + mCircle2TextOffset;
        mRight = mLine2Border + num2LineOffset + mNumRect.width() + mCircle2TextOffset;

        mWidth = (int) (this.getWidth() - mLeft - mRight);
        mHeight = (int) (this.getHeight() - mTop - mBottom);
        // mWidth is an int, so the radius is rounded down to a whole pixel. For example, a
        // 301-pixel plot gives a radius of 150.
        mCircleRadius = mWidth / 2;
        mCenterX = this.getWidth() / 2;
        mCenterY = this.getHeight() / 2;

        // Layer order matters: filled rings first, then clipped grid, axes, gradient ring,
        // reference circle, labels, and finally the points, so data is never hidden under the
        // chart.
        drawOuterCircle(canvas);
        drawInternalLines(canvas);
        drawCenterPointLine(canvas);
        drawCircle(canvas);

        //新标准圆
        drawNewStdCircle(canvas);

        drawOrdinate(canvas);
        drawLabC(canvas);
        drawPointsByLABC(canvas);
        drawMultiPointDashCircle(canvas);
    }

    private void drawCircle(Canvas canvas) {
        // With five colours, each stop is 1/4 apart (0, .25, .5, .75, 1). The position array is
        // written out for exactly five entries, so it has to match the length of COLORS.
        float singleAngel = 1.0f / (COLORS.length - 1);
        float[] pos = new float[]{0.0f, singleAngel, singleAngel * 2, singleAngel * 3, singleAngel * 4};
        SweepGradient sweepGradient = new SweepGradient(mCenterX, mCenterY, COLORS, pos);
        mCirclePaint.setShader(sweepGradient);
        canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mCirclePaint);
    }

    /**
     * 绘制点
     */
    public void drawPointsByLABC(Canvas canvas) {
        // Two passes over mBatchList: unchecked batches first, then checked ones, so highlighted
        // dots and their labels draw on top.
        float distance = getScaleDistance();

        // Clears the overlap record so points from the previous frame do not shift this frame's
        // points.
        mPointList.clear();
        if (null != mBatchList && mBatchList.size() > 0) {
            /**
             * 绘制多个点
             */
            for (int i = 0; i < mBatchList.size(); i++) {

                BatchModel batch = mBatchList.get(i);

                if (batch.isChecked)
                    continue;

                // The selected dE must not be null, because getPointColor unboxes it when
                // comparing against the limits.
                Double de = mDeType == 1 ? batch.cmc21dE : batch.dE;
                int color = getPointColor(de, batch);
                mPointPaint.setColor(color);


                PointF point = getPoint(distance, batch.dA, batch.dB);
                canvas.drawCircle(point.x, point.y, mPointRadius, mPointPaint);

                // getCLPoint returns the ΔC height in x and the ΔL height in y. Both values are
                // vertical positions on the left and right scales.
                PointF pointCL = getCLPoint(distance, batch.dC, batch.dL);
                canvas.drawCircle(mLine2Border / 2, pointCL.x, mPointRadius, mPointPaint);
                canvas.drawCircle(getWidth() - mLine2Border / 2, pointCL.y, mPointRadius, mPointPaint);


            }
            /**
             * 绘制下拉选中的点
             */
            for (int i = 0; i < mBatchList.size(); i++) {

                BatchModel batch = mBatchList.get(i);

                if (!batch.isChecked)
                    continue;

                Double de = mDeType == 1 ? batch.cmc21dE : batch.dE;

                int color = getPointColor(de, batch);
                mPointPaint.setColor(color);
                // The glow stays on mPointPaint for every checked batch and is removed only after
                // the loop.
                mPointPaint.setMaskFilter(mBlurMaskFilter);

                PointF point = getPoint(distance, batch.dA, batch.dB);
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(point.x, point.y, mCheckPointRadius, mPointPaint);

                // The batch index is drawn in white, just right of and slightly below the dot.
                canvas.drawText(batch.index, point.x + DP1 * 8.5f, point.y + 2.7f * DP1, mPaint);
                //在L,C,中的显示
                PointF pointCL = getCLPoint(distance, batch.dC, batch.dL);
                canvas.drawCircle(mLine2Border / 2, pointCL.x, mPointRadius, mPointPaint);
                canvas.drawCircle(getWidth() - mLine2Border / 2, pointCL.y, mPointRadius, mPointPaint);

            }
            // Removing the glow here keeps later fills, such as the reference circle on the next
            // frame, sharp.
            mPointPaint.setMaskFilter(null);
        }
    }

    /**
     * 绘制多点的虚线圆
     */
    private void drawMultiPointDashCircle(Canvas canvas) {
        // Drawn only when the attribute enables it and at least one group has been set.
        if (!isDrawMultiPointDashCircle)
            return;
        if (null == mBatchGroupList || mBatchGroupList.size() == 0)
            return;
        mPointList.clear();
        float distance = getScaleDistance();
        float aXCount, bXCount;    // 多批次的情况下A,B确定圆形的圆心
        BatchModel checkBatchModel = null;

        // For each group: draw every point, add up dA and dB, then surround the group with a
        // dashed circle.
        for (int i = 0; i < mBatchGroupList.size(); i++) {

            List<BatchModel> batchList = mBatchGroupList.get(i);
            aXCount = bXCount = 0;

            for (int j = 0; j < batchList.size(); j++) {

                BatchModel batch = batchList.get(j);

                Double de = mDeType == 1 ? batch.cmc21dE : batch.dE;

                int color = getPointColor(de, batch);
                mPointPaint.setColor(color);
                PointF point = getPoint(distance, batch.dA, batch.dB);
                PointF pointCL = getCLPoint(distance, batch.dC, batch.dL);

                canvas.drawCircle(point.x, point.y, mPointRadius, mPointPaint);
                canvas.drawCircle(mLine2Border / 2, pointCL.x, mPointRadius, mPointPaint);
                canvas.drawCircle(getWidth() - mLine2Border / 2, pointCL.y, mPointRadius, mPointPaint);

                // The last checked batch across all groups wins. It is drawn after every group so
                // that nothing covers it.
                if (batch.isChecked)
                    checkBatchModel = batch;
                // A group of one gets a fixed 8.2dp dashed ring. Larger groups get a ring around
                // their centroid, sized to reach the farthest member.
                if (batchList.size() > 1) {
                    aXCount += batch.dA;
                    bXCount += batch.dB;

                } else {// 单批次不用计算圆心的偏移量
                    mDashLinePaint.setPathEffect(new DashPathEffect(new float[]{mDashLineLength / 2.0f, mDashLineInterval / 2.0f}, 0));
                    canvas.drawCircle(point.x, point.y, DP1 * 8.2f, mDashLinePaint);
                }

            }
            if (batchList.size() > 1) {
                PointF centerPoint = new PointF();
                // The centroid is taken in data units and converted to pixels afterwards. For
                // example, batches at dA 0 and dA 1 (dB 0) give a centroid of 0.5, which is 50 px
                // from each point at 100 px per unit.
                centerPoint.x = aXCount / batchList.size();
                centerPoint.y = bXCount / batchList.size();

                List<Double> distanceList = new ArrayList<Double>();
                for (int j = 0; j < batchList.size(); j++) {

                    BatchModel batch = batchList.get(j);
                    PointF centerPixPoint = getPoint(distance, centerPoint.x, centerPoint.y);
                    PointF point = getPoint(distance, batch.dA, batch.dB);
                    // Pixel distance from the centroid to this batch's dot, including any pinning
                    // or nudging that getPoint applied.
                    double distanceForPoint = Math.sqrt(Math.pow(Math.abs(centerPixPoint.x - point.x), 2) + Math.pow(Math.abs(centerPixPoint.y - point.y), 2));
                    distanceList.add(distanceForPoint);
                }
                // The radius is the farthest member, padded by a dot radius plus 3.5dp so the
                // dashes clear that dot's edge.
                double radius = Collections.max(distanceList);
                mDashLinePaint.setPathEffect(new DashPathEffect(new float[]{mDashLineLength / 2.0f, mDashLineInterval / 2.0f}, 0));
                PointF centerPoint1 = getPoint(distance, centerPoint.x, centerPoint.y);
                canvas.drawCircle(centerPoint1.x, centerPoint1.y, (float) (radius + mPointRadius + DP1 * 3.5f), mDashLinePaint);

            }
        }
        // Highlight for the selected batch. Unlike drawPointsByLABC, its ΔC and ΔL dots also use
        // the larger check radius.
        if (null != checkBatchModel) {
            Double de = mDeType == 1 ? checkBatchModel.cmc21dE : checkBatchModel.dE;
            int color = getPointColor(de, checkBatchModel);
            mPointPaint.setColor(color);
            PointF checkPoint = getPoint(distance, checkBatchModel.dA, checkBatchModel.dB);
            PointF clPoint = getCLPoint(distance, checkBatchModel.dC, checkBatchModel.dL);

            mPointPaint.setMaskFilter(mBlurMaskFilter);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(checkPoint.x, checkPoint.y, mCheckPointRadius, mPointPaint);
            canvas.drawText(checkBatchModel.index, checkPoint.x + DP1 * 8.5f, checkPoint.y + DP1 * 2.7f, mPaint);

            canvas.drawCircle(mLine2Border / 2, clPoint.x, mCheckPointRadius, mPointPaint);
            canvas.drawCircle(getWidth() - mLine2Border / 2, clPoint.y, mCheckPointRadius, mPointPaint);
            mPointPaint.setMaskFilter(null);
        }
    }

    /**
     * Converts Δa and Δb to pixels at distance / mScale pixels per unit, with y pointing up. For
     * example, a 50 px spacing at mScale 0.5 gives 100 px per unit, so a = 1.2 lands 120 px right
     * of centre. Every call appends the result to mPointList.
     */
    public PointF getPoint(float distance, double a, double b) {
        float x = mCenterX + ((float) ((distance / mScale) * a));
        float y = mCenterY - ((float) ((distance / mScale) * b));

        float xOffset = 0;//点重叠之前累积的偏移量

        // 越界处理
        if (ArgusUtils.formatDouble(a) > maxScale) {
            // A Δa beyond the limits is pinned to the circle's horizontal edge. Only in this case
            // does a repeated position get nudged left by one dot radius.
            x = mCenterX + mCircleRadius;
            xOffset = -mPointRadius;
        } else if (ArgusUtils.formatDouble(a) < minScale) {
            x = mCenterX - mCircleRadius;
            xOffset = -mPointRadius;
        }

        // Δb is compared without formatDouble and is pinned to just inside the top or bottom
        // margin rather than the circle.
        if (b > maxScale) {
            y = mTop + mPointRadius / 2.0f;
        } else if (b < minScale) {
            y = getHeight() - mBottom - mPointRadius;
        }

        PointF point = new PointF(x, y);
        // 当两个点的位置重叠的时候,让其中一个向外偏移一下,否则都同时画在同一个位置
        if (mPointList.contains(point)) {
            // PointF equality compares x and y, so only an exact repeat of a position moves, and
            // only when xOffset is non-zero.
            point = new PointF(point.x + xOffset, point.y);

        }
        mPointList.add(point);
        return point;
    }

    /**
     * Both values are measured upward from mCenterY at the same pixels per unit as getPoint, and
     * are pinned just inside the margins when out of range. This method does not record points in
     * mPointList.
     */
    public PointF getCLPoint(float distance, double c, double l) {
        float xC = mCenterY - ((float) ((distance / mScale) * c));
        float yL = mCenterY - ((float) ((distance / mScale) * l));

        if (c > maxScale) {
            xC = mTop + mPointRadius;
        } else if (c < minScale) {
            xC = getHeight() - mBottom - mPointRadius;
        }

        if (l > maxScale) {
            yL = mTop + mPointRadius;
        } else if (l < minScale) {
            yL = getHeight() - mBottom - mPointRadius;
        }


        return new PointF(xC, yL);
    }


    /**
     * 经过判断获取对应点的颜色
     */
    private int getPointColor(Double pointDe, BatchModel batchModel) {

        // When tolerance limits are set, failing any one of the eight range checks marks the batch
        // as failed, whatever its dE.
        if (null != mQCParam) {

            if (!ArgusUtils.validateValue(mQCParam.DL_Min, mQCParam.DL_Max, batchModel.dL) ||
                    !ArgusUtils.validateValue(mQCParam.Da_Min, mQCParam.Da_Max, batchModel.dA) ||
                    !ArgusUtils.validateValue(mQCParam.Db_Min, mQCParam.Db_Max, batchModel.dB) ||
                    !ArgusUtils.validateValue(mQCParam.DC_Min, mQCParam.DC_Max, batchModel.dC) ||
                    !ArgusUtils.validateValue(mQCParam.DH_Min, mQCParam.DH_Max, batchModel.dH) ||
                    !ArgusUtils.validateValue(mQCParam.DL_lSL_Min, mQCParam.DL_lSL_Max, batchModel.s21dL) ||
                    !ArgusUtils.validateValue(mQCParam.DC_CSC_Min, mQCParam.DC_CSC_Max, batchModel.s21dC) ||
                    !ArgusUtils.validateValue(mQCParam.DH_SH_Min, mQCParam.DH_SH_Max, batchModel.s21dH)) {
                return mNotPassColor;
            }


            // dE bands, for example with mDeValue 1.0 and mWarningDE 1.5: 0.8 is a pass, 1.2 is a
            // warning and 2.0 is a fail.
            if (pointDe <= mDeValue) {
                return mPassColor;
            } else if (pointDe > mDeValue && pointDe <= mWarningDE) {
                return mWaringColor;
            } else if (pointDe > mWarningDE) {
                return mNotPassColor;
            }

            // Reached only when no comparison holds, for example when dE is NaN; 0 is a fully
            // transparent colour.
            return 0;
        } else {

            if (pointDe <= mDeValue) {
                return mPassColor;
            } else if (pointDe > mDeValue && pointDe <= mWarningDE) {
                return mWaringColor;
            } else if (pointDe > mWarningDE) {
                return mNotPassColor;
            }

            return 0;
        }
    }

    /**
     * 绘制新的标准圆
     */
    private void drawNewStdCircle(Canvas canvas) {

        // Needs both the attribute flag and a PlanA supplied through setNewStdAdapter.
        if (!isDrawNewStdCircle)
            return;
        if (null == mPlanA)
            return;

        mPointPaint.setColor(mNewStdCircleBackground);

        // PlanA's a and b are scaled to pixels the same way as in getPoint.
        float pointX = mCenterX + ((getScaleDistance() / mScale) * (float) mPlanA.a);
        // The centre is not pinned to the limits or recorded in mPointList, unlike getPoint.
        float pointY = mCenterY - ((getScaleDistance() / mScale) * (float) mPlanA.b);
        float distance = getScaleDistance();

        // The radius is two grid spacings, the same as the filled first circle in drawOuterCircle.
        float radius = distance * 2;
        canvas.drawCircle(pointX, pointY, radius, mPointPaint);
        // Pulled in by half the dashed stroke width so that the dashes stay inside the filled
        // disc.
        canvas.drawCircle(pointX, pointY, radius - DP1P4 / 2, mOptDashLinePaint);
        canvas.drawLine(pointX - (radius + 15 * DP1), pointY, pointX + radius + 15 * DP1, pointY, mOptDashLinePaint);
        canvas.drawLine(pointX, pointY - (radius + 15 * DP1), pointX, pointY + radius + 15 * DP1, mOptDashLinePaint);

        if (isDrawCenterPoint) {
            mPointPaint.setColor(mCenterPointColor);
            canvas.drawCircle(pointX, pointY, mPointRadius, mPointPaint);
        }

        // getTextBounds below sets the text size back to 36, so the labels here are drawn at 36.
        mPaint.setTextSize(22);
        mPaint.setColor(0xff999999);
        Rect bRect = getTextBounds(TEXT_b);
        canvas.drawText(TEXT_a, pointX + radius + 15 * DP1 + DP5, pointY + bRect.height() / 2, mPaint);
        canvas.drawText(TEXT_b, pointX + bRect.width() / 2, pointY - radius - 15 * DP1 + bRect.height() / 2, mPaint);


    }


    /**
     * Axes through the centre, spanning the full diameter. The internal grid deliberately skips
     * these centre lines.
     */
    private void drawCenterPointLine(Canvas canvas) {
        mPaint.setColor(mPaintColor);
        mPaint.setStrokeWidth(DP1);
        canvas.drawLine(mCenterX, mCenterY - mCircleRadius, mCenterX, mCenterY + mCircleRadius, mPaint);
        canvas.drawLine(mCenterX - mCircleRadius, mCenterY, mCenterX + mCircleRadius, mCenterY, mPaint);
        if (isDrawCenterPoint) {
            mPointPaint.setColor(mCenterPointColor);
            canvas.drawCircle(mCenterX, mCenterY, mPointRadius, mPointPaint);
        }
    }


    /**
     * 绘制圆内的竖向和横向刻度线
     */
    private void drawInternalLines(Canvas canvas) {
        // The grid is clipped to the circle between save and restore, so full-diameter lines stop
        // at the ring, and the clip does not affect later layers.
        if (!isDrawCircleLine) {
            return;
        }

        canvas.save();// 内部的内容以大圆为边界,不能超出这个半径的范围
        Path path = new Path();
        path.addCircle(mCenterX, mCenterY, mCircleRadius, Path.Direction.CCW);
        canvas.clipPath(path);

        mPaint.setColor(mCircleLineColor);
        mPaint.setStrokeWidth(DP1 * 0.6f);
        float startX = mCenterX,
                startY = mCenterY,
                endX = startX,
                endY = startY;
        float distance = getScaleDistance();
        // With mScaleCount 11, delta is 5, so five lines are drawn on each side of the centre in
        // each direction, spaced one grid distance apart.
        int middoleLineCount = mScaleCount,
                delta = (middoleLineCount - 1) / 2;


        for (int i = delta; i >= 1; i--) {
            startX -= distance;
            endX -= distance;
            canvas.drawLine(startX, startY - mCircleRadius, endX, endY + mCircleRadius, mPaint);
        }

        startX = endX = mCenterX;
        startY = endY = mCenterY;
        for (int i = 1; i <= delta; i++) {
            startX += distance;
            endX += distance;
            canvas.drawLine(startX, startY - mCircleRadius, endX, endY + mCircleRadius, mPaint);
        }

        startX = endX = mCenterX;
        startY = endY = mCenterY;

        for (int i = delta; i >= 1; i--) {
            startY -= distance;
            endY -= distance;
            canvas.drawLine(startX - mCircleRadius, startY, endX + mCircleRadius, endY, mPaint);
        }

        startX = endX = mCenterX;
        startY = endY = mCenterY;
        for (int i = 1; i <= delta; i++) {
            startY += distance;
            endY += distance;
            canvas.drawLine(startX - mCircleRadius, startY, endX + mCircleRadius, endY, mPaint);
        }

        // Removes the circular clip before the other layers are drawn.
        canvas.restore();

    }

    /**
     * 绘制第一个外圈大圆和第二小圆
     */
    private void drawOuterCircle(Canvas canvas) {

        // The outer ring's inner edge sits at two spacings, because its radius adds half the
        // stroke width. For example, with a 50 px spacing and size 1, the stroke is 50 px at
        // radius 125, so the ring covers 100–150 px.
        float distance = getScaleDistance();

        if (isDrawSecondCircle) {
            mPointPaint.setStyle(Paint.Style.STROKE);
            mPointPaint.setStrokeWidth(mSecondCircleSize * distance);
            mPointPaint.setColor(mSecondCircleColor);
            canvas.drawCircle(mCenterX, mCenterY, distance * 2 + mPointPaint.getStrokeWidth() / 2, mPointPaint);
        }
        // Puts mPointPaint back to a plain fill, because the dot-drawing steps rely on FILL
        // without setting it themselves.
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setStrokeWidth(0);
        mPointPaint.setColor(mFirstCircleColor);
        canvas.drawCircle(mCenterX, mCenterY, distance * 2, mPointPaint);

    }

    private void drawOrdinate(Canvas canvas) {
        mPaint.setColor(mPaintColor);
        mPaint.setTextSize(36);
        // 绘制y轴的线

        float lineStartX = mLine2Border;
        float lineStartY = mTop;
        float stopY = getHeight() - mBottom;

        float lineStartXRight = getWidth() - mLine2Border;
        float lineStartYRight = mTop;
        float stopYRight = getHeight() - mBottom;

        mPaint.setStrokeWidth(DP1 * 0.8f);// 设置边框线宽
        canvas.drawLine(lineStartX, lineStartY, lineStartX, stopY, mPaint);
        canvas.drawLine(lineStartXRight, lineStartYRight, lineStartXRight, stopYRight, mPaint);

        // 绘制y轴的刻度
        float numX = lineStartX + num2LineOffset;
        float numXRight = lineStartXRight - num2LineOffset - mNumRect.width();
        // Label rows run from 0 up to mScaleCount / 2 steps above the centre, then the same number
        // of negative rows below it.
        int delta = mScaleCount / 2;
        // Adding half the label height moves the baseline so the text is vertically centred on
        // each grid line.
        float numY = mCenterY + mNumRect.height() / 2;
        for (int i = 0; i <= delta; i++) {
            //根据需求最大值控制对应的小数位
            String maxScaleStr = String.valueOf(maxScale);
            // The number of decimals depends on the last digit of maxScale: even gives one
            // decimal, odd gives two. For example, maxScale 2.5 produces labels 0.50, 1.00, and so
            // on, while 2.0 produces 0.5, 1.0.
            String subStr = maxScaleStr.substring(maxScaleStr.length() - 1);
            int value = Integer.parseInt(subStr);
            double num = i * mScale;
            String text;
            if (value % 2 == 0) {
                text = String.format("%.1f", num);
            } else {
                text = String.format("%.2f", num);
            }

            // The leading space takes the place of a minus sign, so positive labels line up with
            // the negative labels below.
            if (num >= 0) {
                text = " " + text;
            }
            canvas.drawText(text, numX, numY, mPaint);
            canvas.drawText(text, numXRight, numY, mPaint);
            numY -= getScaleDistance();
        }


        // Negative labels start one step below the centre, because the 0 label was already drawn
        // by the first loop.
        numY = mCenterY + mNumRect.height() / 2;
        for (int i = 1; i <= delta; i++) {
            //根据需求最大值控制对应的小数位
            String maxScaleStr = String.valueOf(maxScale);
            String subStr = maxScaleStr.substring(maxScaleStr.length() - 1);
            int value = Integer.parseInt(subStr);
            double num = -i * mScale;
            String text;
            if (value % 2 == 0) {
                text = String.format("%.1f", num);
            } else {
                text = String.format("%.2f", num);
            }

            numY += getScaleDistance();
            canvas.drawText(text, numX, numY, mPaint);
            canvas.drawText(text, numXRight, numY, mPaint);
        }

    }

    /**
     * 绘制 Δc和 ΔL文字显示
     */
    private void drawLabC(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(12);
        mPaint.setTextSize(36);
        Rect bRect = getTextBounds(TEXT_b);
        // Δc and ΔL sit at the bottom of the left and right scales, matching the ΔC and ΔL dot
        // columns drawn there. All four labels are positioned using the bounds of Δb.
        canvas.drawText(TEXT_c, DP1 * 2 + mLine2Border, this.getHeight() - bRect.height() / 2, mPaint);
        canvas.drawText(TEXT_L, this.getWidth() - mLine2Border - bRect.width(), this.getHeight() - bRect.height() / 2, mPaint);
        // Δb goes near the top of the vertical axis and Δa near the right end of the horizontal
        // axis, inside the ring's stroke.
        canvas.drawText(TEXT_b, mCenterX - bRect.width() - DP5, mCenterY - mCircleRadius + mTop, mPaint);
        canvas.drawText(TEXT_a, mCenterX + mCircleRadius - mCircleStrokeWidth - bRect.width(), mCenterY - DP5, mPaint);
    }

    /**
     * As a side effect, this leaves mPaint at text size 36 with a 0.8dp stroke for whatever is
     * drawn next.
     */
    private Rect getTextBounds(String text) {
        Rect rect = new Rect();
        mPaint.setStrokeWidth(DP1 * 0.8f);// 设置边框线宽
        mPaint.setTextSize(36);
        mPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * 获取刻度间的距离
     */
    public float getScaleDistance() {
        // Integer division, so the spacing is whole pixels. For example, heights of 550 and 560
        // both give 50 when mScaleCount is 11.
        return mHeight / mScaleCount;
    }

    /**
     * Largest absolute Δa or Δb over all batches, passed through ArgusUtils.formatDouble. Returns
     * 0 for a null or empty list.
     */
    public static double calcMaxScale(List<BatchModel> batchModelList) {

        if (null == batchModelList || batchModelList.size() == 0)
            return 0;

        List<Double> maxList = new ArrayList<>();
        for (int i = 0; i < batchModelList.size(); i++) {
            maxList.add(Math.abs(batchModelList.get(i).dA));
            maxList.add(Math.abs(batchModelList.get(i).dB));
        }

        return ArgusUtils.formatDouble(Collections.max(maxList));
    }

    /**
     * Same as calcMaxScale, but across every group. If every group is empty, Collections.max
     * throws NoSuchElementException.
     */
    public static double calcMaxScaleGroup(List<List<BatchModel>> batchModelGroupList) {

        if (null == batchModelGroupList || batchModelGroupList.size() == 0)
            return 0;

        List<Double> maxList = new ArrayList<>();
        for (int i = 0; i < batchModelGroupList.size(); i++) {
            for (int j = 0; j < batchModelGroupList.get(i).size(); j++) {
                BatchModel batchModel = batchModelGroupList.get(i).get(j);
                maxList.add(Math.abs(batchModel.dA));
                maxList.add(Math.abs(batchModel.dB));

            }

        }
        return ArgusUtils.formatDouble(Collections.max(maxList));
    }

    /**
     * Fits the scale to a maximum dE: mScale is maxDE / 2, so with 11 lines the fifth tick reaches
     * 2.5 × maxDE, which is exactly maxScale. For example, maxDE 1.0 gives ticks every 0.5 up to
     * 2.50.
     */
    public void setScale(double maxDE) {
        double maxScaleValue = 2.5 * maxDE;
        maxScale = (float) maxScaleValue;
        minScale = -maxScale;
        this.mScale = (float) (maxDE / 2.0);

        calcNumRect(maxScaleValue);
    }

    /**
     * Sets symmetric limits and re-measures the label width, but leaves the tick step mScale
     * unchanged.
     */
    public void assignMaxScale(double maxScale) {
        this.minScale = -(this.maxScale = (float) maxScale);

        calcNumRect(maxScale);
    }

    private void calcNumRect(double maxScale) {
        /**
         * 求出横线刻度值中比较大的数即最底部刻度的值(默认是-的情况下)
         */
        double maxScaleDubule = ArgusUtils.formatDouble(maxScale);
        //根据需求最大值控制对应的小数位
        String maxScaleStr = String.valueOf(maxScaleDubule);
        // Builds the bottom label as drawOrdinate would show it, so its width sets the margins. A
        // single odd decimal digit gets a trailing 0 to match two-decimal labels: 2.5 becomes
        // "-2.50", while 2.0 stays "-2.0".
        String formatStr = maxScaleStr.substring(maxScaleStr.length() - 1);
        String decimalStr = maxScaleStr.substring(maxScaleStr.lastIndexOf('.'));
        boolean sign = decimalStr.length() == 2 && Integer.parseInt(formatStr) % 2 != 0;
        String text = "-" + maxScaleDubule + (sign ? "0" : "");

        mNumRect = getTextBounds(text);
    }

    /**
     * Does not invalidate; the new width appears at the next redraw.
     */
    public void setSecondCircleSize(float size) {
        mSecondCircleSize = size;
    }

    /**
     * Supplies the reference point for drawNewStdCircle. Does not invalidate; it takes effect at
     * the next redraw.
     */
    public void setNewStdAdapter(PlanA planA) {
        mPlanA = planA;
    }
}
