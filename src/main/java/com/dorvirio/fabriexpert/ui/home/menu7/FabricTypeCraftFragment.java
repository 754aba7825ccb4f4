/*
 * Shows the craft documents for one document type and subtype pair, and lets the user submit a
 * demand about them. onCreate reads the type and subtype ids and names and the menu id from the
 * arguments that newInstance stores. lazyLoad, the LazyFragment hook, then fetches the function
 * list. The TypeList of the first returned entry fills mTypeList and up to two tab labels. Each
 * tab click clears llContainer and draws the matching mTypeList entry through setResultData,
 * keeping the tab text in mTechnologyOrStructure. Submit opens DemandDialog prefilled with both
 * names and the tab text, and its confirm callback adds the enterprise and menu ids before
 * postDemand sends the request.
 */
package com.dorvirio.fabriexpert.ui.home.menu7;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.FragmentFabricTypeCraftBinding;
import com.dorvirio.fabriexpert.model.DemandRequest;
import com.dorvirio.fabriexpert.model.FabricFunctionInfoModel;
import com.dorvirio.fabriexpert.model.FabricFunctionModel;
import com.dorvirio.fabriexpert.model.FabricFunctionTypeModel;
import com.dorvirio.fabriexpert.model.ItemModel;
import com.dorvirio.fabriexpert.model.qc.ContentItemModel;
import com.dorvirio.fabriexpert.net.BaseCallBack;
import com.dorvirio.fabriexpert.net.RetrofitManager;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.ui.base.LazyFragment;
import com.dorvirio.fabriexpert.utils.LogTool;
import com.dorvirio.fabriexpert.utils.ToastUtil;
import com.dorvirio.fabriexpert.weight.dialog.DemandDialog;
import com.dorvirio.fabriexpert.weight.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FabricTypeCraftFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads back, so the two must stay in step.
     */
    private static final String ARG_PARAM_DOCUMENT_TYPE_MODEL = "arg_param_document_type_model";
    private static final String ARG_PARAM_DOCUMENT_SUBTYPE_MODEL = "arg_param_document_subtype_model";
    private static final String ARG_PARAM_MENU_ID = "arg_param_menu_id";

    private FragmentFabricTypeCraftBinding binding;
    private Context mContext;
    /**
     * Ids taken from the two ItemModel arguments. Each stays 0 when its argument is missing, and
     * both are sent unchanged to getFabricFunction.
     */
    private int documentTypeId;
    private int documentSubTypeId;
    /**
     * Label of the selected tab. It is set from tab 1 after loading and from whichever tab is
     * clicked, and it is passed to DemandDialog.setData; it stays null until data has loaded.
     */
    private String mTechnologyOrStructure;
    /**
     * Types from the first FabricFunctionModel returned. Index 0 backs tvTab1 and index 1 backs
     * tvTab2, and the field is null until a request succeeds with data.
     */
    private List<FabricFunctionTypeModel> mTypeList;
    /**
     * 需求提交的Dialog
     */
    private DemandDialog mDemandDialog;
    /**
     * 底部入口标记id
     */
    private int menuId;
    /**
     * Names of the type and subtype arguments, which go with the tab label into the demand dialog.
     */
    private String mFunctionOrHandle;
    private String mFabric;

    /**
     * Stores both models and the menu id as arguments so they survive fragment recreation. Either
     * model may be null, and onCreate allows for that.
     */
    public static FabricTypeCraftFragment newInstance(ItemModel documentTypeModel, ItemModel documentSubTypeModel, int menuId) {
        FabricTypeCraftFragment fragment = new FabricTypeCraftFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_DOCUMENT_TYPE_MODEL, documentTypeModel);
        args.putParcelable(ARG_PARAM_DOCUMENT_SUBTYPE_MODEL, documentSubTypeModel);
        args.putInt(ARG_PARAM_MENU_ID, menuId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs this empty public constructor to recreate the fragment; newInstance
     * supplies the arguments.
     */
    public FabricTypeCraftFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each model is optional: a missing one leaves its id at 0 and its name null. A missing
        // menu id reads back as getInt's default of 0.
        if (getArguments() != null) {
            ItemModel documentTypeModel = getArguments().getParcelable(ARG_PARAM_DOCUMENT_TYPE_MODEL);
            if (documentTypeModel != null) {
                documentTypeId = documentTypeModel.Id;
                mFunctionOrHandle = documentTypeModel.Name;
            }
            ItemModel documentSubTypeModel = getArguments().getParcelable(ARG_PARAM_DOCUMENT_SUBTYPE_MODEL);
            if (documentSubTypeModel != null) {
                documentSubTypeId = documentSubTypeModel.Id;
                mFabric = documentSubTypeModel.Name;
            }
            menuId = getArguments().getInt(ARG_PARAM_MENU_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the host attaches the returned root.
        binding = FragmentFabricTypeCraftBinding.inflate(inflater, container, false);
        mContext = getActivity();
        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        binding.tvContactUs.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        // The confirm listener writes the current enterprise id and this fragment's menuId onto
        // the request the dialog hands back, then posts it.
        mDemandDialog = new DemandDialog(mContext);
        mDemandDialog.setOnConfirmListener(new DemandDialog.OnConfirmListener() {
            @Override
            public void onClickListener(DemandRequest demandRequest) {
                demandRequest.EnterpriseId = BaseActivity.getEnterpriseId();
                demandRequest.MenuId = menuId;
                postDemand(demandRequest);
            }
        });
        // Marks the view as built, after all listeners and the dialog exist; lazyLoad's log
        // message reports this flag.
        isViewCreated = true;
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        LogTool.e("lazyLoad: " + "Fragment1" + (isViewCreated ? "已经初始并已经显示给用户可以加载数据" : "没有初始化不能加载数据") + ">>>>>>>>>>>>>>>>>>>");

        // Uses the ids read in onCreate; the response fills the tabs and the first tab's content.
        getFabricFunction(documentTypeId, documentSubTypeId);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab1:
                // Tab 1 shows mTypeList entry 0. The clicked tab gets the highlighted background
                // and the other gets the plain one, and the container is cleared first so the old
                // tab's views do not stack under the new ones.
                mTechnologyOrStructure = binding.tvTab1.getText().toString().trim();

                binding.tvTab1.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
                binding.tvTab2.setBackgroundResource(R.drawable.shape_color_474a53_r15);

                binding.llContainer.removeAllViews();
                // If the list is null or empty, the container stays empty and tvTitle keeps its
                // previous text.
                if (mTypeList != null && mTypeList.size() > 0) {
                    setResultData(mTypeList.get(0));
                }
                break;
            case R.id.tv_tab2:
                mTechnologyOrStructure = binding.tvTab2.getText().toString().trim();
                binding.tvTab2.setBackgroundResource(R.drawable.shape_color_4adcc0_30_r15);
                binding.tvTab1.setBackgroundResource(R.drawable.shape_color_474a53_r15);
                binding.llContainer.removeAllViews();
                // Tab 2 needs at least two entries; getFabricFunction makes tvTab2 visible only in
                // that case.
                if (mTypeList != null && mTypeList.size() > 1) {
                    setResultData(mTypeList.get(1));
                }
                break;
            case R.id.tv_contact_us:
                ContactActivity.startActivity(getActivity(), menuId);
                break;
            case R.id.tv_submit:
                // A non-positive enterprise id stops submission with a toast, and the dialog is
                // not shown.
                if (BaseActivity.getEnterpriseId() <= 0) {
                    ToastUtil.showLongToast("暂未加入企业,请先到我的页面创建或加入");
                    return;
                }
                // Any of the three values may be null if the arguments or the loaded data were
                // missing.
                mDemandDialog.setData(mFunctionOrHandle, mFabric, mTechnologyOrStructure);
                mDemandDialog.showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The demand dialog is closed only on success, and the loading dialog in both cases. On error
     * the dialog keeps its input and a toast shows the server message.
     */
    public void postDemand(DemandRequest demandRequest){
        LoadingDialog.show(getActivity());
        RetrofitManager.getRestApi().postDemand(demandRequest).enqueue(new BaseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data, String msg, int code) {
                // Any success callback counts as published, whatever the Boolean data holds.
                mDemandDialog.dismiss();
                ToastUtil.showShortToast("发布成功");
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /**
     * Draws only the first document of the given type. Its Name goes to tvTitle, and each content
     * item with non-empty content becomes a view appended to llContainer in list order. A type
     * with no documents returns at once, leaving the title and container as they were. Callers
     * that switch tabs clear llContainer first, because this method only appends.
     */
    private void setResultData(FabricFunctionTypeModel fabricFunctionTypeModel) {
        List<FabricFunctionInfoModel> functionInfoModels = fabricFunctionTypeModel.DocumentList;
        if (functionInfoModels == null || functionInfoModels.size() == 0) {
            return;
        }
        binding.tvTitle.setText(functionInfoModels.get(0).Name);

        List<ContentItemModel> contentItemModels = functionInfoModels.get(0).Content;

        // Every view added in the loop shares these two param objects: full width, wrapped height
        // and a top margin of 12 times ArgusApp.DP1.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, 12 * ArgusApp.DP1, 0, 0);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageParams.setMargins(0, 12 * ArgusApp.DP1, 0, 0);

        // A null Content list skips the loop. Items with empty content, or with a Type other than
        // "text" or "image", add no view.
        for (int i = 0; contentItemModels != null && i < contentItemModels.size(); i++) {
            ContentItemModel contentItemModel = contentItemModels.get(i);
            String content = contentItemModel.Content;
            if (TextUtils.isEmpty(content)) {
                continue;
            }

            switch (contentItemModel.Type) {
                case "text":
                    TextView textView = new TextView(getActivity());
                    textView.setLayoutParams(textParams);
                    textView.setText(content);
                    textView.setTextColor(getResources().getColor(R.color.ccc));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    binding.llContainer.addView(textView);
                    break;
                case "image":
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setLayoutParams(imageParams);
                    // Content is the image source given to Glide, which is bound to this
                    // fragment's lifecycle.
                    Glide.with(this).load(content).into(imageView);
                    binding.llContainer.addView(imageView);
                    break;
                default:
                    break;
            }

        }

        // The bottom line, label, submit and contact controls appear once the content list has any
        // item, even if every item was skipped above. Nothing here hides them again.
        if (contentItemModels != null && contentItemModels.size() > 0) {
            binding.bottomLine.setVisibility(View.VISIBLE);
            binding.tvBottomLabel.setVisibility(View.VISIBLE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
            binding.tvContactUs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取具体细分功能性文件
     *
     * @param documentTypeId
     */
    public void getFabricFunction(int documentTypeId, int documentSubTypeId) {
        // Both ids go in one query map, and only the first FabricFunctionModel in the response is
        // used.
        LoadingDialog.show(getActivity());
        Map<String, Object> map = new HashMap<>();
        map.put("DocumentTypeId", documentTypeId);
        map.put("DocumentSubTypeId", documentSubTypeId);
        RetrofitManager.getRestApi().getFabricFunction(map).enqueue(new BaseCallBack<List<FabricFunctionModel>>() {
            @Override
            protected void onSuccess(List<FabricFunctionModel> data, String msg, int code) {
                // A null or empty response leaves mTypeList as it was, so the tabs keep their
                // earlier state.
                if (data != null && data.size() > 0) {
                    mTypeList = data.get(0).TypeList;
                }

                if (mTypeList != null && mTypeList.size() > 0) {
                    binding.tvTab1.setText(mTypeList.get(0).TypeName);
                    binding.tvTab1.setVisibility(View.VISIBLE);
                    // Tab 1 is the default selection, so its label is stored for the demand dialog
                    // without a click.
                    mTechnologyOrStructure = binding.tvTab1.getText().toString().trim();
                    if (mTypeList.size() > 1) {
                        binding.tvTab2.setText(mTypeList.get(1).TypeName);
                        binding.tvTab2.setVisibility(View.VISIBLE);
                    }

                    // Draws the first type's documents to match the default tab.
                    setResultData(mTypeList.get(0));
                }
                LoadingDialog.close();
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }
}
