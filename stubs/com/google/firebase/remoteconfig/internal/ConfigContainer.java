package com.google.firebase.remoteconfig.internal;

/** Stand-in for a Firebase library internal that is not served (Remote Config): a fetched set of values. */
public final class ConfigContainer {
}
