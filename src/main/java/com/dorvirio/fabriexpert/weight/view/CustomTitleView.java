/*
 * Builds a title bar from layout_title with a back area, a centered title and a right area holding
 * an image or text. XML attributes supply the title, the left and right image resources and the
 * right text, with -1 marking an absent image. A click on the back area is ignored without a left
 * image, goes to the left listener when one is set, and otherwise finishes the hosting Activity.
 * The right area responds only when it has an image or text, and calls the right listener if set.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.listener.OnItemClickListener;

public class CustomTitleView extends LinearLayout implements View.OnClickListener {
    private String title;
    private String rightText;
    /**
     * -1 means no image; both ids gate whether their area reacts to clicks.
     */
    private int mLeftImageResid;
    private int mRightImageResid;
    private TextView tv_title;
    private TextView tv_right;
    private ImageView left_img;
    private ImageView right_img;
    private OnItemClickListener mLeftListener;
    private OnItemClickListener mRightListener;
    private Context mContext;
    /**
     * This constructor skips initAttrs, so both image ids stay 0 rather than -1 and are treated as
     * set.
     */
    public CustomTitleView(Context context) {
        super(context);
        // The context is kept so a back click can finish it as an Activity.
        this.mContext=context;
        initView(context);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initAttrs(context,attrs);
        initView(context);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initAttrs(context,attrs);
        initView(context);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext=context;
        initAttrs(context,attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleView);
        title=typedArray.getString(R.styleable.CustomTitleView_title);
        mLeftImageResid =typedArray.getResourceId(R.styleable.CustomTitleView_leftImage,-1);
        mRightImageResid =typedArray.getResourceId(R.styleable.CustomTitleView_rightImage,-1);
        rightText=typedArray.getString((R.styleable.CustomTitleView_rightText));
        typedArray.recycle();
    }

    public void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.layout_title, this, true);
        tv_title = inflate.findViewById(R.id.title);
        left_img = inflate.findViewById(R.id.left_img);
        right_img = inflate.findViewById(R.id.right_img);
        tv_right = inflate.findViewById(R.id.tv_right);
        inflate.findViewById(R.id.ll_back).setOnClickListener(this);
        inflate.findViewById(R.id.ll_right).setOnClickListener(this);
        // Without a left image the icon is hidden and back clicks are ignored.
        if (mLeftImageResid ==-1){
            left_img.setVisibility(GONE);
        }else{
            left_img.setBackgroundResource(mLeftImageResid);
        }

        if (mRightImageResid !=-1){
            right_img.setVisibility(VISIBLE);
            right_img.setBackgroundResource(mRightImageResid);
        }

        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }

        // The right text view is shown only when text is given.
        if (!TextUtils.isEmpty(rightText)){
            tv_right.setText(rightText);
            tv_right.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:{
                // Ignored when no left image was given, even if a left listener is set.
                if (mLeftImageResid==-1){
                    return;
                }
                // With no listener the context is cast to Activity and finished, so it must be an
                // Activity.
                if (mLeftListener!=null){
                    mLeftListener.onClickListener(-1);
                }else{
                    ((Activity)mContext).finish();
                }
            }
            break;
            case R.id.ll_right:{
                // The right area reacts only if it has an image or text.
                if (mRightImageResid==-1&&TextUtils.isEmpty(rightText)){
                    return;
                }
                if (mRightListener!=null){
                    // Both listeners receive -1 as their argument.
                    mRightListener.onClickListener(-1);
                }
            }
            break;
        }
    }

    /**
     * Empty titles are ignored, leaving the current text.
     */
    public void setTitle(String title){
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
    }

    public String getTitle(){
        return tv_title.getText().toString().trim();
    }

    /**
     * Only the title text is hidden or shown; the side areas keep their state.
     */
    public void gone(){
        tv_title.setVisibility(GONE);
    }

    public void visible(){
        tv_title.setVisibility(VISIBLE);
    }

    public void setLeftListener(OnItemClickListener listener){
        mLeftListener=listener;
    }

    public void setRightListener(OnItemClickListener listener){
        mRightListener=listener;
    }

    /**
     * Only the icon is hidden; mLeftImageResid is unchanged, so back clicks keep working.
     */
    public void hideBackImage(){
        left_img.setVisibility(GONE);
    }

    public void hideRightImage(){
        right_img.setVisibility(GONE);
    }
}
