/*
 * Predicate that returns true only when its argument is null.
 */
package app.sequence

internal object NullCheckFunction : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean = p1 == null
}
