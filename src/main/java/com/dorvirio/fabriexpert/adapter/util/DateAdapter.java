/*
 * Shows a list of DateEntity days and lets the user pick one day or a span between two days, drawn
 * as theme-colored shapes. A click toggles isSelected on the entity itself and then forces a full
 * rebind. Each bind rescans the whole list for selected indices and styles its cell as a lone
 * pick, a span start, a span end or the inside of a span. Selection state therefore lives in the
 * DateEntity objects, not in the adapter.
 */
package com.dorvirio.fabriexpert.adapter.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvirio.fabriexpert.ArgusApp;
import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.date.DateEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<DateEntity> mList = new ArrayList<>();
    /**
     * Corner radius of 23 times ArgusApp.DP1, shared by all instances and used for the oval and
     * for the rounded ends of a span.
     */
    private static float radius = ArgusApp.DP1 * 23;
    private int lastSelectedIndex = -1;


    public class DateHolder extends RecyclerView.ViewHolder {
        public TextView tv_date;
        public LinearLayout ll_date;

        public DateHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            ll_date = itemView.findViewById(R.id.ll_date);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so refresh later clears and refills that
     * same list object.
     */
    public DateAdapter(Context context, List<DateEntity> lisr) {
        mContext = context;
        mList = lisr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_date, parent, false);
        return new DateHolder(view);
    }

    /**
     * Replaces all items and rebinds every cell; the selection flags come from whatever entities
     * are passed in.
     */
    public void refresh(Collection list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        DateHolder dateHolder = (DateHolder) holder;
        DateEntity entity = mList.get(position);
        dateHolder.tv_date.setText(entity.day);

        final DateEntity item = mList.get(position);
        dateHolder.tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cells whose text is empty or only spaces ignore clicks, so they can never be
                // picked.
                if (view instanceof TextView && TextUtils.isEmpty(((TextView) view).getText().toString().trim())) {
                    return;
                }

                // When two or more days are already picked, any click starts over: all flags are
                // cleared, then the toggle below selects the clicked day. Example: pick index 3,
                // then index 7 to form a span; a third click on index 10 clears both and leaves
                // only 10 selected. With a single pick, clicking that same day unselects it.
                if (getItemSelectedCount() > 1) {
                    resetSelectedState();
                }

                item.isSelected = !item.isSelected;

                lastSelectedIndex = position;

                // A full rebind is needed because adding or removing one pick changes the styling
                // of every cell between the span ends.
                notifyDataSetChanged();
            }
        });

        List<Integer> list = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected) {
                list.add(i);
            }
        }

        // Holders are recycled, so old backgrounds are cleared before the new style is chosen.
        dateHolder.tv_date.setBackground(null);
        dateHolder.ll_date.setBackground(null);

        if (list.size() == 0) {
            return;
        } else if (list.size() == 1) {
            dateHolder.ll_date.setGravity(Gravity.CENTER_VERTICAL);
            dateHolder.tv_date.setBackground(item.isSelected ? getGradientDrawable() : null);
        } else {
            // Example: picks at 3 and 7 give min 3 and max 7. Cell 3 gets the oval on a strip
            // rounded on its left, cell 7 gets the oval on a strip rounded on its right, and cells
            // 4 to 6 get a plain colorTheme10 strip, which joins them into one band.
            int min = Collections.min(list);
            int max = Collections.max(list);
            if (position == min) {
                dateHolder.ll_date.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

                dateHolder.tv_date.setBackground(getGradientDrawable());
                dateHolder.ll_date.setBackground(getLeftGradientDrawable());

            } else if (position == max) {
                dateHolder.ll_date.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

                dateHolder.tv_date.setBackground(getGradientDrawable());
                dateHolder.ll_date.setBackground(getRightGradientDrawable());

            } else if (position > min && position < max) {
                dateHolder.ll_date.setBackground(getMiddleGradientDrawable());
            }
        }
    }

    /**
     * 重置选择状态
     */
    private void resetSelectedState() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected) {
                mList.get(i).isSelected = false;
            }
        }
    }

    /**
     * 获取选中位置数量
     */
    private int getItemSelectedCount() {
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private GradientDrawable getGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(mContext.getResources().getColor(R.color.colorTheme));
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    private GradientDrawable getMiddleGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(mContext.getResources().getColor(R.color.colorTheme10));

        return gradientDrawable;
    }


    private GradientDrawable getLeftGradientDrawable() {
        GradientDrawable gradientDrawable = getMiddleGradientDrawable();
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the left side is rounded.
        gradientDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});

        return gradientDrawable;
    }

    private GradientDrawable getRightGradientDrawable() {
        GradientDrawable gradientDrawable = getMiddleGradientDrawable();
        gradientDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});

        return gradientDrawable;
    }

}
