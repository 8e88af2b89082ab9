package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase library internal that is not served (Crashlytics): the report-sent step (a_2 kind 2), which answers whether the send task succeeded. */
public final class SessionReportingCoordinator {
    public static Object a(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
