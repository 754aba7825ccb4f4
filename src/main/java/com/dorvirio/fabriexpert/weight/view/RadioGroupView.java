/*
 * Each arrow's tag holds its state, ARROW_UP or ARROW_DOWN. setArrow is the single place that
 * rotates an arrow and flips its tag, and it turns the arrow only when the state actually changes.
 * Tab clicks toggle an arrow through setTabListener, while resetArrow and setTagArrow only ever
 * turn arrows down.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvirio.fabriexpert.databinding.LayoutRadiogroupBinding;
import com.dorvirio.fabriexpert.utils.ViewUtils;

/**
 * Row of filter tabs (layout_radiogroup), each a value and an arrow. A click on a tab turns its
 * arrow up (its panel open) or back down and then calls the tab's listener; the screen opens or
 * closes the panel.
 */
public class RadioGroupView extends LinearLayout {

    private static final String ARROW_UP = "NORMAL_UP";
    private static final String ARROW_DOWN = "NORMAL_DOWN";

    private LayoutRadiogroupBinding binding;
    private ImageView[] mArrows;

    public RadioGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutRadiogroupBinding.inflate(LayoutInflater.from(context), this, true);
        // The order of this array is what resetArrow's 1-based index picks, so resetArrow(3) turns
        // ivTab3Arrow.
        mArrows = new ImageView[]{binding.ivTab1Arrow, binding.ivTab2Arrow, binding.ivTab3Arrow};
        for (ImageView arrow : mArrows) {
            // Every arrow starts down. An arrow whose tag is neither string is never rotated by
            // setArrow.
            arrow.setTag(ARROW_DOWN);
        }
    }

    public void setTab1Listener(View.OnClickListener listener) {
        setTabListener(binding.llTab1, binding.ivTab1Arrow, listener);
    }

    public void setTab2Listener(View.OnClickListener listener) {
        setTabListener(binding.llTab2, binding.ivTab2Arrow, listener);
    }

    private void setTabListener(View tab, ImageView arrow, View.OnClickListener listener) {
        tab.setOnClickListener(v -> {
            // The arrow flips first (down to up, or up to down) and only then does the tab's own
            // listener run.
            setArrow(arrow, ARROW_DOWN.equals(arrow.getTag()));
            listener.onClick(v);
        });
    }

    public void setTab1Value(String value) {
        binding.tvTab1.setText(value);
    }

    public String getTab1Value() {
        return binding.tvTab1.getText().toString();
    }

    public void setTab2Value(String value) {
        binding.tvTab2.setText(value);
    }

    public String getTab2Value() {
        return binding.tvTab2.getText().toString();
    }

    /**
     * Turns the arrow of tab 1, 2 or 3 back down, for a panel the screen has closed.
     */
    public void resetArrow(int tab) {
        // A tab number outside 1 to 3 throws ArrayIndexOutOfBoundsException.
        setArrow(mArrows[tab - 1], false);
    }

    /**
     * Turns every arrow back down, when all panels are closed.
     */
    public void setTagArrow() {
        for (ImageView arrow : mArrows) {
            setArrow(arrow, false);
        }
    }

    private void setArrow(ImageView arrow, boolean up) {
        // rotateArrow gets false to turn up and true to turn down. Checking the tag first keeps a
        // repeated call from rotating twice.
        if (up && ARROW_DOWN.equals(arrow.getTag())) {
            ViewUtils.rotateArrow(arrow, false);
            arrow.setTag(ARROW_UP);
        } else if (!up && ARROW_UP.equals(arrow.getTag())) {
            ViewUtils.rotateArrow(arrow, true);
            arrow.setTag(ARROW_DOWN);
        }
    }
}
