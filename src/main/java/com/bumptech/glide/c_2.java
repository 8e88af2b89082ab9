package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.util.Assertions;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;

import java.io.Closeable;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.DelayKt;

/**
 * Holder for the statics R8 merged under this minified name, one member per call the decompiled
 * code makes:
 * x = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) with the arguments swapped;
 * the viewbinding artifact is not served, so its few lines are written here.
 * s = kotlinx.coroutines.DelayKt.delay; S = kotlin.collections.CollectionsKt.listOf;
 * s0 = CollectionsKt.throwIndexOverflow; p = kotlin.io.CloseableKt.closeFinally;
 * n = androidx.media3.common.util.Assertions.checkState; o = Assertions.checkStateNotNull;
 * j = the Mixpanel log level field (Mixpanel is not served), kept as a plain static.
 * w = com.arthenica.ffmpegkit.FFmpegKit.execute (FFmpegKit is not served: its stand-in is in stubs/).
 */
public final class c_2 {
    private c_2() {
    }

    public static int j;

    @SuppressWarnings("unchecked")
    public static <T extends View> T x(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return (T) view;
        }
        return null;
    }

    public static Object s(long timeMillis, Continuation<? super Unit> continuation) { return DelayKt.delay(timeMillis, continuation); }

    @SafeVarargs
    public static <T> List<T> S(T... elements) { return CollectionsKt.listOf(elements); }

    public static void s0() { CollectionsKt.throwIndexOverflow(); }

    public static void p(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    public static void n(boolean expression) { Assertions.checkState(expression); }

    public static <T> T o(T reference) { return Assertions.checkStateNotNull(reference); }

    public static FFmpegSession w(String command) { return FFmpegKit.execute(command); }
}
