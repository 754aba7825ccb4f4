/*
 * Screen that lists instrument details as name and value rows. BleConnFragment starts it through
 * startActivity with a decoded DeviceInfo passed as a Serializable extra; initData reads it back,
 * pairs each field with a label from a string array and shows the rows in a RecyclerView through a
 * quick adapter.
 */
package com.dorvirio.fabriexpert.ui.xiaomeng;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.bluetooth.Instrument;
import com.dorvirio.fabriexpert.databinding.ActivityDeviceInfoBinding;
import com.dorvirio.fabriexpert.model.qc.SimpleListItemBean;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页-设备信息-设备详情
 */
public class DeviceInfoActivity extends BaseActivity {
    private ActivityDeviceInfoBinding binding;
    /**
     * Key used both to write the extra in startActivity and to read it in initData.
     */
    private static final String DEVICE_INFO_EXTRA = "device_info_extra";
    private List<SimpleListItemBean> mList;

    public static void startActivity(Context context, Instrument.DeviceInfo deviceInfo) {
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        // The DeviceInfo is serialized into the intent and rebuilt as a new object in the started
        // activity.
        intent.putExtra(DEVICE_INFO_EXTRA, deviceInfo);
        context.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityDeviceInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Null when the activity is opened without this extra; then no rows are built.
        Instrument.DeviceInfo deviceInfo = (Instrument.DeviceInfo) intent.getSerializableExtra(DEVICE_INFO_EXTRA);
        if (deviceInfo != null) {
            mList = new ArrayList<>();

            // Labels match fields by index, so the array needs at least 11 entries in this order.
            String[] arrays = getResources().getStringArray(R.array.string_array_device_info);
            mList.add(new SimpleListItemBean(arrays[0], deviceInfo.reserved));
            mList.add(new SimpleListItemBean(arrays[1], deviceInfo.opticalStructure));
            mList.add(new SimpleListItemBean(arrays[2], deviceInfo.hardwareVersion));
            mList.add(new SimpleListItemBean(arrays[3], deviceInfo.softwareVersion));
            mList.add(new SimpleListItemBean(arrays[4], deviceInfo.whiteBoardInternalNumber));
            mList.add(new SimpleListItemBean(arrays[5], deviceInfo.whiteBoardExternalNumber));
            // Numeric fields are turned into text by string concatenation, so 0 shows as "0".
            mList.add(new SimpleListItemBean(arrays[6], deviceInfo.capacity + ""));
            mList.add(new SimpleListItemBean(arrays[7], deviceInfo.standardCount + ""));
            mList.add(new SimpleListItemBean(arrays[8], deviceInfo.sampleCount + ""));
            mList.add(new SimpleListItemBean(arrays[9], deviceInfo.SN));
            mList.add(new SimpleListItemBean(arrays[10], deviceInfo.instrumentMode));
        }

        setHasFixedSizeRecycleView(binding.recyclerView);
        BaseQAdapter mAdapter = new BaseQAdapter();
        // Passing false makes the load animation play on every row as it appears, not only the
        // first time.
        mAdapter.isFirstOnly(false);
        mAdapter.openLoadAnimation();
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.addData(mList);
    }

    @Override
    protected void initView() {

    }

    public static class BaseQAdapter extends BaseQuickAdapter<SimpleListItemBean, BaseViewHolder> {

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
