package app.adapter

import toothpick.Scope
import toothpick.Toothpick

/**
 * Injects a screen's fields from its UI scope.
 */
object Scopes {
    fun inject(target: Any, scope: Scope) {
        Toothpick.inject(target, scope)
    }
}
