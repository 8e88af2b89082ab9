/*
 * Registers a broadcast receiver on a Context, using the overload with a flags argument when
 * zan.zaa() returns true and the two-argument overload otherwise.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import content.ContextColors;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends ContextColors {

    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastreceiver, IntentFilter intentfilter) {
        if (zan.zaa()) {
            // flag 2 registers the receiver as exported
            int i = true == zan.zaa() ? 2 : 0;
            // Context.registerReceiver returns the matching sticky broadcast Intent, or null if
            // there is none.
            return context.registerReceiver(broadcastreceiver, intentfilter, i);
        } else {
            return context.registerReceiver(broadcastreceiver, intentfilter);
        }
    }
}
