package app.mixes;

import app.ambient.BreathworkPlayHandler;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

/**
 * Countdown state shared with CountdownTick, which decrements remainingMillis and reads paused.
 */
public final class CountdownSession {
    public final Function0 onFinish;
    public boolean paused;
    public long remainingMillis;
    public final kotlin.jvm.functions.Function1 tickCallback;
    public CountDownTimer timer;
    public long lastTickTime;
    public final long tickIntervalMillis;
    public final long durationMillis;


    public CountdownSession(final BreathworkPlayHandler tickCallback, final androidx.activity.e_2 onFinish) {
        // 4000 ms at 1000 ms per tick gives about four tick callbacks.
        this.durationMillis = 4000L;
        this.tickIntervalMillis = 1000L;
        this.tickCallback = tickCallback;
        this.onFinish = onFinish;
        // Each session starts with the full duration remaining.
        this.remainingMillis = this.durationMillis;
    }
}
