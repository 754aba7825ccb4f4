/*
 * Draws a pie chart of PieModel slices, each sized by its share of the summed percent values, with
 * a white percentage label inside each slice. Callers first turn raw entries into slices with one
 * of the static grouping methods, then pass them to setData (which colours each slice by its
 * number's first field) or setColourSpaceData (which keeps the colour already on each model). Both
 * setters store the summed total that onDraw divides by, and then request a redraw. onSizeChanged
 * must run before drawing so that the centre and the bounding square are set.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.model.PieModel;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieView extends View {

    /**
     * Palette indexed by the 16-wide bands of a colour number's first field, so band k uses entry
     * k; there are ten entries, matching TOTAL.
     */
    public static final int[] COLORS = {-2607567, -885493, -280044, -6110938, -16607652, -16676743, -16607045,
            -16747078, -9675873, -2733950};

    private static final int DP10 = ArgusApp.DP10;

    /**
     * Holds references to the caller's models, not copies, so later changes to those models show
     * up on the next draw.
     */
    private List<PieModel> mList;
    private Paint mPaint;
    private RectF mRectF;
    private DecimalFormat decimalFormat;

    /**
     * Sum of percent over mList; each slice's sweep and label are its percent divided by this sum,
     * so the percent values need not add up to 1 or 100.
     */
    private float total;
    /**
     * Default size is used for any dimension whose measure spec is not EXACTLY; these are fields,
     * so a value set by an earlier measure pass carries into later ones.
     */
    private int mWidth = DP10 * 16, mHeight = DP10 * 16;
    private float centerX = 0; // 坐标原点的X轴位置
    private float centerY = 0; // 坐标原点的Y轴位置

    public PieView(Context context) {
        super(context);
        mList = new ArrayList<>();
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(30);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);

        mRectF = new RectF();
        decimalFormat = new DecimalFormat("##0.0");//格式化小数，不足的补0
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mList = new ArrayList<>();
        initPaint();
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mList = new ArrayList<>();
        initPaint();
    }

    /**
     * A null or empty list leaves the previous data and total in place and does not redraw. Each
     * model's color field is overwritten on the caller's object, and an unmatched number gets -1,
     * which as an ARGB int is opaque white.
     */
    public void setData(List<PieModel> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        total = 0;
        for (int i = 0; i < list.size(); i++) {
            PieModel model = list.get(i);
            total += model.percent;
            model.color = getColorByColorNo(model.no);
        }
        mList.clear();
        mList.addAll(list);
        invalidate();
    }

    /**
     * Same as setData but keeps each model's existing color, such as the averaged colour built by
     * colourSpacefilter.
     */
    public void setColourSpaceData(List<PieModel> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        total = 0;
        for (int i = 0; i < list.size(); i++) {
            PieModel model = list.get(i);
            total += model.percent;
        }
        mList.clear();
        mList.addAll(list);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSpecSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSpecSize;
        }

        // This reduces to "height larger than width", so the view is never taller than wide, which
        // keeps the circle, whose radius comes from the width, inside the view.
        if (mHeight > Math.min(mWidth, mHeight)) {
            mHeight = mWidth;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division, so an odd width of 301 gives a centre of 150. The square uses centerX
        // on both axes, giving a circle with a radius of half the width.
        centerX = w / 2;
        centerY = h / 2;
        mRectF.set(-centerX, -centerX, centerX, centerX);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // After translating, the origin is the centre, which lets mRectF be centred on zero.
        canvas.translate(centerX, centerY);
        // -90 degrees starts the first slice at twelve o'clock, and slices follow clockwise. With
        // percents 1 and 3 the total is 4, so the first slice sweeps 90 degrees from -90 to 0 and
        // is labelled "25.0%", and the second sweeps 270 degrees.
        float startAngle = -90f;
        for (int i = 0; i < mList.size(); i++) {
            PieModel model = mList.get(i);
            float sweepAngle = (model.percent / total) * 360;
            mPaint.setColor(model.color);
            canvas.drawArc(mRectF, startAngle, sweepAngle, true, mPaint);
            // label sits at 70% of the radius, in the middle of the slice
            double xx = centerX * 0.7 * Math.cos(Math.toRadians(startAngle + (sweepAngle / 2)));
            double yy = centerX * 0.7 * Math.sin(Math.toRadians(startAngle + (sweepAngle / 2)));
            float x = (float) xx;
            float y = (float) yy;
            mPaint.setColor(Color.WHITE);
            // The label shows the share of the total times 100 with one decimal, not the raw
            // percent value.
            canvas.drawText(decimalFormat.format(model.percent * 100 / total) + "%", x, y, mPaint);

            startAngle += sweepAngle;
        }
        canvas.restore();
    }

    /**
     * Takes the number before the first dash and maps it by integer bands of 16, so "40-x-y" falls
     * in 32..47 and gives COLORS[2]. An empty string, a number without exactly three
     * dash-separated parts, or a first field outside 0..159 gives -1. A non-numeric first field
     * makes Integer.parseInt throw NumberFormatException.
     */
    private int getColorByColorNo(String colorNo) {
        if (TextUtils.isEmpty(colorNo)) {
            return -1;
        }
        String[] split = colorNo.trim().split("-");
        if (split.length != 3) {
            return -1;
        }
        int angle = Integer.parseInt(split[0]);
        if (angle >= 0 && angle < 16) {
            return COLORS[0];
        } else if (angle >= 16 && angle < 32) {
            return COLORS[1];
        } else if (angle >= 32 && angle < 48) {
            return COLORS[2];
        } else if (angle >= 48 && angle < 64) {
            return COLORS[3];
        } else if (angle >= 64 && angle < 80) {
            return COLORS[4];
        } else if (angle >= 80 && angle < 96) {
            return COLORS[5];
        } else if (angle >= 96 && angle < 112) {
            return COLORS[6];
        } else if (angle >= 112 && angle < 128) {
            return COLORS[7];
        } else if (angle >= 128 && angle < 144) {
            return COLORS[8];
        } else if (angle >= 144 && angle < 160) {
            return COLORS[9];
        }
        return -1;
    }

    private static final int TOTAL = 10;

    /**
     * Merges models into one slice per 16-wide band of the first number field, using the same
     * bands as getColorByColorNo. The first model in a band is kept, and its percent grows by 1
     * for itself and for each later model in that band. So three models at 20, 25 and 100, each
     * with percent 0, become two slices with percent 2 and 1. The caller's models are changed in
     * place, models outside 0..159 are dropped, and results come out in band order.
     */
    public static List<PieModel> filter(List<PieModel> list) {
        List<List<PieModel>> datas = new ArrayList<>();
        for (int i = 0; i < TOTAL; i++) {
            datas.add(new ArrayList<>());
        }
        List<PieModel> data = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            PieModel model = list.get(i);
            String[] split = model.no.trim().split("-");
            if (split.length != 3) {
                // data is only filled after the loop, so one number without exactly three parts
                // makes the whole result an empty list.
                return data;
            }
            int index = -1;
            int angle = Integer.parseInt(split[0]);
            if (angle >= 0 && angle < 16) {
                index = 0;
            } else if (angle >= 16 && angle < 32) {
                index = 1;
            } else if (angle >= 32 && angle < 48) {
                index = 2;
            } else if (angle >= 48 && angle < 64) {
                index = 3;
            } else if (angle >= 64 && angle < 80) {
                index = 4;
            } else if (angle >= 80 && angle < 96) {
                index = 5;
            } else if (angle >= 96 && angle < 112) {
                index = 6;
            } else if (angle >= 112 && angle < 128) {
                index = 7;
            } else if (angle >= 128 && angle < 144) {
                index = 8;
            } else if (angle >= 144 && angle < 160) {
                index = 9;
            }
            if (index > -1) {
                if (datas.get(index).size() > 0) {
                    datas.get(index).get(0).percent += 1.0f;
                } else {
                    model.percent += 1.0f;
                    datas.get(index).add(model);
                }
            }
        }
        for (int i = 0; i < datas.size(); i++) {
            int size = datas.get(i).size();
            if (size == 0) {
                continue;
            }
            for (int j = 0; j < size; j++) {
                data.add(datas.get(i).get(j));
            }
        }
        return data;
    }

    /**
     * Sorts beans into nine buckets from the second field m (65 and up, 40 to 64, below 40) and
     * the third field l (below 8, 8 to 21, 22 and up). The index is 3 times the l band plus the m
     * band, and every m and l pair falls into exactly one bucket. Each non-empty bucket gives one
     * slice whose size is the bucket's bean count and whose colour is the bucket's average RGB.
     */
    public static List<PieModel> colourSpacefilter(List<ColorsBean> list) {

        List<List<ColorsBean>> datas = new ArrayList<>();
        List<PieModel> pies = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            datas.add(new ArrayList<ColorsBean>());
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            ColorsBean colorsBean = list.get(i);

            String[] split = colorsBean.colors_no.trim().split("-");

            if (split.length != 3) {
                // As in filter, pies is still empty here, so one malformed number makes the method
                // return no slices.
                return pies;
            }

            int index = -1;
            int m = Integer.parseInt(split[1]);
            int l = Integer.parseInt(split[2]);

            if (m >= 65 && l < 8) {
                index = 0;
            } else if (m >= 40 && m < 65 && l < 8) {
                index = 1;
            } else if (m < 40 && l < 8) {
                index = 2;
            } else if (m >= 65 && l >= 8 && l < 22) {
                index = 3;
            } else if (m >= 40 && m < 65 && l >= 8 && l < 22) {
                index = 4;
            } else if (m < 40 && l >= 8 && l < 22) {
                index = 5;
            } else if (m >= 65 && l >= 22) {
                index = 6;
            } else if (m >= 40 && m < 65 && l >= 22) {
                index = 7;
            } else if (m < 40 && l >= 22) {
                index = 8;
            }

            if (index > -1) {
                datas.get(index).add(colorsBean);
            }
        }
        for (int i = 0; i < datas.size(); i++) {
            int size = datas.get(i).size();
            if (size == 0) {
                continue;
            }

            int count = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            for (int j = 0; j < size; j++) {
                ColorsBean colorsBean = datas.get(i).get(j);
                count++;
                r += colorsBean.red;
                g += colorsBean.green;
                b += colorsBean.blue;
            }
            // Each channel average is rounded half up, so red values of 10 and 11 give 10.5 and
            // then 11, which stays within 0..255 for Color.rgb.
            r = Math.round((float) r / size);
            g = Math.round((float) g / size);
            b = Math.round((float) b / size);
            pies.add(new PieModel(count, Color.rgb(r, g, b)));
        }
        return pies;
    }
}
