/*
 * Shows a read-only list of an instrument's device details. A caller passes an
 * Instrument.DeviceInfo through startActivity, and initData reads it back from the intent. It
 * pairs each field with a label from a string array and feeds the name/value pairs to a
 * RecyclerView adapter. The binding created in setLayoutView must exist before initData touches
 * the recycler view.
 */
package com.dorvirio.fabriexpert.ui.home.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.databinding.ActivityDeviceInfoBinding;
import com.dorvirio.fabriexpert.model.home.menu3.SimpleListItemBean;
import com.dorvirio.fabriexpert.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 设备信息
 */
public class DeviceInfoActivity extends BaseActivity {

    private ActivityDeviceInfoBinding binding;
    private List<SimpleListItemBean> mList;
    /**
     * Intent key shared by startActivity and initData; the DeviceInfo travels as a Serializable
     * extra.
     */
    private static final String DEVICE_INFO_EXTRA = "device_info_extra";


    public static void startActivity(Context context, Instrument.DeviceInfo deviceInfo) {
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        intent.putExtra(DEVICE_INFO_EXTRA, deviceInfo);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityDeviceInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Instrument.DeviceInfo deviceInfo = (Instrument.DeviceInfo) getIntent().getSerializableExtra(DEVICE_INFO_EXTRA);
        if (deviceInfo != null) {
            mList = new ArrayList<>();
            // Labels are taken by position, so the string array must hold at least 11 entries in
            // the same order as the fields below. Numeric fields become text by concatenation with
            // an empty string.
            String[] strings = getResources().getStringArray(R.array.string_array_device_info);
            mList.add(new SimpleListItemBean(strings[0], deviceInfo.reserved));
            mList.add(new SimpleListItemBean(strings[1], deviceInfo.opticalStructure));
            mList.add(new SimpleListItemBean(strings[2], deviceInfo.hardwareVersion));
            mList.add(new SimpleListItemBean(strings[3], deviceInfo.softwareVersion));
            mList.add(new SimpleListItemBean(strings[4], deviceInfo.whiteBoardInternalNumber));
            mList.add(new SimpleListItemBean(strings[5], deviceInfo.whiteBoardExternalNumber));
            mList.add(new SimpleListItemBean(strings[6], deviceInfo.capacity + ""));
            mList.add(new SimpleListItemBean(strings[7], deviceInfo.standardCount + ""));
            mList.add(new SimpleListItemBean(strings[8], deviceInfo.sampleCount + ""));
            mList.add(new SimpleListItemBean(strings[9], deviceInfo.SN));
            mList.add(new SimpleListItemBean(strings[10], deviceInfo.instrumentMode));
        }
        setHasFixedSizeRecycleView(binding.recyclerView);
        BaseQAdapter mAdapter = new BaseQAdapter();
        // With isFirstOnly(false) the load animation runs every time a row is bound, not only the
        // first time it appears.
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.addData(mList);
    }

    /**
     * Binds each name/value pair into an item_device_info row: the name goes to R.id.name and the
     * value to R.id.value.
     */
    public class BaseQAdapter extends BaseQuickAdapter<SimpleListItemBean, BaseViewHolder> {
        public BaseQAdapter() {
            super(R.layout.item_device_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, SimpleListItemBean item) {
            helper.setText(R.id.name, item.name);
            helper.setText(R.id.value, item.value);
        }
    }
}
