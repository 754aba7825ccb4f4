/*
 * Shows an enterprise's details fetched by id, with links to the colleague list and the
 * application list, and a one-item menu. An admin uses the menu to dissolve the enterprise after a
 * confirm dialog; anyone else uses it to leave. The screen opens either with an ApplyModel, whose
 * Type and Status decide which controls are shown, or with a plain enterprise id. initView builds
 * the confirm dialog that the menu callback created in initData later shows. Both the leave and
 * dissolve calls close the menu and finish the screen on success.
 */
package com.dorvirio.fabriexpert.ui.personal.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityEnterpriseDetailInfoBinding;
import com.dorvirio.fabriexpert.model.MenuPopupModel;
import com.dorvirio.fabriexpert.model.dao.UserModel;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.model.login.EnterpriseModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.ConfirmCancelDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.view.MenuPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseDetailActivity extends BaseActivity {

    private ActivityEnterpriseDetailInfoBinding binding;
    private MenuPopupWindow popupWindow;
    /**
     * Created in initView and shown from the menu callback; its OK button sends the dissolve
     * request.
     */
    private ConfirmCancelDialog mDeleteEnterpriseDialog;

    public static void startActivity(Activity activity, ApplyModel applyModel) {
        Intent intent = new Intent(activity, EnterpriseDetailActivity.class);
        intent.putExtra("model_extra", applyModel);
        activity.startActivity(intent);
    }

    /**
     * This entry point passes only an id, so initData shows neither the menu nor the tvAuth link.
     */
    public static void startActivity(Activity activity, int enterpriseId) {
        Intent intent = new Intent(activity, EnterpriseDetailActivity.class);
        intent.putExtra("id_extra", enterpriseId);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityEnterpriseDetailInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.back.setOnClickListener(v -> finish());

        // 跳转
        binding.tvMyColleague.setOnClickListener(v ->
                startActivity(this, MyColleagueActivity.class, false));

        // 跳转
        binding.tvAuth.setOnClickListener(v ->
                startActivity(this, ApplyListActivity.class, false));

        // 解散
        mDeleteEnterpriseDialog = new ConfirmCancelDialog(this);
        mDeleteEnterpriseDialog.setContent("是否确认解散企业?");
        // Dissolves the enterprise stored on the user model, not the one passed in the intent; the
        // dialog is dismissed even when there is no user model.
        mDeleteEnterpriseDialog.setOkClickListener(which -> {
            UserModel userModel = getUserModel();
            if (userModel != null) {
                deleteEnterprise(userModel.EnterpriseId);
            }
            mDeleteEnterpriseDialog.dismiss();
        });
    }

    @Override
    protected void initData() {
        UserModel userModel = getUserModel();
        Intent intent = getIntent();
        ApplyModel applyModel = intent.getParcelableExtra("model_extra");
        // Label of the single menu item; it changes to the dissolve label only for an admin on a
        // Type "1" application.
        String extra = "退出企业";
        if (applyModel != null) {
            // 审核成功
            if ("2".equals(applyModel.Type) && applyModel.Status == 1) {
                binding.menu.setVisibility(View.VISIBLE);
            }

            // A Type "1" application shows the link to ApplyListActivity; an admin also gets the
            // menu, labelled for dissolving.
            if ("1".equals(applyModel.Type)) {
                binding.tvAuth.setVisibility(View.VISIBLE);
                if (userModel != null && userModel.IsAdmin) {
                    binding.menu.setVisibility(View.VISIBLE);
                    extra = "解散企业";
                }
            }
            getEnterpriseById(applyModel.EnterpriseId);
        } else {
            // Defaults to -1 when missing, and then no request is made and the fields keep their
            // layout values.
            int EnterpriseId = intent.getIntExtra("id_extra", -1);
            if (EnterpriseId != -1) {
                getEnterpriseById(EnterpriseId);
            }
        }

        // The list holds one item, so the click callback ignores the position.
        List<MenuPopupModel> menuPopupModels = new ArrayList<>();
        MenuPopupModel menuPopupModel = new MenuPopupModel(R.mipmap.exit,extra);
        menuPopupModels.add(menuPopupModel);

        // The action depends only on userModel.IsAdmin at click time: an admin gets the confirm
        // dialog, anyone else sends deleteApply with the user's Id.
        popupWindow = new MenuPopupWindow(this, menuPopupModels, position -> {
            if (userModel != null) {
                if (userModel.IsAdmin) {
                    mDeleteEnterpriseDialog.show();
                }else {
                    deleteApply(userModel.Id);
                }
            }
        });

        binding.menu.setOnClickListener(v -> {
            // The popup is anchored to binding.top.
            popupWindow.show(binding.top);
        });
    }

    // 获取企业信息
    public void getEnterpriseById(int id) {
        // On success the fields are filled in only when data is not null; on error only a long
        // toast is shown.
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getEnterpriseById(id).enqueue(new BaseCallBack<EnterpriseModel>() {
            @Override
            protected void onSuccess(EnterpriseModel data, String msg, int pageCount) {
                LoadingDialog.close();
                if (data != null) {
                    binding.tvItem1.setText("" + data.Name);
                    binding.tvItem2.setText("" + data.Corporation);
                    binding.tvItem3.setText("" + data.Phone);
                    binding.tvItem4.setText("" + data.BusinessLicenseNo);
                    binding.tvItem5.setText("" + data.Code);
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showLongToast(errorMsg);
            }
        });
    }


    // 退出企业
    public void deleteApply(String id) {
        LoadingDialog.show(this);
        // Leaves the enterprise by sending the user's Id with "CN".
        RetrofitManager.getRestApi().deleteApply(id, "CN").enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int pageCount) {
                LoadingDialog.close();
                // The popup is dismissed before finish so it does not stay attached to the closing
                // screen.
                popupWindow.dismiss();
                ToastUtil.showShortToast("退出企业成功");
                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }

    // 解散企业
    public void deleteEnterprise(int id) {
        LoadingDialog.show(this);
        // Dissolves the enterprise by id with "CN"; it is reached only through the confirm
        // dialog's OK button.
        RetrofitManager.getRestApi().deleteEnterprise(id,"CN").enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int pageCount) {
                LoadingDialog.close();
                popupWindow.dismiss();
                ToastUtil.showShortToast("解散企业成功");
                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }
        });
    }
}
