/*
 * A LinearLayout that inflates a card holding a RecyclerView and fills it with label/value rows
 * describing quality-control parameters. Mission, colour-segmentation and optimization models each
 * enter through their own method. Each method copies the shared fields into a ParamModel, turns
 * the tolerance ranges into min/max strings, and then calls setData. setData builds QCParamModel
 * rows and gives them to QCParamAdapter. Styled attributes pick the card background and whether it
 * starts visible, and show, hide and isShowing control the root's visibility afterwards.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.QCParamAdapter;
import com.dorvirio.fabriexpert.model.ParamModel;
import com.dorvirio.fabriexpert.model.QCParamModel;
import com.dorvirio.fabriexpert.model.home.menu3.ColorSegmentationModel;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.OptimizationModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QCParamView extends LinearLayout {

    private RecyclerView mRecyclerView;
    private QCParamAdapter mAdapter;
    private List<QCParamModel> mList;

    private int mResourceId;
    private boolean isShow;
    private LinearLayout ll_root;

    /**
     * All three constructors use the same order: create the list, read attributes, then initView.
     * initView must come after initAttrs because it reads mResourceId and isShow.
     */
    public QCParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mList = new ArrayList<>();
        initAttrs(context, attrs);
        initView(context);
    }

    public QCParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mList = new ArrayList<>();
        initAttrs(context, attrs);
        initView(context);
    }

    public QCParamView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mList = new ArrayList<>();
        initAttrs(context, attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.parameterView);
        // index 0: background resource, index 1: initially visible
        mResourceId = array.getResourceId(0, R.drawable.shape_sample_child_list_bg);
        isShow = array.getBoolean(1, false);
        array.recycle();
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_qc_param, this, true);
        mRecyclerView = findViewById(R.id.paramRecyclerView);
        ll_root = findViewById(R.id.ll_root);

        // When the attribute is absent, getResourceId returns the default drawable, so a
        // background is normally applied. It is skipped only when the resolved id is 0 or less.
        if (mResourceId > 0) {
            ll_root.setBackgroundResource(mResourceId);
        }

        // This only forces the root visible. When isShow is false, the root keeps whatever
        // visibility the layout file gives it.
        if (isShow) {
            ll_root.setVisibility(View.VISIBLE);
        }

        BaseActivity.setRecycleView(mRecyclerView);

        mAdapter = new QCParamAdapter();
        // With isFirstOnly(false), the load animation plays each time a row is bound, not only on
        // its first appearance.
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Mission tolerances are numbers. A range is copied, as String.valueOf text, only when both
     * ends are nonzero. For example, DL_Min -1 with DL_Max 1 is kept, but DL_Min 0 with DL_Max 1
     * leaves both DL fields unset, so setData omits the DL row. All five ranges, DL, Da, Db, DC
     * and DH, are read here.
     */
    public void setMissionData(MissionModel model) {
        if (model == null) return;

        ParamModel paramModel = new ParamModel();
        paramModel.Name = model.Name;
        paramModel.IlluminantNames = model.IlluminantNames;
        paramModel.DETypeName = model.DETypeName;
        paramModel.WarningDE = model.WarningDE + "";
        paramModel.DE = model.DE + "";

        if (model.DL_Min != 0 && model.DL_Max != 0) {
            paramModel.DL_Min = String.valueOf(model.DL_Min);
            paramModel.DL_Max = String.valueOf(model.DL_Max);
        }

        if (model.Da_Min != 0 && model.Da_Max != 0) {
            paramModel.Da_Min = String.valueOf(model.Da_Min);
            paramModel.Da_Max = String.valueOf(model.Da_Max);
        }

        if (model.Db_Min != 0 && model.Db_Max != 0) {
            paramModel.Db_Min = String.valueOf(model.Db_Min);
            paramModel.Db_Max = String.valueOf(model.Db_Max);
        }

        if (model.DC_Min != 0 && model.DC_Max != 0) {
            paramModel.DC_Min = String.valueOf(model.DC_Min);
            paramModel.DC_Max = String.valueOf(model.DC_Max);
        }

        if (model.DH_Min != 0 && model.DH_Max != 0) {
            paramModel.DH_Min = String.valueOf(model.DH_Min);
            paramModel.DH_Max = String.valueOf(model.DH_Max);
        }

        setData(paramModel);

    }

    /**
     * Here each tolerance is a single "min,max" string. For "-0.5,0.5", the first two pieces are
     * kept as their original text and any further pieces are ignored. A range is dropped when
     * either end parses to 0, and a piece that is not a number makes Float.parseFloat throw
     * NumberFormatException. Only DL, Da and Db are read, so DC and DH rows never appear for this
     * model.
     */
    public void setColorSegmentationData(ColorSegmentationModel model) {
        if (model == null) return;

        ParamModel paramModel = new ParamModel();
        paramModel.Name = model.Name;
        paramModel.IlluminantNames = model.IlluminantNames;
        paramModel.DETypeName = model.DETypeName;
        paramModel.WarningDE = model.WarningDE + "";
        paramModel.DE = model.DE + "";

        if (!TextUtils.isEmpty(model.DL)) {
            String[] arrays = model.DL.split(",");
            if (null != arrays && arrays.length >= 2) {
                if (Float.parseFloat(arrays[0]) != 0 && Float.parseFloat(arrays[1]) != 0) {
                    paramModel.DL_Min = arrays[0];
                    paramModel.DL_Max = arrays[1];
                }
            }
        }

        if (!TextUtils.isEmpty(model.Da)) {
            String[] arrays = model.Da.split(",");
            if (null != arrays && arrays.length >= 2) {
                if (Float.parseFloat(arrays[0]) != 0 && Float.parseFloat(arrays[1]) != 0) {
                    paramModel.Da_Min = arrays[0];
                    paramModel.Da_Max = arrays[1];
                }
            }
        }

        if (!TextUtils.isEmpty(model.Db)) {
            String[] arrays = model.Db.split(",");
            if (null != arrays && arrays.length >= 2) {
                if (Float.parseFloat(arrays[0]) != 0 && Float.parseFloat(arrays[1]) != 0) {
                    paramModel.Db_Min = arrays[0];
                    paramModel.Db_Max = arrays[1];
                }
            }
        }

        setData(paramModel);
    }

    /**
     * Parses DL, Da and Db the same way as setColorSegmentationData. For example, ",0.3" splits
     * into an empty first piece, which Float.parseFloat rejects with NumberFormatException.
     */
    public void setOptimizationData(OptimizationModel model) {
        if (model == null) return;

        ParamModel paramModel = new ParamModel();
        paramModel.Name = model.Name;
        paramModel.IlluminantNames = model.IlluminantNames;
        paramModel.DETypeName = model.DETypeName;
        paramModel.WarningDE = model.WarningDE + "";
        paramModel.DE = model.DE + "";

        if (!TextUtils.isEmpty(model.DL)) {
            String[] arrays = model.DL.split(",");
            if (null != arrays && arrays.length >= 2) {
                if (Float.parseFloat(arrays[0]) != 0 && Float.parseFloat(arrays[1]) != 0) {
                    paramModel.DL_Min = arrays[0];
                    paramModel.DL_Max = arrays[1];
                }
            }
        }

        if (!TextUtils.isEmpty(model.Da)) {
            String[] arrays = model.Da.split(",");
            if (null != arrays && arrays.length >= 2) {
                if (Float.parseFloat(arrays[0]) != 0 && Float.parseFloat(arrays[1]) != 0) {
                    paramModel.Da_Min = arrays[0];
                    paramModel.Da_Max = arrays[1];
                }
            }
        }

        if (!TextUtils.isEmpty(model.Db)) {
            String[] arrays = model.Db.split(",");
            if (null != arrays && arrays.length >= 2) {
                if (Float.parseFloat(arrays[0]) != 0 && Float.parseFloat(arrays[1]) != 0) {
                    paramModel.Db_Min = arrays[0];
                    paramModel.Db_Max = arrays[1];
                }
            }
        }

        setData(paramModel);
    }

    /**
     * Rows are built in a fixed order. First come up to three illuminant names from the
     * comma-separated IlluminantNames, each labelled by its position; "X,Y" gives two rows, and
     * names beyond the third are not shown. Next comes the DE row, only when DETypeName is
     * present, and then the warning row. Last, there is one DL, Da, Db, DC or DH row for each
     * range whose min and max strings are both non-empty.
     */
    public void setData(ParamModel paramModel) {
        if (!TextUtils.isEmpty(paramModel.IlluminantNames)) {
            String[] tempArrays = paramModel.IlluminantNames.split(",");
            if (tempArrays.length >= 1) {
                mList.add(new QCParamModel("主光源",tempArrays[0]));
            }

            if (tempArrays.length >= 2) {
                mList.add(new QCParamModel("辅光源",tempArrays[1]));
            }

            if (tempArrays.length >= 3){
                mList.add(new QCParamModel("第三光源",tempArrays[2]));
            }

        }
        if (!TextUtils.isEmpty(paramModel.DETypeName)) {
            mList.add(new QCParamModel(paramModel.DETypeName + " 合格值", "" + paramModel.DE));
        }
        // Added unconditionally, unlike the DE row above.
        mList.add(new QCParamModel("警告值", paramModel.WarningDE));
        if (!TextUtils.isEmpty(paramModel.DL_Min) && !TextUtils.isEmpty(paramModel.DL_Max)) {
            mList.add(new QCParamModel("DL", paramModel.DL_Min, paramModel.DL_Max));
        }

        if (!TextUtils.isEmpty(paramModel.Da_Min) && !TextUtils.isEmpty(paramModel.Da_Max)) {
            mList.add(new QCParamModel("Da", paramModel.Da_Min, paramModel.Da_Max));
        }

        if (!TextUtils.isEmpty(paramModel.Db_Min) && !TextUtils.isEmpty(paramModel.Db_Max)) {
            mList.add(new QCParamModel("Db", paramModel.Db_Min, paramModel.Db_Max));
        }

        if (!TextUtils.isEmpty(paramModel.DC_Min) && !TextUtils.isEmpty(paramModel.DC_Max)) {
            mList.add(new QCParamModel("DC", paramModel.DC_Min, paramModel.DC_Max));
        }

        if (!TextUtils.isEmpty(paramModel.DH_Min) && !TextUtils.isEmpty(paramModel.DH_Max)) {
            mList.add(new QCParamModel("DH", paramModel.DH_Min, paramModel.DH_Max));
        }

        // The adapter receives mList as its data, which replaces whatever it displayed before.
        mAdapter.setNewData(mList);
    }

    /**
     * Returns the root's View visibility constant (View.VISIBLE 0, View.INVISIBLE 4, View.GONE 8)
     * rather than a boolean, so callers compare the result against View.VISIBLE.
     */
    public int isShowing() {
        return ll_root.getVisibility();
    }

    public void show() {
        ll_root.setVisibility(View.VISIBLE);
    }

    /**
     * GONE hides only the inner root, and the hidden card takes no space in the layout.
     */
    public void hide() {
        ll_root.setVisibility(View.GONE);
    }
}
