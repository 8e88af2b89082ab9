/*
 * Routes several callbacks from the breathwork screen to one fragment. A mode number fixed at
 * construction decides which static handler each invoke call runs and how its argument is cast.
 * Two handlers react to a chosen pattern: one opens the player or the premium screen, the other
 * shows an info sheet. The rest keep the timer and info text in step with view-model values. They
 * share the fragment's binding, selectedIndex and allProtocols, and the view model's timeLive and
 * breathworkRunning, so a duration stored by mode 2 is what modes 5 and 6 show again once a
 * session is not running.
 */
package app.ambient;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.project.rbxproject.Fragments.BreathworkFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;

import java.util.ArrayList;
import java.util.List;

import app.main.PreferenceStore;
import app.resources.ResourceStrings;
import app.ui2.BreathworkInfoSheet;
import app.view.binding.BreathworkBinding;
import databinding.ActivityMainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.BreathPattern;
import app.premium.PremiumChecker;

public final class BreathworkCallback
implements Function1
{
    public BreathworkCallback(com.project.rbxproject.Fragments.BreathworkFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    /**
     * Handler selector: 0 and 1 expect a BreathPattern, 2 to 4 a String, 5 a Boolean, and any
     * other value a String for the last handler.
     */
    public final int mode;
    public final com.project.rbxproject.Fragments.BreathworkFragment fragment;

    @Override
    public final Object invoke( Object it) {
        // The argument is cast to the type the mode expects, so a mismatched argument throws
        // ClassCastException, and a null for mode 5 throws NullPointerException on unboxing.
        switch (this.mode) {
            case 0:
                return app.ambient.BreathworkCallback.lambda_0(this.fragment, (BreathPattern) it);
            case 1:
                return app.ambient.BreathworkCallback.lambda_1(this.fragment, (BreathPattern) it);
            case 2:
                return app.ambient.BreathworkCallback.lambda_2(this.fragment, (java.lang.String) it);
            case 3:
                return app.ambient.BreathworkCallback.lambda_3(this.fragment, (String) it);
            case 4:
                return app.ambient.BreathworkCallback.lambda_4(this.fragment, (String) it);
            case 5:
                return app.ambient.BreathworkCallback.lambda_5(this.fragment, ((Boolean)it).booleanValue());
            // Modes below 0 or above 5 all land here.
            default:
                return app.ambient.BreathworkCallback.lambda_6(this.fragment, (String) it);
        }
    }

    // Opens the player for the selected pattern, or the premium screen when the pattern is locked.
    private static Object lambda_0(com.project.rbxproject.Fragments.BreathworkFragment this$0, BreathPattern breathPattern) {
        int i = BreathworkFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(breathPattern, ResourceStrings.itName);
        Unit unit = Unit.INSTANCE;
        boolean isPremiumUser = PremiumChecker.isPremium();
        MainActivity mainActivity = null;
        // The lock check reads the pattern at selectedIndex in allProtocols, while the passed
        // pattern's title only labels the premium screen; if the host is not a MainActivity,
        // nothing opens.
        if (!isPremiumUser && ((BreathPattern) this$0.allProtocols.get(this$0.selectedIndex)).isPremium) {
            FragmentActivity hostActivity = this$0.getActivity();
            if (hostActivity instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity;
            }
            if (mainActivity != null) {
                mainActivity.openPremiumScreen("Breathwork", "Breathwork", "Breathwork " + breathPattern.title);
            }
        } else {
            // Unlocked path, also taken by every premium user: stores the background label for
            // selectedIndex as the view model's selectedShape.
            this$0.getViewModel().selectedShape = this$0.getBackgroundLabel(this$0.selectedIndex);
            FragmentActivity hostActivity = this$0.getActivity();
            MainActivity playerActivity;
            if (hostActivity instanceof MainActivity) {
                playerActivity = (MainActivity) hostActivity;
            } else {
                playerActivity = null;
            }
            if (playerActivity != null) {
                // When the activity has no binding, fadeOutView receives null.
                ActivityMainBinding playerBinding = playerActivity.binding;
                playerActivity.fadeOutView(playerBinding != null ? (BottomNavigationView) playerBinding.bottomNavigation : null);
            }
            // Publishes the selected pattern's steps through optionsLive before moving to the
            // player.
            this$0.getViewModel().optionsLive.setValue(((BreathPattern) this$0.allProtocols.get(this$0.selectedIndex)).steps);
            androidx.navigation.NavDestination destination = s1.r_2.W(this$0).getCurrentDestination();
            // Navigates only when there is no current destination or it is not already the player
            // page, so a repeat tap while the player shows does not run the action again.
            if (destination == null || destination.getId() != R.id.breathworkPlayPageFragment) {
                s1.r_2.W(this$0).navigate(R.id.action_breathworkFragment_to_breathworkPlayPageFragment, null, null);
            }
        }
        return unit;
    }

    private static Object lambda_1(com.project.rbxproject.Fragments.BreathworkFragment this$0, BreathPattern breathPattern) {
        int i = BreathworkFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(breathPattern, ResourceStrings.itName);
        Unit unit = Unit.INSTANCE;
        int infoMode = BreathworkInfoSheet.DEFAULT_MODE;
        // The passed pattern is only null-checked; the sheet title comes from the background label
        // at selectedIndex and travels in the arguments Bundle under breathworkTitle.
        String title = this$0.getBackgroundLabel(this$0.selectedIndex);
        BreathworkInfoSheet infoSheet = new BreathworkInfoSheet();
        Bundle bundle = new Bundle();
        bundle.putString("breathworkTitle", title);
        infoSheet.setArguments(bundle);
        // Shown through the child fragment manager, so the sheet belongs to this fragment.
        infoSheet.show(this$0.getChildFragmentManager(), infoSheet.getTag());
        return unit;
    }

    private static Object lambda_2(com.project.rbxproject.Fragments.BreathworkFragment this$0, String durationString) {
        int i = BreathworkFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(durationString, "durationString");
        Unit unit = Unit.INSTANCE;
        // Stored in timeLive before the view check, so the value is kept even when binding is null
        // and only the text update is skipped; modes 5 and 6 read it back later.
        this$0.getViewModel().timeLive.setValue(durationString);
        BreathworkBinding binding = this$0.binding;
        if (binding != null) {
            TextView textView = binding.timerText;
            if (textView != null) {
                textView.setText(durationString);
            }
        }
        return unit;
    }

    private static Object lambda_3(com.project.rbxproject.Fragments.BreathworkFragment this$0, String it) {
        int i = BreathworkFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Unit unit = Unit.INSTANCE;
        BreathworkBinding binding = this$0.binding;
        if (binding != null) {
            TextView textView = (TextView) binding.infoText;
            if (textView != null) {
                // The value is not null-checked here; String.valueOf turns a null into the text
                // "null".
                textView.setText(String.valueOf(it));
            }
        }
        return unit;
    }

    private static Object lambda_4(com.project.rbxproject.Fragments.BreathworkFragment this$0, String it) {
        int i = BreathworkFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Unit unit = Unit.INSTANCE;
        // Only an explicit FALSE counts: while breathworkRunning is unset (null) or TRUE, the
        // timer text is left untouched.
        if (Intrinsics.areEqual(this$0.getViewModel().breathworkRunning.getValue(), Boolean.FALSE)) {
            BreathworkBinding binding = this$0.binding;
            if (binding != null) {
                TextView textView = binding.timerText;
                if (textView != null) {
                    textView.setText(String.valueOf(it));
                }
            }
        }
        return unit;
    }

    private static Object lambda_5(com.project.rbxproject.Fragments.BreathworkFragment this$0, boolean isRunning) {
        int i = BreathworkFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Unit unit = Unit.INSTANCE;
        // When a session stops, the timer reverts to the duration last stored in timeLive by mode
        // 2; a true value does nothing here.
        if (!isRunning) {
            BreathworkBinding binding = this$0.binding;
            if (binding != null) {
                TextView textView = binding.timerText;
                if (textView != null) {
                    textView.setText((CharSequence) this$0.getViewModel().timeLive.getValue());
                }
            }
        }
        return unit;
    }

    // While running, shows an "hh:mm:ss" value as e.g. "1h 5m 3s"; otherwise shows the duration held in the view model.
    private static Object lambda_6(com.project.rbxproject.Fragments.BreathworkFragment this$0, String it) {
        int i = BreathworkFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Unit unit = Unit.INSTANCE;
        // Like mode 4 this needs an exact match, so a null running flag takes the else branch.
        if (Intrinsics.areEqual(this$0.getViewModel().breathworkRunning.getValue(), Boolean.TRUE)) {
            BreathworkBinding binding = this$0.binding;
            if (binding != null) {
                TextView textView = binding.timerText;
                if (textView != null) {
                    // A null value throws here instead of being reformatted.
                    Intrinsics.checkNotNull(it);
                    List list = v8.l_2.M0(it, new String[]{":"});
                    // Only a list of exactly three entries is reformatted; with any other count
                    // the value is shown unchanged.
                    if (list.size() == 3) {
                        int seconds = 0;
                        // Entries that do not parse as integers count as 0 rather than failing.
                        Integer hoursValue = kotlin.text.StringsKt.toIntOrNull((String) list.get(0));
                        int hours;
                        if (hoursValue != null) {
                            hours = hoursValue;
                        } else {
                            hours = 0;
                        }
                        Integer minutesValue = kotlin.text.StringsKt.toIntOrNull((String) list.get(1));
                        int minutes;
                        if (minutesValue != null) {
                            minutes = minutesValue;
                        } else {
                            minutes = 0;
                        }
                        Integer secondsValue = kotlin.text.StringsKt.toIntOrNull((String) list.get(2));
                        if (secondsValue != null) {
                            seconds = secondsValue;
                        }
                        ArrayList parts = new ArrayList<>();
                        if (hours > 0) {
                            parts.add(hours + "h");
                        }
                        // Hours and seconds both above zero force a minutes part even at zero: 1,
                        // 0, 30 gives 1h, 0m, 30s, while 1, 0, 0 gives just 1h.
                        if (minutes > 0 || hours > 0 && seconds > 0) {
                            parts.add(minutes + "m");
                        }
                        // An all-zero time would leave the list empty, so 0, 0, 0 falls back to
                        // 0s.
                        if (seconds > 0 || parts.isEmpty()) {
                            parts.add(seconds + "s");
                        }
                        // The parts are passed with a single space as separator, and the result
                        // replaces the value that is displayed.
                        it = c8.n_2.N0(parts, " ", null, null, null, 62);
                    }
                    textView.setText(it);
                }
            }
        } else {
            BreathworkBinding binding = this$0.binding;
            if (binding != null) {
                TextView textView2 = binding.timerText;
                if (textView2 != null) {
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    Context context = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Not running or flag unset: show the stored duration instead of the incoming
                    // value.
                    textView2.setText((CharSequence) this$0.getViewModel().timeLive.getValue());
                }
            }
        }
        return unit;
    }
}
