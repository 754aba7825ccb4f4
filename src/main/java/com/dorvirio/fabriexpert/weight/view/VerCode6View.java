/*
 * Takes its only input from a hidden EditText capped at six characters. Its TextWatcher copies
 * each character into the matching box, blanks the boxes beyond the text, then passes the whole
 * text to the listener. Tapping the box row moves focus to the hidden field. getVerCode and
 * clearVerCode read and write that field directly, so the boxes follow it through the same
 * watcher.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvirio.fabriexpert.databinding.LayoutVerCode6Binding;

/**
 * Entry of a 6-character enterprise code (layout_ver_code6): the characters typed into the hidden
 * field show one per box.
 */
public class VerCode6View extends RelativeLayout {

    private static final int CODE_LENGTH = 6;

    private LayoutVerCode6Binding binding;
    private TextView[] mCodeViews;
    private VerCodeView.OnTextChangedListener mTextChangedListener;

    public VerCode6View(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutVerCode6Binding.inflate(LayoutInflater.from(context), this, true);
        mCodeViews = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3,
                binding.tvCode4, binding.tvCode5, binding.tvCode6};
        // No input type is set here, so letters are accepted as well as digits. The length filter
        // is what caps the text at CODE_LENGTH.
        binding.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text "AB3" fills boxes 1 to 3 with A, B and 3 and blanks boxes 4 to 6. Clearing
                // the field blanks all six boxes and reports "" to the listener.
                String code = s.toString();
                for (int i = 0; i < mCodeViews.length; i++) {
                    mCodeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (mTextChangedListener != null) mTextChangedListener.onTextChanged(code);
            }
        });
        binding.llCode.setOnClickListener(v -> binding.etCode.requestFocus());
    }

    public void setOnTextChangedListener(VerCodeView.OnTextChangedListener listener) {
        mTextChangedListener = listener;
    }

    public String getVerCode() {
        return binding.etCode.getText().toString();
    }

    public void clearVerCode() {
        binding.etCode.setText("");
    }
}
