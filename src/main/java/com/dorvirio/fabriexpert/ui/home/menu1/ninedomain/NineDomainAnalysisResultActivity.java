/*
 * Shows a colour analysis result: a nine-colour set (mList1) drawn in a grid and two pie charts,
 * plus an optional trend colour set (mList2). The trend set is picked through season, year and
 * trend dialogs, and each choice loads the options for the next dialog from the server. In normal
 * mode the colours arrive in the intent and the result can be saved, which posts both lists and
 * opens the history screen. In history mode a saved record is loaded by id, the selectors are
 * disabled and saving is hidden.
 */
package com.dorvirio.fabriexpert.ui.home.menu1.ninedomain;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvirio.fabriexpert.databinding.ActivityNineDomainAnalysisResultBinding;
import com.dorvirio.fabriexpert.db.ColorsDao;
import com.dorvirio.fabriexpert.model.ColorsBean;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.PieModel;
import com.dorvirio.fabriexpert.model.home.menu3.ColorModel;
import com.dorvirio.fabriexpert.model.menu1.DetailsA;
import com.dorvirio.fabriexpert.model.menu1.DetailsB;
import com.dorvirio.fabriexpert.model.menu1.NineBydomainModel;
import com.dorvirio.fabriexpert.model.menu1.NineBydomainResponseModel;
import com.dorvirio.fabriexpert.model.menu5.ItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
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

/**
 * Describe：九宫格分析结果页
 */
public class NineDomainAnalysisResultActivity extends BaseActivity {

    /**
     * Intent extras read in initView and initData; the id for history mode travels under the
     * literal key "id_extra".
     */
    public static final String IS_HISTORY_COME_EXTRA = "is_history_come_extra";
    public static final String COLORS_LIST_EXTRA = "colors_list_extra";
    private ActivityNineDomainAnalysisResultBinding bind;

    /**
     * mList1 holds the nine colours shown in the main grid and pies; mList2 holds the trend
     * colours shown in the second grid. Both are sent when saving and passed to the landscape
     * screen.
     */
    private ArrayList<ColorsBean> mList1 = new ArrayList<>();
    private ArrayList<ColorsBean> mList2 = new ArrayList<>();

    private boolean isHistoryComeing;
    /**
     * Option lists filled by the network callbacks and handed to the dialogs each time they open.
     * A ListItemBean's id is the list position for seasons and years, and the server Id for
     * trends.
     */
    private List<ListItemBean> mSeasonList = new ArrayList<>();
    private List<ListItemBean> mYearList = new ArrayList<>();
    private List<ListItemBean> mTrendList = new ArrayList<>();

    private SingleSelectDialog mSeasonDialog;
    private SingleSelectDialog mTrendDialog;
    private SingleSelectDialog mYearDialog;
    private SaveDialog saveDialog;

    /**
     * History entry point: only the record id is passed, and initData fetches the record with it.
     */
    public static void startActivity(Activity activity, boolean isHistory, int id) {
        Intent intent = new Intent(activity, NineDomainAnalysisResultActivity.class);
        intent.putExtra(IS_HISTORY_COME_EXTRA, isHistory);
        intent.putExtra("id_extra", id);
        activity.startActivity(intent);
    }

    /**
     * Normal entry point: the nine colours come with the intent as a parcelable list.
     */
    public static void startActivity(Activity activity, boolean isHistory, ArrayList<ColorsBean> mList) {
        Intent intent = new Intent(activity, NineDomainAnalysisResultActivity.class);
        intent.putExtra(IS_HISTORY_COME_EXTRA, isHistory);
        intent.putParcelableArrayListExtra(COLORS_LIST_EXTRA, mList);
        activity.startActivity(intent);
    }

    @Override
    protected void setLayoutView() {
        bind = ActivityNineDomainAnalysisResultBinding.inflate(LayoutInflater.from(this));
        setContentView(bind.getRoot());
    }

