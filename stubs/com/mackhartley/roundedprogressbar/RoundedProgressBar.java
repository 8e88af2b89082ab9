package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for RoundedProgressBar (com.mackhartley:roundedprogressbar, not served): a plain view
 * that the onboarding layouts place; it draws nothing of its own.
 */
public class RoundedProgressBar extends FrameLayout {
    public RoundedProgressBar(Context context) {
        super(context);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
