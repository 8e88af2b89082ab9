package events;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * The event EventCollector sends when the player is released (kind 0): each listener hears
 * onPlayerReleased with the event time.
 */
public final class EventTask implements ListenerSet.Event<AnalyticsListener> {
    private final AnalyticsListener.EventTime eventTime;
    private final int kind;

    public EventTask(AnalyticsListener.EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onPlayerReleased(eventTime);
    }
}
