package app.util;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;

/**
 * Holder for kotlin.ResultKt.throwOnFailure and kotlin.io.ByteStreamsKt.copyTo (InputStream.copyTo(out) with
 * the default 8 KiB buffer) under the name the decompiled callers use.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    public static long copyStream(InputStream in, OutputStream out) { return ByteStreamsKt.copyTo(in, out, 8 * 1024); }
}
