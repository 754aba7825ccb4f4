/*
 * Draws a lightness-versus-chroma chart: two arrowed axes, a column of lightness labels from 90
 * down to 20, a row of chroma labels ending in a caption, two horizontal and two vertical divider
 * lines, and one filled circle per color placed from its number code. onDraw first derives the
 * margins, then draws the axes, then the labels and dividers. That labelling step also computes
 * the row and column spacing that drawPoints reads, so the points must be drawn last. setAdapter
 * replaces the color list and requests a redraw.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import java.util.ArrayList;
import java.util.List;

public class NineDomainView extends View {
	private static final int DP10 = ArgusApp.DP10;
	private static final int DP1 = ArgusApp.DP1;
	/**
	 * The widest two-digit label; its measured bounds size the left and bottom margins and centre
	 * the axis labels.
	 */
	private final static String NUMBER = "90";
	private final static String CHROMA = "彩度";// 彩度
	private final static String LIGHTNESS = "明度";// 明度
	private final static int V_SCALE_MAX_VALUE = 90;// 明度刻度的最大值
	private final static int V_SCALE_MIN_VALUE = 20; // 明度刻度的最小值
	private Paint mPaint;
	private Paint mInnerLinePaint;
	private Paint mPointPaint;
	private BlurMaskFilter mBlurMaskFilter;
	private float mLeft, mTop, mRight, mBottom;
	private int mWidth = DP10 * 30, mHeight = DP10 * 38;// 控件的宽高
	private float triangleHeight = DP1 * 7.5f, triangleHalfWidth = DP1 * 2.8f;
	/**
	 * Row height and column width, recomputed in drawOrdinateNumber on every draw and read by
	 * drawPoints.
	 */
	private float vScale, hScale;
	private float mPointRadius;// 坐标点的半 径
	private Rect numberRect, textRect;
	private int mOrdinateLineColor, mInnerLineColor, mNumberColor;
	private int mHStartNumber = 0;


	private int mBulgeOffset = DP1 * 3;

	private float mVScaleCount;
	private float mHScaleCount;
	private float mNum2LineOffset;

	private int mVDecreasingOffset;// 坐标数值递减的差值，默认值为5

	/**
	 * Lightness and chroma units per grid step: lightness 5 apart moves one row, chroma 4 apart
	 * moves one column.
	 */
	private float mVScaleFactor = 5f;
	private float mHScaleFactor = 4f;

	private int mHDecreasingOffset;


	private List<ColorsBean> mList = new ArrayList<>();


	public NineDomainView(Context context) {
		super(context);
		initPaint();
	}

	public NineDomainView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
		initPaint();
	}

	public NineDomainView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttrs(context, attrs);
		initPaint();
	}


	public NineDomainView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initAttrs(context, attrs);
		initPaint();
	}

	/**
	 * 获取自定义属性 ,默认值
	 */
	private void initAttrs(Context context, AttributeSet attrs) {
		// Attributes are read by position in the styleable array, so these indices must follow the
		// order of its declared attributes. The point radius is read as an integer, so its 7.7dp
		// default is truncated; initPaint scales it afterwards, so this must run first.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineDomainView);
		mOrdinateLineColor = typedArray.getColor(1, 0xffd8d8d8);
		mInnerLineColor = typedArray.getColor(4, 0xff9a9a9a);
		mNumberColor = typedArray.getColor(6, 0xff999999);
		mNum2LineOffset = typedArray.getDimension(5, DP1 * 6);// dp
		mVScaleCount = typedArray.getInt(8, 16);
		mVDecreasingOffset = typedArray.getInt(7, 5);
		mHScaleCount = typedArray.getInt(3, 12);
		mHDecreasingOffset = typedArray.getInt(2, 4);
		mPointRadius = typedArray.getInt(0, (int) (DP1 * 7.7f));// dp
		typedArray.recycle();
	}

	private void initPaint() {
		mBlurMaskFilter = new BlurMaskFilter(DP1 * 5, BlurMaskFilter.Blur.SOLID);
		// In landscape the point radius and both stroke widths shrink to 85%.
		float screenScale = 1;
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			screenScale = 0.85f;
		}

		mPointRadius *= screenScale;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Style.STROKE);

		mPaint.setStrokeWidth(DP1 * screenScale);
		// The text size is in raw pixels and is not scaled by density.
		mPaint.setTextSize(30f);
		mPaint.setStrokeJoin(Join.ROUND);
		numberRect = new Rect();
		mPaint.getTextBounds(NUMBER, 0, NUMBER.length(), numberRect);
		textRect = new Rect();
		mPaint.getTextBounds(CHROMA, 0, CHROMA.length(), textRect);

		mInnerLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mInnerLinePaint.setColor(mInnerLineColor);
		mInnerLinePaint.setStyle(Style.STROKE);
		mInnerLinePaint.setStrokeWidth(DP1 * screenScale);
		mInnerLinePaint.setStrokeJoin(Join.ROUND);

		mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPointPaint.setStyle(Style.FILL);
		mPointPaint.setDither(true);
		mPointPaint.setStrokeJoin(Join.ROUND);


	}

	public void setAdapter(List<ColorsBean> list) {
		// A null or empty list is ignored and the previous points stay; otherwise the items are
		// copied into the view's own list.
		if (list == null || list.size() == 0)
			return;
		mList.clear();
		mList.addAll(list);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// Only an exact size is adopted; otherwise the view keeps its last size, 300dp by 380dp at
		// first.
		if (widthMode == MeasureSpec.EXACTLY) {
			mWidth = widthSize;
		}
		if (heightMode == MeasureSpec.EXACTLY) {
			mHeight = heightSize;
		}
		setMeasuredDimension(mWidth, mHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The left and bottom margins hold the label column and row: padding plus stroke, gap and
		// the width of "90". The top and right margins leave room for the arrowheads.
		mLeft = getPaddingLeft() + mPaint.getStrokeWidth() + mNum2LineOffset + numberRect.width();// 左边距
		mTop = getPaddingTop() + triangleHeight;// 上边距
		mRight = getPaddingRight() + triangleHeight;// 右边距
		mBottom = getPaddingBottom() + mPaint.getStrokeWidth() + mNum2LineOffset + numberRect.width();// 下边距

		// Order matters: drawOrdinateNumber sets vScale and hScale, which drawPoints needs.
		drawOrdinateLine(canvas);
		drawOrdinateNumber(canvas);
		drawPoints(canvas);
	}



	public void drawPoints(Canvas canvas) {
		// 编号段缺失时沿用上一个点的数值
		int vNum = 0;
		int hNum = 0;
		for (int i = 0; i < mList.size(); i++) {
			ColorsBean ColorsBean = mList.get(i);
			if(TextUtils.isEmpty(ColorsBean.colors_no))
				continue;
			// A code such as "X-65-8" gives lightness 65 and chroma 8; a segment that is not
			// numeric makes parseInt throw.
			String[] colorNos = ColorsBean.colors_no.trim().split("-");
			mPointPaint.setColor(Color.rgb(ColorsBean.red, ColorsBean.green,
					ColorsBean.blue));
			if (colorNos.length > 1)
				vNum = Integer.parseInt(colorNos[1]);
			if (colorNos.length > 2)
				hNum = Integer.parseInt(colorNos[2]);
			// Chroma 0 sits under the first chroma label at mLeft + hScale, and each 4 chroma adds
			// one column, so chroma 8 lands at mLeft + 3*hScale, on the first vertical divider.
			float px = mLeft + hScale + hScale * hNum / mHScaleFactor;
			// With 16 rows, lightness 90 gives row 15 - 14 = 1, the row labelled 90, and lightness
			// 20 gives row 15. Division is in float, so lightness 62 gives row 6.6, between the 65
			// and 60 labels.
			float py = vScale * (mVScaleCount - 1 - (vNum - V_SCALE_MIN_VALUE) / mVScaleFactor);
			// Clamped so the whole circle stays between the top edge and the horizontal axis.
			if (py < mPointRadius) {
				py = mPointRadius;
			}
			if (py >= mHeight - mBottom - mPointRadius) {
				py = mHeight - mBottom - mPointRadius;
			}

			canvas.drawCircle(px, py, mPointRadius, mPointPaint);

		}
	}

	private void drawOrdinateNumber(Canvas canvas) {
		mPaint.setColor(mNumberColor);
		// Rows divide the height above the horizontal axis.
		vScale = (mHeight - mBottom) / mVScaleCount;
		String text;
		float textX, textY;
		Path linePath = new Path();
		for (int i = 0; i < mVScaleCount; i++) {
			textX = getPaddingLeft();
			textY = vScale * i + numberRect.height();
			// Row 0 holds the lightness caption, shifted left. Each row i from 1 on shows 90 -
			// 5*(i-1) with the defaults, so row 15 reads 20.
			if (i == 0) {
				text = LIGHTNESS;
				textX -= (textRect.width() / 2 - DP1 * 2);
			} else {
				textY -= (numberRect.height() / 2);
				text = (V_SCALE_MAX_VALUE - mVDecreasingOffset * (i-1)) + "";
			}

			canvas.drawText(text, textX, textY, mPaint);

			// Dividers sit at rows 6 and 11, which are lightness 65 and 40 with the defaults; they
			// stop short of the right end by the caption width.
			if (i == 6 || i == 11) {
				linePath.moveTo(mLeft, vScale * i);
				linePath.lineTo(mWidth - mRight - textRect.width(), vScale * i);
				canvas.drawPath(linePath, mInnerLinePaint);
			}
		}

		// Columns split the width between the margins, less half a label. With 12 columns, the
		// labels 00 to 40 in steps of 4 sit at columns 1 to 11, and the last slot shows the chroma
		// caption.
		hScale = (mWidth - mLeft - mRight - numberRect.width() / 2) / mHScaleCount;
		for (int i = 0; i < mHScaleCount; i++) {
			if (i == mHScaleCount - 1) {
				text = CHROMA;
			} else {
				text = mHStartNumber + mHDecreasingOffset * i + "";

				// Single digits are zero-padded so every number matches the two-digit width used
				// for centring.
				if (text.length() == 1) {
					text = "0" + text;
				}
			}
			canvas.drawText(text, mLeft + hScale * i + hScale - numberRect.width() / 2, mHeight - mBulgeOffset / 2,
					mPaint);

			float startX = mLeft + hScale * i + hScale;
			// The divider for i == 2 sits at chroma 8; the one for i == 5 moves half a column
			// right, between chroma 20 and 24.
			if (i == 2 || i == 5) {// 竖向分隔线
				if(i == 5)
					startX = startX+hScale/2;
				linePath.moveTo(startX, vScale);
				linePath.lineTo(startX, mHeight - mBottom);
				canvas.drawPath(linePath, mInnerLinePaint);
			}
		}

	}

	private void drawOrdinateLine(Canvas canvas) {

		mPaint.setStyle(Style.STROKE);
		mPaint.setColor(mOrdinateLineColor);

		float stopX = mWidth - mRight;
		// The vertical axis runs below the horizontal one down to mHeight - mBulgeOffset, and the
		// horizontal axis starts left of mLeft, so the two lines cross.
		float stopY = mHeight - mBottom;
		Path path = new Path();
		path.moveTo(mLeft, mTop);
		path.lineTo(mLeft, mHeight - mBulgeOffset);
		canvas.drawPath(path, mPaint);


		path.moveTo(getPaddingLeft() + mBulgeOffset, stopY);
		path.lineTo(stopX, stopY);
		canvas.drawPath(path, mPaint);

		mPaint.setStyle(Style.FILL);
		// Upward arrowhead with its tip at y 0 and its base at triangleHeight, which matches mTop.
		path.moveTo(mLeft - triangleHalfWidth, triangleHeight);
		path.lineTo(mLeft + triangleHalfWidth, triangleHeight);
		path.lineTo(mLeft, 0);
		path.close();
		canvas.drawPath(path, mPaint);

		// Rightward arrowhead whose tip reaches triangleHeight beyond stopX, inside the right
		// margin.
		path.moveTo(stopX, stopY - triangleHalfWidth);
		path.lineTo(stopX, stopY + triangleHalfWidth);
		path.lineTo(stopX + triangleHeight, stopY);
		path.close();
		canvas.drawPath(path, mPaint);

	}

}
