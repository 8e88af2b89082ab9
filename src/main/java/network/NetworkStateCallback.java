package network;

import android.net.ConnectivityManager;

/**
 * App network callbacks merged under this name (ctor (target, kind)). MainActivity registers
 * kind 1 as its default-network callback; nothing in the tree shows it reacting to a change, so it
 * keeps the library's empty handlers.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;

    public NetworkStateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
