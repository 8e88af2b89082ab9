package com.google.android.material.chip;

import android.content.Context;
import android.widget.CompoundButton;

import app.ui2.TimerBottomSheetFragment;
import strings.StringDecoder;

/**
 * App check-change listener merged by R8 under this name: kind 1 stores the vibrate switch of
 * TimerBottomSheetFragment under the preference the sheet restores it from.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TimerBottomSheetFragment fragment = (TimerBottomSheetFragment) target;
        fragment.requireContext().getSharedPreferences(StringDecoder.decode(-8362197347567178847L), Context.MODE_PRIVATE)
                .edit().putBoolean(StringDecoder.decode(-8362197399106786399L), isChecked).apply();
    }
}
