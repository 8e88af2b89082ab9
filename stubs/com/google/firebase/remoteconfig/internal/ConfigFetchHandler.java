package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for a Firebase library internal that is not served (Remote Config): after the fetched values are stored, the fetch's response is the result (a_2's success step). */
public final class ConfigFetchHandler {
    public static final class FetchResponse {
        public ConfigContainer container;
    }

    public static Task b(FetchResponse response, ConfigContainer stored) {
        response.container = stored;
        return Tasks.forResult(response);
    }
}
