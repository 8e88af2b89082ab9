package app.ambient

import app.mixes.AnalyticsTracker
import com.project.rbxproject.room.ROOMSession.SessionCustom

/**
 * Logs that a custom session started playing, with its title and duration text.
 */
fun logStartEvent(session: SessionCustom, tracker: AnalyticsTracker) {
    tracker.trackEventWithParams("session_start", mapOf("title" to session.title, "description" to session.description))
}
