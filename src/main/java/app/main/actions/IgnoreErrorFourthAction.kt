package app.main.actions

import kotlin.jvm.internal.Lambda

// Swallows the error without any reaction.
object IgnoreErrorFourthAction : Lambda<Unit>(1), (Throwable) -> Unit {
    /**
     * Intentionally empty body: the error leaves badges and progress untouched.
     */
    override fun invoke(it: Throwable) {}
}
