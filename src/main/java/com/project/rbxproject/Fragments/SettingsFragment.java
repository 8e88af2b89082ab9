/*
 * Shows a settings list in a RecyclerView and wires a back arrow. onCreateView inflates the layout
 * into rootView; onViewCreated finds the list and back arrow through rootView, hands a
 * SettingsActionRunnable to PremiumChecker.execute and then attaches whatever adapter the adapter
 * field holds; onDestroyView detaches the adapter and clears the view references. isOnline is a
 * static network check with the same logic as BackgroundListeningFragmentInfo.isOnline.
 */
package com.project.rbxproject.Fragments;

import app.ambient.SettingsActionRunnable;
import app.ambient.SettingsItemHolder;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.d_2;
import com.project.rbxproject.R;
import com.project.rbxproject.premium.MyApplication;

import app.support.Intrinsics;

import app.mixes.AnalyticsTracker;

import java.util.List;

import ambient.ui.BreathworkAdapter;

import strings.StringDecoder;

import app.premium.PremiumChecker;

public final class SettingsFragment extends Fragment {
    public RecyclerView recyclerView;
    public BreathworkAdapter adapter;
    public List items;
    /**
     * Stored by onCreateView so onViewCreated can search it; null before creation and after
     * onDestroyView.
     */
    public View rootView;
    public AnalyticsTracker repository;
    public static final int DEFAULT_VALUE = 0;

    public static final boolean isOnline(SettingsFragment fragment, Context caller) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                caller.getApplicationContext().getSystemService(StringDecoder.decode(-8362124217159029855L));
        Intrinsics.checkNotNull(connectivityManager, StringDecoder.decode(-8362124272993604703L));
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(12);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(-8362123804842169439L));
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Detaching the adapter before dropping the RecyclerView unhooks it from the destroyed
        // view, so the adapter kept in the field can be attached to the next view.
        if (recyclerView != null) recyclerView.setAdapter(null);
        recyclerView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(-8362123843496875103L));
        super.onViewCreated(view, savedInstanceState);
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNull(application, StringDecoder.decode(-8362123864971711583L));
        repository = ((MyApplication) application).getAnalyticsTracker();
        recyclerView = rootView != null ? rootView.findViewById(R.id.settings_recyclerview) : null;
        View bgWrapView = rootView != null ? rootView.findViewById(R.id.back_arrow) : null;
        if (bgWrapView != null) bgWrapView.setOnClickListener(new d_2(this, 7));
        // This runs before the adapter is attached below; the adapter field is not assigned
        // anywhere in this class, so the attach uses whatever it holds at that moment, and a null
        // adapter leaves the list empty.
        PremiumChecker.execute(new SettingsActionRunnable(this, 0));
        if (recyclerView != null) recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (recyclerView != null) recyclerView.setAdapter(adapter);
        // extra is set only after the adapter is attached, and only if an adapter exists.
        if (adapter != null) adapter.extra = new SettingsItemHolder(this);
    }
}
