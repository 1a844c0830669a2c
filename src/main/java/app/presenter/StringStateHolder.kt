/*
 * Exposes one ValueHolder under two names, and both properties refer to the same instance.
 */
package app.presenter

import relays.ValueHolder

class StringStateHolder {

	val stringState = ValueHolder<String>()
	val stringStateView: ValueHolder<String> = stringState

}
