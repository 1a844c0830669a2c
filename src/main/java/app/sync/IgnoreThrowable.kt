/*
 * Stateless error callback that drops the throwable without reporting it anywhere.
 */
package app.sync

object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
