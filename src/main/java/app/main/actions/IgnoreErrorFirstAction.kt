package app.main.actions

import kotlin.jvm.internal.Lambda

// Swallows the error without any reaction.
object IgnoreErrorFirstAction : Lambda<Unit>(1), (Throwable) -> Unit {
    /**
     * Empty body: a failure leaves badgeCount and the view as they were.
     */
    override fun invoke(it: Throwable) {}
}
