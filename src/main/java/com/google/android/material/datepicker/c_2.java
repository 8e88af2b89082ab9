package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui2.EditCarrierAndBeatFragment;

/**
 * The app's merged focus listeners, built as (target, kind). Kind 1: EditCarrierAndBeatFragment's
 * value field opens the keyboard when it gains focus.
 */
public final class c_2 implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Context context = ((EditCarrierAndBeatFragment) this.target).getContext();
        if (hasFocus && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
