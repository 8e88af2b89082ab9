package com.bumptech.glide;

import android.content.Context;

/**
 * Holder for com.bumptech.glide.Glide.with(Context) under the minified name the decompiled callers
 * use.
 */
public final class b_2 {
    private b_2() {
    }

    public static RequestManager d(Context context) { return Glide.with(context); }
}
