package com.google.android.datatransport;

/** Stand-in for the transport API's Transformer (Google's datatransport is not served): turns a value into its encoded form. */
public interface Transformer<T, U> {
    U apply(T input);
}
