/*
 * Shows the colors read from one QTX file so the user can pick one, then passes the pick on
 * according to the mode given at start. Startup reads the mission, mode and file path from the
 * intent and asks the server for the default illuminant. It then uploads the file with that
 * illuminant's id and lists the reply: the file's own color first, then its batch colors. mItem
 * and mPosition hold the current pick and are shared by the list, the single-color layout and the
 * confirm button. In mode 1 confirm opens a color card for the pick; in mode 2 it starts fabric QC
 * with its spectrum, but only if its color difference from the mission is at most 2.
 */
package com.dorvirio.fabriexpert.ui.home.menu3.qtx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.adapter.QtxDetailAdapter;
import com.dorvirio.fabriexpert.databinding.ActivityQtxDetailBinding;
import com.dorvirio.fabriexpert.model.Base;
import com.dorvirio.fabriexpert.model.ColorCardBean;
import com.dorvirio.fabriexpert.model.FeasiblePlanInfoModel;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.net.core.CoreCallBack;
import com.dorvirio.fabriexpert.net.core.CoreRetrofit;
import com.dorvirio.fabriexpert.net.core.model.SpectrumQTXListResult;
import com.dorvirio.fabriexpert.net.core.model.SpectrumQTXModel;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.home.menu2.FabricQCActivity;
import com.dorvirio.fabriexpert.utils.AppConstants;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ImageUtils;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：qtx多色文件计算列表
 */
public class QtxDetailActivity extends BaseActivity {

    private ActivityQtxDetailBinding binding;
    private QtxDetailAdapter mAdapter;
    private MissionModel mission;
    private List<File> mFiles;//qtx文件
    /**
     * Starts as the file's own color, built in setData, and is replaced on each row tap; it stays
     * null until the upload reply arrives, so confirm does nothing before then.
     */
    private SpectrumQTXModel mItem;//选中的item
    private int mType;//1:生成颜色  2:特件
    /**
     * Defaults to 0, the index where setData inserts the file's own color, so that row is
     * pre-checked on first display.
     */
    private int mPosition;//保存Item选中position
    /**
     * Keeps "D65" unless the plan reply lists an illuminant, in which case the first one's name
     * replaces it; the value is later copied onto the color card.
     */
    private String mLightSource = "D65";//灯源名称

