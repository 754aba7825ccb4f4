/*
 * Shows the contacts for one home menu entry, fetched from the REST API, and lets the user tap a
 * phone field to open the dialer. Callers open the screen through startActivity, which puts the
 * menu id into the intent. initView builds the list and its adapter. initData relies on that
 * adapter: it wires the click handler, attaches the adapter, reads the menu id back and starts the
 * request. getContactInformation fills the adapter on success, or swaps in an error layout whose
 * reload button repeats the request.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.ContactAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityContactBinding;
import com.dorvirio.fabriexpert.model.ContactInformationModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.List;

/**
 * <pre>
 * @description 联系人
 * </pre>
 */
public class ContactActivity extends BaseActivity {

    private ActivityContactBinding binding;
    /**
     * Menu id read from the intent in initData, or -1 when the extra is missing; it is the only
     * request parameter.
     */
    private int menuId;
    private ContactAdapter mAdapter;

    /**
     * The extra key must match the one initData reads, or menuId falls back to -1.
     */
    public static void startActivity(Activity activity, int menuId) {
        Intent intent = new Intent(activity, ContactActivity.class);
        intent.putExtra("home_menu_id_extra", menuId);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityContactBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ContactAdapter();
        mAdapter.openLoadAnimation();
        mAdapter.isFirstOnly(false);
    }

    @Override
    protected void initData() {

        // Only taps on the phone child view are handled. A null item or an empty number is
        // ignored; otherwise the number goes to the dialer as a tel: URI, which opens the dialer
        // without placing the call.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final ContactInformationModel itemData = (ContactInformationModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.phone:
                    if (itemData == null || TextUtils.isEmpty(itemData.Phone)) return;
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + itemData.Phone);
                    intent.setData(data);
                    startActivity(intent);
                    break;
            }
        });

        binding.recyclerView.setAdapter(mAdapter);

        // Read before the request because getContactInformation sends menuId.
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);

        getContactInformation();
    }

    /**
     * 功能说明:获取联系方式数据
     */
    public void getContactInformation() {
        LoadingDialog.show(this);

        RetrofitManager.getRestApi()
                .getContactInformation(menuId)
                .enqueue(new BaseCallBack<List<ContactInformationModel>>() {
                    @Override
                    protected void onSuccess(List<ContactInformationModel> model, String successMsg, int totalCount) {
                        // A null or empty result leaves any existing rows in place. The empty
                        // layout is then set when the adapter has no rows or already counts an
                        // empty view.
                        if (model != null && model.size() > 0) mAdapter.setNewData(model);

                        if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1)
                            mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());

                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        // Only these two codes clear the list and show the error layout, whose
                        // reload button calls this method again; every error still shows a toast.
                        if (code == 411 || code == 402) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                            mAdapter.getEmptyView()
                                    .findViewById(R.id.tv_reload)
                                    .setOnClickListener(view -> getContactInformation());
                        }
                        ToastUtil.showShortToast(errorMsg);
                    }
                });
    }

}
