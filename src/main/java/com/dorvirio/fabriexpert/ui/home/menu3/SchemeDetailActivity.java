/*
 * Shows one product controller configuration (illuminants, DE values and min/max limits), lets the
 * user toggle its checked state and opens NewSchemeActivity to edit it. The model arrives as the
 * "intent_parcelable" extra, and the checkbox writes straight into it. A 1007 result from the
 * editor triggers a reload by id that marks isModify and keeps the checkbox state. The back key
 * and the title's left button both return the model and isModify through
 * SchemeActivity.setSchemeListResult.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.dorvirio.fabriexpert.databinding.ActivitySchemeDetailBinding;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;
import com.dorvirio.fabriexpert.model.home.menu3.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

public class SchemeDetailActivity extends BaseActivity {

    /**
     * This is the model shown and returned; a successful reload replaces it with the server copy.
     */
    private ProductControllerConfigModel mProductControllerModel;
    /**
     * Set only by a successful reload; it tells SchemeActivity to replace the list row with the
     * returned model.
     */
    private boolean isModify;
    private ActivitySchemeDetailBinding binding;

    /**
     * Request code 0; the answer comes back to SchemeActivity.onActivityResult as result code
     * 1006.
     */
    public static void startActivityForResult(Activity mActivity, ProductControllerConfigModel model) {
        Intent intent = new Intent(mActivity, SchemeDetailActivity.class);
        intent.putExtra("intent_parcelable", model);
        mActivity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivitySchemeDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        // Each toggle changes the current model, so the model handed back always carries the
        // checkbox state.
        binding.ckStatus.setOnCheckedChangeListener(isChecked -> mProductControllerModel.setChecked(isChecked));
        binding.titleView.setLeftListener(new OnItemClickListener() {
            @Override
            public void onClickListener(int position) {

                // The title's left button behaves like the back key.
                SchemeActivity.setSchemeListResult(SchemeDetailActivity.this, mProductControllerModel, isModify);
            }
        });
        binding.titleView.setRightListener(position -> NewSchemeActivity.startActivityForResult(this, mProductControllerModel));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the result is set and the screen finished, instead of closing
        // without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SchemeActivity.setSchemeListResult(this, mProductControllerModel, isModify);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1007 reloads the model by id; any other result is ignored.
        if (resultCode == 1007) {
            // 刷新数据
            getProductControllerInfo(mProductControllerModel.getId());
        }
    }

    @Override
    protected void initData() {
        mProductControllerModel = getIntent().getParcelableExtra("intent_parcelable");
        // A missing extra leaves the views unfilled, since setData skips null.
        setData(mProductControllerModel);
    }

    private void setData(ProductControllerConfigModel data) {
        if (data != null) {
            binding.titleView.setTitle(data.getName());
            binding.ckStatus.setChecked(data.isChecked());
            String Illuminants = data.getIlluminantNames();
            if (!TextUtils.isEmpty(Illuminants)) {
                // Illuminant names are comma-separated and fill up to three fields in order. For
                // example "A,B" sets main to A and second to B and leaves the third as it was.
                String[] str = Illuminants.split(",");
                if (str.length >= 1) {
                    binding.tvMainlight.setText(str[0]);
                }
                if (str.length >= 2) {
                    binding.tvSecondLight.setText(str[1]);
                }
                if (str.length >= 3) {
                    binding.tvThirdLight.setText(str[2]);
                }
            }
            // Numbers are turned into text by concatenating them with "".
            binding.tvDeValue.setText(data.getDE() + "");
            binding.tvUnqualifiedValue.setText(data.getWarningDE() + "");
            binding.tvDeLabel.setText(data.getDETypeName());
            binding.tvDlMin.setText(data.getDL_Min() + "");
            binding.tvDlMax.setText(data.getDL_Max() + "");
            binding.tvDaMin.setText(data.getDa_Min() + "");
            binding.tvDaMax.setText(data.getDa_Max() + "");
            binding.tvDbMin.setText(data.getDb_Min() + "");
            binding.tvDbMax.setText(data.getDb_Max() + "");
            binding.tvDcMin.setText(data.getDC_Min() + "");
            binding.tvDcMax.setText(data.getDC_Max() + "");
            binding.tvDhMin.setText(data.getDH_Min() + "");
            binding.tvDhMax.setText(data.getDH_Max() + "");
        }
    }

    public void getProductControllerInfo(int id) {
        LoadingDialog.show(this);
        Rest.getRestApi().getProductControllerConfigById(id).enqueue(new BaseCallBack<ProductControllerConfigModel>() {
            @Override
            protected void onSuccess(ProductControllerConfigModel res, String msg, int code) {
                LoadingDialog.close();
                if (res != null) {
                    // isModify is set only when the reload returns a model; a failed or empty
                    // reload leaves it unchanged.
                    isModify = true;
                    mProductControllerModel = res;
                    // The checkbox state is copied onto the fresh model before setData, so
                    // setData's setChecked keeps the user's choice rather than the server copy's
                    // flag.
                    mProductControllerModel.setChecked(binding.ckStatus.isChecked());
                    setData(mProductControllerModel);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
