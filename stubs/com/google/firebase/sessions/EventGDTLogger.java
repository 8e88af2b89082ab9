package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

/** Stand-in for a Firebase library internal that is not served (Sessions): encodes an event for the transport (a_2's Transformer). */
public final class EventGDTLogger {
    public static Object a(EventGDTLogger logger, SessionEvent event) {
        return String.valueOf(event).getBytes(StandardCharsets.UTF_8);
    }
}
