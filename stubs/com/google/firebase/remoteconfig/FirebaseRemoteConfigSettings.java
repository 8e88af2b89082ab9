/*
 * Holds only the minimum fetch interval, as a public field; the library's builder also sets a
 * fetch timeout, which this stub lacks.
 */
package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config settings (see FirebaseRemoteConfig). */
public final class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        private long interval = 43200L;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            interval = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(interval);
        }
    }
}
