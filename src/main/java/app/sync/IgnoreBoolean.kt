/*
 * Stateless callback that discards its Boolean, for subscriptions whose result is not needed.
 */
package app.sync

object IgnoreBoolean  : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
