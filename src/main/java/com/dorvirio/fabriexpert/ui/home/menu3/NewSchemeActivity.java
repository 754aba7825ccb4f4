/*
 * Lets the user create or edit a quality-control scheme. A scheme holds up to three illuminants, a
 * colour-difference standard, a DE pass value with a warning value, and optional min/max bounds
 * for DL, Da, Db, DC and DH. When a ProductControllerConfigModel arrives in the intent extra,
 * initData fills the form from it and saving sends an update carrying its Id; with no extra the
 * same form posts a new scheme. The three illuminant slots share mIlluminantList, which
 * getIlluminant fills asynchronously and the picker dialog reads, and each slot's chosen id sits
 * in a field where -1 means empty. Confirm runs validate, SaveDialog then collects the name, and
 * its callback packs every field into one request.
 */
package com.dorvirio.fabriexpert.ui.home.menu3;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.ActivityNewSchemeBinding;
import com.dorvirio.fabriexpert.model.ListItemBean;
import com.dorvirio.fabriexpert.model.home.menu3.AddProductControllerConfigRequest;
import com.dorvirio.fabriexpert.model.home.menu3.IlluminantInfoModel;
import com.dorvirio.fabriexpert.model.home.menu3.ProductControllerConfigModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.Rest;
import com.dorvirio.fabriexpert.ui.BaseActivity;
import com.dorvirio.fabriexpert.utils.ArgusUtils;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.IlluminantDialog;
import com.dorvirio.fabriexpert.weight.SingleSelectDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;
import com.dorvirio.fabriexpert.weight.dialog.SaveDialog;

import java.util.ArrayList;
import java.util.List;

