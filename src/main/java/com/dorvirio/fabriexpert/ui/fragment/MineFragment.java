/*
 * Profile screen: shows the signed-in user's name, signature and avatar, and routes each row tap
 * to a personal or enterprise screen. Click listeners are wired in onActivityCreated, after the
 * binding exists, and the user details refresh on every onResume from BaseActivity.getUserModel.
 * The enterprise row asks the server for the user's application and opens a screen matched to its
 * status, or a status screen when there is none. Screens started for a result report back through
 * onActivityResult, which can close the host or go to login.
 */
package com.dorvirio.fabriexpert.ui.fragment;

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
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.FragmentMineBinding;
import com.dorvirio.fabriexpert.model.login.ApplyModel;
import com.dorvirio.fabriexpert.model.login.UserModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.SchemeActivity;
import com.dorvirio.fabriexpert.ui.login.LoginActivity;
import com.dorvirio.fabriexpert.ui.personal.MyCustomerRelationsActivity;
import com.dorvirio.fabriexpert.ui.personal.PersonalInfoActivity;
import com.dorvirio.fabriexpert.ui.personal.SettingQcTimeActivity;
import com.dorvirio.fabriexpert.ui.personal.SystemSettingActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseApplyActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.EnterpriseInfoActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.NewEnterpriseActivity;
import com.dorvirio.fabriexpert.ui.personal.enterprise.UserEnterpriseStateActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class MineFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private FragmentMineBinding binding;
    private String mParam1;


    public MineFragment() {
    }

    /**
     * Passes param1 through the arguments Bundle, so the value survives the framework recreating
     * the fragment with the empty constructor.
     */
    public static MineFragment newInstance(String param1) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Listeners are attached here rather than in onCreateView; binding is already set by then
     * because onCreateView runs first.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        binding.llItem1.setOnClickListener(this);
        binding.llItem2.setOnClickListener(this);
        binding.llItem3.setOnClickListener(this);
        binding.llItem4.setOnClickListener(this);
        binding.llPersonal.setOnClickListener(this);
        binding.llSett.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so changes to the stored user model appear when this screen
        // returns to the foreground; a null model leaves the header as it was.
        UserModel userModel = BaseActivity.getUserModel();
        if (null != userModel) {
            binding.tvUserName.setText(userModel.Name);
            // An empty signature keeps whatever text the view already shows instead of blanking
            // it.
            if (!TextUtils.isEmpty(userModel.Signature)) {
                binding.tvSignature.setText(userModel.Signature);
            }
            // The avatar is cropped to a circle, and icon_def is shown while the image loads.
            Glide.with(getActivity())
                    .load(userModel.Url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.icon_def)
                    .into(binding.ivUserIcon);
        }
    }

    private void initData() {
    }

    /**
     * Dispatches by view id; only ll_item3 goes through the server first, and ll_sett is the one
     * row here started for a result.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_item1:
                BaseActivity.startActivity(getActivity(), SettingQcTimeActivity.class, false);
                break;
            case R.id.ll_item2:
                SchemeActivity.startActivity(getActivity(), true);
                break;
            case R.id.ll_item3:
                getApply();
                break;
            case R.id.ll_item4:
                BaseActivity.startActivity(getActivity(), MyCustomerRelationsActivity.class, false);
                break;
            case R.id.ll_personal:
                BaseActivity.startActivity(getActivity(), PersonalInfoActivity.class, false);
                break;
            case R.id.ll_sett:
                startActivityForResult(new Intent(getActivity(), SystemSettingActivity.class), 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is checked without requestCode, so a result from SystemSettingActivity or
        // NewEnterpriseActivity, both started with request code 0, gets the same handling: 1013
        // closes the host activity and 1014 opens LoginActivity.
        if (resultCode == 1013) {
            getActivity().finish();
        } else if (resultCode == 1014) {
            BaseActivity.startActivity(getActivity(), LoginActivity.class, true);
        }
    }

    public void getApply() {
        // The loading dialog is closed first thing in onSuccess, before any screen is opened.
        LoadingDialog.show(getActivity());
        Rest.getRestApi().getApply().enqueue(new BaseCallBack<ApplyModel>() {
            @Override
            protected void onSuccess(ApplyModel data, String SucMesg, int code) {
                LoadingDialog.close();
                // A null body closes the loading dialog and opens nothing.
                if (data != null) {
                    // A null Type falls into the else branch because the literal is the receiver
                    // of equals. Both branches map Status the same way: 0 opens
                    // EnterpriseApplyActivity, 1 opens EnterpriseInfoActivity, 2 opens
                    // NewEnterpriseActivity for a result with the model under model_extra, and any
                    // other value opens nothing.
                    if ("2".equals(data.Type)) {
                        switch (data.Status) {
                            case 0:
                                //审核 走验证
                                EnterpriseApplyActivity.startActivity(getActivity(), data);
                                break;
                            case 1:
                                //通过 跳转到企业信息界面
                                EnterpriseInfoActivity.startActivity(getActivity(), data);
                                break;
                            case 2:
                                // Started from the fragment, not the activity, so its result comes
                                // back to this fragment's onActivityResult.
                                Intent mIntent = new Intent(getActivity(), NewEnterpriseActivity.class);
                                mIntent.putExtra("model_extra", data);
                                startActivityForResult(mIntent, 0);
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch (data.Status) {
                            case 0:
                                //审核 走验证
                                EnterpriseApplyActivity.startActivity(getActivity(), data);
                                break;
                            case 1:
                                //通过 跳转到企业信息界面
                                EnterpriseInfoActivity.startActivity(getActivity(), data);
                                break;
                            case 2:
                                Intent mIntent = new Intent(getActivity(), NewEnterpriseActivity.class);
                                mIntent.putExtra("model_extra", data);
                                startActivityForResult(mIntent, 0);
                                break;
                            default:
                                break;
                        }

                    }


                }
            }

            @Override
            protected void onError(int code, String ErrorMesage) {
                // 404 opens UserEnterpriseStateActivity instead of a toast; every other code just
                // shows the server message.
                if (code == 404) {
                    //暂无审核
                    BaseActivity.startActivity(getActivity(), UserEnterpriseStateActivity.class, false);
                } else {
                    ToastUtil.showShortToast(ErrorMesage);
                }

            }
        });
    }


}
