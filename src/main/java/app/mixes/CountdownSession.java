/*
 * Holds the state of a fixed 4-second countdown that CountdownTick drives once a second.
 * remainingMillis is cut by the wall-clock time between ticks, not by the timer's own count. Ticks
 * and the finish call are ignored while paused is set.
 */
package app.mixes;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountdownSession {
    public final Function0<Unit> onFinish;
    public boolean paused;
    public long remainingMillis;
    public final Function1<Long, Unit> tickCallback;
    public CountDownTimer timer;
    public long lastTickTime;
    public final long tickIntervalMillis;
    public final long durationMillis;


    public CountdownSession(final Function1<Long, Unit> tickCallback, final Function0<Unit> onFinish) {
        this.durationMillis = 4000L;
        this.tickIntervalMillis = 1000L;
        this.tickCallback = tickCallback;
        this.onFinish = onFinish;
        // Starts full, so the first tick after start reports about 4000 minus the roughly one
        // second that has passed.
        this.remainingMillis = this.durationMillis;
    }

    /** Starts ticking from now; the first tick reports the full duration. */
    public final void start() {
        this.lastTickTime = System.currentTimeMillis();
        this.timer = new CountdownTick(this, this.durationMillis, this.tickIntervalMillis);
        this.timer.start();
    }

    /**
     * Does nothing if start was never called; once cancelled, no further tick or finish callback
     * runs.
     */
    public final void cancel() {
        if (this.timer != null) {
            this.timer.cancel();
        }
    }
}
