package com.google.firebase.sessions;

/** Stand-in for a Firebase library internal that is not served (Sessions): one session event. */
public final class SessionEvent {
}
