package app.main.actions

import kotlin.jvm.internal.Lambda

// Swallows the error without any reaction.
object IgnoreErrorThirdAction : Lambda<Unit>(1), (Throwable) -> Unit {
    /**
     * Does nothing with the error; callers see no failure signal.
     */
    override fun invoke(it: Throwable) {}
}
