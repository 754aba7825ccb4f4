/*
 * Generic inner list of fastness results whose items are either Fastness objects or
 * FastnessInfoModel items. Each row shows a type name and a level, with a dash when the level is
 * missing. The row count given at construction sets the vertical line height and decides which row
 * hides its divider.
 */
package com.dorvirio.fabriexpert.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.FastnessInfoModel;
import com.dorvirio.fabriexpert.net.core.model.formula.Fastness;

public class FastnessResultInnerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Expected number of rows. The divider and height rules only line up when it equals the data
     * size.
     */
    private int count;

    public FastnessResultInnerAdapter(int count) {
        super(R.layout.item_fastness_result_inner);
        this.count = count;
    }

    public static final String HOR_LINE = "－";
    public boolean flag;

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Any item that is not a Fastness is cast to FastnessInfoModel, so T must be one of these
        // two types or the cast throws.
        if (item instanceof Fastness) {
            Fastness content = (Fastness) item;
            helper.setText(R.id.tv_type_name, content.name);
            if (content.fastnessLevel != null) {
                helper.setText(R.id.tv_level, content.fastnessLevel.name);
            } else {
                helper.setText(R.id.tv_level, HOR_LINE);
            }
        } else {
            FastnessInfoModel content = (FastnessInfoModel) item;
            helper.setText(R.id.tv_type_name, content.TypeName);
            helper.setText(R.id.tv_level, !TextUtils.isEmpty(content.FastnessLevel) ? content.FastnessLevel : HOR_LINE);
        }

        View view_v_line = helper.getView(R.id.tv_v_line);
        ViewGroup.LayoutParams params = view_v_line.getLayoutParams();
        // The height is ArgusApp.DP1 × 34 when count is above 1, and ArgusApp.DP1 × 48 otherwise.
        params.height = count > 1 ? ArgusApp.DP1 * 34 : ArgusApp.DP1 * 48;

        // The divider shows on every row except the one at position count - 1. For example, count
        // 3 shows it on rows 0 and 1.
        helper.setGone(R.id.line, helper.getLayoutPosition() != count - 1);
    }
}
