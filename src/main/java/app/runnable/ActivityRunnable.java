package app.runnable;

import com.project.rbxproject.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Work posted to an activity's UI thread; kind picks what runs. Kind 18 completes a purchase: the
 * activity records it for the product id, then the purchase's completion callback runs.
 */
public final class ActivityRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object first;
    public final Object second;

    public ActivityRunnable(Object owner, int kind, Object first, Object second) {
        this.owner = owner;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                ((MainActivity) owner).onPurchaseSuccess((String) first);
                ((Function0) second).invoke();
                return;
        }
    }
}
