package com.google.firebase.appcheck;

/**
 * Stand-in for App Check's provider factory type.
 */
public interface AppCheckProviderFactory {
}
