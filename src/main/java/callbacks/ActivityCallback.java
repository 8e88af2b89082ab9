package callbacks;

import model.BreathStep;

/**
 * What the music service tells the activity bound to it: its timer and the current breathwork step.
 */
public interface ActivityCallback {
    void onTimerStarted();

    void onTimerPaused();

    void onTimerResumed();

    void onTimerTick(String formattedTime);

    void onTimerFinished();

    void onStepChanged(BreathStep step);
}
