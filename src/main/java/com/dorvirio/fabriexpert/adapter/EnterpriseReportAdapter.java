/*
 * Binds enterprise report rows with a name, a month-day update date, a capped count and an unread
 * marker. The first six rows also get a background image chosen by their position in the list.
 */
package com.dorvirio.fabriexpert.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ReadingModel;

import java.text.SimpleDateFormat;

public class EnterpriseReportAdapter extends BaseQuickAdapter<ReadingModel, BaseViewHolder> {

    public EnterpriseReportAdapter() {
        super(R.layout.item_enterprise_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingModel item) {
        helper.setText(R.id.tv_name, item.Name);
        // A new formatter is built on each bind with pattern MM-dd, giving two-digit month, a
        // dash, then two-digit day.
        helper.setText(R.id.tv_date, "最近更新: " + new SimpleDateFormat("MM-dd").format(item.CreateDate));
        // Counts of 100 or more are capped in the text. For example, 150 shows 共99+ and 42 shows
        // 共42.
        helper.setText(R.id.tv_count, item.Count >= 100 ? "共99+" : "共" + item.Count);
        // setGone's second argument is visibility, so the iv_point view is shown when IsRead is
        // true.
        helper.setGone(R.id.iv_point, item.IsRead);
        ImageView img = helper.getView(R.id.iv_img);

        // Layout positions 0 to 5 map to enterprise_m_item1 to item6. Rows from position 6 on make
        // no setBackgroundResource call, so a recycled view keeps the background it had before.
        int position = helper.getLayoutPosition();
        switch (position) {
            case 0:
                img.setBackgroundResource(R.mipmap.enterprise_m_item1);
                break;
            case 1:
                img.setBackgroundResource(R.mipmap.enterprise_m_item2);
                break;
            case 2:
                img.setBackgroundResource(R.mipmap.enterprise_m_item3);
                break;
            case 3:
                img.setBackgroundResource(R.mipmap.enterprise_m_item4);
                break;
            case 4:
                img.setBackgroundResource(R.mipmap.enterprise_m_item5);
                break;
            case 5:
                img.setBackgroundResource(R.mipmap.enterprise_m_item6);
                break;
            default:
                break;
        }
    }
}
