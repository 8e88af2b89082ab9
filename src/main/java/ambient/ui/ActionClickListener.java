/*
 * Handles one click whose behaviour is picked by kind, with owner, item and extra holding
 * different objects for each kind. Kind 0 is set by SessionAdapter on a row's delete icon. It
 * builds a delete-confirmation dialog from the fragment behind the adapter's AdapterCallback and
 * hands the item and its current position to AmbientClickListener. Kinds 1, 2 and every other
 * value read an EditText, strip characters up to code 32 from both ends, and compare the text with
 * a value held by a premium fragment. A match updates preferences, pro status or analytics,
 * depending on kind, then dismisses the given AlertDialog. A mismatch shows a toast and leaves the
 * dialog open.
 */
package ambient.ui;

import app.ambient.DismissClickListener;
import app.ambient.AdapterCallback;
import app.main.PreferenceStore;
import app.mixes.AnalyticsTracker;
import app.pricing.SubscriptionViewModel;
import strings.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.project.rbxproject.Data.SessionCustomItem;
import com.project.rbxproject.Fragments.CustomSessionCreationFragment;
import com.project.rbxproject.Fragments.PremiumFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.premium.ManagePremiumActivityFragment;
import com.project.rbxproject.premium.PremiumActivityFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 is the session delete dialog, 1 the PremiumFragment text check, 2 the
     * ManagePremiumActivityFragment check, and any other value the PremiumActivityFragment check.
     */
    public final int kind;
    /**
     * Kind 0 expects the SessionAdapter here; every other kind expects the EditText to read. A
     * wrong type only fails, with ClassCastException, when the click arrives, not at construction.
     */
    public final Object owner;
    /**
     * Kind 0 expects the clicked row's SessionCustomItem; the other kinds expect the fragment
     * whose fields, view model and activity the branch uses.
     */
    public final Object item;
    /**
     * Kind 0 expects the row's SessionViewHolder; the other kinds expect the framework AlertDialog
     * that a successful match dismisses.
     */
    public final Object extra;

    public ActionClickListener(Object owner, int kind, Object item, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        int b = this.kind;
        Object extra = this.extra;
        Object item = this.item;
        Object owner = this.owner;

        switch (b) {
            case 0:
                SessionAdapter adapter = (SessionAdapter) owner;
                SessionCustomItem currentItem = (SessionCustomItem) item;
                SessionViewHolder holder = (SessionViewHolder) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                final AdapterCallback fragmentRef = adapter.fragment;
                // With no callback on the adapter the click does nothing; otherwise the dialog is
                // built from the fragment that the callback wraps.
                if (fragmentRef != null) {
                    // The position is read at click time rather than at bind time, so rows moved
                    // or removed since binding are accounted for. It is RecyclerView.NO_POSITION
                    // (-1) when the holder is no longer bound.
                    final int index = holder.getAbsoluteAdapterPosition();
                    StringDecoder.decode(-8362163988556190815L);
                    final CustomSessionCreationFragment deleteFragment = fragmentRef.fragment;
                    Context context = deleteFragment.getContext();
                    // getContext is null while the fragment is detached, and then neither a
                    // builder nor a dialog is created.
                    androidx.appcompat.app.AlertDialog.Builder builder = context != null ? new androidx.appcompat.app.AlertDialog.Builder(context, R.style.CustomAlertDialog) : null;
                    FragmentActivity fragmentActivity = deleteFragment.getActivity();
                    // 16908290 is android.R.id.content; it only supplies layout parameters for the
                    // inflated root, because attachToRoot is false.
                    View view = LayoutInflater.from(deleteFragment.getContext()).inflate(R.layout.dialog_delete, fragmentActivity != null ? (ViewGroup) fragmentActivity.findViewById(16908290) : null, false);
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = builder;
                    if (dialogBuilder != null) {
                        dialogBuilder.setView(view);
                    }
                    androidx.appcompat.app.AlertDialog dialog = null;
                    if (builder != null) {
                        dialog = builder.create();
                    }
                    TextView deleteTextView = (TextView) view.findViewById(R.id.delete_textview);
                    Button keepButton = (Button) view.findViewById(R.id.keep_button);
                    Button deleteButton = (Button) view.findViewById(R.id.remove_button);
                    // The prompt is a decoded prefix, then the item's full, untruncated title,
                    // then a question mark.
                    deleteTextView.setText(StringDecoder.decode(-8362139520127505503L) + currentItem.title + '?');
                    deleteButton.setText(StringDecoder.decode(-8362139661861426271L));
                    // The delete button's listener receives the fragment, the item, the position
                    // captured above and the dialog, so it works on the row as it stood when the
                    // icon was clicked.
                    deleteButton.setOnClickListener(new AmbientClickListener(deleteFragment, currentItem, index, dialog));
                    // The keep button is wired to DismissClickListener with the same dialog and
                    // kind 4.
                    keepButton.setOnClickListener(new DismissClickListener(dialog, 4));
                    if (dialog != null) {
                        dialog.show();
                    }
                    // A fully transparent colour (0), inset by 24 pixels on every side, replaces
                    // the window background.
                    ColorDrawable colorDrawable = new ColorDrawable(0);
                    InsetDrawable inset = new InsetDrawable(colorDrawable, 24);
                    androidx.appcompat.app.AlertDialog alertDialog = dialog;
                    Window dialogWindow = null;
                    if (alertDialog != null) {
                        dialogWindow = alertDialog.getWindow();
                    }
                    // Throws if no dialog was created, so the window styling assumes the context
                    // check above produced a builder.
                    Intrinsics.checkNotNull(dialogWindow);
                    dialogWindow.setBackgroundDrawable(inset);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // -2 is WRAP_CONTENT for both width and height, so the window is sized by the
                    // inflated layout.
                    window.setLayout(-2, -2);
                    return;
                }
                return;
            case 1:
                EditText input = (EditText) owner;
                PremiumFragment premiumFragment = (PremiumFragment) item;
                final AlertDialog alertDialog2 = (AlertDialog) extra;
                // Only the fragment is null-checked here; the EditText and AlertDialog are used as
                // cast.
                Intrinsics.checkNotNullParameter(premiumFragment, StringDecoder.decode(-8362159354286478431L));
                String text = input.getText().toString();
                // Trims characters whose code is at most 32 from both ends: startIndex walks right
                // until a non-matching character sets startFound, then endIndex walks left.
                // Example: two spaces, "ab", newline (length 5) give startIndex 2, endIndex drops
                // from 4 to 3, and the result is "ab". Empty or all-blank text ends with
                // startIndex past endIndex and yields an empty string.
                int startIndex = 0;
                int endIndex = text.length() - 1;
                boolean startFound = false;
                // trim leading and trailing characters up to ' '
                while (startIndex <= endIndex) {
                    boolean match = Intrinsics.compare((int) text.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
                    if (!startFound) {
                        if (!match) {
                            startFound = true;
                        } else {
                            startIndex++;
                        }
                    } else if (!match) {
                        break;
                    } else {
                        endIndex--;
                    }
                }
                CharSequence subSequence = text.subSequence(startIndex, endIndex + 1);
                // The trimmed input must equal screenName exactly and case-sensitively. On
                // mismatch a toast is shown only when the host activity is a MainActivity, and in
                // either case the dialog stays open.
                if (!Intrinsics.areEqual(subSequence.toString(), premiumFragment.screenName)) {
                    FragmentActivity it2 = premiumFragment.getActivity();
                    if (!(it2 instanceof MainActivity)) {
                        it2 = null;
                    }
                    MainActivity it3 = (MainActivity) it2;
                    if (it3 != null) {
                        it3.showToast(StringDecoder.decode(-8362159805258044511L));
                        return;
                    }
                    return;
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, before any preference is written.
                FragmentActivity requireActivity = premiumFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, StringDecoder.decode(-8362159384351249503L));
                PreferenceStore.setAutoPlay(requireActivity, true);
                FragmentActivity requireActivity2 = premiumFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, StringDecoder.decode(-8362159474545562719L));
                PreferenceStore.setMusicEnabled(requireActivity2, true);
                FragmentActivity requireActivity3 = premiumFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, StringDecoder.decode(-8362159564739875935L));
                PreferenceStore.setVibrationEnabled(requireActivity3, false);
                ((SubscriptionViewModel) premiumFragment.getViewModel()).setProStatus(true);
                // Autoplay, music, vibration and pro status are already changed when this check
                // runs, so an uninitialized tracker throws after those writes but before
                // navigation and dismissal.
                AnalyticsTracker analyticsTracker = premiumFragment.analytics;
                if (analyticsTracker != null) {
                    analyticsTracker.trackEventWithParams(StringDecoder.decode(-8362159723653665887L), kotlin.collections.MapsKt.emptyMap());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362159654934189151L));
                    throw null;
                }
                // Navigation to onBecomePremiumFragment, with no arguments or options, happens
                // after the analytics event, and the dialog is dismissed last.
                s1.r_2.W(premiumFragment).navigate(R.id.onBecomePremiumFragment, null, null);
                alertDialog2.dismiss();
                return;
            case 2:
                EditText input2 = (EditText) owner;
                ManagePremiumActivityFragment manageFragment = (ManagePremiumActivityFragment) item;
                final AlertDialog alertDialog3 = (AlertDialog) extra;
                // The input is trimmed the same way as in kind 1 and compared first with
                // monthlyProductId. Only if that fails is the text read and trimmed again and
                // compared with yearlyProductId.
                Intrinsics.checkNotNullParameter(manageFragment, StringDecoder.decode(-8362311855690257503L));
                String text2 = input2.getText().toString();
                int startIndex2 = 0;
                int endIndex2 = text2.length() - 1;
                boolean startFound2 = false;
                while (startIndex2 <= endIndex2) {
                    boolean match2 = Intrinsics.compare((int) text2.charAt(!startFound2 ? startIndex2 : endIndex2), 32) <= 0;
                    if (!startFound2) {
                        if (!match2) {
                            startFound2 = true;
                        } else {
                            startIndex2++;
                        }
                    } else if (!match2) {
                        break;
                    } else {
                        endIndex2--;
                    }
                }
                CharSequence subSequence2 = text2.subSequence(startIndex2, endIndex2 + 1);
                // A monthly match turns autoplay and music on and logs an event through
                // billingManager. Unlike kind 1 and the default branch, it leaves vibration and
                // pro status alone and does not navigate.
                if (Intrinsics.areEqual(subSequence2.toString(), manageFragment.monthlyProductId)) {
                    FragmentActivity requireActivity4 = manageFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, StringDecoder.decode(-8362311885755028575L));
                    PreferenceStore.setAutoPlay(requireActivity4, true);
                    FragmentActivity requireActivity5 = manageFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity5, StringDecoder.decode(-8362311975949341791L));
                    PreferenceStore.setMusicEnabled(requireActivity5, true);
                    AnalyticsTracker analyticsTracker2 = manageFragment.billingManager;
                    if (analyticsTracker2 != null) {
                        analyticsTracker2.trackEventWithParams(StringDecoder.decode(-8362312134863131743L), kotlin.collections.MapsKt.emptyMap());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362312066143655007L));
                        throw null;
                    }
                } else {
                    String text3 = input2.getText().toString();
                    int startIndex3 = 0;
                    int endIndex3 = text3.length() - 1;
                    boolean startFound3 = false;
                    while (startIndex3 <= endIndex3) {
                        boolean match3 = Intrinsics.compare((int) text3.charAt(!startFound3 ? startIndex3 : endIndex3), 32) <= 0;
                        if (!startFound3) {
                            if (!match3) {
                                startFound3 = true;
                            } else {
                                startIndex3++;
                            }
                        } else if (!match3) {
                            break;
                        } else {
                            endIndex3--;
                        }
                    }
                    CharSequence subSequence3 = text3.subSequence(startIndex3, endIndex3 + 1);
                    // A yearly match only logs an event; no preference is written.
                    if (Intrinsics.areEqual(subSequence3.toString(), manageFragment.yearlyProductId)) {
                        AnalyticsTracker analyticsTracker3 = manageFragment.billingManager;
                        if (analyticsTracker3 != null) {
                            analyticsTracker3.trackEventWithParams(StringDecoder.decode(-8362312285186987103L), kotlin.collections.MapsKt.emptyMap());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362312216467510367L));
                            throw null;
                        }
                    } else {
                        // Neither id matched: a toast is shown if the host is a MainActivity, and
                        // the method returns with the dialog still open.
                        FragmentActivity it4 = manageFragment.getActivity();
                        if (!(it4 instanceof MainActivity)) {
                            it4 = null;
                        }
                        MainActivity it5 = (MainActivity) it4;
                        if (it5 != null) {
                            it5.showToast(StringDecoder.decode(-8362312414036005983L));
                            return;
                        }
                        return;
                    }
                }
                // Reached by either match. An uninitialized billingManager throws before this
                // line, leaving the dialog open.
                alertDialog3.dismiss();
                return;
            default:
                EditText input3 = (EditText) owner;
                PremiumActivityFragment activityFragment = (PremiumActivityFragment) item;
                final AlertDialog alertDialog4 = (AlertDialog) extra;
                // Follows the same steps as kind 1, against this fragment's screenName, with two
                // differences. Navigation comes before the analytics event, and the navigate call
                // is guarded by a null check.
                Intrinsics.checkNotNullParameter(activityFragment, StringDecoder.decode(-8362328795041272927L));
                String text4 = input3.getText().toString();
                int startIndex4 = 0;
                int endIndex4 = text4.length() - 1;
                boolean startFound4 = false;
                while (startIndex4 <= endIndex4) {
                    boolean match4 = Intrinsics.compare((int) text4.charAt(!startFound4 ? startIndex4 : endIndex4), 32) <= 0;
                    if (!startFound4) {
                        if (!match4) {
                            startFound4 = true;
                        } else {
                            startIndex4++;
                        }
                    } else if (!match4) {
                        break;
                    } else {
                        endIndex4--;
                    }
                }
                CharSequence subSequence4 = text4.subSequence(startIndex4, endIndex4 + 1);
                // On mismatch a toast is shown through MainActivity if present, and nothing is
                // written.
                if (!Intrinsics.areEqual(subSequence4.toString(), activityFragment.screenName)) {
                    FragmentActivity it6 = activityFragment.getActivity();
                    if (!(it6 instanceof MainActivity)) {
                        it6 = null;
                    }
                    MainActivity it7 = (MainActivity) it6;
                    if (it7 != null) {
                        it7.showToast(StringDecoder.decode(-8362329246012839007L));
                        return;
                    }
                    return;
                }
                FragmentActivity requireActivity6 = activityFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity6, StringDecoder.decode(-8362328825106043999L));
                PreferenceStore.setAutoPlay(requireActivity6, true);
                FragmentActivity requireActivity7 = activityFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity7, StringDecoder.decode(-8362328915300357215L));
                PreferenceStore.setMusicEnabled(requireActivity7, true);
                FragmentActivity requireActivity8 = activityFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity8, StringDecoder.decode(-8362329005494670431L));
                PreferenceStore.setVibrationEnabled(requireActivity8, false);
                ((SubscriptionViewModel) activityFragment.getSubscriptionViewModel()).setProStatus(true);
                androidx.navigation.NavController findNavController = s1.r_2.W(activityFragment);
                if (findNavController != null) {
                    findNavController.navigate(R.id.onBecomePremiumFragment, null, null);
                }
                // The tracker check comes after navigation here, so an uninitialized tracker
                // throws once the destination has already changed, and the dialog is not
                // dismissed.
                AnalyticsTracker analyticsTracker4 = activityFragment.analyticsTracker;
                if (analyticsTracker4 != null) {
                    analyticsTracker4.trackEventWithParams(StringDecoder.decode(-8362329164408460383L), kotlin.collections.MapsKt.emptyMap());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362329095688983647L));
                    throw null;
                }
                alertDialog4.dismiss();
                return;
        }
    }
}
