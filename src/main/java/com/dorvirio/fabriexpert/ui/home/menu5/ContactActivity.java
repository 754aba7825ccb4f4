/*
 * Lists the contact entries for a menu and opens the phone dialer for a tapped number. initView
 * prepares the list and the adapter. initData then attaches the adapter, wires the phone tap,
 * reads the menu id and calls getContactInformation. That call fills the list or shows an empty or
 * error layout.
 */
package com.dorvirio.fabriexpert.ui.home.menu5;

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
import com.dorvirio.fabriexpert.model.menu5.ContactInformationModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.List;

public class ContactActivity extends BaseActivity {
    private ActivityContactBinding binding;
    private ContactAdapter mAdapter;
    private int menuId;

    /**
     * initData reads the menu id back under this same key and uses -1 when it is missing.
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
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContactInformationModel contact = (ContactInformationModel) adapter.getItem(position);
            // Only a tap on the phone view of a non-null entry with a non-empty number does
            // anything. ACTION_DIAL opens the dialer with the number filled in and does not place
            // the call.
            if (view.getId() == R.id.phone && contact != null) {
                if (!TextUtils.isEmpty(contact.Phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + contact.Phone));
                    startActivity(intent);
                }
            }
        });

        binding.recyclerView.setAdapter(mAdapter);

        // menuId must be set before getContactInformation, which sends it as its only request
        // argument.
        menuId = getIntent().getIntExtra("home_menu_id_extra", -1);
        getContactInformation();
    }

    public void getContactInformation() {
        LoadingDialog.show(this);
        Rest.getRestApi().getContactInformation(menuId).enqueue(new BaseCallBack<List<ContactInformationModel>>() {
            @Override
            protected void onSuccess(List<ContactInformationModel> data, String msg, int totalCount) {
                // A null or empty result leaves any rows already shown in place instead of
                // clearing them.
                if (data != null && data.size() > 0) {
                    mAdapter.setNewData(data);
                }

                // Shows the empty layout when there are no rows or an empty view is already
                // counted.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                // Only error codes 411 and 402 clear the list and show the error layout. Its
                // reload button repeats the request. Any other error only shows the toast.
                if(errorCode == 411 || errorCode == 402) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> getContactInformation());
                }
                ToastUtil.showShortToast(msg);
            }
        });
    }

}
