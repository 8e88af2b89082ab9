/*
 * Reacts to a finished Task by opening the promo-code dialog on one of two premium fragments,
 * chosen by the variant field. Variant 0 casts the fragment to ManagePremiumActivityFragment, and
 * any other value casts it to PremiumActivityFragment, so the variant and the fragment given to
 * the constructor must match or the cast throws ClassCastException. On completion each path hides
 * the progress view, inflates and shows dialog_promo_code, wires its two buttons and copies Remote
 * Config strings into fields on the fragment. On cancellation it hides the progress view and, if
 * the host is a MainActivity, asks it to show a toast.
 */
package app.premium.listeners;

import ambient.ui.ActionClickListener;
import app.ambient.DismissDialogClickListener;
import strings.StringDecoder;
import app.support.Intrinsics;
import app.view.binding.PremiumActivityBinding;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.premium.ManagePremiumActivityFragment;
import com.project.rbxproject.premium.PremiumActivityFragment;

public final class PromoCodeCompleteListener implements OnCompleteListener {
    /**
     * Selects the branch in onComplete: 0 for ManagePremiumActivityFragment, anything else for
     * PremiumActivityFragment. It also decides which codes go to the two click listeners, 2 in the
     * first branch and 3 in the second.
     */
    public final int variant;
    public final Fragment fragment;
    /**
     * Read inside onComplete rather than fetched here, so whatever values it holds when the task
     * finishes are the ones copied into the fragment.
     */
    public final FirebaseRemoteConfig remoteConfig;

