package app.presenter

import x9.ValueHolder

class BoolStateHolder {

	val boolState = ValueHolder<Boolean>()
	/**
	 * Same instance as boolState under a second name, not a copy.
	 */
	val boolStateView: ValueHolder<Boolean> = boolState

}
