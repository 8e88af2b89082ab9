package com.project.rbxproject.room;

import static org.junit.Assert.fail;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import org.robolectric.Shadows;

/** Waits for the app's background writes (AsyncTask, Room executors) and LiveData reads under Robolectric. */
final class DbTestSupport {
    private DbTestSupport() {
    }

    /** Observes the live data until its value passes the check, running the main looper meanwhile. */
    static <T> T await(LiveData<T> liveData, Predicate<T> check) throws InterruptedException {
        Observer<T> observer = value -> { };
        liveData.observeForever(observer);
        try {
            for (int i = 0; i < 500; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                T value = liveData.getValue();
                if (value != null && check.test(value)) {
                    return value;
                }
                Thread.sleep(10);
            }
            fail("live data never reached the expected value; last: " + liveData.getValue());
            return null;
        } finally {
            liveData.removeObserver(observer);
        }
    }

    /** Runs a write off the main thread, as the screens' coroutines do (Room refuses the main thread). */
    static <T> T offMain(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }
}
