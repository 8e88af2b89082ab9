/*
 * Inflates its layout, resolves every required child view and wires their clicks. onCreateView
 * looks the views up in a fixed order, fails with the first missing id, and wraps a subset of them
 * in a PremiumActivityBinding stored in binding. onViewCreated then reads that binding to
 * underline three text views and attach six click listeners, and onDestroyView clears it. The
 * analytics tracker is fetched from the application in onViewCreated and kept in repository.
 * isOnline is a static helper that reports whether the active network has a given capability.
 */
package com.project.rbxproject.Fragments;

import actions.BackgroundClickListener;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;
import com.project.rbxproject.premium.MyApplication;

import app.view.binding.PremiumActivityBinding;

import app.support.Intrinsics;

import app.mixes.AnalyticsTracker;

import strings.StringDecoder;

public final class BackgroundListeningFragmentInfo extends Fragment {
    /**
     * Holds the views resolved in onCreateView; it is null before that and after onDestroyView,
     * which is why every use in onViewCreated checks it first.
     */
    public PremiumActivityBinding binding;
    /**
     * Set in onViewCreated from the MyApplication instance; it stays null until then.
     */
    public AnalyticsTracker repository;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns false when there is no active network or its capabilities cannot be read, otherwise
     * whether those capabilities include capability 12. It needs only a context, so it can be
     * called without an instance of this fragment.
     */
    public static boolean isOnline(Context caller) {
        // The service name comes from StringDecoder.decode applied to a long constant, and the
        // result is cast to ConnectivityManager, so that name must select the connectivity service
        // or the cast fails.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                caller.getApplicationContext().getSystemService(StringDecoder.decode(-8362171732382225503L));
        Intrinsics.checkNotNull(connectivityManager, StringDecoder.decode(-8362171788216800351L));
        Network network = connectivityManager.getActiveNetwork();
        // getActiveNetwork returns null when no network is active, so the method reports offline
        // without querying capabilities.
        if (network == null) return false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // getNetworkCapabilities can return null, for example when the network went away between
        // the two calls; that case also counts as offline.
        return capabilities != null && capabilities.hasCapability(12);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(-8362171320065365087L));
        // Inflated with attachToRoot false because the fragment machinery adds the returned root
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_background_listening_info, container, false);
        // i always holds the id of the view about to be resolved, so if the chain stops early the
        // exception below names exactly that view; for example a missing dot_one leaves i at
        // R.id.dot_one.
        int i = R.id.back_arrow;
        // Each lookup result is null-checked before the next lookup runs, so the lookups happen in
        // this fixed order and stop at the first view that is absent from the layout.
        ImageView backArrow = (ImageView) c_2.x(R.id.back_arrow, view);
        if (backArrow != null) {
            i = R.id.check_app_status_button;
            MaterialButton checkAppStatusButton = (MaterialButton) c_2.x(R.id.check_app_status_button, view);
            if (checkAppStatusButton != null) {
                i = R.id.dot_one;
                TextView dotOne = (TextView) c_2.x(R.id.dot_one, view);
                if (dotOne != null) {
                    i = R.id.google_one_plus_description;
                    TextView googleOnePlusDescription = (TextView) c_2.x(R.id.google_one_plus_description, view);
                    if (googleOnePlusDescription != null) {
                        i = R.id.google_one_plus_title;
                        // Some views resolved in this chain, such as this one, here_is_how,
                        // overview_description, samsung_title and the unrestricted_battery
                        // description and title, are only checked for presence and are not handed
                        // to the binding.
                        TextView googleOnePlusTitle = (TextView) c_2.x(R.id.google_one_plus_title, view);
                        if (googleOnePlusTitle != null) {
                            i = R.id.here_is_how;
                            TextView hereIsHow = (TextView) c_2.x(R.id.here_is_how, view);
                            if (hereIsHow != null) {
                                i = R.id.huawei_description;
                                TextView huaweiDescription = (TextView) c_2.x(R.id.huawei_description, view);
                                if (huaweiDescription != null) {
                                    i = R.id.huawei_title;
                                    TextView huaweiTitle = (TextView) c_2.x(R.id.huawei_title, view);
                                    if (huaweiTitle != null) {
                                        i = R.id.i_need_more_help;
                                        MaterialButton iNeedMoreHelp = (MaterialButton) c_2.x(R.id.i_need_more_help,
                                                view);
                                        if (iNeedMoreHelp != null) {
                                            i = R.id.overview_description;
                                            TextView overviewDescription = (TextView) c_2.x(R.id.overview_description,
                                                    view);
                                            if (overviewDescription != null) {
                                                i = R.id.overview_title;
                                                TextView overviewTitle = (TextView) c_2.x(R.id.overview_title, view);
                                                if (overviewTitle != null) {
                                                    i = R.id.samsung_description;
                                                    TextView samsungDescription = (TextView) c_2.x(R.id.samsung_description,
                                                            view);
                                                    if (samsungDescription != null) {
                                                        i = R.id.samsung_title;
                                                        TextView samsungTitle = (TextView) c_2.x(R.id.samsung_title,
                                                                view);
                                                        if (samsungTitle != null) {
                                                            i = R.id.settings_text;
                                                            TextView settingsText = (TextView) c_2.x(R.id.settings_text,
                                                                    view);
                                                            if (settingsText != null) {
                                                                i = R.id.still_need_support_description;
                                                                TextView stillNeedSupportDescription = (TextView) c_2.x(R.id.still_need_support_description, view);
                                                                if (stillNeedSupportDescription != null) {
                                                                    i = R.id.still_need_support_title;
                                                                    TextView stillNeedSupportTitle = (TextView) c_2.x(R.id.still_need_support_title, view);
                                                                    if (stillNeedSupportTitle != null) {
                                                                        i = R.id.turn_off_power_saving_description;
                                                                        TextView turnOffPowerSavingDescription =
                                                                                (TextView) c_2.x(R.id.turn_off_power_saving_description, view);
                                                                        if (turnOffPowerSavingDescription != null) {
                                                                            i = R.id.turn_off_power_saving_title;
                                                                            TextView turnOffPowerSavingTitle =
                                                                                    (TextView) c_2.x(R.id.turn_off_power_saving_title, view);
                                                                            if (turnOffPowerSavingTitle != null) {
                                                                                i = R.id.unrestricted_battery_description;
                                                                                TextView unrestrictedBatteryDescription =
                                                                                        (TextView) c_2.x(R.id.unrestricted_battery_description, view);
                                                                                if (unrestrictedBatteryDescription != null) {
                                                                                    i = R.id.unrestricted_battery_heres_how;
                                                                                    TextView unrestrictedBatteryHeresHow =
                                                                                            (TextView) c_2.x(R.id.unrestricted_battery_heres_how, view);
                                                                                    if (unrestrictedBatteryHeresHow != null) {
                                                                                        i = R.id.unrestricted_battery_image;
                                                                                        ImageView unrestrictedBatteryImage =
                                                                                                (ImageView) c_2.x(R.id.unrestricted_battery_image, view);
                                                                                        if (unrestrictedBatteryImage != null) {
                                                                                            i = R.id.unrestricted_battery_title;
                                                                                            TextView unrestrictedBatteryTitle =
                                                                                                    (TextView) c_2.x(R.id.unrestricted_battery_title, view);
                                                                                            if (unrestrictedBatteryTitle != null) {
                                                                                                // The cast requires the layout's root element to be
                                                                                                // a CoordinatorLayout; any other root type fails
                                                                                                // here with a ClassCastException.
                                                                                                CoordinatorLayout rootView = (CoordinatorLayout) view;
                                                                                                // The binding receives the root plus sixteen of the
                                                                                                // resolved views by position, so this argument order
                                                                                                // has to match its constructor; onViewCreated then
                                                                                                // reaches them through the binding's own field
                                                                                                // names.
                                                                                                binding = new PremiumActivityBinding(rootView,
                                                                                                        backArrow, checkAppStatusButton, dotOne, googleOnePlusDescription,
                                                                                                        huaweiDescription, huaweiTitle,
                                                                                                        iNeedMoreHelp, overviewTitle,
                                                                                                        samsungDescription, settingsText,
                                                                                                        stillNeedSupportDescription, stillNeedSupportTitle,
                                                                                                        turnOffPowerSavingDescription, turnOffPowerSavingTitle,
                                                                                                        unrestrictedBatteryHeresHow, unrestrictedBatteryImage);
                                                                                                // This return is the only normal exit; every path
                                                                                                // where a lookup came back null falls through to the
                                                                                                // throw below.
                                                                                                return rootView;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in i into its resource name, so the message
        // identifies which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the fragment holds no references into the destroyed view
        // hierarchy; a later onCreateView builds a fresh binding.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-8362171358720070751L));
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNull(application, StringDecoder.decode(-8362171380194907231L));
        // The cast assumes the application class is MyApplication; any other Application subclass
        // fails here with a ClassCastException.
        repository = ((MyApplication) application).getAnalyticsTracker();
        // Each view is guarded separately because a field of the binding may be null even when the
        // binding itself is set.
        if (binding != null && binding.termsOfUseText != null) {
            Integer paintFlags = binding.termsOfUseText.getPaintFlags();
            Intrinsics.checkNotNull(paintFlags);
            // OR-ing in UNDERLINE_TEXT_FLAG keeps whatever paint flags were already set and only
            // adds the underline; assigning the flag alone would drop the others.
            binding.termsOfUseText.setPaintFlags(paintFlags | Paint.UNDERLINE_TEXT_FLAG);
        }if (binding != null && binding.mentalStatesText != null) {
            Integer paintFlags = binding.mentalStatesText.getPaintFlags();
            Intrinsics.checkNotNull(paintFlags);
            binding.mentalStatesText.setPaintFlags(paintFlags | Paint.UNDERLINE_TEXT_FLAG);
        }if (binding != null && binding.premiumFeaturesLayout != null) {
            Integer paintFlags = binding.premiumFeaturesLayout.getPaintFlags();
            Intrinsics.checkNotNull(paintFlags);
            binding.premiumFeaturesLayout.setPaintFlags(paintFlags | Paint.UNDERLINE_TEXT_FLAG);
        }if (binding != null && binding.bottomSpacer != null)
            binding.bottomSpacer.setOnClickListener(new BackgroundClickListener(this, 0));
        if (binding != null && binding.exitButton != null)
            binding.exitButton.setOnClickListener(new BackgroundClickListener(this, 1));
        if (binding != null && binding.helpButton != null)
            binding.helpButton.setOnClickListener(new BackgroundClickListener(this, 2));
        if (binding != null && binding.termsOfUseText != null)
            binding.termsOfUseText.setOnClickListener(new BackgroundClickListener(this, 3));
        if (binding != null && binding.mentalStatesText != null)
            binding.mentalStatesText.setOnClickListener(new BackgroundClickListener(this, 4));
        if (binding != null && binding.premiumFeaturesLayout != null)
            binding.premiumFeaturesLayout.setOnClickListener(new BackgroundClickListener(this, 5));
    }
}
