/*
 * Shows one color card and lets the user start a feasibility check from it. The card is drawn as a
 * wave image tinted with its RGB color, together with its number, light source and Lab values.
 * When the parameter settings screen returns 804, the activity fetches the feasible plan, takes
 * its first illuminant, recalculates the card's spectrum under that illuminant on the core
 * service, and redraws the card with the result. A 814 result from a child screen is passed up,
 * and this screen closes.
 */
package com.dorvirio.fabriexpert.ui.home.menu3.qtx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityQtxColorCardBinding;
import com.dorvirio.fabriexpert.model.Base;
import com.dorvirio.fabriexpert.model.ColorCardBean;
import com.dorvirio.fabriexpert.model.FeasiblePlanInfoModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.formula.CalcSpectrumResult;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.ColorFeasibilityResultActivity;
import com.dorvirio.fabriexpert.ui.home.menu3.ParameterSettingActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ImageUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.List;

public class QtxColorCardActivity extends BaseActivity {
    private ActivityQtxColorCardBinding binding;
    private ColorCardBean mColorCard;
    /**
     * The card number saved at start. It is copied onto the bean that replaces mColorCard after a
     * recalculation.
     */
    private String no;

    public static void startActivity4Result(Activity activity, ColorCardBean colorCard) {
        Intent intent = new Intent(activity, QtxColorCardActivity.class);
        intent.putExtra("param1", colorCard);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityQtxColorCardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleView.setRightListener(view -> {
            startActivityForResult(new Intent(this, ParameterSettingActivity.class), 0);
        });

        binding.tvConfirm.setOnClickListener(view -> {
            // Passes the current mColorCard, so after a recalculation the feasibility screen
            // receives the updated values.
            ColorFeasibilityResultActivity.startActivity4Result(this, mColorCard, 3);
        });
    }

    @Override
    protected void initData() {
        mColorCard = getIntent().getParcelableExtra("param1");
        no = mColorCard.no;

        setData(mColorCard);
    }

    private void setData(ColorCardBean colorCard) {
        int color = Color.rgb(colorCard.red, colorCard.green, colorCard.blue);
        boolean lightColor = ArgusUtils.isLightColor(color);
        // Remark and Lab text use COLOR3 on light colors and white on dark ones, so they stay
        // readable over the tinted wave. tvNo keeps its own color.
        int textColor = lightColor ? AppConstants.COLOR3 : AppConstants.WHITE;

        Bitmap bitmap = ImageUtils.getComBitmap(getResources(), R.mipmap.wave, color);
        binding.wave.setImageBitmap(bitmap);

        binding.tvRemark.setTextColor(textColor);
        binding.tvRemark.setText(String.format(getString(R.string.match_based_on_display), colorCard.lightSource));

        binding.tvNo.setText(colorCard.no);

        binding.tvLab.setTextColor(textColor);
        binding.tvLab.setText("L:" + colorCard.l + "\t\t\t" + "a:" + colorCard.a + "\t\t\t" + "b:" + colorCard.b);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, so any child that returns 804 triggers the recalculation, and
        // any child that returns 814 closes this screen too.
        switch (resultCode) {
            case AppConstants.RES_CODE_804:
                getFeasiblePlan();
                break;
            case AppConstants.RES_CODE_814:
                setResult(AppConstants.RES_CODE_814);
                finish();
                break;
        }
    }

    private void getFeasiblePlan() {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getFeasiblePlan().enqueue(new BaseCallBack<FeasiblePlanInfoModel>() {
            @Override
            protected void onSuccess(FeasiblePlanInfoModel data, String SucMsg, int SucCode) {
                // Only the first illuminant is used. With null data or no illuminants, no
                // calculation runs and the card stays as it is.
                if (data != null) {
                    List<Base> listIlluminantNames = data.IlluminantNames;
                    if (listIlluminantNames != null && listIlluminantNames.size() > 0) {
                        postCalculateSpectrum(listIlluminantNames.get(0).id, mColorCard.spectrums, listIlluminantNames.get(0).name);
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int ErrorCode, String ErrorMsg) {
                ToastUtil.showShortToast(ErrorMsg);
            }
        });
    }

    public void postCalculateSpectrum(int illuminantId, double[] spectrums, String lightSource) {
        LoadingDialog.show(this);

        JsonObject object = new JsonObject();
        // An illuminantId of zero leaves the key out of the request entirely.
        if (illuminantId != 0) {
            object.addProperty("illuminantId", illuminantId);
        }

        JsonArray jsonArray = new JsonArray();
        // A null spectrum array still sends "spectrums" as an empty JSON array.
        if (spectrums != null) {
            for (double spectrum : spectrums) {
                jsonArray.add(spectrum);
            }
        }
        object.add("spectrums", jsonArray);
        // Every request sends "viewing" as an empty string and "refllow" fixed at 400.
        object.addProperty("viewing", "");
        object.addProperty("refllow", 400);

        CoreRetrofit.getCoreAPI().postCalculateSpectrum(object).enqueue(new CoreCallBack<CalcSpectrumResult>() {
            @Override
            protected void onSuccess(CalcSpectrumResult data) {
                if (data != null) {
                    // Builds a new bean from the result, then sets the result's spectrums, the
                    // chosen illuminant's name as light source, and the card number saved at
                    // start, before redrawing.
                    mColorCard = new ColorCardBean(data);
                    mColorCard.spectrums = data.spectrums;
                    mColorCard.lightSource = lightSource;
                    mColorCard.no = no;
                    setData(mColorCard);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int ErrorCode, String ErrorMsg) {
                ToastUtil.showShortToast(ErrorMsg);
            }
        });
    }
}
