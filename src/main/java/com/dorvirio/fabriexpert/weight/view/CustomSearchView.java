/*
 * Wraps a search box inflated from layout_search: a text field, a clear button and a search icon.
 * Optional XML attributes set the hint, background color and text size before the layout is built.
 * The OnSearchListener gets the trimmed text when the keyboard's search action or the icon is
 * used, and also each time the text becomes empty, so clearing the box acts as a search for an
 * empty string. The clear button shows only while trimmed text is present.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.utils.ArgusUtils;

public class CustomSearchView extends LinearLayout implements View.OnClickListener {

    LinearLayout ll_clear;
    EditText et_search;
    private String mHint;
    private OnSearchListener mListener;

    /**
     * Holds 0x40FFFFFF when the attribute is absent, but stays 0 with the one-argument
     * constructor, which skips initAttrs.
     */
    private int mBackgroundColor;

    /**
     * Size in sp; 0 keeps the size set by the layout.
     */
    private int mTextSize;
    private Context mContext;

    public CustomSearchView(Context context) {
        super(context);
        initView(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttrs must run before initView, since initView reads mHint, mBackgroundColor and
        // mTextSize.
        initAttrs(context,attrs);
        initView(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
        initView(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context,attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSearchView);
        // Attributes are read by fixed index 1, 3 and 4, so they depend on the order in which the
        // CustomSearchView styleable declares them.
        mHint=typedArray.getString(1);
        mBackgroundColor=typedArray.getColor(3, 0x40FFFFFF);
        mTextSize=typedArray.getInt(4, 0);
        typedArray.recycle();
    }

    public void initView(Context context){
        mContext=context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.layout_search, this, true);
        inflate.setBackground(ArgusUtils.getDrawable(inflate.getContext(),mBackgroundColor,15));
        et_search = inflate.findViewById(R.id.et_search);
        if (mTextSize>0){
            et_search.setTextSize(TypedValue.COMPLEX_UNIT_SP,mTextSize);
        }
        ll_clear = inflate.findViewById(R.id.ll_clear);
        ll_clear.setOnClickListener(this);
        inflate.findViewById(R.id.iv_search).setOnClickListener(this);
        if (!TextUtils.isEmpty(mHint)){
            et_search.setHint(mHint);
        }

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input counts as empty.
                String searchValue = getSearchValue();
                if (!TextUtils.isEmpty(searchValue)){
                    ll_clear.setVisibility(VISIBLE);
                }else{
                    // Fires with an empty string, e.g. typing "a" and deleting it reports "" to
                    // the listener.
                    ll_clear.setVisibility(GONE);
                    if (mListener!=null){
                        mListener.onEditorActionListener(searchValue);
                    }
                }
            }
        });

        // Returning true consumes only the search action; other actions fall through to default
        // handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId== EditorInfo.IME_ACTION_SEARCH){
                if (mListener!=null){
                    mListener.onEditorActionListener(getSearchValue());
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_search:{
                if (mListener!=null){
                    mListener.onEditorActionListener(getSearchValue());
                }
            }
            break;
            case R.id.ll_clear:{
                // Emptying the text triggers afterTextChanged, which hides this button and reports
                // "" to the listener.
                et_search.setText("");
            }
        }
    }

    public void clear(){
        et_search.setText("");
    }

    public String getSearchValue(){
        return et_search.getText().toString().trim();
    }

    /**
     * Empty values are ignored, so clear is the way to empty the box.
     */
    public void setSearchValue(String searchValue){
        if (!TextUtils.isEmpty(searchValue)){
            et_search.setText(searchValue);
        }
    }

    public void showSoftKeyboard(){
        // Focus is requested first so the input method has the field to attach to.
        et_search.requestFocus();
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(et_search,InputMethodManager.SHOW_IMPLICIT);
    }

    public void setEditorActionListener(OnSearchListener listener){
        mListener=listener;
    }

    public interface OnSearchListener{
        void onEditorActionListener(String content);
    }
}
