/*
 * Binds each FormulaModel to an item_formulas row, putting its Name in the name view and its
 * Concentration in the value view; the adapter keeps no other state.
 */
package com.dorvirio.fabriexpert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.FormulaModel;

public class FormulasAdapter extends BaseQuickAdapter<FormulaModel, BaseViewHolder> {
    public FormulasAdapter() {
        super(R.layout.item_formulas);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormulaModel item) {
        helper.setText(R.id.name, item.Name);
        helper.setText(R.id.value, item.Concentration);
    }
}
