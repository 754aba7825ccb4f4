/*
 * Inflates the agreement layout and wires two clicks. The check row hands its image to
 * BaseActivity.setProtocolViewState, which keeps the ticked state as the image's tag. The
 * agreement title opens a ProtocolDialog with the service-agreement flag. getTagValue reads the
 * tag back for the form.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.databinding.LayoutProtocolBinding;
import com.dorvirio.fabriexpert.ui.base.BaseActivity;
import com.dorvirio.fabriexpert.weight.dialog.ProtocolDialog;

/**
 * Agreement box under the login and register forms (layout_protocol): a click on the box ticks or
 * unticks it, a click on the agreement's title shows its text.
 */
public class ProtocolView extends LinearLayout {

    private LayoutProtocolBinding binding;

    public ProtocolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutProtocolBinding.inflate(LayoutInflater.from(context), this, true);
        // Tag 0 is unticked, 1 ticked, as BaseActivity.setProtocolViewState toggles them.
        binding.ivCheck.setBackgroundResource(R.drawable.ic_baseline_radio_button_unchecked_24);
        binding.ivCheck.setTag(0);
        // The toggle is left to the BaseActivity helper, so the tag values must stay the 0 and 1
        // it flips between.
        binding.llCheck.setOnClickListener(v -> BaseActivity.setProtocolViewState(binding.ivCheck));
        binding.tvProtocol.setOnClickListener(v -> new ProtocolDialog(context).showDialog(ProtocolDialog.SERVICE_PROTOCOL_FLAG));
    }

    /**
     * 1 when the box is ticked, 0 when not.
     */
    public int getTagValue() {
        // toString followed by parseInt accepts the tag whether it is stored as an Integer or as
        // its digits.
        return Integer.parseInt(binding.ivCheck.getTag().toString());
    }
}
