package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/** Stand-in for a Firebase library internal that is not served (Crashlytics): the await step (a_2 kind 3), which releases the latch when the task ends. */
public final class Utils {
    public static Object a(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
