/*
 * Works like the six-box entry, but with four numeric boxes and a resend countdown. setAccount and
 * every resend click start a 60-second CountDownTimer that disables tvResend and shows the seconds
 * left in tvSecond once a second. When it finishes, it clears that text and enables resend again.
 * Each start cancels the previous timer, so only one runs at a time. The hosting screen must call
 * onDestroy so the timer stops when the screen goes away.
 */
package com.dorvirio.fabriexpert.weight.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvirio.fabriexpert.databinding.LayoutVerCodeBinding;

/**
 * Entry of a 4-digit verification code (layout_ver_code): the digits typed into the hidden field
 * show one per box. Under them, the account the code went to and a resend link that is open again
 * 60 seconds after each sending.
 */
public class VerCodeView extends LinearLayout {

    private static final int CODE_LENGTH = 4;
    private static final long COUNT_DOWN_MILLIS = 60 * 1000;

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    private LayoutVerCodeBinding binding;
    private TextView[] mCodeViews;
    private CountDownTimer mTimer;
    private View.OnClickListener mResendListener;
    private OnTextChangedListener mTextChangedListener;

    public VerCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutVerCodeBinding.inflate(LayoutInflater.from(context), this, true);
        mCodeViews = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4};
        // The numeric input type and the length filter below together limit typing to four digits.
        binding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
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
                String code = s.toString();
                for (int i = 0; i < mCodeViews.length; i++) {
                    mCodeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (mTextChangedListener != null) mTextChangedListener.onTextChanged(code);
            }
        });
        binding.llCode.setOnClickListener(v -> binding.etCode.requestFocus());
        binding.tvResend.setOnClickListener(v -> {
            // The resend listener runs first; the countdown then disables the link for 60 seconds.
            if (mResendListener != null) mResendListener.onClick(v);
            startCountDown();
        });
    }

    /**
     * Shows the account the code was sent to and starts the wait before a resend.
     */
    public void setAccount(String account) {
        // The fixed label text is followed by the account exactly as passed. Calling this again
        // restarts the full 60 seconds.
        binding.tvAccount.setText("验证码已发送至 " + account);
        startCountDown();
    }

    public void setResendVerCodeListener(View.OnClickListener listener) {
        mResendListener = listener;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mTextChangedListener = listener;
    }

    public String getVerCode() {
        return binding.etCode.getText().toString();
    }

    public void clearVerCode() {
        binding.etCode.setText("");
    }

    /**
     * Stops the resend countdown; the screen calls it from its own onDestroy.
     */
    public void onDestroy() {
        if (mTimer != null) mTimer.cancel();
    }

    private void startCountDown() {
        // Cancels a running timer first. Without this, two timers would tick into the same views,
        // and the earlier one's onFinish could enable resend too soon.
        onDestroy();
        binding.tvResend.setEnabled(false);
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59 400 ms left shows "60s" and 500 ms shows "1s".
                // "0s" therefore never appears before onFinish clears the text.
                binding.tvSecond.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvSecond.setText("");
                binding.tvResend.setEnabled(true);
            }
        }.start();
    }
}
