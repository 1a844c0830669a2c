package app.main.actions

import kotlin.jvm.internal.Lambda

// Swallows the error without any reaction.
object IgnoreErrorSecondAction : Lambda<Unit>(1), (Throwable) -> Unit {
    /**
     * Empty body, so the error causes no state or view change.
     */
    override fun invoke(it: Throwable) {}
}