    /***
     * @param activity
     * @param mission
     * @param type          1:生成颜色   2:特件
     * @param qtxFilePath   路径
     */
    public static void startActivity4Result(Activity activity, MissionModel mission, int type, String qtxFilePath) {
        // Request code 0; results come back through onActivityResult, which relays the 811 and 814
        // codes to this caller.
        Intent intent = new Intent(activity, QtxDetailActivity.class);
        intent.putExtra("param1", mission);
        intent.putExtra("param2", type);
        intent.putExtra("param3", qtxFilePath);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityQtxDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QtxDetailAdapter();
        // Single selection: every row's flag is cleared before the tapped one is set, and the
        // whole list is redrawn so the old check disappears.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (SpectrumQTXModel data : mAdapter.getData()) {
                data.isChecked = false;
            }
            mItem = mAdapter.getItem(position);
            mItem.isChecked = true;
            mPosition = position;
            mAdapter.notifyDataSetChanged();
        });
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_list_empty, (ViewGroup) binding.recyclerView.getParent());
        binding.tvConfirm.setOnClickListener(view -> {
            if (mType == 1) {
                //生成颜色
                if (mItem != null && mItem.spectrums != null) {
                    // The card carries the pick's lab and rgb, the illuminant name from the plan
                    // reply and the pick's name as its number.
                    ColorCardBean colorCardBean = new ColorCardBean(mItem.lab, mItem.rgb);
                    colorCardBean.lightSource = mLightSource;
                    colorCardBean.no = mItem.name;
                    if (mItem.spectrums != null) {
                        // The raw values are formatted together with refllow and put on the card
                        // unscaled, unlike mode 2, which divides by 100 first.
                        double[] floats = SpectrumUtil.formatQTxSpectrum(mItem.spectrums, mItem.refllow);
                        colorCardBean.spectrums = floats;
                    }
                    QtxColorCardActivity.startActivity4Result(this, colorCardBean);
                }
            } else if (mType == 2) {
                //特件
                if (mItem != null && mItem.spectrums != null) {
                    // The pick's L, a and b are compared against the mission: a difference of 2.4
                    // stops here with a hint, while 2.0 goes on to QC. A pick without lab skips
                    // the check.
                    if (mItem.lab != null && ArgusUtils.getAberrationValue(mItem.lab.l, mItem.lab.a, mItem.lab.b, mission) > 2) {
                        Toast.makeText(ArgusApp.getInstance(), "色差过大，建议重新选取一个颜色", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mItem.spectrums != null) {
                        // Each value is divided by 100 before formatting, e.g. 45.0 becomes 0.45,
                        // and the float result is sent to fabric QC together with the mission.
                        float[] spectrums = new float[mItem.spectrums.length];
                        for (int i = 0; i < mItem.spectrums.length; i++) {
                            spectrums[i] = (float) (mItem.spectrums[i] / 100.0);
                        }
                        float[] floats = SpectrumUtil.formatQTxSpectrum(spectrums, mItem.refllow);
                        FabricQCActivity.startActivityForResult(this, mission, floats);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The keys "param1" to "param3" must match those written in startActivity4Result; a
        // missing type falls back to 1.
        mission = getIntent().getParcelableExtra("param1");
        mType = getIntent().getIntExtra("param2", 1);
        String filePath = getIntent().getStringExtra("param3");
        // The upload takes a list, but only the single path from the intent is ever put in it.
        mFiles = new ArrayList<>(1);
        mFiles.add(new File(filePath));

        // The file upload runs from this call's success path because it needs the illuminant id.
        getFeasiblePlan();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are passed straight back to the caller and this screen closes, so a result
        // from the color card or QC screen unwinds through here as well.
        if (resultCode == AppConstants.RES_CODE_811) {
            //返回首页
            setResult(AppConstants.RES_CODE_811);//返回首页
            finish();
        } else if (resultCode == AppConstants.RES_CODE_814) {
            setResult(AppConstants.RES_CODE_814);
            finish();
        }
    }

    /**
     * 查询默认灯源
     */
    private void getFeasiblePlan() {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getFeasiblePlan()
                .enqueue(new BaseCallBack<FeasiblePlanInfoModel>() {
                    @Override
                    protected void onSuccess(FeasiblePlanInfoModel feasiblePlanInfoModel, String alert, int id) {
                        // Stays 0 when the reply or its illuminant list is empty; the upload still
                        // runs with id 0 and mLightSource keeps "D65".
                        int lightId = 0;
                        if (feasiblePlanInfoModel != null) {
                            List<Base> illuminantNames = feasiblePlanInfoModel.IlluminantNames;
                            if (illuminantNames != null && illuminantNames.size() > 0) {
                                lightId = illuminantNames.get(0).id;
                                mLightSource = illuminantNames.get(0).name;
                            }
                        }
                        postSpectrum4QTXList(lightId, mFiles);
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int error, String errorMsg) {
                        ToastUtil.showShortToast(errorMsg);
                    }
                });
    }

    /**
     * 获取qtx多色列表
     */
    public void postSpectrum4QTXList(int lightId, List<File> files) {
        LoadingDialog.show(this, true);
        // With null files the parts stay null and are sent as such.
        List<MultipartBody.Part> parts = null;
        if (files != null) {
            parts = new ArrayList<>(files.size());
            for (File file : files) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Each file becomes one form part named "files", carrying the file's own name and
                // a generic multipart media type.
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                parts.add(part);
            }
        }
        CoreRetrofit.getCoreAPI().postSpectrum4QTXList(lightId, parts)
                .enqueue(new CoreCallBack<List<SpectrumQTXListResult>>() {
                    @Override
                    protected void onSuccess(List<SpectrumQTXListResult> spectrumQTXListResultList) {
                        if (spectrumQTXListResultList != null && spectrumQTXListResultList.size() > 0) {
                            // Only the first result is read; any further results are ignored.
                            SpectrumQTXListResult data = spectrumQTXListResultList.get(0);
                            int size = 0;
                            if (data.batchs != null) {
                                size = data.batchs.size();
                                if (size > 0) {
                                    // The warning starts at 49 batch colors, the number setData
                                    // keeps, which together with the file's own color makes 50.
                                    if (size >= 49) {
                                        Toast.makeText(QtxDetailActivity.this, "qtx颜色数量过多，仅读取前50个颜色。", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                            // The count shown is the batches plus the file's own color: 12 batches
                            // read 13, and a result with no batch list reads 1.
                            binding.tvDesc.setText(String.format("该QTX文件%s个颜色，请从中选取一个颜色", size + 1 + ""));
                            setData(data);
                        }
                        LoadingDialog.close();
                    }

                    @Override
                    protected void onError(int error, String errorMsg) {
                        ToastUtil.showShortToast(errorMsg);
                    }
                });
    }

    private void setData(SpectrumQTXListResult spectrumQTXListResult) {
        // The file's own color becomes the default pick before either layout is filled, so confirm
        // works even if no row is tapped.
        mItem = setItem(spectrumQTXListResult);
        // A result without a batch list is a single-color file: the list is hidden, and the fixed
        // layout shows that one color's name, swatch and values, already checked.
        if (spectrumQTXListResult.batchs == null) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rlSingleLayout.setVisibility(View.VISIBLE);
            binding.tvName.setText(spectrumQTXListResult.name);
            binding.ivCheck.setImageResource(R.mipmap.right18);
            // Stays 0 when the reply has no rgb, and the LCH text color is then chosen from that
            // value.
            int rgb = 0;
            if (spectrumQTXListResult.rgb != null) {
                rgb = Color.rgb(spectrumQTXListResult.rgb.r, spectrumQTXListResult.rgb.g, spectrumQTXListResult.rgb.b);
                binding.wave.setImageBitmap(ImageUtils.getComBitmap(getResources(), R.mipmap.wave, rgb));
                binding.tvRgb.setText("R: " + spectrumQTXListResult.rgb.r + "\t\t\tG: " + spectrumQTXListResult.rgb.g + "\t\t\tB: " + spectrumQTXListResult.rgb.b);
                // Text color follows the swatch: COLOR3 on a light swatch, white on a dark one.
                binding.tvRgb.setTextColor(ArgusUtils.isLightColor(rgb) ? AppConstants.COLOR3 : AppConstants.WHITE);
            }
            if (spectrumQTXListResult.lab != null) {
                binding.tvLab.setText("L:" + ArgusUtils.formatNumber(spectrumQTXListResult.lab.l) +
                        "\t\t\ta:" + ArgusUtils.formatNumber(spectrumQTXListResult.lab.a) +
                        "\t\t\tb:" + ArgusUtils.formatNumber(spectrumQTXListResult.lab.b));
            }
            if (spectrumQTXListResult.lch != null) {
                binding.tvLch.setText("L: " + ArgusUtils.formatNumber(spectrumQTXListResult.lch.l) +
                        "\t\t\tC: " + ArgusUtils.formatNumber(spectrumQTXListResult.lch.c) +
                        "\t\t\tH: " + ArgusUtils.formatNumber(spectrumQTXListResult.lch.h));
                binding.tvLch.setTextColor(ArgusUtils.isLightColor(rgb) ? AppConstants.COLOR3 : AppConstants.WHITE);
            }
        } else {
            List<SpectrumQTXModel> batchs = spectrumQTXListResult.batchs;
            // Keeps the first 49 batch colors, so 60 become 49, and with the file's own color the
            // list shows 50 rows.
            if (spectrumQTXListResult.batchs.size() > 49) {
                //仅显示50个颜色
                batchs = spectrumQTXListResult.batchs.subList(0, 49);
            }
            //插入标准色
            batchs.add(0, mItem);
            // The file's own color now sits at index 0 ahead of the batches; the row at mPosition
            // is checked, which on first load is 0, matching mItem.
            for (int i = 0; i < batchs.size(); i++) {
                if (i == mPosition) {
                    batchs.get(i).isChecked = true;
                }
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rlSingleLayout.setVisibility(View.GONE);
            mAdapter.setNewData(batchs);
        }
    }

    private SpectrumQTXModel setItem(SpectrumQTXListResult data) {
        // Copies the result's top-level color fields into a list row so the file's own color can
        // be shown and picked like a batch color; the batch list is not copied.
        SpectrumQTXModel item = new SpectrumQTXModel();
        item.id = data.id;
        item.name = data.name;
        item.rgb = data.rgb;
        item.lab = data.lab;
        item.lch = data.lch;
        item.spectrums = data.spectrums;
        item.viewing = data.viewing;
        item.refllow = data.refllow;
        return item;
    }
}