public class NewSchemeActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Intent key under which startActivityForResult stores the scheme to edit and initData reads
     * it back, so both sides must use this constant.
     */
    public static final String PRODUCT_CONTROLLER_CONFIG_EXTRA = "product_controller_config_extra";

    /**
     * Starts the screen with request code 0. Passing null for the model opens it in create mode,
     * because initData then gets no parcelable back.
     */
    public static void startActivityForResult(Activity mActivity, ProductControllerConfigModel controllerConfigModel) {
        Intent intent = new Intent(mActivity, NewSchemeActivity.class);
        intent.putExtra(PRODUCT_CONTROLLER_CONFIG_EXTRA, controllerConfigModel);
        mActivity.startActivityForResult(intent,0);
    }

    private ActivityNewSchemeBinding binding;
    /**
     * Zero-based index into mColorsRangeArray. The server's DEType is this plus one, so index 0
     * travels as DEType 1.
     */
    private int detType = 0;

    /**
     * Refilled in place by getIlluminant, so the list object handed to IlluminantDialog in
     * initDialog stays the same instance; filter builds per-slot copies of it.
     */
    private List<IlluminantInfoModel> mIlluminantList = new ArrayList<>();
    /**
     * Chosen illuminant ids for the main, second and third slots. -1 marks an empty slot, and the
     * save path tests against it before appending an id.
     */
    private int mainIlluminantId = -1;
    private int secondIlluminantId = -1;
    private int thirdIlluminantId = -1;
    /**
     * Null in create mode; non-null switches the title, the prefill and the save call to update
     * mode.
     */
    private ProductControllerConfigModel mProductController;
    private IlluminantDialog mIlluminantDialog;
    private SingleSelectDialog mSingleSelectDialog;
    private SaveDialog saveDialog;
    /**
     * Set only in edit mode, so SaveDialog.show receives null for a new scheme.
     */
    private String title;
    private String[] mColorsRangeArray;

    @Override
    protected void setLayoutView() {
        // Every other method reaches views through this binding, so it must be set before initView
        // runs.
        binding = ActivityNewSchemeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView(){
        // All six rows and buttons route to onClick below.
        binding.llMainLight.setOnClickListener(this);
        binding.llSecondLight.setOnClickListener(this);
        binding.llThirdLight.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.llColorDiff.setOnClickListener(this);
        // Loaded before initDialog because that method builds the colour-standard choices from
        // this array.
        mColorsRangeArray = getResources().getStringArray(R.array.color_range);
        // initDialog reads detType here, so the standard list's checked mark comes from detType's
        // value at this moment.
        initDialog();
        initTextWatcher();
    }


    @Override
    protected void initData(){
        Intent intent = getIntent();
        // Null when the activity was started without a scheme, which selects the create branch
        // below.
        mProductController = intent.getParcelableExtra(PRODUCT_CONTROLLER_CONFIG_EXTRA);
        if (mProductController != null){
            title = mProductController.getName();
            binding.titleView.setTitle(title);
            binding.newStd.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(mProductController.getIlluminantNames())){
                // Names and ids are split by position, so the nth name and nth id fill the nth
                // slot. For example, names "A,B" with ids "4,9" put A/4 in the main slot and B/9
                // in the second, leaving the third id at -1.
                String[] illuminantNames = mProductController.getIlluminantNames().split(",");
                if (illuminantNames.length >= 1){
                    binding.tvMainlight.setText(illuminantNames[0]);
                    binding.tvMainlight.setVisibility(View.VISIBLE);
                    binding.ivMainLight.setBackgroundResource(R.mipmap.modify);
                }
                if (illuminantNames.length >= 2){
                    binding.tvSecondLight.setText(illuminantNames[1]);
                    binding.tvSecondLight.setVisibility(View.VISIBLE);
                    binding.ivSecondLight.setBackgroundResource(R.mipmap.modify);
                }
                if (illuminantNames.length >= 3){
                    binding.tvThirdLight.setText(illuminantNames[2]);
                    binding.tvThirdLight.setVisibility(View.VISIBLE);
                    binding.ivThirdLight.setBackgroundResource(R.mipmap.modify);
                }
                // Ids are read only when the names string is non-empty. Integer.parseInt throws
                // NumberFormatException on any piece that is not an integer.
                String[] naturalIlluminantIds = mProductController.getIlluminantIds().split(",");
                if (naturalIlluminantIds.length >= 1){
                    mainIlluminantId = Integer.parseInt(naturalIlluminantIds[0]);
                }
                if (naturalIlluminantIds.length >= 2){
                    secondIlluminantId= Integer.parseInt(naturalIlluminantIds[1]);
                }
                if (naturalIlluminantIds.length >= 3){
                    thirdIlluminantId = Integer.parseInt(naturalIlluminantIds[2]);
                }
            }

            // DEType from the model is one-based. DEType 2 becomes index 1 and shows
            // mColorsRangeArray[1]; a DEType of 0, or one above the array length, indexes out of
            // range.
            detType = mProductController.getDEType()-1;
            binding.tvColorDiff.setText(mColorsRangeArray[detType]);

            // If the DE watcher from initTextWatcher is already attached, this setText fires it.
            // The watcher rewrites etUnqualifiedValue to 1.5 × DE (DE 1.2 gives 1.8), so the
            // WarningDE is set on the line after.
            binding.etDeMax.setText(zeroHandler(mProductController.getDE()));
            binding.etUnqualifiedValue.setText(zeroHandler(mProductController.getWarningDE()));
            binding.etDlMin.setText(zeroHandler(mProductController.getDL_Min()));
            binding.etDlMax.setText(zeroHandler(mProductController.getDL_Max()));
            binding.etDaMin.setText(zeroHandler(mProductController.getDa_Min()));
            binding.etDaMax.setText(zeroHandler(mProductController.getDa_Max()));
            binding.etDbMin.setText(zeroHandler(mProductController.getDb_Min()));
            binding.etDbMax.setText(zeroHandler(mProductController.getDb_Max()));
            binding.etDcMin.setText(zeroHandler(mProductController.getDC_Min()));
            binding.etDcMax.setText(zeroHandler(mProductController.getDC_Max()));
            binding.etDhMin.setText(zeroHandler(mProductController.getDH_Min()));
            binding.etDhMax.setText(zeroHandler(mProductController.getDH_Max()));
            // The checkbox state is sent back as request.IsDefault on save.
            binding.ckStatus.setChecked(mProductController.isChecked());
        }else {
            // New schemes start with the checkbox ticked.
            binding.ckStatus.setChecked(true);
            binding.titleView.setTitle("新建品控方案");
        }

        // Runs in both modes. Until it succeeds, mIlluminantList is empty and the slot dialogs
        // have nothing to offer.
        getIlluminant();
    }

    /**
     * Turns 0 into an empty string so unset bounds show as blank fields. Other values use Java's
     * double formatting, so 1.5 gives "1.5" and 2 gives "2.0". nullHandler maps blank back to 0,
     * so blank fields stay blank across a save and reload.
     */
    private String zeroHandler(double aDouble) {
        String result = "";
        if (aDouble != 0){
            result = aDouble + "";
        }
        return result;
    }


    /**
     * Reads the main slot's name from its TextView rather than from mIlluminantList, so it still
     * has a value before the list loads.
     */
    private String getMainLight(){
        return binding.tvMainlight.getText().toString().trim();
    }
    @Override
    public void onClick(View v) {
        // Each light row first restores the slot's check mark. It then shows the list without the
        // ids held by the other two slots, so one illuminant cannot fill two slots. The number
        // passed to showDialog comes back as illuminantLight in the initDialog callback.
        switch (v.getId()){
            case R.id.ll_main_light:
                setIlluminantCheckedState(mainIlluminantId);
                mIlluminantDialog.setNewData(filter(secondIlluminantId,thirdIlluminantId));
                mIlluminantDialog.showDialog(1);
                break;
            case R.id.ll_second_light:
                setIlluminantCheckedState(secondIlluminantId);
                mIlluminantDialog.setNewData(filter(mainIlluminantId,thirdIlluminantId));
                mIlluminantDialog.showDialog(2);
                break;
            case R.id.ll_third_light:
                setIlluminantCheckedState(thirdIlluminantId);
                mIlluminantDialog.setNewData(filter(mainIlluminantId,secondIlluminantId));
                mIlluminantDialog.showDialog(3);
                break;
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_confirm://确定
                // Only a form that passes every check opens SaveDialog, whose callback in
                // initDialog builds and sends the request.
                if (validate()){
                    binding.tvConfirm.setClickable(true);
                    binding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
                    binding.tvConfirm.setBackgroundResource(R.drawable.selector_button_solid_bg);
                    saveDialog.show(title);
                }
                break;
            case R.id.ll_color_diff://色差标准
                mSingleSelectDialog.showDialog();
                setArrowState(binding.ivTabRightArrow);
                break;
            default:
                break;
        }
    }

    /**
     * Marks matching entries in the shared list as checked, and only in edit mode. It never clears
     * flags itself, so a mark set here stays on that model object.
     */
    private void setIlluminantCheckedState(int checkedState){
        if (mProductController != null){
            for(int i=0; i<mIlluminantList.size(); i++) {
                if(mIlluminantList.get(i).getId() == checkedState){
                    mIlluminantList.get(i).isChecked = true;
                }
            }
        }
    }

    private void initDialog(){
        // The dialog reports the tapped illuminant and the slot number, 1 to 3. A checked item
        // with a non-blank name fills the slot and swaps the icon to modify. An unchecked item
        // empties the slot, hides its text and resets the id to -1. A checked item with a blank
        // name changes nothing, but the dialog still closes.
        mIlluminantDialog = new IlluminantDialog(this, mIlluminantList, (infoModel, illuminantLight) -> {
            switch (illuminantLight){
                case 1:
                    if (infoModel.isChecked){
                        if (!TextUtils.isEmpty(infoModel.name)){
                            binding.tvMainlight.setText(infoModel.name);
                            binding.tvMainlight.setVisibility(View.VISIBLE);
                            mainIlluminantId = infoModel.id;
                            binding.ivMainLight.setBackgroundResource(R.mipmap.modify);
                        }
                    }else {
                        binding.tvMainlight.setText("");
                        binding.tvMainlight.setVisibility(View.GONE);
                        binding.ivMainLight.setBackgroundResource(R.mipmap.add18);
                        mainIlluminantId = -1;
                    }
                    break;
                case 2:
                    if (infoModel.isChecked){
                        if (!TextUtils.isEmpty(infoModel.name)){
                            binding.tvSecondLight.setText(infoModel.name);
                            binding.tvSecondLight.setVisibility(View.VISIBLE);
                            secondIlluminantId = infoModel.getId();
                            binding.ivSecondLight.setBackgroundResource(R.mipmap.modify);
                        }
                    }else {
                        binding.tvSecondLight.setText("");
                        binding.tvSecondLight.setVisibility(View.GONE);
                        binding.ivSecondLight.setBackgroundResource(R.mipmap.add18);
                        secondIlluminantId = -1;
                    }
                    break;
                case 3:
                    if (infoModel.isChecked){
                        if (!TextUtils.isEmpty(infoModel.name)){
                            binding.tvThirdLight.setText(infoModel.name);
                            binding.tvThirdLight.setVisibility(View.VISIBLE);
                            thirdIlluminantId = infoModel.getId();
                            binding.ivThirdLight.setBackgroundResource(R.mipmap.modify);
                        }
                    }else {
                        binding.tvThirdLight.setText("");
                        binding.tvThirdLight.setVisibility(View.GONE);
                        binding.ivThirdLight.setBackgroundResource(R.mipmap.add18);
                        thirdIlluminantId = -1;
                    }
                    break;
            }
            mIlluminantDialog.dismiss();
        });
        // Each entry is built from its array index. The callback below stores bean.position in
        // detType, which indexes this same array.
        List<ListItemBean> listItemBeans = new ArrayList<>();
        for(int i=0;i<mColorsRangeArray.length;i++){
            boolean checked = detType == i;
            listItemBeans.add(new ListItemBean(i,i,mColorsRangeArray[i], checked));
        }
        mSingleSelectDialog = new SingleSelectDialog(this,"请选择色差标准");
        mSingleSelectDialog.setNewData(listItemBeans);
        // Unchecking clears the shown text but leaves detType as it was, so the save still sends
        // the previous standard. The arrow tag is reset before setArrowState either way.
        mSingleSelectDialog.setOnItemCheckedListener(bean -> {
            if (bean != null){
                if (bean.isChecked){
                    binding.tvColorDiff.setText(""+bean.name);
                    detType = bean.position;
                }else {
                    binding.tvColorDiff.setText("");
                }
            }

            binding.ivTabRightArrow.setTag("NORMAL_UP");
            setArrowState(binding.ivTabRightArrow);
            mSingleSelectDialog.dismiss();
        });

        // An empty name only shows a toast and keeps the dialog open. Otherwise the dialog closes
        // and the request is built from the current form.
        saveDialog = new SaveDialog(this, (name, isChecked) -> {
            if (TextUtils.isEmpty(name)){
                Toast.makeText(NewSchemeActivity.this,"方案名称不能为空",Toast.LENGTH_SHORT).show();
            }else {
                saveDialog.dismiss();
                AddProductControllerConfigRequest request = new AddProductControllerConfigRequest();
                request.Name = name;

                // The main id always leads, and the second and third are appended only when set. A
                // scheme with main 3, no second and third 7 is therefore sent as "3,7" and reloads
                // with 7 in the second slot. Names for slots two and three come from
                // mIlluminantList, so an id missing from it adds an empty piece after the comma.
                String naturalIlluminantIdStr = "" + mainIlluminantId;
                String naturalIlluminantNameStr = getMainLight();
                if (secondIlluminantId > -1){
                   naturalIlluminantIdStr = naturalIlluminantIdStr + "," + secondIlluminantId;
                    naturalIlluminantNameStr = naturalIlluminantNameStr + "," + getIlluminantNameById(secondIlluminantId);
                }
                if (thirdIlluminantId > -1){
                    naturalIlluminantIdStr = naturalIlluminantIdStr + "," + thirdIlluminantId;
                    naturalIlluminantNameStr = naturalIlluminantNameStr + "," + getIlluminantNameById(thirdIlluminantId);
                }
                request.IlluminantIds = naturalIlluminantIdStr;
                request.IlluminantNames = naturalIlluminantNameStr;
                // detType+1 reverses the minus one applied in initData.
                request.DETypeName = mColorsRangeArray[detType];
                request.DEType = detType+1;
                // nullHandler turns blank fields into 0, which matches zeroHandler's blank display
                // on reload.
                request.WarningDE = nullHandler(binding.etUnqualifiedValue.getText().toString().trim());
                request.DE = nullHandler(binding.etDeMax.getText().toString().trim());
                request.DL_Min = nullHandler(binding.etDlMin.getText().toString());
                request.DL_Max = nullHandler(binding.etDlMax.getText().toString());
                request.Da_Min = nullHandler(binding.etDaMin.getText().toString());
                request.Da_Max = nullHandler(binding.etDaMax.getText().toString());
                request.Db_Min = nullHandler(binding.etDbMin.getText().toString());
                request.Db_Max = nullHandler(binding.etDbMax.getText().toString());
                request.DC_Min = nullHandler(binding.etDcMin.getText().toString());
                request.DC_Max = nullHandler(binding.etDcMax.getText().toString());
                request.DH_Min = nullHandler(binding.etDhMin.getText().toString());
                request.DH_Max = nullHandler(binding.etDhMax.getText().toString());
                request.IsDefault = binding.ckStatus.isChecked();
                // Edit mode reuses the loaded scheme's Id and sends an update. Create mode posts
                // without an Id and receives the new id in the reply.
                if (mProductController != null){
                    request.Id = mProductController.getId();
                    updateProductControllerConfig(request);
                }else {
                    addProductControllerConfig(request);
                }
            }
        });
    }

    /**
     * 数字空处理
     */
    private double nullHandler(String str){
        // Blank input yields 0. Otherwise the trimmed text is parsed and passed to
        // ArgusUtils.formatNumber with 2. Non-numeric text throws NumberFormatException here,
        // because this method has no catch.
        double a = 0;
        if (!TextUtils.isEmpty(str)){
            double res = Double.parseDouble(str.trim());
            a = ArgusUtils.formatNumber(res,2);
        }
        return a;
    }

    /**
     * 根据id得到name
     */
    private String getIlluminantNameById(int id){
        // Linear search over the loaded list. It returns the first name with that id, or an empty
        // string when nothing matches or the list is still empty.
        for(int i=0; i<mIlluminantList.size(); i++) {
            if(id == mIlluminantList.get(i).getId()){
                return mIlluminantList.get(i).getName();
            }
        }
        return "";
    }


    public void updateProductControllerConfig(AddProductControllerConfigRequest request){
        // On success it sets result code 1007 for the caller and finishes. On failure the server
        // message is toasted and the screen stays open.
        LoadingDialog.show(this);
        Rest.getRestApi().putProductControllerConfig(request).enqueue(new BaseCallBack<Boolean>(){
            @Override
            protected void onSuccess(Boolean data, String msg,int code) {
                LoadingDialog.close();
                ToastUtil.showShortToast("修改方案成功");
                setResult(1007);
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    public void addProductControllerConfig(AddProductControllerConfigRequest request){
        // The server replies with the new scheme's id, which is handed with the request to
        // NewSampleMissionActivity.setAddSchemeResult. This callback does not call finish itself.
        LoadingDialog.show(this);
        Rest.getRestApi().postProductControllerConfig(request).enqueue(new BaseCallBack<Integer>(){
            @Override
            protected void onSuccess(Integer id,String msg,int code) {
                LoadingDialog.close();
                ToastUtil.showShortToast("新增方案成功");
                NewSampleMissionActivity.setAddSchemeResult(NewSchemeActivity.this,id,request);
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    public void getIlluminant(){
        LoadingDialog.show(this);
        // A null or empty reply keeps the current list. Otherwise the list is refilled in place,
        // so the instance the dialog holds is not replaced.
        Rest.getRestOtherApi().getIlluminant(true).enqueue(new BaseCallBack<List<IlluminantInfoModel>>(){
            @Override
            protected void onSuccess(List<IlluminantInfoModel> data, String msg,int code) {
                if (data != null && data.size() > 0){
                    mIlluminantList.clear();
                    mIlluminantList.addAll(data);
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The order is: main
     * light chosen, DE present and at most 2, warning present and between DE and 1.5 × DE, then
     * each bound pair.
     */
    private boolean validate (){
        try {
        String mSource = binding.tvMainlight.getText().toString().trim();
        if (TextUtils.isEmpty(mSource)) {
            Toast.makeText(this,"主光源必须选择",Toast.LENGTH_SHORT).show();
            return false;
        }

        String sainSureDeStr = binding.etDeMax.getText().toString().trim();
        if (TextUtils.isEmpty(sainSureDeStr)) {
            Toast.makeText(this,"合格值不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (ArgusUtils.formatDouble(Double.valueOf(sainSureDeStr)) > 2) {
            Toast.makeText(this,"合格值最大不能超过2",Toast.LENGTH_SHORT).show();
            return false;
        }

        String sainDeWarningStr = binding.etUnqualifiedValue.getText().toString().trim();
        if (TextUtils.isEmpty(sainDeWarningStr)) {
            Toast.makeText(this,"警告值不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }

        double deDouble = Double.valueOf(sainSureDeStr);
        double deWarningDouble = Double.valueOf(sainDeWarningStr);
        double deDouble1 = ArgusUtils.formatDouble(deDouble);
        double deWarningDouble1 = ArgusUtils.formatDouble(deWarningDouble);
        // Both ends are inclusive after formatDouble. With DE 1, a warning from 1 up to 1.5
        // passes, while 0.9 or 1.6 fails.
        if (deWarningDouble1 < deDouble1 || deWarningDouble1 > ArgusUtils.formatDouble(deDouble1 * 1.5)) {
            Toast.makeText(this,"警告值必须大于合格值,且小于1.5倍",Toast.LENGTH_LONG).show();
            return false;
                }

        // Each bound pair must be filled on both sides or left blank. This first block checks the
        // max against 2, and the second block checks the min against -2. DL min 0.5 with a blank
        // max fails on the missing max; min -3 with max 1 passes the first block and fails the
        // second.
        String dlMin = binding.etDlMin.getText().toString().trim();
        String dlMax = binding.etDlMax.getText().toString().trim();
        if (!TextUtils.isEmpty(dlMin)) {
            if (TextUtils.isEmpty(dlMax)) {
                Toast.makeText(this,"DL最高值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(dlMax)) > 2) {
                Toast.makeText(this,"DL最高值不能超过2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (!TextUtils.isEmpty(dlMax)) {
            if (TextUtils.isEmpty(dlMin)) {
                Toast.makeText(this,"DL最低值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(dlMin)) < -2) {
                Toast.makeText(this,"DL最低值不能小于-2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }


        // Da, Db, DC and DH below repeat the DL rules, each with its own fields and messages.
        String daMin = binding.etDaMin.getText().toString().trim();
        String daMax = binding.etDaMax.getText().toString().trim();
        if (!TextUtils.isEmpty(daMin)) {
            if (TextUtils.isEmpty(daMax)) {
                Toast.makeText(this,"Da最高值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(daMax)) > 2) {
                Toast.makeText(this,"Da最高值不能超过2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (!TextUtils.isEmpty(daMax)) {
            if (TextUtils.isEmpty(daMin)) {
                Toast.makeText(this,"Da最低值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(daMin)) < -2) {
                Toast.makeText(this,"Da最低值不能小于-2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }


        String dbMin = binding.etDbMin.getText().toString().trim();
        String dbMax = binding.etDbMax.getText().toString().trim();
        if (!TextUtils.isEmpty(dbMin)) {
            if (TextUtils.isEmpty(dbMax)) {
                Toast.makeText(this,"Db最高值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(dbMax)) > 2) {
                Toast.makeText(this,"Db最高值不能超过2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (!TextUtils.isEmpty(dbMax)) {
            if (TextUtils.isEmpty(dbMin)) {
                Toast.makeText(this,"Db最低值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(dbMin)) < -2) {
                Toast.makeText(this,"Db最低值不能小于-2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        String dcMin = binding.etDcMin.getText().toString().trim();
        String dcMax = binding.etDcMax.getText().toString().trim();
        if (!TextUtils.isEmpty(dcMin)) {
            if (TextUtils.isEmpty(dcMax)) {
                Toast.makeText(this,"DC最高值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(dcMax)) > 2) {
                Toast.makeText(this,"DC最高值不能超过2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (!TextUtils.isEmpty(dcMax)) {
            if (TextUtils.isEmpty(dcMin)) {
                Toast.makeText(this,"DC最低值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(dcMin)) < -2) {
                Toast.makeText(this,"DC最低值不能小于-2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        String dhMin = binding.etDhMin.getText().toString().trim();
        String dhMax = binding.etDhMax.getText().toString().trim();
        if (!TextUtils.isEmpty(dhMin)) {
            if (TextUtils.isEmpty(dhMax)) {
                Toast.makeText(this,"DH最高值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(dhMax)) > 2) {
                Toast.makeText(this,"DH最高值不能超过2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (!TextUtils.isEmpty(dhMax)) {
            if (TextUtils.isEmpty(dhMin)) {
                Toast.makeText(this,"DH最低值不能为空",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (ArgusUtils.formatDouble(Double.valueOf(dhMin)) < -2) {
                Toast.makeText(this,"DH最低值不能小于-2",Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
        } catch (NumberFormatException e) {
            Toast.makeText(this,"请输入有效的数值",Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Returns the shared list itself when no ids are given, otherwise a copy without entries whose
     * id equals any given id. The copy is walked from the end so removing index j never shifts an
     * entry not yet visited. For example, ids 1,2,3,4 filtered by (2,-1) yield 1,3,4.
     */
    private List<IlluminantInfoModel> filter(int... ids) {
         if (ids == null || ids.length == 0){
             return mIlluminantList;
         }
         List<IlluminantInfoModel> resList = new ArrayList<>();
        for (int i = 0; i < mIlluminantList.size(); i++) {
            resList.add(mIlluminantList.get(i));
        }
        for (int j = resList.size() -1; j >= 0; j --){
            IlluminantInfoModel infoModel = resList.get(j);
            for (int k = 0; k < ids.length; k++) {
                if (ids[k] == infoModel.getId()){
                    resList.remove(j);
                }
            }
        }
        return resList;
    }


    private void initTextWatcher() {
        // Keeps the warning field at 1.5 times DE. Every parsable change to etDeMax overwrites
        // etUnqualifiedValue, so a warning typed before the DE is replaced. Blank or non-numeric
        // text leaves the warning untouched.
        binding.etDeMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    Double de;
                    try {
                        de = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Writing "2" back re-enters this method before the outer call goes on. The
                    // inner call sets the warning from 2 × 1.5, and the outer call then writes the
                    // same value again. Typing 2.5 thus ends with DE 2 and the warning computed
                    // from 2.
                    if (ArgusUtils.formatDouble(de) > 2) {
                        Toast.makeText(NewSchemeActivity.this, "合格值最大输入2", Toast.LENGTH_SHORT).show();
                        binding.etDeMax.setText("2");
                        de = (double) 2;
                    }
                    Double warningDE = ArgusUtils.formatDouble( de * 1.5);
                    binding.etUnqualifiedValue.setText(String.valueOf(warningDE));
                }
            }
        });

    }
}