    @Override
    protected void initView() {
        isHistoryComeing = getIntent().getBooleanExtra(IS_HISTORY_COME_EXTRA, false);
        // The history shortcut and the save button appear only when the screen was not opened from
        // history.
        if (!isHistoryComeing) {
            bind.titleView.setRightListener(v -> BaseActivity.startActivity(this, HistoryAnalysisActivity.class, false));
        } else {
            bind.titleView.hideRightImage();
            bind.tvSave.setVisibility(View.GONE);
        }
        // The landscape screen gets the current lists and whatever trend text is shown at the
        // moment of the tap.
        bind.landscape.setOnClickListener(v -> NineDomainAnalysisResultLandscapeActivity.startActivity(this, mList1, mList2, bind.tvSelectTrend.getText().toString()));
        mSeasonDialog = new SingleSelectDialog(this, "请选择季节");
        // A season choice loads that season's years and clears the year and trend texts, because
        // both depend on the season.
        mSeasonDialog.setOnItemCheckedListener(bean -> {
            if (bean != null) {
                if (bean.isChecked) {
                    bind.tvSelectSeason.setText(bean.name + "");
                    getColorTagBySeason(bean.name);
                    bind.tvSelectYear.setText("");
                    bind.tvSelectTrend.setText("");
                } else {
                    bind.tvSelectSeason.setText("");
                }
            }
            mSeasonDialog.dismiss();
        });
        mYearDialog = new SingleSelectDialog(this, "请选择年份");
        // A year choice loads the trends for the chosen season and year, and clears the trend
        // text.
        mYearDialog.setOnItemCheckedListener(bean -> {
            if (bean != null) {
                if (bean.isChecked) {
                    bind.tvSelectYear.setText(bean.name + "");
                    getColorTagBySeasonAndYear(bean.name);
                    bind.tvSelectTrend.setText("");
                } else {
                    bind.tvSelectYear.setText("");
                }
            }
            mYearDialog.dismiss();
        });
        mTrendDialog = new SingleSelectDialog(this, "请选择色彩趋势");
        mTrendDialog.setOnItemCheckedListener(bean -> {
            if (bean != null) {
                if (bean.isChecked) {
                    bind.tvSelectTrend.setText(bean.name + "");
                    // bean.id here is the server Id that getColorTagBySeasonAndYear stored in
                    // mTrendList.
                    getColorTagByColorTagId(bean.id);
                } else {
                    bind.tvSelectTrend.setText("");
                }
            }
            mTrendDialog.dismiss();
        });

        bind.selectSeason.setOnClickListener(v -> {
            // The season list is passed at click time, so the dialog shows whatever getColorTag
            // has loaded by then.
            mSeasonDialog.setNewData(mSeasonList);
            mSeasonDialog.showDialog();
        });
        bind.selectYear.setOnClickListener(v -> {
            // Enforces the order season, then year, then trend, by checking the texts already
            // chosen.
            if (TextUtils.isEmpty(bind.tvSelectSeason.getText().toString().trim())) {
                ToastUtil.showShortToast("请先选择季节");
                return;
            }
            mYearDialog.setNewData(mYearList);
            mYearDialog.showDialog();
        });
        bind.selectTrend.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bind.tvSelectSeason.getText().toString().trim())) {
                ToastUtil.showShortToast("请先选择季节");
                return;
            }
            if (TextUtils.isEmpty(bind.tvSelectYear.getText().toString().trim())) {
                // The year field's hint text doubles as the prompt message.
                ToastUtil.showShortToast(bind.tvSelectYear.getHint().toString());
                return;
            }
            mTrendDialog.setNewData(mTrendList);
            mTrendDialog.showDialog();
        });
        // Creates saveDialog, which must exist before the save button can be clicked.
        initDialog();
        bind.tvSave.setOnClickListener(v -> saveDialog.show());
    }

    @Override
    protected void initData() {
        // Season options are loaded in both modes; in history mode the selectors are then made
        // unclickable and their arrows hidden.
        getColorTag();//获取颜色标签
        if (isHistoryComeing) {
            bind.selectSeason.setClickable(false);
            bind.selectYear.setClickable(false);
            bind.selectTrend.setClickable(false);
            bind.selectSeasonArrow.setVisibility(View.GONE);
            bind.selectYearArrow.setVisibility(View.GONE);
            bind.selectTrendArrow.setVisibility(View.GONE);
            // If the extra is missing, -1 is sent as the id.
            getNineBydomainById(getIntent().getIntExtra("id_extra", -1));
        } else {
            // In normal mode the list extra is expected; setData calls addAll on it directly.
            ArrayList<ColorsBean> list = getIntent().getParcelableArrayListExtra(COLORS_LIST_EXTRA);
            setData(list);
        }
    }

    /**
     * Appends to mList1 rather than replacing it; each mode calls this once. An empty list leaves
     * the grid and pies untouched.
     */
    private void setData(ArrayList<ColorsBean> list) {
        mList1.addAll(list);
        if (mList1.size() > 0) {
            bind.nineDomainView.setAdapter(mList1);//设置9宫格数据
            ArrayList<PieModel> filterData = new ArrayList<>();
            for (int i = 0; i < mList1.size(); i++) {
                // The first pie is built from the colour codes alone, passed through
                // PieView.filter; the second takes the full beans.
                filterData.add(new PieModel(mList1.get(i).colors_no));
            }
            bind.pieView.setData(PieView.filter(filterData));
            bind.pieView2.setColourSpaceData(PieView.colourSpacefilter(mList1));
        }
    }

    private void initDialog() {
        saveDialog = new SaveDialog(this, (nameString, index) -> {
            // An empty name shows a toast and returns, leaving the dialog open.
            if (TextUtils.isEmpty(nameString)) {
                ToastUtil.showShortToast("名称不能为空");
                return;
            }
            NineBydomainResponseModel saveEntity = new NineBydomainResponseModel();
            saveEntity.Name = nameString;
            // Season, year and trend are read from the on-screen texts, so any that were not
            // chosen are saved as empty strings.
            saveEntity.Year = bind.tvSelectYear.getText().toString().trim();
            saveEntity.Season = bind.tvSelectSeason.getText().toString().trim();
            saveEntity.Color_trend = bind.tvSelectTrend.getText().toString().trim();
            List<DetailsA> list = new ArrayList<>();
            for (int i = 0; i < mList1.size(); i++) {//9色
                ColorsBean colorsBean = mList1.get(i);
                DetailsA bean = new DetailsA();
                // Each colour's mSourceFlag is sent as a string, together with its code and RGB
                // values.
                bean.Source = String.valueOf(colorsBean.mSourceFlag);
                bean.Code = colorsBean.colors_no;
                bean.R = colorsBean.rgb_r;
                bean.G = colorsBean.rgb_g;
                bean.B = colorsBean.rgb_b;
                list.add(bean);
            }
            // Number counts only the nine-colour entries, not the trend colours.
            saveEntity.Number = list.size();
            saveEntity.DetailsAs = list;
            List<DetailsB> detailsBS = new ArrayList<>();
            for (int i = 0; i < mList2.size(); i++) {//12色
                ColorsBean colorsBean = mList2.get(i);
                DetailsB bean = new DetailsB();
                bean.Source = String.valueOf(colorsBean.mSourceFlag);
                bean.Code = colorsBean.colors_no;
                bean.R = colorsBean.rgb_r;
                bean.G = colorsBean.rgb_g;
                bean.B = colorsBean.rgb_b;
                detailsBS.add(bean);
            }
            saveEntity.DetailsBs = detailsBS;
            postNineBydomain(saveEntity);
        });
    }

    /**
     * Rebuilds a saved record. The nine colours go through setData. Only when DetailsBs is
     * non-empty are the season, year and trend texts filled and the trend grid shown; otherwise
     * the bottom layout is hidden. If DetailsAs is empty, nothing on the screen is changed.
     */
    public void getNineBydomainById(int id) {
        LoadingDialog.show(this);
        Rest.getRestApi().getNineBydomainById(id).enqueue(new BaseCallBack<NineBydomainModel>() {
            @Override
            protected void onSuccess(NineBydomainModel data, String tips, int totalCount) {
                if (data != null) {
                    List<DetailsA> i9s = data.DetailsAs;
                    if (i9s != null && i9s.size() > 0) {
                        ArrayList<ColorsBean> i9Data = new ArrayList<>();
                        for (int i = 0; i < i9s.size(); i++) {
                            DetailsA i9 = i9s.get(i);
                            i9Data.add(new ColorsBean(i9.Code, i9.R, i9.G, i9.B));
                        }
                        setData(i9Data);
                        List<DetailsB> i12s = data.DetailsBs;
                        if (i12s != null && i12s.size() > 0) {
                            bind.tvSelectSeason.setText(data.Season);
                            bind.tvSelectYear.setText(data.Year);
                            bind.tvSelectTrend.setText(data.Color_trend);
                            mList2.clear();
                            for (int i = 0; i < i12s.size(); i++) {
                                DetailsB i12 = i12s.get(i);
                                mList2.add(new ColorsBean(i12.Code, i12.R, i12.G, i12.B));
                            }
                            if (mList2.size() > 0) {//设置12色数据显示
                                bind.nineDomainView2.setVisibility(View.VISIBLE);
                                bind.landscape.setVisibility(View.VISIBLE);
                                bind.nineDomainView2.setAdapter(mList2);
                            }
                        } else bind.bottomLayout.setVisibility(View.GONE);//隐藏12色
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /*获取9宫格标签*/
    public void getColorTag() {
        LoadingDialog.show(this);
        Rest.getRestApi().getColorTag().enqueue(new BaseCallBack<List<String>>() {
            @Override
            protected void onSuccess(List<String> data, String tips, int totalCount) {
                if (data != null && data.size() > 0) {
                    mSeasonList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        mSeasonList.add(new ListItemBean(i, data.get(i)));
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /*通过季节获取年份*/
    public void getColorTagBySeason(String index) {
        LoadingDialog.show(this);
        Rest.getRestApi().getColorTagBySeason(index).enqueue(new BaseCallBack<List<String>>() {
            @Override
            protected void onSuccess(List<String> data, String tips, int totalCount) {
                if (data != null && data.size() > 0) {
                    mYearList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        mYearList.add(new ListItemBean(i, data.get(i)));
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /*通过季节和年份获取趋势*/
    public void getColorTagBySeasonAndYear(String index) {
        LoadingDialog.show(this);
        Map<String, Object> map = new HashMap<>();
        // The season is read from its TextView, which the season listener has already filled.
        map.put("Season", bind.tvSelectSeason.getText().toString().trim());
        map.put("Year", index);
        Rest.getRestApi().getColorTagBySeasonAndYear(map).enqueue(new BaseCallBack<List<ItemModel>>() {
            @Override
            protected void onSuccess(List<ItemModel> data, String tips, int totalCount) {
                if (data != null && data.size() > 0) {
                    mTrendList.clear();
                    for (int i = 0; i < data.size(); i++) {
                        ItemModel model = data.get(i);
                        mTrendList.add(new ListItemBean(model.Id, model.Name));
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /*通过趋势获取颜色*/
    public void getColorTagByColorTagId(int index) {
        LoadingDialog.show(this);
        Rest.getRestApi().getColorTagByColorTagId(index).enqueue(new BaseCallBack<List<ColorModel>>() {
            @Override
            protected void onSuccess(List<ColorModel> data, String tips, int totalCount) {
                if (data != null) {
                    mList2.clear();
                    for (int i = 0; i < data.size(); i++) {
                        ColorModel model = data.get(i);
                        ColorsBean bean = new ColorsBean(model.No, model.R, model.G, model.B);
                        mList2.add(bean);
                    }
                    if (mList2.size() > 0) {//设置12色数据显示
                        bind.landscape.setVisibility(View.VISIBLE);
                        bind.nineDomainView2.setVisibility(View.VISIBLE);
                        bind.nineDomainView2.setAdapter(mList2);
                    } else {
                        bind.nineDomainView2.setVisibility(View.GONE);
                        bind.landscape.setVisibility(View.GONE);
                    }
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /*保存数据到服务器*/
    public void postNineBydomain(NineBydomainResponseModel model) {
        LoadingDialog.show(this);
        Rest.getRestApi().postNineBydomain(model).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean aBoolean, String tips, int totalCount) {
                LoadingDialog.close();
                saveDialog.dismiss();
                // After a successful save the dialog closes and the history screen opens, with
                // true as the flag argument.
                BaseActivity.startActivity(NineDomainAnalysisResultActivity.this, HistoryAnalysisActivity.class, true);
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    // 生成随机小球
    public ArrayList<ColorsBean> generateRandomPoints() {
        Random random = new Random();
        ArrayList<ColorsBean> randomPoints = new ArrayList<>();
        for (int i = 0; i < 35; i++) {
            // nextInt(63) gives 0 to 62, and % 62 maps 62 to 0, so after +1 the page number is 1
            // to 62, with page 1 twice as likely as the others.
            int pageNum = random.nextInt(63) % (63 - 1) + 1;
            List<ColorsBean> colorsBeanList = ColorsDao.getDataByPage(pageNum);
            // The same pattern for the index: with 10 entries, nextInt gives 0 to 9, % 9 gives 0
            // to 8, and +1 gives 1 to 9. Index 0 is never picked and index 1 comes up twice as
            // often.
            ColorsBean bean = colorsBeanList.get(random.nextInt(colorsBeanList.size()) % (colorsBeanList.size() - 1) + 1);
            randomPoints.add(bean);
        }
        return randomPoints;
    }
}
