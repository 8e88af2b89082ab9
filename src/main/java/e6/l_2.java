package e6;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holder for kotlin.jvm.internal.Intrinsics under the minified name the decompiled callers use, merged by R8
 * with a few other stdlib/coroutines statics: u = checkNotNullParameter, t = checkNotNullExpressionValue,
 * h = areEqual, s = checkNotNull, O = throwUninitializedPropertyAccessException, M = setOf(vararg),
 * P = String.trimIndent(), d = MainScope().
 */
public final class l_2 {
    private l_2() {
    }

    public static void u(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void t(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean h(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void s(Object value) { Intrinsics.checkNotNull(value); }

    public static void O(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    @SafeVarargs
    public static <T> Set<T> M(T... elements) { return SetsKt.setOf(elements); }

    public static String P(String text) { return StringsKt.trimIndent(text); }

    public static CoroutineScope d() { return CoroutineScopeKt.MainScope(); }
}
