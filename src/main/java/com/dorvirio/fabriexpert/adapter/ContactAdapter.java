/*
 * Lists contact entries with their name, address and service type; taps on the phone view go to
 * the adapter's child-click listener.
 */
package com.dorvirio.fabriexpert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.ContactInformationModel;

public class ContactAdapter extends BaseQuickAdapter<ContactInformationModel, BaseViewHolder> {
    public ContactAdapter() {
        super(R.layout.item_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInformationModel item) {
        helper.addOnClickListener(R.id.phone);
        helper.setText(R.id.title, item.Name);
        // The labels are joined by string concatenation, so a null field shows as "null".
        helper.setText(R.id.address, "地址："+item.Address);
        helper.setText(R.id.service_type, "服务类型："+item.ServiceType);
    }
}
