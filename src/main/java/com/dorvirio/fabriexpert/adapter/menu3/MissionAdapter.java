/*
 * Renders mission cards in item_mission. The button text, the QC button's visibility, the "new"
 * badge and the report toggle row are chosen from mTabIndex (one of the four tab constants) and
 * the mFlag switch. Each card can expand a nested list of its ProductCollers. reportState on the
 * model records whether that list is open, so a rebound card reopens it, and the ll_check_report
 * click handler flips both that state and the arrow's tag and rotation. Taps in the nested list
 * open ColorDiffDetailActivity, while ll_more and tv_qc clicks go to the adapter's child-click
 * listener.
 */
package com.dorvirio.fabriexpert.adapter.menu3;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.home.menu3.MissionModel;
import com.dorvirio.fabriexpert.model.home.menu3.RgbModel;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.ColorDiffDetailActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ViewUtils;
import com.dorvirio.fabriexpert.weight.view.RecycleViewDivider;

public class MissionAdapter extends BaseQuickAdapter<MissionModel, BaseViewHolder> {
    /**
     * Numeric order matters: values below OPTIMIZATION (the two QC tabs) get the QC layout rules
     * in convert.
     */
    public static final int SAMPLE_QC = 1;
    public static final int LARGE_SAMPLE_QC = 2;
    public static final int OPTIMIZATION = 3;
    public static final int ANALYSE_COLOR = 4;

    /**
     * The button texts for tabs 3 and 4: mFlag picks the view-result text, and otherwise the start
     * text is used.
     */
    public static final String STRING1 = "查看分析结果";
    public static final String STRING2 = "查看分色结果";
    public static final String STRING3 = "开始优化";
    public static final String STRING4 = "开始分色";

    /**
     * These tags on iv_arrow record which way it points. The click handler rotates and retags the
     * arrow only when the current tag equals one of them.
     */
    private static final String ARROW_NORMAL_UP_TAG = "NORMAL_UP";
    private static final String ARROW_NORMAL_DOWN_TAG = "NORMAL_DOWN";
    public static final String COLOR_LABEL = "颜色：";
    private int mTabIndex;
    /**
     * mFlag is read only during binding, so callers need to refresh the list after setFlag for the
     * change to show.
     */
    private boolean mFlag;

    public MissionAdapter(int tabIndex) {
        super(R.layout.item_mission);
        this.mTabIndex = tabIndex;
    }

    public boolean isFlag() {
        return mFlag;
    }

    public void setFlag(boolean flag) {
        mFlag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionModel item) {
        // These clicks are registered with BaseQuickAdapter's child-click mechanism, so the
        // screen's listener receives them together with the item position.
        helper.addOnClickListener(R.id.ll_more)
                .addOnClickListener(R.id.tv_qc);
        switch (mTabIndex) {
            case SAMPLE_QC:
            case LARGE_SAMPLE_QC:
                helper.setText(R.id.tv_qc, "QC");
                break;
            case OPTIMIZATION:
                helper.setText(R.id.tv_qc, mFlag ? STRING1 : STRING3);
                break;
            case ANALYSE_COLOR:
                helper.setText(R.id.tv_qc, mFlag ? STRING2 : STRING4);
                break;
        }
        // On tabs 1 and 2 the button is always visible. On tabs 3 and 4 it is visible when mFlag
        // is set, and otherwise only when the mission has at least one controller.
        if (mTabIndex < OPTIMIZATION) {
            helper.setGone(R.id.tv_qc, true);
        } else {
            if (mFlag) {
                helper.setGone(R.id.tv_qc, true);
            } else {
                helper.setGone(R.id.tv_qc, (item.ProductCollersCount > 0));
            }
        }
        // The "new" badge shows only on QC tabs for missions with no controllers. The report
        // toggle row below is the reverse: QC tabs with controllers.
        helper.setGone(R.id.tv_new, item.ProductCollersCount == 0 && mTabIndex < OPTIMIZATION);
        helper.setText(R.id.tv_title, COLOR_LABEL + item.Name);
        helper.setText(R.id.tv_dyeing_factory_name, item.DyeingFactory);
        helper.setText(R.id.tv_date, "创建时间：" + item.CreateDate);
        helper.setText(R.id.tv_fabric_name, item.FabricName);
        helper.setGone(R.id.ll_check_report, (item.ProductCollersCount > 0) && mTabIndex < OPTIMIZATION);
        // Restoring the expanded state from the model keeps a recycled card consistent with what
        // the user last chose.
        if (item.reportState == 0) {
            helper.setGone(R.id.ll_child, false);
        } else {
            helper.setGone(R.id.ll_child, true);
            fillChildList(helper, item);
        }
        RgbModel rgb = item.RGB;
        // If any channel is zero, the default image is shown; for example, (255,0,0) gets m_def.
        // If getDrawable returns null, the image view keeps its previous drawable.
        if (rgb.R == 0 || rgb.G == 0 || rgb.B == 0) {
            helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.m_def));
        } else {
            GradientDrawable drawable = ArgusUtils.getDrawable(mContext, rgb.R, rgb.G, rgb.B);
            if (drawable != null) {
                helper.setImageDrawable(R.id.iv_img, drawable);
            }
        }

        // The listener is reset on every bind, so it always captures this binding's helper and
        // item.
        helper.getView(R.id.ll_check_report).setOnClickListener(view -> {
            ImageView arrow = helper.getView(R.id.iv_arrow);
            if (arrow.getTag().equals(ARROW_NORMAL_DOWN_TAG)) {
                ViewUtils.rotateArrow(arrow, false);
                arrow.setTag(ARROW_NORMAL_UP_TAG);
            } else if (arrow.getTag().equals(ARROW_NORMAL_UP_TAG)) {
                ViewUtils.rotateArrow(arrow, true);
                arrow.setTag(ARROW_NORMAL_DOWN_TAG);
            }
            // The state is flipped on the model, not on the view, so it survives scrolling and
            // rebinding.
            if (item.reportState == 0) {
                helper.setGone(R.id.ll_child, true);
                fillChildList(helper, item);
                item.reportState = 1;
            } else {
                helper.setGone(R.id.ll_child, false);
                item.reportState = 0;
            }
        });
    }

    /**
     * Each call builds a fresh child adapter and replaces any earlier one on the nested
     * RecyclerView. More than three controllers gets a divider with a bottom line and shows
     * ll_more. Three or fewer gets a plain setup and hides ll_more.
     */
    private void fillChildList(BaseViewHolder helper, MissionModel item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        ProductControllerModelAdapter childAdapter = new ProductControllerModelAdapter();
        childAdapter.isFirstOnly(false);
        childAdapter.openLoadAnimation();
        childAdapter.setOnItemClickListener((adapter2, view2, position2) -> {
            // Positions line up because the child adapter holds item.ProductCollers in the same
            // order. The cast requires the adapter's context to be an Activity.
            int id = item.ProductCollers.get(position2).Id;
            ColorDiffDetailActivity.startActivityForResult((Activity) mContext, item, mTabIndex, id);
        });
        if (item.ProductCollersCount > 3) {
            RecycleViewDivider recycleViewDivider = new RecycleViewDivider(mContext);
            recycleViewDivider.setHasBottomLine(true);
            BaseActivity.setRecycleView(recyclerView, recycleViewDivider);
            helper.setGone(R.id.ll_more, true);
        } else {
            BaseActivity.setRecycleView(recyclerView);
            helper.setGone(R.id.ll_more, false);
        }
        recyclerView.setAdapter(childAdapter);
        childAdapter.addData(item.ProductCollers);
    }
}
