/*
 * Shows the product menu as a two-column grid and opens the product screen for a tapped entry.
 * onCreateView fills the grid from the local MenuItemDao cache. Every onResume refetches the menu
 * from the server, replaces the grid contents and writes the result back to the cache. A tap
 * records the item Id in the id field and fetches that menu's details; the returned version and
 * the cached item's State decide which product screen, if any, opens.
 */
package com.dorvirio.fabriexpert.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.MenItemModelAdapter;
import com.dorvirio.fabriexpert.databinding.FragmentHomeBinding;
import com.dorvirio.fabriexpert.db.MenuItemDao;
import com.dorvirio.fabriexpert.model.home.menu3.MenItemModel;
import com.dorvirio.fabriexpert.model.home.menu3.MenuModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.home.menu3.ProductIntroduceActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;

    /**
     * Id of the last tapped item; getMenuItem reads it both for the request and again when its
     * response arrives.
     */
    private int id;
    private List<MenItemModel> mList = new ArrayList<>();
    private MenItemModelAdapter mAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.recyclerView.setHasFixedSize(true);
        initData();
        return binding.getRoot();
    }

    private void initData() {
        mList = MenuItemDao.getMenuItems();
        mAdapter = new MenItemModelAdapter();
        mAdapter.isFirstOnly(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The span lookup reads mList at the adapter position. An item with Size 2 spans both
        // columns and anything else takes one, so two Size 1 items share a row while a Size 2 item
        // fills a row alone.
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> mList.get(position).Size != 2 ? 1 : 2);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            MenItemModel item = baseQuickAdapter.getItem(i);
            if (item != null) {
                id = item.Id;
                getMenuItem();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.addData(mList);

    }


    @Override
    public void onResume() {
        super.onResume();
        getMenu();
    }

    public void getMenu() {
        Rest.getRestApi().getMenu().enqueue(new BaseCallBack<List<MenItemModel>>() {
            @Override
            protected void onSuccess(List<MenItemModel> data, String SucMesg, int code) {
                // A null or empty response leaves the current list and the cache untouched rather
                // than clearing the grid.
                if (null != data && data.size() > 0) {
                    mList = data;
                    mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> mList.get(position).Size != 2 ? 1 : 2);
                    mAdapter.setNewData(mList);
                    MenuItemDao.insert(mList);
                }
                // The empty layout is attached when the adapter has no rows or already counts an
                // empty view.
                if (mAdapter.getItemCount() == 0 || mAdapter.getEmptyViewCount() == 1) {
                    mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String ErrorMesage) {
                ToastUtil.showShortToast(ErrorMesage);
            }
        });
    }

    public void getMenuItem() {
        Rest.getRestApi().getMenuById(id).enqueue(new BaseCallBack<MenuModel>() {
            @Override
            protected void onSuccess(MenuModel data, String SucMesg, int code) {
                // The title bar is shown only once a detail response arrives, and the 411/402
                // error path hides it again.
                if (data != null) {
                    binding.titleView.visible();
                    MenItemModel menuItem = MenuItemDao.findMenuItem(id);
                    long versionCode = 0;
                    if (data != null && !TextUtils.isEmpty(data.Version)) {
                        String version = data.Version.trim();
                        try {
                            // Only the last dot-separated component of Version is parsed, e.g.
                            // "1.2.3" gives 3 and "1.10" gives 10. A non-numeric last component
                            // leaves versionCode at 0.
                            versionCode = Integer.parseInt(version.substring(version.lastIndexOf('.') + 1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    long packageVersionCode = ArgusUtils.getPackageVersionCode(getActivity());
                    // The product screen opens when the cached item has State 1 or the server
                    // version is newer than the installed version code. For example, Version
                    // "2.0.5" gives 5, and with an installed code of 4 the screen opens with the
                    // update flag true. Otherwise State 2 opens the item's own screen, chosen by
                    // Id, and any other State opens nothing.
                    boolean isUpdate = menuItem.State == 1 || versionCode > packageVersionCode;
                    if (isUpdate) {
                        //服务端返回的版本与安装包中的版本对比，如果大于说明需要升级
                        ProductIntroduceActivity.startActivity(getActivity(), data, id, versionCode > packageVersionCode);
                    } else if (menuItem.State == 2) {
                        Intent intent = new Intent(getActivity(), ProductIntroduceActivity.getClassById(menuItem.Id));
                        intent.putExtra("men_item_model_extra", menuItem);
                        startActivity(intent);
                    }

                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String ErrorMesage) {
                // Codes 411 and 402 replace the grid with the error layout, whose reload button
                // calls getMenu; other codes only show the toast.
                if (code == 411 || code == 402) {
                    binding.titleView.gone();
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_list_error, (ViewGroup) binding.recyclerView.getParent());
                    mAdapter.getEmptyView().findViewById(R.id.tv_reload).setOnClickListener(v -> getMenu());
                }
                ToastUtil.showShortToast(ErrorMesage);
            }
        });
    }
}
