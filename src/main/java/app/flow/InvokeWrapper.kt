/*
 * Calling an instance runs the wrapped suspending block and returns its result.
 */
package app.flow

internal class InvokeWrapper(private val block: suspend () -> Any?) {
    suspend operator fun invoke(): Any? {
        return block()
    }
}
