/*
 * Binds conclusion rows that show a title, up to three light-source status icons, a conclusion
 * text and a grade. Status codes are turned into icons by getResId. A status of -1 for the second
 * or third source hides that source's icon block and its separator line, while the first source is
 * always shown.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.analysis.ConclusionModel;

/**
 * @description 分析/生成结论
 **/
public class ConclusionAdapter extends BaseQuickAdapter<ConclusionModel, BaseViewHolder> {

    public ConclusionAdapter() {
        super(R.layout.item_color_diff_conclusion);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConclusionModel item) {
        helper.setText(R.id.tv_title, item.title);

        //0-空 无 1:对 2:不好 3:错
        helper.setBackgroundRes(R.id.iv_light_source1, getResId(item.status1));
        // Only -1 hides the block; 0 keeps it visible with getResId giving 0, which leaves the
        // icon without a background.
        if (item.status2 == -1) {
            helper.setGone(R.id.ll_light_source2, false); //代表 无 图标不显示
            helper.setGone(R.id.view_line2, false); //代表 无 线不显示
        } else {
            helper.setGone(R.id.ll_light_source2, true);
            helper.setGone(R.id.view_line2, true);
            helper.setBackgroundRes(R.id.iv_light_source2, getResId(item.status2));
        }
        if (item.status3 == -1) {
            helper.setGone(R.id.ll_light_source3, false);
            helper.setGone(R.id.view_line3, false);
        } else {
            helper.setGone(R.id.ll_light_source3, true);
            helper.setGone(R.id.view_line3, true);
            helper.setBackgroundRes(R.id.iv_light_source3, getResId(item.status3));
        }
        helper.setText(R.id.tv_conclusion, item.conclusion);
        // Concatenating with "" turns the int grade into text, so setText does not treat it as a
        // string resource id.
        helper.setText(R.id.tv_grade, item.grade + "");
    }

    /**
     * Maps status 1, 2 and 3 to the three icons; any other value, 0 included, returns 0, and
     * setting background resource 0 removes the background.
     */
    private int getResId(int status) {
        int res = 0;
        switch (status) {
            case 1:
                res = R.mipmap.right13;
                break;
            case 2:
                res = R.mipmap.ex14;
                break;
            case 3:
                res = R.mipmap.fail13;
                break;
        }
        return res;
    }

}
