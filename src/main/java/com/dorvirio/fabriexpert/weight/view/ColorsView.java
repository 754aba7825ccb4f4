/*
 * Builds a grid of color swatches as a vertical stack of horizontal rows, each item tinted from a
 * bean's red, green and blue values. getColorByPage loads one page from ColorsBeanDaoHelper and
 * groups it into rows sorted by column, which is the shape both setAdapter variants consume. While
 * building, each swatch is stored in mCacheViews under its color number with dashes removed, so
 * getItemByColorNo and getItemParentByColorNo can find it later. Row sizes come from the view's
 * measured width and height, so setAdapter has to run after layout. Clicks hand the swatch view,
 * tagged with its bean, to the OnColorsItemListener.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.listener.OnColorsItemListener;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColorsView extends LinearLayout {

    /**
     * The grid is fixed at 10 by 10: COLUMN sizes the cells, ROW bounds the rows built and
     * grouped, and the hard-coded 9 in the margin checks is the last column index.
     */
    private static final int COLUMN=10;
    private static final int ROW=10;
    private Context mContext;
    /*左右间隔*/
    private final int mLeftRightInterval= ArgusApp.DP1*5;
    /**缓存View**/
    private final Map mCacheViews=new HashMap<>();

    private OnColorsItemListener mListener;

    public ColorsView(Context context) {
        super(context);
        initView(context);
    }

    public ColorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ColorsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ColorsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context){
        mContext=context;
        setOrientation(VERTICAL);
    }

    public void setOnItemListener(OnColorsItemListener listener){
        mListener=listener;
    }

    /******
     * 对每个item进行设置固定宽高
     * @param list
     */
    public void setAdapter(List<List<ColorsBean>> list){
        if (list==null){
            return;
        }
        // One params object is shared by every row, and its sizes are read from the current width
        // and height.
        LinearLayout.LayoutParams layoutParams = getLinearLayoutParams();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout perLayout;
        /**清空一下数据**/
        this.removeAllViews();
        // list must hold at least ROW rows, since list.get(i) runs for each i below ROW; a row may
        // hold fewer than COLUMN items.
        for (int i = 0; i < ROW; i++) {
            perLayout=new LinearLayout(mContext);
            perLayout.setLayoutParams(layoutParams);
            List<ColorsBean> colorsBeans = list.get(i);
            for (int pos = 0; pos < colorsBeans.size(); pos++) {
                LinearLayout item= (LinearLayout) inflater.inflate(R.layout.item_colors_view,perLayout,false);
                LayoutParams params= (LayoutParams) item.getLayoutParams();
                // Only the item at index 9 gets no right margin, so a full row has nine gaps,
                // matching the COLUMN-1 intervals subtracted in getLinearLayoutParams.
                params.setMargins(0,0, pos==9?0:mLeftRightInterval,0);
                item.setLayoutParams(params);
                TextView tv_num=item.findViewById(R.id.tv_num);
                ColorsBean perBean = colorsBeans.get(pos);
                // Text and background get the same color, so the number blends into its swatch.
                int textColor = Color.rgb(perBean.red, perBean.green, perBean.blue);
                tv_num.setTextColor(textColor);
                item.setBackgroundColor(textColor);
                // An earlier cache entry with the same dash-free key is overwritten by this item.
                mCacheViews.put(perBean.colors_no.replace("-",""),item);
                item.setTag(perBean);
                // The listener receives the item view itself and reads the bean from its tag; with
                // no listener set the click does nothing.
                item.setOnClickListener(v->{
                    if (v.getTag() instanceof ColorsBean){
                        if (mListener!=null){
                            mListener.onCheckedListener(v);
                        }
                    }
                });
                perLayout.addView(item);
            }
            this.addView(perLayout);
        }
    }

    /**
     * 设置颜色分布
     * @param list 行
     * @param invisibleColors 不可见
     */
    public void setAdapter(List<List<ColorsBean>> list, List<ColorsBean> invisibleColors){
        if (list==null){
            return;
        }
        LinearLayout.LayoutParams layoutParams = getLinearLayoutParams();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout perLayout;
        /**清空一下数据**/
        this.removeAllViews();
        for (int i = 0; i < ROW; i++) {
            perLayout=new LinearLayout(mContext);
            perLayout.setLayoutParams(layoutParams);
            /**每一行数据**/
            List<ColorsBean> colorsBeans = list.get(i);
            for (int pos = 0; pos < colorsBeans.size(); pos++) {
                LinearLayout item= (LinearLayout) inflater.inflate(R.layout.item_colors_view,perLayout,false);
                LayoutParams params = (LayoutParams) item.getLayoutParams();
                params.setMargins(0,0,pos==9?0:mLeftRightInterval,0);
                item.setLayoutParams(params);
                TextView tv_num=item.findViewById(R.id.tv_num);
                ColorsBean perBean = colorsBeans.get(pos);
                // exist matches the raw colors_no with dashes kept, unlike the cache keys.
                boolean exist = exist(invisibleColors, perBean.colors_no);
                // Hidden colors get a dashed outline and no tag or click listener, and they are
                // dropped from the cache so lookups by their number return null.
                if (exist){
                    item.setBackgroundResource(R.drawable.shape_color_dashed);
                    mCacheViews.remove(perBean.colors_no.replace("-", ""));
                }else{
                    int textColor = Color.rgb(perBean.red, perBean.green, perBean.blue);
                    tv_num.setTextColor(textColor);
                    item.setBackgroundColor(textColor);
                    mCacheViews.put(perBean.colors_no.replace("-", ""), item);
                    item.setTag(perBean);
                    item.setOnClickListener(v->{
                        if (v.getTag() instanceof ColorsBean){
                            if (mListener!=null){
                                mListener.onCheckedListener(v);
                            }
                        }
                    });
                }
                perLayout.addView(item);
            }
            this.addView(perLayout);
        }
    }

    public boolean exist(List<ColorsBean> list,String colorsNo){
        // A null or empty list means nothing is hidden; colorsNo must not be null, since equals is
        // called on it.
        if (list==null||list.size()==0){
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            ColorsBean colorsBean = list.get(i);
            if (colorsNo.equals(colorsBean.colors_no)){
                return true;
            }
        }
        return false;
    }


    /****
     * 获取到个性化的布局参数
     * @return
     */
    private LinearLayout.LayoutParams getLinearLayoutParams(){
        /**获取到这个实际宽度**/
        int measuredWidth = getMeasuredWidth();
        /**除去分割线后的宽高**/
        float averageWidth = (measuredWidth-mLeftRightInterval*(COLUMN-1))/(float)COLUMN;
        /**剩余高度**/
        int measuredHeight = getHeight();
        // Cells are square, so the height left after ROW cells is split into 10 bottom margins;
        // e.g. width 1035 and interval 15 give (1035-135)/10 = 90 per cell, and height 1000 gives
        // k = (1000-900)/10 = 10.
        float k = (measuredHeight-(averageWidth*ROW))/10f;
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)averageWidth);
        layoutParams.setMargins(0,0,0,((int)k));
        return layoutParams;
    }

    /*****
     * 按页从数据库获取颜色，并按行分组、按列排序
     * @return
     */
    public List<List<ColorsBean>> getColorByPage(int page){
        // A null page yields an empty list; otherwise the result always has ROW lists, one per
        // 1-based row number, and beans whose row lies outside 1 to ROW are left out.
        List<List<ColorsBean>> result=new ArrayList<>();
        List<ColorsBean> data = ColorsBeanDaoHelper.getDataByPage(page);
        if (data!=null){
            for (int i = 1; i <= ROW; i++) {
                ArrayList<ColorsBean> perRow = new ArrayList<>();
                for (ColorsBean perBean:data) {
                    if (perBean.row==i){
                        perRow.add(perBean);
                    }
                }
                // Items are put in ascending column order so their index in the row matches their
                // place on screen.
                Collections.sort(perRow,(o1,o2)->o1.column<o2.column?-1:1);
                result.add(perRow);
            }
        }
        return result;
    }

    /**
     * The live map is returned, so changes made through it affect later lookups.
     */
    public Map getCacheViews(){
        return mCacheViews;
    }

    public TextView getItemByColorNo(String colorsNo){
        // A null or empty number, or an empty cache, gives null without a lookup.
        if (!TextUtils.isEmpty(colorsNo)&&mCacheViews!=null&&mCacheViews.size()>0){
            /**去掉"-"**/
            colorsNo=colorsNo.replace("-","");
            Object o = mCacheViews.get(colorsNo);
            // Unknown or hidden numbers miss the map and also give null; a hit returns the
            // swatch's tv_num text view.
            if (o instanceof  LinearLayout){
                LinearLayout item = (LinearLayout) o;
                return item.findViewById(R.id.tv_num);
            }else{
                return null;
            }
        }
        return null;
    }

    public View getItemParentByColorNo(String colorsNo){
        if (!TextUtils.isEmpty(colorsNo)&&mCacheViews!=null&&mCacheViews.size()>0) {
            /**去掉"-"**/
            colorsNo = colorsNo.replace("-", "");
            // Uses the same dash-free key as getItemByColorNo but returns the whole swatch layout.
            return (View) mCacheViews.get(colorsNo);
        }
        return null;
    }
}
