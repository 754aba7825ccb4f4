/*
 * Shows the current user's enterprise state by switching between a login prompt and four layouts,
 * with one visible at a time. getApply alone decides which to show. It runs when the view is
 * created, when an EnterpriseFragmentEvent is posted, when an activity result carries
 * RES_CODE_803, and after a user record refresh. The server's application record is routed by Type
 * and Status to loadLayout1 to loadLayout4, and a 404 falls back to the locally known enterprise
 * id. From the enterprise layout, a popup opens confirm dialogs that leave or dissolve the
 * enterprise; on success the user record is fetched and stored again, and getApply runs again.
 */
package com.dorvirio.fabriexpert.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.FragmentEnterpriseBinding;
import com.dorvirio.fabriexpert.event.EnterpriseFragmentEvent;
import com.dorvirio.fabriexpert.model.MenuPopupModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.NewEnterpriseActivity;
import com.dorvirio.fabriexpert.utils.ActivityUtils;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.MenuPopupWindow;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseFragment extends Fragment {
    private FragmentEnterpriseBinding binding;

    public EnterpriseFragment() {
        // Required empty public constructor
    }


    public static EnterpriseFragment newInstance() {
        return new EnterpriseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnterpriseBinding.inflate(inflater, container, false);
        // Registration is guarded because onCreateView can run again for the same instance before
        // onDestroy, the only place that unregisters. replaceFragment needs this registration to
        // receive events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.tvLogin.setOnClickListener(v -> {
            ActivityUtils.startActivity(getActivity(), LoginActivity.class, false);
        });
        // The dialogs are built on each view creation. loadLayout2's popup only shows them, and
        // their OK handlers do the actual leaving or dissolving.
        initDialog();
        initData();
        return binding.getRoot();
    }

    private MenuPopupWindow popupWindow;
    private ConfirmCancelDialog mExitDialog;
    private ConfirmCancelDialog mDissolveDialog;

    /**
     * The exit dialog passes the user's Id to deleteApply. The dissolve dialog passes the whole
     * user, so deleteEnterprise can read EnterpriseId and later reuse its Token. Each handler
     * dismisses its dialog at once, before the request finishes, and when no user is stored it
     * does nothing else.
     */
    private void initDialog() {
        mExitDialog = new ConfirmCancelDialog(getActivity());
        mExitDialog.setOkClickListener(v -> {
            UserModel userModel = BaseActivity.getUserModel();
            if (userModel != null) {
                deleteApply(userModel.Id);
            }
            mExitDialog.dismiss();
        });
        mDissolveDialog = new ConfirmCancelDialog(getActivity());
        mDissolveDialog.setOkClickListener(v -> {
            UserModel userModel = BaseActivity.getUserModel();
            if (userModel != null) {
                deleteEnterprise(userModel);
            }
            mDissolveDialog.dismiss();
        });
    }

    protected void initData() {
        getApply();
    }

    /**
     * Runs on the main thread for every posted EnterpriseFragmentEvent. The event's contents are
     * not read; it only triggers a fresh status load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replaceFragment(EnterpriseFragmentEvent event) {
        getApply();
    }

    /**
     * Without a stored user or token, only the login prompt is shown and no request is sent. For
     * Type "2", pending gives layout1 with status 0, approved gives layout2, and rejected gives
     * layout1 with -1. For any other Type, pending shows details in layout3, approved shows
     * layout2, and rejected shows the editable form in layout4. A Status outside 0 to 2, or a null
     * body, leaves the current layout unchanged.
     */
    public void getApply() {
        UserModel userModel = BaseActivity.getUserModel();
        if (userModel == null || TextUtils.isEmpty(userModel.Token)) {
            binding.layout4.setVisibility(View.GONE);
            binding.layout3.setVisibility(View.GONE);
            binding.layout2.setVisibility(View.GONE);
            binding.layout1.setVisibility(View.GONE);
            binding.layoutLogin.setVisibility(View.VISIBLE);
            return;
        }
        RetrofitManager.getRestApi().getApply().enqueue(new BaseCallBack<ApplyModel>() {
            @Override
            protected void onSuccess(ApplyModel applyModel, String msg, int code) {
                if (applyModel != null) {
                    // Status 0审核中 1已通过 2已拒绝
                    if ("2".equals(applyModel.Type)) {
                        switch (applyModel.Status) {
                            case 0:
                                loadLayout1(applyModel.Status);
                                break;
                            case 1:
                                loadLayout2(-1, applyModel);
                                break;
                            case 2:
                                loadLayout1(-1);
                        }
                    } else {
                        switch (applyModel.Status) {
                            case 0:
                                loadLayout3(applyModel);
                                break;
                            case 1:
                                loadLayout2(-1, applyModel);
                                break;
                            case 2:
                                loadLayout4(applyModel);
                        }
                    }
                }
            }

            @Override
            protected void onError(int code, String msg) {
                // A 404 leads to a check of the locally stored enterprise id. If it is positive,
                // e.g. 12, layout2 is shown for that id without a model; otherwise the
                // no-enterprise layout is shown with -1. Other errors only show a toast and leave
                // the layout as it was.
                if (code == 404) {
                    int enterpriseId = BaseActivity.getEnterpriseId();
                    if (enterpriseId > 0) {
                        loadLayout2(enterpriseId, null);
                    } else {
                        loadLayout1(-1);
                    }
                } else if (code == 403) {
                    ToastUtil.showShortToast("您还未登陆,请先登陆");
                } else {
                    ToastUtil.showShortToast(msg);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities this fragment starts, such as NewEnterpriseActivity from
        // layout4, reload the status only on RES_CODE_803, whatever the request code.
        if (AppConstants.RES_CODE_803 == resultCode) {
            getApply();
        }
    }

    /**
     * 被拒绝
     *
     * @param applyModel
     */
    public void loadLayout4(ApplyModel applyModel) {
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layout4.setVisibility(View.VISIBLE);
        binding.layout3.setVisibility(View.GONE);
        binding.layout2.setVisibility(View.GONE);
        binding.layout1.setVisibility(View.GONE);

        // The listener is replaced on every call, so the button always sends the model from the
        // most recent load.
        binding.tvConfirm.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), NewEnterpriseActivity.class);
            intent.putExtra("model_extra", applyModel);
            startActivityForResult(intent, 0);
        });
        if (applyModel != null) {
            // Fields are prefilled only for a rejected record, which is the one case getApply
            // routes here.
            if (applyModel.Status == 2) {
                binding.tvRefuseReason.setText(applyModel.Remark);
                binding.llRefuseReason.setVisibility(View.VISIBLE);
                binding.etItem1.setText(applyModel.EnterpriseName);
                binding.etItem2.setText(applyModel.Corporation + "");
                binding.etItem3.setText(applyModel.Phone + "");
                binding.etItem4.setText(applyModel.Email + "");
                binding.etItem5.setText(applyModel.BusinessLicenseNo + "");
                if (!TextUtils.isEmpty(applyModel.Url)) {
                    // With a licence image URL present, the "1" tag is set on ivBusinessLicenseNo
                    // and the delete control is shown, while the picture goes into
                    // ivBusinessLicenseNo2, a different view.
                    binding.ivBusinessLicenseNo.setTag("1");
                    binding.llDelete.setVisibility(View.VISIBLE);
                    Glide.with(this).load(applyModel.Url).into(binding.ivBusinessLicenseNo2);
                }
            }
        }
    }

    /**
     * 审核中
     *
     * @param applyModel
     */
    public void loadLayout3(ApplyModel applyModel) {
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layout4.setVisibility(View.GONE);
        binding.layout3.setVisibility(View.VISIBLE);
        binding.layout2.setVisibility(View.GONE);
        binding.layout1.setVisibility(View.GONE);
        if (applyModel != null) {
            // The loading dialog stays up until Glide reports failure or success. Both callbacks
            // close it and return false, so Glide still applies its normal result or error
            // handling to the target.
            LoadingDialog.show(getActivity());
            binding.tvEnterpriseName.setText(applyModel.EnterpriseName);
            binding.tvCorporation.setText(applyModel.Corporation);
            binding.tvPhone.setText(applyModel.Phone + "");
            binding.tvEmail.setText(applyModel.Email + "");
            binding.tvBusinessLicenseNo.setText(applyModel.BusinessLicenseNo + "");
            Glide.with(this).load(applyModel.Url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ToastUtil.showShortToast("图片加载失败");
                    LoadingDialog.close();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    LoadingDialog.close();
                    return false;
                }
            }).into(binding.ivBusinessLicenseNo);

        }
    }

    /**
     * Shows the current enterprise, either from an approved application model or, after a 404,
     * from the stored enterpriseId alone. The popup's single entry is labelled "leave enterprise"
     * for an approved Type "2" member, or "dissolve enterprise" for a Type "1" admin. Otherwise
     * the label stays empty and this method does not change the exit button's visibility.
     */
    public void loadLayout2(int enterpriseId, ApplyModel applyModel) {
        binding.epStatus1View.getReading(false);
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layout4.setVisibility(View.GONE);
        binding.layout3.setVisibility(View.GONE);
        binding.layout2.setVisibility(View.VISIBLE);
        binding.layout1.setVisibility(View.GONE);
        UserModel userModel = BaseActivity.getUserModel();
        String ex = "";
        if (applyModel != null) {
            binding.epStatus1View.setCompanyName(applyModel.EnterpriseName);
            if ("2".equals(applyModel.Type) && applyModel.Status == 1) {
                binding.exit.setVisibility(View.VISIBLE);
                ex = "退出企业";
            }
            if ("1".equals(applyModel.Type)) {
                if (userModel != null) {
                    if (userModel.IsAdmin) {
                        binding.exit.setVisibility(View.VISIBLE);
                        ex = "解散企业";
                    }
                }
            }
            binding.epStatus1View.setApplyModel(applyModel);
        } else {
            binding.epStatus1View.setEnterpriseId(enterpriseId);
        }
        List<MenuPopupModel> list = new ArrayList<>();
        list.add(new MenuPopupModel(R.mipmap.exit, ex));
        // The clicked position is ignored. The dialog is chosen by IsAdmin of the user read when
        // this layout loaded, not by Type. Its text comes from tvEnterpriseName, which loadLayout3
        // fills.
        popupWindow = new MenuPopupWindow(getActivity(), list, position -> {
            if (userModel != null) {
                if (userModel.IsAdmin) {
                    mDissolveDialog.setContent("是否确认解散" + binding.tvEnterpriseName.getText().toString().trim() + "，所有数据将清除?");
                    mDissolveDialog.show();
                } else {
                    mExitDialog.setContent("是否确认退出" + binding.tvEnterpriseName.getText().toString().trim() + "?");
                    mExitDialog.show();
                }
            }
        });
        // popupWindow is rebuilt and this listener replaced on every call, so the button shows the
        // newest popup.
        binding.exit.setOnClickListener(v -> {
            popupWindow.showHome(binding.exit);
        });
    }

    public void deleteApply(String applyId) {
        // `deleteApply` is reached only through the exit dialog, which the popup opens, so
        // `popupWindow` is already set here. The Boolean result is ignored; as after dissolving,
        // the user record is fetched again, then the status is reloaded.
        RetrofitManager.getRestApi().deleteApply(applyId, "CN").enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean success, String msg, int code) {

                LoadingDialog.close();
                popupWindow.dismiss();
                ToastUtil.showShortToast("退出企业成功");
                getUserById(BaseActivity.getUserModel());
            }

            // On failure the popup stays open and only the server message is shown; the exit
            // dialog was already dismissed by its OK handler.
            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    public void deleteEnterprise(UserModel user) {
        // The loading dialog is closed in both callbacks. On success the popup is dismissed and
        // the user is fetched again, passing the same user object so its Token is kept in the
        // stored record.
        LoadingDialog.show(getActivity());
        RetrofitManager.getRestApi().deleteEnterprise(user.EnterpriseId, "CN").enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean success, String msg, int code) {
                LoadingDialog.close();
                popupWindow.dismiss();
                ToastUtil.showShortToast("解散企业成功");
                getUserById(user);

            }

            @Override
            protected void onError(int code, String msg) {
                LoadingDialog.close();
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Refreshes the stored user after leaving or dissolving. The id comes from the login id saved
     * in MMKV, not from user; if none is stored, nothing is fetched and the status is not
     * reloaded.
     */
    private void getUserById(UserModel user) {
        String userId = MMKV.defaultMMKV().decodeString("mmkv_user_login_success_id", "");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        RetrofitManager.getRestApi().getUserById(userId).enqueue(new BaseCallBack<UserModel>() {
            @Override
            protected void onSuccess(UserModel userModel, String msg, int code) {
                if (userModel != null) {
                    // The fetched record gets the local Token and id_ from user before it
                    // overwrites the stored one through the DAO. Only after that write does
                    // getApply rebuild the view.
                    userModel.Token = user.Token;
                    userModel.id_ = user.id_;
                    ArgusApp.getInstance().getSession().getUserModelDao().update(userModel);
                    getApply();
                }
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * 您还没有企业
     *
     * @param status
     */
    public void loadLayout1(int status) {
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layout4.setVisibility(View.GONE);
        binding.layout3.setVisibility(View.GONE);
        binding.layout2.setVisibility(View.GONE);
        // status is 0 for a pending Type "2" application and -1 for the other routes that reach
        // here; layout1's setStatus decides what it means.
        binding.layout1.setStatus(status);
        binding.layout1.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView, so no events reach the fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
