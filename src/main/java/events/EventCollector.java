package events;

import android.os.Looper;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * The release step of media3's analytics collector under the names the merged runnable
 * androidx.activity.d_2 (kind 9) calls: the event time of this moment, one event sent to every
 * listener, and the listener set released after it. The app's player wrapper releases ExoPlayer
 * through its public release(), so nothing builds this kind.
 */
public class EventCollector {
    public final ListenerSet<AnalyticsListener> listeners;

    public EventCollector(Looper looper) {
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> { });
    }

    public AnalyticsListener.EventTime currentEvent() {
        return new AnalyticsListener.EventTime(Clock.DEFAULT.elapsedRealtime(), Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
