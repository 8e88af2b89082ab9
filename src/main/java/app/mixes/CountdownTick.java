package app.mixes;

import android.os.CountDownTimer;

/**
 * Time is taken from wall-clock deltas kept in the session, not from millisUntilFinished, so
 * paused intervals are not subtracted.
 */
public final class CountdownTick extends CountDownTimer {
    public final CountdownSession session;

    public CountdownTick(CountdownSession countdownSession, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        session = countdownSession;
        // Built at start and on each resume, so counting starts from now, not from before a pause.
        session.lastTickTime = System.currentTimeMillis();
    }

    @Override
    public final void onFinish() {
        // While paused, the timer's own finish does not invoke the session callback.
        if (!this.session.paused)
            this.session.onFinish.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long now = System.currentTimeMillis();
        long elapsed = now - this.session.lastTickTime;
        // No ticks while paused (timer cancelled); a resumed timer resets this, so paused time is not counted.
        this.session.lastTickTime = now;
        if (!this.session.paused) {
            this.session.remainingMillis -= elapsed;
            if (this.session.remainingMillis <= 0L) {
                // Finishing early calls onFinish directly. cancel() then stops the timer.
                onFinish();
                cancel();
            } else {
                this.session.tickCallback.invoke(this.session.remainingMillis);
            }
        }
    }
}
