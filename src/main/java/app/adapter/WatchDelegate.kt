package app.adapter

import toothpick.Scope
import toothpick.Toothpick

/** Injects the fragment's @Inject fields from its UI scope. */
fun watchDelegate(target: Any, scope: Scope) = Toothpick.inject(target, scope)
