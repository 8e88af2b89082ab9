package network;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LifecycleOwnerKt;

import app.main.CleanupCoroutine;
import com.project.rbxproject.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * App network callbacks merged under this name (ctor (target, kind)). MainActivity registers
 * kind 1 as its default-network callback: when a network is available it runs CleanupCoroutine,
 * which syncs purchases once the customer info is known (purchases are synced only online).
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;

    public NetworkStateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        if (kind == 1) {
            MainActivity activity = (MainActivity) target;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new CleanupCoroutine(activity, null));
        }
    }
}
