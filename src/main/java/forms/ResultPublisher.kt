/*
 * Posts code and data pairs as Result objects into one holder, which is exposed under two names.
 */
package forms

import relays.ValueHolder

class ResultPublisher {
	val _events = ValueHolder<Result>()
	val eventStream = _events

	fun post(code: Int, data: String) {
		_events.accept(Result(code, data))
	}

	class Result(
		val code: Int,
		val data: String
	)
}