    public PromoCodeCompleteListener(Fragment fragment, FirebaseRemoteConfig remoteConfig, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task completedTask) {
        FragmentActivity activity;
        View promoEditText;
        int i = this.variant;
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        Fragment hostFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(completedTask, StringDecoder.decode(-8362318474234860639L));
                // Only a completed task opens the dialog. A task that is neither complete nor
                // canceled falls through to the bare return and changes nothing.
                if (completedTask.isComplete()) {
                    InsetDrawable inset;
                    ManagePremiumActivityFragment managePremiumActivityFragment = (ManagePremiumActivityFragment) hostFragment;
                    PremiumActivityBinding premiumActivityBinding = managePremiumActivityFragment.binding;
                    // The progress indicator lives in the binding field named promoCodeText. A
                    // null binding leaves it null for the check on the next line.
                    ProgressBar promoCodeProgressBar = premiumActivityBinding != null ? (ProgressBar) premiumActivityBinding.promoCodeText : null;
                    Intrinsics.checkNotNull(promoCodeProgressBar);
                    // 8 is View.GONE, so the indicator is removed from layout, not just made
                    // invisible.
                    promoCodeProgressBar.setVisibility(8);
                    // requireContext works only while the fragment is attached; a detached
                    // fragment makes it throw IllegalStateException.
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(managePremiumActivityFragment.requireContext(), R.style.CustomAlertDialog);
                    PremiumActivityBinding premiumActivityBinding2 = managePremiumActivityFragment.binding;
                    ConstraintLayout rootLayout = premiumActivityBinding2 != null ? (ConstraintLayout) premiumActivityBinding2.rootLayout : null;
                    // The parent is the android.R.id.content view looked up inside the fragment's
                    // rootLayout, and attachToRoot is false, so it only supplies layout params.
                    // With no binding the parent is null and the layout is inflated without parent
                    // params.
                    View inflate = LayoutInflater.from(managePremiumActivityFragment.requireContext()).inflate(R.layout.dialog_promo_code, rootLayout != null ? (ViewGroup) rootLayout.findViewById(android.R.id.content) : null, false);
                    builder2.setView(inflate);
                    AlertDialog dialog2 = builder2.create();
                    Button button = (Button) inflate.findViewById(R.id.keep_button);
                    Button button2 = (Button) inflate.findViewById(R.id.remove_button);
                    TextView textView = (TextView) inflate.findViewById(R.id.delete_textview);
                    EditText editText = (EditText) inflate.findViewById(R.id.edit_text_promo);
                    // The window is adjusted after show, and each adjustment is skipped if
                    // getWindow returns null.
                    dialog2.show();
                    // Colour 0 is fully transparent, and the InsetDrawable pads it by 24 pixels on
                    // every side, so the custom layout appears with a transparent margin instead
                    // of the theme's dialog background.
                    ColorDrawable backgroundDrawable = new ColorDrawable(0);
                    inset = new InsetDrawable(backgroundDrawable, 24);
                    Window window3 = dialog2.getWindow();
                    if (window3 != null) {
                        window3.setBackgroundDrawable(inset);
                    }
                    Window window4 = dialog2.getWindow();
                    if (window4 != null) {
                        // -2 is WRAP_CONTENT for both width and height, so the window sizes itself
                        // to the inflated layout.
                        window4.setLayout(-2, -2);
                    }
                    button.setText(StringDecoder.decode(-8362308406831518815L));
                    button2.setText(StringDecoder.decode(-8362308436896289887L));
                    textView.setText(StringDecoder.decode(-8362308466961060959L));
                    // keep_button gets a DismissDialogClickListener holding this dialog.
                    // remove_button gets an ActionClickListener that also holds the EditText and
                    // the fragment; both are built with code 2 here and 3 in the other branch.
                    button.setOnClickListener(new DismissDialogClickListener(dialog2, 2));
                    button2.setOnClickListener(new ActionClickListener(editText, 2, managePremiumActivityFragment, dialog2));
                    // The first key's value is null-checked and stored as promoMonthlyProductId.
                    // The second key's value is stored as promoYearlyProductId without that check.
                    String string = firebaseRemoteConfig.getString(StringDecoder.decode(-8362318495709697119L));
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(-8362318521479500895L));
                    String decode = StringDecoder.decode(-8362318585904010335L);
                    String string2 = firebaseRemoteConfig.getString(decode);
                    // Both fields are written after the dialog is already showing, within this
                    // same call.
                    managePremiumActivityFragment.promoYearlyProductId = string2;
                    managePremiumActivityFragment.promoMonthlyProductId = string;
                    return;
                } else if (completedTask.isCanceled()) {
                    // Cancellation only hides the progress view and, when the host activity is a
                    // MainActivity, shows a toast. No dialog opens and no fields change.
                    ManagePremiumActivityFragment managePremiumActivityFragment2 = (ManagePremiumActivityFragment) hostFragment;
                    PremiumActivityBinding premiumActivityBinding3 = managePremiumActivityFragment2.binding;
                    if (premiumActivityBinding3 != null) {
                        promoEditText = (ProgressBar) premiumActivityBinding3.promoCodeText;
                    } else {
                        promoEditText = null;
                    }
                    Intrinsics.checkNotNull(promoEditText);
                    promoEditText.setVisibility(8);
                    activity = managePremiumActivityFragment2.getActivity();
                    MainActivity mainActivity = null;
                    // getActivity may return null or another activity type, and both cases skip
                    // the toast without any error.
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    }
                    if (mainActivity != null) {
                        mainActivity.showToast(StringDecoder.decode(-8362318650328519775L));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Follows the same flow for PremiumActivityFragment, with two differences: the
                // dialog is built from requireActivity instead of requireContext, and only one
                // Remote Config value is kept.
                Intrinsics.checkNotNullParameter(completedTask, StringDecoder.decode(-8362299842666730591L));
                if (completedTask.isComplete()) {
                    InsetDrawable inset2;
                    PremiumActivityFragment premiumActivityFragment = (PremiumActivityFragment) hostFragment;
                    PremiumActivityBinding premiumActivityBinding4 = premiumActivityFragment.binding;
                    ProgressBar promoProgressBar = premiumActivityBinding4 != null ? (ProgressBar) premiumActivityBinding4.promoCodeText : null;
                    Intrinsics.checkNotNull(promoProgressBar);
                    promoProgressBar.setVisibility(8);
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(premiumActivityFragment.requireActivity(), R.style.CustomAlertDialog);
                    PremiumActivityBinding premiumActivityBinding5 = premiumActivityFragment.binding;
                    ConstraintLayout rootLayout2 = premiumActivityBinding5 != null ? (ConstraintLayout) premiumActivityBinding5.rootLayout : null;
                    View inflate2 = LayoutInflater.from(premiumActivityFragment.requireActivity()).inflate(R.layout.dialog_promo_code, rootLayout2 != null ? (ViewGroup) rootLayout2.findViewById(android.R.id.content) : null, false);
                    builder3.setView(inflate2);
                    AlertDialog dialog4 = builder3.create();
                    Button button3 = (Button) inflate2.findViewById(R.id.keep_button);
                    Button button4 = (Button) inflate2.findViewById(R.id.remove_button);
                    TextView textView2 = (TextView) inflate2.findViewById(R.id.delete_textview);
                    EditText editText2 = (EditText) inflate2.findViewById(R.id.edit_text_promo);
                    dialog4.show();
                    ColorDrawable backgroundDrawable2 = new ColorDrawable(0);
                    inset2 = new InsetDrawable(backgroundDrawable2, 24);
                    Window window5 = dialog4.getWindow();
                    if (window5 != null) {
                        window5.setBackgroundDrawable(inset2);
                    }
                    Window window6 = dialog4.getWindow();
                    if (window6 != null) {
                        window6.setLayout(-2, -2);
                    }
                    button3.setText(StringDecoder.decode(-8362325217333515359L));
                    button4.setText(StringDecoder.decode(-8362325247398286431L));
                    textView2.setText(StringDecoder.decode(-8362325277463057503L));
                    button3.setOnClickListener(new DismissDialogClickListener(dialog4, 3));
                    button4.setOnClickListener(new ActionClickListener(editText2, 3, premiumActivityFragment, dialog4));
                    String string3 = firebaseRemoteConfig.getString(StringDecoder.decode(-8362299864141567071L));
                    Intrinsics.checkNotNullExpressionValue(string3, StringDecoder.decode(-8362299889911370847L));
                    firebaseRemoteConfig.getString(StringDecoder.decode(-8362299954335880287L));
                    // promoCode receives the value of the first Remote Config key, which was
                    // null-checked just above.
                    premiumActivityFragment.promoCode = string3;
                    return;
                } else if (completedTask.isCanceled()) {
                    // Cancellation mirrors variant 0 but casts to PremiumActivityFragment, and
                    // promoCode is left unchanged.
                    PremiumActivityFragment premiumActivityFragment2 = (PremiumActivityFragment) hostFragment;
                    PremiumActivityBinding premiumActivityBinding6 = premiumActivityFragment2.binding;
                    if (premiumActivityBinding6 != null) {
                        promoEditText = (ProgressBar) premiumActivityBinding6.promoCodeText;
                    } else {
                        promoEditText = null;
                    }
                    Intrinsics.checkNotNull(promoEditText);
                    promoEditText.setVisibility(8);
                    activity = premiumActivityFragment2.getActivity();
                    MainActivity mainActivity2 = null;
                    if (activity instanceof MainActivity) {
                        mainActivity2 = (MainActivity) activity;
                    }
                    if (mainActivity2 != null) {
                        mainActivity2.showToast(StringDecoder.decode(-8362300018760389727L));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
