/*
 * Bottom-sheet form for entering a fabric demand, with three required fields and an optional
 * remark. The constructor chooses labels and hints from one of three demand types, and the edit
 * buttons make one field at a time editable. Confirm checks fields one to three in order, shows a
 * toast with the first empty field's hint, then builds a DemandRequest and passes it to the
 * listener. setData can prefill the first three fields, and confirm does not close the dialog.
 */
package com.dorvirio.fabriexpert.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.model.DemandRequest;
import com.dorvirio.fabriexpert.utils.ToastUtil;

public class DemandDialog implements View.OnClickListener {

    /**
     * The types choose the label sets: function type (function, fiber, process), style and hand
     * feel (style feel, fiber, fabric structure), and new fabric tech (fiber, color, fastness,
     * other requirements).
     */
    public static final int FABRIC_FUNCTION_TYPE_TAG = 0x01;         //面料功能类型标记
    public static final int FABRIC_STYLE_FEEL_TAG    = 0x02;         //风格手感标记
    public static final int NEW_FABRIC_TECH_TAG      = 0x03;         //新面料新技术标记

    private Dialog            mDialog;
    private View              mView;
    private TextView          tv_label1;
    private TextView          tv_label2;
    private TextView          tv_label3;
    private TextView          tv_label4;
    private EditText          et_item1;
    private EditText          et_item2;
    private EditText          et_item3;
    private EditText          et_item4;
    private OnConfirmListener onConfirmListener;

    public DemandDialog(Context context) {
        // Defaults to the function-type labels.
        this(context, FABRIC_FUNCTION_TYPE_TAG);
    }

    public DemandDialog(Context context, int demandType) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_demand, null);
        tv_label1 = mView.findViewById(R.id.tv_label1);
        tv_label2 = mView.findViewById(R.id.tv_label2);
        tv_label3 = mView.findViewById(R.id.tv_label3);
        tv_label4 = mView.findViewById(R.id.tv_label4);
        et_item1 = mView.findViewById(R.id.et_item1);
        et_item2 = mView.findViewById(R.id.et_item2);
        et_item3 = mView.findViewById(R.id.et_item3);
        et_item4 = mView.findViewById(R.id.et_item4);
        // A value that matches no case leaves the labels and hints as the layout defines them.
        switch (demandType) {
            case FABRIC_FUNCTION_TYPE_TAG:
                tv_label1.setText("功能");
                // Each hint is built from the label just set; for example, label "功能" gives the
                // hint "请输入功能", which confirm later reuses as its toast text.
                et_item1.setHint("请输入" + tv_label1.getText().toString().trim());
                tv_label2.setText("纤维");
                et_item2.setHint("请输入" + tv_label2.getText().toString().trim());
                tv_label3.setText("工艺");
                et_item3.setHint("请输入" + tv_label3.getText().toString().trim());
                break;
            case FABRIC_STYLE_FEEL_TAG:
                tv_label1.setText("风格手感");
                et_item1.setHint("请输入风格手感" + tv_label3.getText().toString().trim());
                tv_label2.setText("纤维");
                et_item2.setHint("请输入" + tv_label2.getText().toString().trim());
                tv_label3.setText("织物结构");
                et_item3.setHint("请输入" + tv_label3.getText().toString().trim());
                break;
            case NEW_FABRIC_TECH_TAG:
                tv_label1.setText("纤维");
                et_item1.setHint("请输入" + tv_label1.getText().toString().trim());
                tv_label2.setText("颜色");
                et_item2.setHint("请输入" + tv_label2.getText().toString().trim());
                tv_label3.setText("牢度");
                et_item3.setHint("请输入" + tv_label3.getText().toString().trim());
                // Only this type renames the fourth label; the other types keep the layout's text
                // for it.
                tv_label4.setText("其它要求");
                break;
        }

        mView.findViewById(R.id.ll_close).setOnClickListener(this);
        mView.findViewById(R.id.ll_modify).setOnClickListener(this);
        mView.findViewById(R.id.ll_modify2).setOnClickListener(this);
        mView.findViewById(R.id.ll_modify3).setOnClickListener(this);
        mView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        mDialog = new Dialog(context, R.style.dialog_layout_bottom);
        mDialog.getWindow().setContentView(mView);
        mDialog.getWindow().setLayout(-1, -2);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setCancelable(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                mDialog.dismiss();
                break;
            // Each edit button turns off focus on the other two fields and then makes its own
            // field editable and focused; these buttons never change the fourth field.
            case R.id.ll_modify:
                resetFocusable(et_item2);
                resetFocusable(et_item3);
                setFocusable(et_item1);
                break;
            case R.id.ll_modify2:
                resetFocusable(et_item1);
                resetFocusable(et_item3);
                setFocusable(et_item2);
                break;
            case R.id.ll_modify3:
                resetFocusable(et_item1);
                resetFocusable(et_item2);
                setFocusable(et_item3);
                break;
            case R.id.tv_confirm:
                // Checks stop at the first empty field, so each tap shows only one toast; because
                // of trim, input made only of whitespace counts as empty.
                String item1 = et_item1.getText().toString().trim();
                if (TextUtils.isEmpty(item1)) {
                    ToastUtil.showShortToast(et_item1.getHint().toString());
                    return;
                }
                String item2 = et_item2.getText().toString().trim();
                if (TextUtils.isEmpty(item2)) {
                    ToastUtil.showShortToast(et_item2.getHint().toString());
                    return;
                }
                String item3 = et_item3.getText().toString().trim();
                if (TextUtils.isEmpty(item3)) {
                    ToastUtil.showShortToast(et_item3.getHint().toString());
                    return;
                }
                DemandRequest mRequest = new DemandRequest();
                // The fields map the same way for every type: field 1 to FunctionOrHandle, field 2
                // to Fabric, field 3 to TechnologyOrStructure. The remark may be empty.
                mRequest.FunctionOrHandle = item1;
                mRequest.Fabric = item2;
                mRequest.TechnologyOrStructure = item3;
                mRequest.Remark = et_item4.getText().toString().trim();
                // With no listener, confirm does nothing after validation, and the dialog stays
                // open in both cases.
                if (null != onConfirmListener) {
                    onConfirmListener.onClickListener(mRequest);
                }
                break;
        }
    }

    /**
     * Moves the cursor to the end of the current text, then allows touch focus and requests focus.
     * It is static, so it needs no dialog instance.
     */
    public static void setFocusable(EditText v) {
        v.setFocusable(true);
        v.setSelection(v.getText().toString().length());
        v.setFocusableInTouchMode(true);
        v.requestFocus();
    }

    /**
     * Turns focusability off, so the field cannot be edited until setFocusable is called on it
     * again.
     */
    public static void resetFocusable(EditText v) {
        v.setFocusable(false);
        v.requestFocus();
    }

    /**
     * Fills the fields in order from the given values. Fewer than three values leave the remaining
     * fields unchanged, values beyond the third are ignored, and a call with no values does
     * nothing.
     */
    public void setData(String... content) {
        if (content.length > 0) {
            et_item1.setText(content[0]);
        }
        if (content.length > 1) {
            et_item2.setText(content[1]);
        }
        if (content.length > 2) {
            et_item3.setText(content[2]);
        }
    }

    public void showDialog() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public interface OnConfirmListener {
        void onClickListener(DemandRequest object);
    }

}
