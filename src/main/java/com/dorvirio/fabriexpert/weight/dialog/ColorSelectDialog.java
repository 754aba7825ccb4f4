/*
 * Bottom-sheet picker that shows a five-column grid of color swatches and returns the chosen
 * ColorModel. setData loads the list and preselects the entry at the event's index. Tapping a
 * swatch moves the single checked mark and records its position in mPosition, and confirm passes
 * the item at that position to the listener. Each model's isChecked flag is the selection state
 * that both the tap handler and the adapter's binding read, and the dialog stays open after
 * confirm.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.event.ColorsEvent;
import com.dorvirio.fabriexpert.listener.OnItemCheckedListener;
import com.dorvirio.fabriexpert.model.qc.ColorModel;

import java.util.List;

public class ColorSelectDialog {

    private Context mContext;
    private Dialog mDialog;
    private View mView;
    /**
     * Index into the adapter's data of the checked swatch; confirm reads the item here, so it has
     * to fall within the list loaded by setData.
     */
    private int mPosition;
    private OnItemCheckedListener mListener;
    private BaseQAdapter mAdapter;

    public ColorSelectDialog(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_color_select, null);
        mContext = context;
        // Refers to mDialog, which is assigned later in this constructor, but the click can only
        // fire once the dialog is shown.
        mView.findViewById(R.id.ll_close).setOnClickListener(v -> mDialog.dismiss());
        mView.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (null != mListener) {
                mListener.onCheckedListener(mAdapter.getItem(mPosition));
            }
        });

        initAdapter();

        mDialog = new Dialog(context, R.style.dialog_bottom_no_animation_style);
        mDialog.getWindow().setContentView(mView);
        mDialog.getWindow().setLayout(-1, -2);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setCancelable(true);
    }

    private void initAdapter() {
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapter = new BaseQAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag before setting one, so exactly one swatch stays checked;
            // notifyDataSetChanged rebinds all cells so the old mark disappears.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).isChecked = false;
            }
            mPosition = position;
            mAdapter.getItem(position).isChecked = true;
            mAdapter.notifyDataSetChanged();
        });
    }

    public void setData(ColorsEvent data) {
        // Null data, null content or an empty list leaves the current grid untouched.
        if (null != data && null != data.contents && data.contents.size() > 0) {
            List<ColorModel> temp = data.contents;
            for (int i = 0; i < temp.size(); i++) {
                temp.get(i).isChecked = false;
            }
            mPosition = data.index;
            // data.index has to be a valid position in contents; for example, index 2 of a
            // 10-color list checks the third swatch.
            temp.get(mPosition).isChecked = true;

            // Clearing and then adding replaces the adapter's contents with the caller's model
            // objects, so later taps change isChecked on those same models.
            mAdapter.getData().clear();
            mAdapter.addData(temp);
        }
    }

    public void showDialog() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public void setOnItemClickListener(OnItemCheckedListener listener) {
        this.mListener = listener;
    }

    public class BaseQAdapter extends BaseQuickAdapter<ColorModel, BaseViewHolder> {

        public BaseQAdapter() {
            super(R.layout.item_dialog_color_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, ColorModel item) {
            // The swatch fill comes from the model's R, G and B channels. The number label and
            // check icon show only for the checked item, and the label is blanked otherwise so a
            // recycled cell does not keep an old number.
            helper.setBackgroundColor(R.id.fl_layout, Color.rgb(item.R, item.G, item.B));
            if (item.isChecked) {
                helper.setText(R.id.tv_no, item.No);
                helper.setVisible(R.id.iv_checked, true);
            } else {
                helper.setVisible(R.id.iv_checked, false);
                helper.setText(R.id.tv_no, "");
            }
        }
    }

}
