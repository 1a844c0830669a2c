/*
 * Exposes one ValueHolder under two names, and both properties refer to the same instance.
 */
package app.presenter

import relays.ValueHolder

class BoolStateHolder {

	val boolState = ValueHolder<Boolean>()
	val boolStateView: ValueHolder<Boolean> = boolState

}
