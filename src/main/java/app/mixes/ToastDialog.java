/*
 * A full-screen translucent dialog that shows the custom toast layout at the bottom centre of the
 * screen, with horizontal margins. The inflated view starts invisible, and nothing in this class
 * makes it visible. cancel() calls the Dialog cancel first, then starts an animation from
 * AnimationFactory.d with a 200 ms argument on the content view, with an AnimationEndListener
 * attached.
 */
package app.mixes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.project.rbxproject.R;

import app.anim.AnimationFactory;
import app.ui2.AnimationEndListener;

public final class ToastDialog extends Dialog {
    public static final int $stable;
    public final Context context;
    public final View contentView;

    static {
        $stable = 0;
    }

    public ToastDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.context = context;
        View inflated = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null);
        e6.l_2.t(inflated, "inflate(...)");
        this.contentView = inflated;
        setContentView(inflated);
        // 4 is View.INVISIBLE, so the view keeps its layout space but is not drawn.
        inflated.setVisibility(4);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window spans the whole screen in both directions.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            // 56 combines FLAG_NOT_FOCUSABLE, FLAG_NOT_TOUCHABLE and FLAG_NOT_TOUCH_MODAL, so
            // touches and key events pass through to whatever lies underneath.
            window.addFlags(56);
            // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL.
            window.getAttributes().gravity = 81;
        }
        setCancelable(true);
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException here.
        FrameLayout view = (FrameLayout) inflated;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 81;
        // Both sides use snack_horizontal_margin, and the bottom margin reuses the snack_elevation
        // dimension.
        layoutParams.setMargins(view.getContext().getResources().getDimensionPixelSize(R.dimen.snack_horizontal_margin), 0, view.getContext().getResources().getDimensionPixelSize(R.dimen.snack_horizontal_margin), view.getContext().getResources().getDimensionPixelSize(R.dimen.snack_elevation));
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final void cancel() {
        super.cancel();
        // super.cancel() has already run when this animation starts on the content view.
        Animation animation = AnimationFactory.d(1.0f, 0.0f, 200L);
        animation.setAnimationListener(new AnimationEndListener(this, 2));
        this.contentView.startAnimation(animation);
    }
}
