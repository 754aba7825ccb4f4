/*
 * Binds document cards with a title and body text, alternating the card background between two
 * colors by row position.
 */
package com.dorvirio.fabriexpert.adapter;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DocumentModel;

public class FabricStyleFeelAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public FabricStyleFeelAdapter() {
        super(R.layout.item_fabric_style_feel);
    }

    /**
     * Two packed ARGB color ints, used for even and odd rows respectively.
     */
    public static final int[] COLORS = {-1462189, -9940763};

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        CardView cardView = helper.getView(R.id.cardView);
        if (cardView != null) {
            // Parity picks the color: rows 0 and 2 get COLORS[0], rows 1 and 3 get COLORS[1].
            // Coloring is skipped when the layout has no cardView.
            cardView.setCardBackgroundColor(helper.getLayoutPosition() % 2 == 0 ? COLORS[0] : COLORS[1]);
        }

        helper.setText(R.id.title, item.Title);
        helper.setText(R.id.content, item.Context);
    }
}
