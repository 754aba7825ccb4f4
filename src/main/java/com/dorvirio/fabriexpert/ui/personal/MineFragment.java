/*
 * Implements the "mine" tab. It shows the user's name, signature and avatar, and routes taps to
 * report, settings, help and enterprise screens. The name first comes from the locally cached
 * UserModel. The cached record is then refreshed from the server on every resume and every time
 * the fragment is un-hidden. Most entries require a login through BaseActivity.isLogin, and some
 * also require a positive enterprise id. Enterprise entry goes through getApply, whose server
 * result (Type and Status) decides which enterprise screen opens.
 */
package com.dorvirio.fabriexpert.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.FragmentMineBinding;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.QcToolReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu1.SchemeActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricHistoryReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.FeasibilityReportActivity;
import com.dorvirio.fabriexpert.ui.home.menu9.NineDomainReportActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.ApplySelectActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseCertificationActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseDetailActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.NewEnterpriseActivity;
import com.dorvirio.fabriexpert.ui.personal.setting.SystemSettingActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;

public class MineFragment extends Fragment implements View.OnClickListener {
    private FragmentMineBinding binding;

    /**
     * Takes no arguments, so each instance starts identical; all state is loaded from the cache
     * and server afterwards.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views must have listeners and the cached name before anything else. initView and
        // initData both depend on binding, which onCreateView has already set.
        initView();
        initData();
    }

    private void initView() {
        binding.llNineReport.setOnClickListener(this);
        binding.llItem1.setOnClickListener(this);
        binding.llItem2.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
        binding.llItem4.setOnClickListener(this);
        binding.llItem5.setOnClickListener(this);
        binding.llItem6.setOnClickListener(this);
        binding.llPersonal.setOnClickListener(this);
        binding.llSett.setOnClickListener(this);

        // Needs both a login and an enterprise id above zero. A zero or negative id shows a "not
        // joined" toast instead of opening the QC report.
        binding.card1.setOnClickListener(view -> {
            if (BaseActivity.isLogin(getActivity())) {
                if (BaseActivity.getEnterpriseId() <= 0) {
                    ToastUtil.showLongToast(getString(R.string.mine_un_joined_enterprise));
                    return;
                }
                ActivityUtils.startActivity(getActivity(), QcToolReportActivity.class, false);
            }
        });
        // Unlike card1, this only checks the login and not enterprise membership.
        binding.card2.setOnClickListener(view -> {
            if (BaseActivity.isLogin(getActivity())) {
                ActivityUtils.startActivity(getActivity(), FabricHistoryReportActivity.class, false);
            }
        });
    }

    private void initData() {
        // Shows the cached name at once. getUserById later overwrites it with server data.
        UserModel model = BaseActivity.getUserModel();
        if (model != null) {
            binding.tvUserName.setText(model.Name);
        }
    }

    /**
     * When fragments are switched with hide/show, onResume does not fire. This catches the
     * fragment becoming visible again so the profile still refreshes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getUserById();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserById();
    }

    /**
     * Fetches the user by the id saved in MMKV. The result is merged into the local UserModel
     * record and the header views are updated. With no saved id (empty string) no request is made.
     */
    private void getUserById() {
        String id = MMKV.defaultMMKV().decodeString("mmkv_user_login_success_id", "");
        if (TextUtils.isEmpty(id)) return;
        RetrofitManager.getRestApi().getUserById(id).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel model, String msg, int code) {
                if (model == null) return;
                UserModel um = BaseActivity.getUserModel();
                if (um != null) {
                    // The server copy is given the local Token and row key id_ before update. This
                    // keeps the session token and lets the DAO find the existing row. If there is
                    // no local model, nothing is written or shown.
                    model.Token = um.Token;
                    model.id_ = um.id_;
                    ArgusApp.getInstance().getSession().getUserModelDao().update(model);
                    binding.tvUserName.setText(model.Name);
                    // Empty or whitespace-only signatures are skipped, so the view keeps its
                    // previous text. For example, a Signature of "  " trims to "" and is ignored.
                    if (!TextUtils.isEmpty(model.Signature) && !TextUtils.isEmpty(model.Signature.trim())) {
                        binding.tvSignature.setText(model.Signature);
                    }
                    // The response can arrive after the fragment has detached. Glide needs a live
                    // activity, so the avatar load stops here in that case.
                    if (getActivity() == null) return;
                    Glide.with(getActivity()).load(model.Url)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .placeholder(R.mipmap.icon_def)
                            .into(binding.ivUserIcon);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Entries ll_item1, ll_item5 and ll_personal open without a login check. ll_item4 checks
        // only the enterprise id. The rest require a login first.
        switch (v.getId()) {
            case R.id.ll_item1:
                BaseActivity.startActivity(getActivity(), SettingQcTimeActivity.class, false);
                break;
            case R.id.ll_item2:
                if (BaseActivity.isLogin(getActivity())) {
                    // Passes the extra "flag_extra"=true to SchemeActivity. How that screen reads
                    // it is decided there.
                    ActivityUtils.startActivity(getActivity(), SchemeActivity.class, false, "flag_extra", true);
                }
                break;
            case R.id.ll_item3:
                if (BaseActivity.isLogin(getActivity())) {
                    getApply();
                }
                break;
            case R.id.ll_item4:
                if (BaseActivity.getEnterpriseId() <= 0) {
                    ToastUtil.showLongToast(getString(R.string.mine_un_joined_enterprise));
                    return;
                }
                BaseActivity.startActivity(getActivity(), CustomerRelationsActivity.class, false);
                break;
            case R.id.ll_item5:
                BaseActivity.startActivity(getActivity(), HelpActivity.class, false);
                break;
            case R.id.ll_item6:
                if (BaseActivity.isLogin(getActivity())) {
                    BaseActivity.startActivity(getActivity(), FeasibilityReportActivity.class, false);
                }
                break;
            case R.id.ll_personal:
                BaseActivity.startActivity(getActivity(), PersonalInfoActivity.class, false);
                break;
            case R.id.ll_nine_report:
                if (BaseActivity.isLogin(getActivity())) {
                    ActivityUtils.startActivity(getActivity(), NineDomainReportActivity.class, false);
                }
                break;
            case R.id.ll_sett:
                // Request code 0 is shared with the NewEnterpriseActivity launch in getApply.
                // onActivityResult does not look at the request code.
                startActivityForResult(new Intent(getActivity(), SystemSettingActivity.class), 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. So a RES_CODE_813 result from either settings or the
        // new-enterprise screen sends the user to LoginActivity.
        if (resultCode == AppConstants.RES_CODE_813) {
            BaseActivity.startActivity(getActivity(), LoginActivity.class, true);
        }
    }

    /**
     * Asks the server for the user's enterprise application and chooses a screen from its Type and
     * Status. Type "2" with Status 0 opens ApplySelectActivity with 0, Status 1 opens the detail
     * screen, and Status 2 opens ApplySelectActivity with -1. Any other Type uses certification
     * (0), detail (1) or a new-enterprise form for a result (2). Any other Status opens nothing.
     */
    public void getApply() {
        // The dialog is closed in onSuccess; onError does not close it.
        LoadingDialog.show(getActivity());
        RetrofitManager.getRestApi().getApply().enqueue(new BaseCallBack<ApplyModel>() {
            @Override
            protected void onSuccess(ApplyModel model, String msg, int code) {
                LoadingDialog.close();
                if (model == null) return;
                // The constant comes first in the comparison, so a null Type simply falls to the
                // else branch.
                if ("2".equals(model.Type)) {
                    switch (model.Status) {
                        case 0:
                            ApplySelectActivity.startActivity(getActivity(), model.Status);
                            break;
                        case 1:
                            EnterpriseDetailActivity.startActivity(getActivity(), model);
                            break;
                        case 2:
                            ApplySelectActivity.startActivity(getActivity(), -1);
                            break;
                    }
                } else {
                    switch (model.Status) {
                        case 0:
                            EnterpriseCertificationActivity.startActivity(getActivity(), model);
                            break;
                        case 1:
                            EnterpriseDetailActivity.startActivity(getActivity(), model);
                            break;
                        case 2:
                            Intent intent = new Intent(getActivity(), NewEnterpriseActivity.class);
                            intent.putExtra("model_extra", model);
                            startActivityForResult(intent, 0);
                            break;
                    }
                }
            }

            @Override
            protected void onError(int code, String msg) {
                // A 404 code is handled as navigation, not as an error. A positive cached
                // enterprise id opens its detail page; otherwise the user goes to
                // ApplySelectActivity. Every other error code just shows the server message.
                if (code == 404) {
                    int id = BaseActivity.getEnterpriseId();
                    if (id > 0) {
                        EnterpriseDetailActivity.startActivity(getActivity(), id);
                    } else {
                        BaseActivity.startActivity(getActivity(), ApplySelectActivity.class, false);
                    }
                } else {
                    ToastUtil.showShortToast(msg);
                }
            }
        });
    }
}
