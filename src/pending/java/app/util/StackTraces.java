/*
 * Formats a throwable's stack trace through ErrorReporter with its shared settings, after the
 * static block has installed a new AppLog as ErrorReporter.logger at class load.
 */
package app.util;

import app.common.AppLog;
import app.errors.ErrorReporter;
import app.errors.ThrowableTracker;

import java.util.Collections;
import java.util.IdentityHashMap;

public abstract class StackTraces
{
    public static final int DEFAULT_FLAGS = 0;

    static
    {
        ErrorReporter.logger = new AppLog();
    }

    public static String stackTraceOf(Throwable throwable)
    {
        // A fresh identity-based set per call tells throwables apart by reference, not by equals.
        return ErrorReporter.format(new ThrowableTracker(Collections.newSetFromMap(new IdentityHashMap()), throwable), "", false, false, ErrorReporter.filter, ErrorReporter.packageFilter, ErrorReporter.classFilter, ErrorReporter.frames, ErrorReporter.truncation);
    }
}
