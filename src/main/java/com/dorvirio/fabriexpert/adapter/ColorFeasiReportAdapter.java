/*
 * Lists colour-feasibility reports, each with a swatch from the report's RGB or a default image,
 * its title, creator and date, and a read marker. A delete icon is limited by setFlag and
 * setUserId, and a nested flexbox list shows the fabric names.
 */
package com.dorvirio.fabriexpert.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.menu2.ColorFeasiReportFabricAdapter;
import com.dorvirio.fabriexpert.model.ColorfeasibilityModel;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.Utils;
import com.dorvirio.fabriexpert.utils.ViewUtils;

public class ColorFeasiReportAdapter extends BaseQuickAdapter<ColorfeasibilityModel, BaseViewHolder> {
    private boolean isAdmin;
    private String userId;

    public void setFlag(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ColorFeasiReportAdapter() {
        super(R.layout.item_feasi_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorfeasibilityModel item) {
        helper.addOnClickListener(R.id.iv_del);
        if (item.RGB != null) {
            helper.setImageDrawable(R.id.iv_img, ArgusUtils.getDrawable(Utils.getContext(), item.RGB.R, item.RGB.G, item.RGB.B));
        } else {
            // A report without RGB shows the default m_def image, so a recycled swatch is always
            // replaced.
            helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(Utils.getContext(), R.mipmap.m_def));
        }

        helper.setText(R.id.tv_title, "名称: " + item.Title);
        helper.setText(R.id.tv_creator, "创建者: " + item.CreateName);
        helper.setText(R.id.tv_create_date, "创建时间: " + item.CreateDate);
        // iv_read is visible exactly when the report is marked read.
        helper.setGone(R.id.iv_read, item.IsRead);

        // Delete is offered to admins and to the report's creator. An empty userId never matches,
        // so a non-admin without an id sees no delete.
        if (isAdmin || (!TextUtils.isEmpty(userId) && userId.equals(item.Creater))) {
            helper.setGone(R.id.iv_del, true);
        } else {
            helper.setGone(R.id.iv_del, false);
        }

        RecyclerView recyclerView = helper.getView(R.id.flowRecycler);
        recyclerView.setLayoutManager(ViewUtils.getFlexLayoutManager());
        // Each bind creates a new inner adapter for ftName, so a recycled row never shows another
        // report's fabrics.
        ColorFeasiReportFabricAdapter fabricAdapter = new ColorFeasiReportFabricAdapter();
        recyclerView.setAdapter(fabricAdapter);
        fabricAdapter.setNewData(item.ftName);
    }
}
