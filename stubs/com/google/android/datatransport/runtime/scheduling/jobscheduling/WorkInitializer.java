package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Stand-in for the transport runtime's work initializer (Google's datatransport is not served),
 * with the one member the merged runnable androidx.activity.d_2 (kind 18) calls: its posted
 * start step, which here only marks it started, as there is no transport to schedule.
 */
public final class WorkInitializer {
    public boolean started;

    public static void b(WorkInitializer initializer) {
        initializer.started = true;
    }
}
