/*
 * Shows a nine-domain colour analysis as grid views, a pie chart and a colour-space chart, and
 * lets the user pick a season, a year and a colour trend and save the result. In new mode the
 * analysed colours come from SingletonColors and feed setData; in history mode a saved record is
 * fetched by id and its selectors are locked. The three selectors form a chain, because each pick
 * sends a request that fills the option list for the next dialog. The first list, mList1, holds
 * the analysed colours, and the second list, mList2, holds the colours of the chosen trend. Both
 * lists feed the save request and the landscape screen.
 */
package com.dorvirio.fabriexpert.ui.home.menu9;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.databinding.ActivityNineDomainAnalysisResultBinding;
import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.model.DetailsA;
import com.dorvirio.fabriexpert.model.DetailsB;
import com.dorvirio.fabriexpert.model.ItemModel;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.NineBydomainModel;
import com.dorvirio.fabriexpert.model.NineBydomainResponseModel;
import com.dorvirio.fabriexpert.model.PieModel;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.ColorModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.utils.SpectrumUtil;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.SaveDialog;
import com.dorvirio.fabriexpert.weight.view.PieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class NineDomainAnalysisResultActivity extends BaseActivity {
    /**
     * Intent key for the mode flag, read in initView to decide between new and history mode.
     */
    public static final String IS_HISTORY_COME_EXTRA = "is_history_come_extra";
    private ActivityNineDomainAnalysisResultBinding binding;
    /**
     * Single-choice dialogs for season, year and trend, each filled from the matching option list
     * just before it opens.
     */
    private SingleSelectDialog mSeasonDialog, mYearDialog, mTrendDialog;
    /**
     * Analysed colours; setData only appends to this list and never clears it.
     */
    private ArrayList<ColorsBean> mList1 = new ArrayList<>();
    /**
     * Trend colours shown in the second grid; each trend response or history record replaces its
     * contents.
     */
    private ArrayList<ColorsBean> mList2 = new ArrayList<>();
    private SaveDialog saveDialog;
    /**
     * Option lists for the three dialogs, filled by getColorTag, getColorTagBySeason and
     * getColorTagBySeasonAndYear.
     */
    private List<ListItemBean> mSeasonList = new ArrayList<>();
    private List<ListItemBean> mYearList = new ArrayList<>();
    private List<ListItemBean> mTrendList = new ArrayList<>();
    private boolean isHistoryComing;

    /**
     * The id extra is read only in history mode; new-mode callers can pass any value.
     */
    public static void startActivity(Activity activity, boolean isHistoryComing, int id) {
        Intent intent = new Intent(activity, NineDomainAnalysisResultActivity.class);
        intent.putExtra(IS_HISTORY_COME_EXTRA, isHistoryComing);
        intent.putExtra("id_extra", id);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        binding = ActivityNineDomainAnalysisResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        isHistoryComing = getIntent().getBooleanExtra(IS_HISTORY_COME_EXTRA, false);
        // New mode keeps the report link in the title bar and the save button; history mode hides
        // both and puts fixed labels on the selectors.
        if (!isHistoryComing) {
            binding.titleView.setRightListener(i ->
                    BaseActivity.startActivity(this, NineDomainReportActivity.class, false));
        } else {
            binding.titleView.hideRightImage();
            binding.tvSave.setVisibility(View.GONE);
            binding.tvSeason.setText("季节");
            binding.tvYear.setText("年份");
            binding.tvTrend.setText("色彩趋势");
        }
        // Passes the current lists and the trend text as they are at the moment of the click, so
        // the landscape screen shows whatever has loaded by then.
        binding.landscape.setOnClickListener(v -> NineDomainAnalysisResultLandscapeActivity.startActivity(this, mList1, mList2, binding.tvSelectTrend.getText().toString()));
        mSeasonDialog = new SingleSelectDialog(this, "请选择季节");
        mSeasonDialog.setOnItemCheckedListener(bean -> {
            if (bean != null) {
                // Picking a season clears the year and trend texts and requests that season's
                // years, so a later year pick cannot pair with a stale season.
                if (bean.isChecked) {
                    binding.tvSelectSeason.setText(bean.name + "");
                    getColorTagBySeason(bean.name);
                    binding.tvSelectYear.setText("");
                    binding.tvSelectTrend.setText("");
                } else {
                    binding.tvSelectSeason.setText("");
                }
            }

            mSeasonDialog.dismiss();
        });
        mYearDialog = new SingleSelectDialog(this, "请选择年份");
        mYearDialog.setOnItemCheckedListener(bean -> {
            if (bean != null) {
                // Picking a year clears the trend text and requests trends for the current season
                // and this year.
                if (bean.isChecked) {
                    binding.tvSelectYear.setText(bean.name + "");
                    getColorTagBySeasonAndYear(bean.name);
                    binding.tvSelectTrend.setText("");
                } else {
                    binding.tvSelectYear.setText("");
                }
            }

            mYearDialog.dismiss();
        });
        mTrendDialog = new SingleSelectDialog(this, "请选择色彩趋势");
        mTrendDialog.setOnItemCheckedListener(bean -> {
            if (bean != null) {
                // The trend bean's id is the server Id from getColorTagBySeasonAndYear, not a list
                // position, so it can be sent straight back as the colour tag id.
                if (bean.isChecked) {
                    binding.tvSelectTrend.setText(bean.name + "");
                    getColorTagByColorTagId(bean.id);
                } else {
                    binding.tvSelectTrend.setText("");
                }
            }
            mTrendDialog.dismiss();
        });
        binding.selectSeason.setOnClickListener(v -> {
            // The list is handed over on every open, because it may have been refilled by a
            // response since the last open.
            mSeasonDialog.setNewData(mSeasonList);
            mSeasonDialog.showDialog();
        });
        binding.selectYear.setOnClickListener(v -> {
            // The year dialog opens only after a season is chosen, since its options come from the
            // season request.
            if (TextUtils.isEmpty(binding.tvSelectSeason.getText().toString().trim())) {
                ToastUtil.showShortToast("请先选择季节");
                return;
            }
            mYearDialog.setNewData(mYearList);
            mYearDialog.showDialog();
        });
        binding.selectTrend.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.tvSelectSeason.getText().toString().trim())) {
                ToastUtil.showShortToast("请先选择季节");
                return;
            }
            // The year field's hint text doubles as the warning message when no year is chosen
            // yet.
            if (TextUtils.isEmpty(binding.tvSelectYear.getText().toString().trim())) {
                ToastUtil.showShortToast(binding.tvSelectYear.getHint().toString());
                return;
            }
            mTrendDialog.setNewData(mTrendList);
            mTrendDialog.showDialog();
        });
        initDialog();
        binding.tvSave.setOnClickListener(v -> {
            saveDialog.show();
        });
    }

    @Override
    protected void initData() {
        // Season options load in both modes, and in history mode the selectors below are made
        // unclickable.
        getColorTag();
        if (isHistoryComing) {
            binding.selectSeason.setClickable(false);
            binding.selectYear.setClickable(false);
            binding.selectTrend.setClickable(false);
            binding.selectSeasonArrow.setVisibility(View.GONE);
            binding.selectYearArrow.setVisibility(View.GONE);
            binding.selectTrendArrow.setVisibility(View.GONE);
            // The default of -1 is sent as the id when the extra is missing.
            getNineBydomainById(getIntent().getIntExtra("id_extra", -1));
        } else {
            setData(SingletonColors.getInstance().mColorsList);
        }
    }

    /**
     * Adds the colours to mList1 and redraws the first grid and both charts from the whole list,
     * so a second call would show the old and new colours together.
     */
    private void setData(ArrayList<ColorsBean> beans) {
        if (beans != null) {
            for (ColorsBean bean : beans) {
                // Colours from source 2 get their colour number looked up by Lab value
                if (bean.mSourceFlag == 2) {
                    ColorsBean colorsBean = SpectrumUtil.getColorsBeanByLab(new LabRgb(bean.colors_l,
                            bean.colors_a, bean.colors_b, bean.red, bean.green, bean.blue));
                    if (colorsBean != null) bean.colors_no = colorsBean.colors_no;
                }
            }
            mList1.addAll(beans);
        }
        // Charts are drawn only when there is at least one colour, so an empty or null input
        // leaves the views untouched.
        if (mList1.size() > 0) {
            binding.nineDomainView.setAdapter(mList1);
            ArrayList<PieModel> list = new ArrayList<>();
            for (int i = 0; i < mList1.size(); i++) {
                // Each colour adds one pie entry keyed by its colour number, and PieView.filter
                // then turns these entries into chart data.
                list.add(new PieModel(mList1.get(i).colors_no));
            }
            binding.pieView.setData(PieView.filter(list));
            //绘制色彩空间图
            binding.pieView2.setColourSpaceData(PieView.colourSpacefilter(mList1));
        }
    }

    private void initDialog() {
        // The callback reads the season, year and trend from the text views when save is pressed,
        // so empty selections are sent as empty strings; only the name is checked.
        saveDialog = new SaveDialog(this, (name, index) -> {
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShortToast("名称不能为空");
                return;
            }
            NineBydomainResponseModel model = new NineBydomainResponseModel();
            model.Name = name;
            model.Year = binding.tvSelectYear.getText().toString().trim();
            model.Season = binding.tvSelectSeason.getText().toString().trim();
            model.Color_trend = binding.tvSelectTrend.getText().toString().trim();
            List<DetailsA> detailAS = new ArrayList<>();
            for (int i = 0; i < mList1.size(); i++) {
                ColorsBean bean = mList1.get(i);
                DetailsA detailA = new DetailsA();
                // The source flag is sent as text, for example flag 2 becomes "2".
                detailA.Source = String.valueOf(bean.mSourceFlag);
                detailA.Code = bean.colors_no;
                detailA.R = bean.red;
                detailA.G = bean.green;
                detailA.B = bean.blue;
                detailAS.add(detailA);
            }
            // Number is the count of analysed colours; the trend colours are not counted.
            model.Number = detailAS.size();
            model.DetailsAs = detailAS;
            List<DetailsB> detailBS = new ArrayList<>();
            for (int i = 0; i < mList2.size(); i++) {
                ColorsBean bean = mList2.get(i);
                DetailsB detailB = new DetailsB();
                detailB.Source = String.valueOf(bean.mSourceFlag);
                detailB.Code = bean.colors_no;
                detailB.R = bean.red;
                detailB.G = bean.green;
                detailB.B = bean.blue;
                detailBS.add(detailB);
            }
            model.DetailsBs = detailBS;
            postNineBydomain(model);
        });
    }

    /**
     * Rebuilds a saved analysis: the DetailsAs entries become the first grid through setData, and
     * the saved selections and trend colours are applied only when DetailsAs is non-empty.
     */
    public void getNineBydomainById(int id) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getNineBydomainById(id).enqueue(new BaseCallBack<NineBydomainModel>() {
            @Override
            protected void onSuccess(NineBydomainModel response, String msg, int code) {
                if (response != null) {
                    List<DetailsA> detailAS = response.DetailsAs;
                    if (detailAS != null && detailAS.size() > 0) {
                        ArrayList<ColorsBean> beans = new ArrayList<>();
                        for (int i = 0; i < detailAS.size(); i++) {
                            DetailsA detailA = detailAS.get(i);
                            beans.add(new ColorsBean(detailA.Code, detailA.R, detailA.G, detailA.B));
                        }
                        setData(beans);
                        List<DetailsB> detailBS = response.DetailsBs;
                        // A record without trend colours hides the bottom layout, and its season,
                        // year and trend texts are not filled in.
                        if (detailBS != null && detailBS.size() > 0) {
                            binding.tvSelectSeason.setText(response.Season);
                            binding.tvSelectYear.setText(response.Year);
                            binding.tvSelectTrend.setText(response.Color_trend);
                            mList2.clear();
                            for (int i = 0; i < detailBS.size(); i++) {
                                DetailsB detailB = detailBS.get(i);
                                mList2.add(new ColorsBean(detailB.Code, detailB.R, detailB.G, detailB.B));
                            }
                            if (mList2.size() > 0) {
                                binding.nineDomainView2.setVisibility(View.VISIBLE);
                                binding.landscape.setVisibility(View.VISIBLE);
                                // The landscape button appears together with the second grid, so
                                // it opens only when trend colours exist.
                                binding.nineDomainView2.setAdapter(mList2);
                            }
                        } else {
                            binding.bottomLayout.setVisibility(View.GONE);
                        }
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * Each season gets its list position as its id; only the name is used later.
     */
    public void getColorTag() {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getColorTag().enqueue(new BaseCallBack<List<String>>() {
            @Override
            protected void onSuccess(List<String> temp, String msg, int code) {
                // An empty or null response leaves the previous options in place.
                if (temp != null && temp.size() > 0) {
                    mSeasonList.clear();
                    for (int i = 0; i < temp.size(); i++) {
                        mSeasonList.add(new ListItemBean(i, temp.get(i)));
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * Replaces the year options only when the response is non-empty, so the previous season's
     * years stay after an empty reply.
     */
    public void getColorTagBySeason(String season) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getColorTagBySeason(season).enqueue(new BaseCallBack<List<String>>() {
            @Override
            protected void onSuccess(List<String> temp, String msg, int code) {
                if (temp != null && temp.size() > 0) {
                    mYearList.clear();
                    for (int i = 0; i < temp.size(); i++) {
                        mYearList.add(new ListItemBean(i, temp.get(i)));
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    public void getColorTagBySeasonAndYear(String year) {
        LoadingDialog.show(this);
        Map<String, Object> map = new HashMap<>();
        // The season comes from the text view at call time, and the year comes from the dialog
        // pick.
        map.put("Season", binding.tvSelectSeason.getText().toString().trim());
        map.put("Year", year);
        RetrofitManager.getRestApi().getColorTagBySeasonAndYear(map).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> temp, String msg, int code) {
                if (temp != null && temp.size() > 0) {
                    mTrendList.clear();
                    for (int i = 0; i < temp.size(); i++) {
                        ItemModel model = temp.get(i);
                        mTrendList.add(new ListItemBean(model.Id, model.Name));
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * Loads the trend's colours into mList2; a non-empty list shows the second grid and the
     * landscape button, an empty list hides them, and a null response changes nothing.
     */
    public void getColorTagByColorTagId(int colorTagId) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().getColorTagByColorTagId(colorTagId).enqueue(new BaseCallBack<List<ColorModel>>() {
            @Override
            protected void onSuccess(List<ColorModel> temp, String msg, int code) {
                if (temp != null) {
                    mList2.clear();
                    for (int i = 0; i < temp.size(); i++) {
                        ColorModel model = temp.get(i);
                        mList2.add(new ColorsBean(model.No, model.R, model.G, model.B));
                    }
                    if (mList2.size() > 0) {
                        binding.landscape.setVisibility(View.VISIBLE);
                        binding.nineDomainView2.setVisibility(View.VISIBLE);
                        binding.nineDomainView2.setAdapter(mList2);
                    } else {
                        binding.nineDomainView2.setVisibility(View.GONE);
                        binding.landscape.setVisibility(View.GONE);
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * On success closes the loading and save dialogs and opens the report screen with a true flag.
     */
    public void postNineBydomain(NineBydomainResponseModel postModel) {
        LoadingDialog.show(this);
        RetrofitManager.getRestApi().postNineBydomain(postModel).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean temp, String msg, int code) {
                LoadingDialog.close();
                saveDialog.dismiss();
                BaseActivity.startActivity(NineDomainAnalysisResultActivity.this, NineDomainReportActivity.class, true);
            }

            @Override
            protected void onError(int code, String message) {
                ToastUtil.showShortToast(message);
            }
        });
    }

    // Picks 35 colours from random pages of the local colour database
    public ArrayList<ColorsBean> generateRandomPoints() {
        Random random = new Random();
        int seriesCount = 35;
        ArrayList<ColorsBean> beanArrayList = new ArrayList<>();
        for (int group = 0; group < seriesCount; group++) {
            // The page number runs from 1 to 62: nextInt(63) gives 0 to 62, and the modulo turns
            // 62 into 0, so for example a draw of 62 gives page 1.
            List<ColorsBean> dataByPage = ColorsBeanDaoHelper.getDataByPage(random.nextInt(63) % (62) + 1);
            // The index runs from 1 to size minus 1: with a page of 10 colours, nextInt(10) gives
            // 0 to 9, the modulo by 9 turns 9 into 0, and adding 1 gives 1 to 9.
            beanArrayList.add(dataByPage.get(random.nextInt(dataByPage.size()) % (dataByPage.size() - 1) + 1));
        }
        return beanArrayList;
    }
}
