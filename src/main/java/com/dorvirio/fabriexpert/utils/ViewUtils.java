/*
 * Static view helpers used across screens. They switch a TextView between enabled and disabled
 * button looks, run fade and arrow-rotation animations, highlight every case-insensitive match of
 * a key, and build a centred header TextView. They also free an ImageView's bitmap, toggle
 * visibility, read a background resource id by reflection and create non-scrolling Flexbox layout
 * managers. The class has no fields, so calls are independent and can come in any order.
 */
package com.dorvirio.fabriexpert.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewUtils {

    /**
     * 设置按钮状态
     *      true-可点击
     *      false-不可点击
     */
    public static void setViewState(TextView btnNext, boolean enableClickFlag) {
        // Each branch sets background, clickability and text colour together, so the button's look
        // always matches whether it accepts taps.
        if (enableClickFlag) {
            btnNext.setBackgroundResource(R.drawable.selector_button_solid_bg);
            btnNext.setClickable(true);
            btnNext.setTextColor(btnNext.getContext().getResources().getColor(R.color.white));
        } else {
            btnNext.setBackgroundResource(R.drawable.selector_button_solid_bg_disable);
            btnNext.setClickable(false);
            btnNext.setTextColor(btnNext.getContext().getResources().getColor(R.color.color_button_text_disable));
        }
    }

    /**
     * 透明度动画
     */
    public static void startAlphaAnimation(View view) {
        // Fades the view in from half opacity to full over 400 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(400);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 透明度动画
     */
    public static void startAlphaAnimation(View view, float starValue, float endValue, long duration) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(starValue, endValue);
        alphaAnimation.setDuration(duration);
        view.startAnimation(alphaAnimation);
    }
    /**
     * repeatCount counts runs after the first, so 2 plays the fade three times; with the default
     * restart mode each run jumps back to starValue.
     */
    public static void startAlphaAnimation(View view, float starValue, float endValue, long duration, int repeatCount) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(starValue, endValue);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setRepeatCount(repeatCount);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 使用SpannableString高亮文本
     * @param key 高亮文本
     * @param value 原本文本
     * @param color 高亮颜色
     */
    public static SpannableString formatSpannableString(int color, String value, String key) {
        SpannableString spannableString = new SpannableString(value);
        // A null or empty key skips matching and returns the text with no spans.
        if (!TextUtils.isEmpty(key)) {
            // Key and text are both upper-cased so matching ignores case, and Pattern.quote makes
            // regex characters in the key match literally. Offsets found in the upper-cased copy
            // are applied to the original text: value "Cotton cot" with key "cot" matches 0–3 and
            // 7–10, colouring "Cot" and "cot".
            Pattern pattern = Pattern.compile(Pattern.quote(key.toUpperCase()));
            Matcher matcher = pattern.matcher(value.toUpperCase());
            // find() resumes after the previous match, so matches never overlap and each gets its
            // own ForegroundColorSpan.
            while(matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
    public static SpannableString formatSpannableString(String value, String key) {
        return formatSpannableString(AppConstants.COLOR_THEME, value, key);
    }


    public static TextView getHeaderView(Context context, CharSequence header) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // Width -1 is MATCH_PARENT and height is 42 times ArgusApp.DP1; these are LinearLayout
        // params, so they apply as set when the parent is a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 42 * ArgusApp.DP1);
        textView.setLayoutParams(params);
        textView.setText(header);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        return textView;
    }


    /**
     * 回收 imageView 资源
     */
    public static void recycleImageView(View view) {

        // Null views, non-ImageViews and images without a BitmapDrawable are left untouched.
        if (view == null) return;

        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {  //  bitmap 不需要回收 可以直接 return
                    // The image is cleared before recycle() so the view never draws a recycled
                    // bitmap; System.gc() only requests a collection.
                    imageView.setImageBitmap(null);
                    bitmap.recycle();
                    System.gc();
                }
            }
        }

    }

    /**
     * 显示/隐藏
     */
    public static void setVisibility(View view) {
        // VISIBLE becomes GONE, which also frees the view's layout space; any other state,
        // INVISIBLE included, becomes VISIBLE.
        if(view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static FlexboxLayoutManager getFlexFIXEDLayoutManager() {
        // canScrollVertically returns false, so a RecyclerView using this manager never scrolls
        // vertically by itself; the context comes from Utils.getContext().
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(Utils.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // NOWRAP keeps every item on one row, and SPACE_BETWEEN puts the first and last items at
        // the edges with equal gaps between all items.
        flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);

        return flexboxLayoutManager;
    }
    public static FlexboxLayoutManager getFlexLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(Utils.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // WRAP moves items that do not fit onto a new row, and FLEX_START packs each row from the
        // start edge.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        return flexboxLayoutManager;
    }


    // 通过反射读取 mBackgroundTintHelper 中的 mBackgroundResId
    public static int getV7ImageResourceId(ImageView imageView) {
        // getDeclaredFields lists only the fields declared by the runtime class itself, not
        // inherited ones, so the helper is found only when that concrete class declares it.
        Field[] fields = imageView.getClass().getDeclaredFields();
        int ImageResourceId = 0;
        for (Field field : fields) {
            if (field.getName().equals("mBackgroundTintHelper")) {
                field.setAccessible(true);
                try {
                    Object mBackgroundTintHelper = field.get(imageView);
                    Field[] fields2 = mBackgroundTintHelper.getClass().getDeclaredFields();
                    for (Field field2 : fields2) {
                        if (field2.getName().equals("mBackgroundResId")) {
                            field2.setAccessible(true);
                            ImageResourceId = field2.getInt(mBackgroundTintHelper);
                            Log.d("1111", "Image ResourceId:" + ImageResourceId);
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // Stays 0 when either field is absent or reading it throws IllegalAccessException.
        return ImageResourceId;
    }


    public static void rotateArrow(ImageView arrow, boolean isOpen) {
        // The pivot is the centre of the view's current size, so the arrow should be laid out
        // first; before layout both values are 0 and it turns about its top-left corner.
        float centerX = arrow.getWidth() / 2.0f;
        float centerY = arrow.getHeight() / 2.0f;
        float fromDegrees = 0.0f;
        float toDegrees = 0.0f;
        // Opening turns 180°→360°, ending at the original orientation; closing turns 0°→180°, and
        // fillAfter keeps it flipped.
        if (isOpen) {
            fromDegrees = 180.0f;
            toDegrees = 360.0f;
        } else {
            fromDegrees = 0.0f;
            toDegrees = 180.0f;
        }//从给定的起始角度旋转到最终角度
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, centerX, centerY);
        animation.setDuration(140);
        animation.setFillAfter(true);//动画结束后，停留在动画结束后的状态
        arrow.startAnimation(animation);
    }
}
