/*
 * Shared singleton function objects for constant, no-op and identity callbacks, so callers reuse
 * one instance instead of creating a new lambda. The @JvmField holders expose two of them to Java
 * as plain function types.
 */
package app.lambda

object Lambdas {

	@JvmField
	val trueLambdaHolder = TrueLambda as (Any?) -> Any?

	@JvmField
	val unitLambda3Holder = UnitLambda3 as (Any?, Any?, Any?) -> Unit

	object NullLambda : (Any?) -> Any? {
		override fun invoke(p1: Any?) = null
	}

	object TrueLambda : (Any?) -> Any? {
		override fun invoke(p1: Any?) = true
	}

	object UnitLambda : (Any?) -> Unit {
		override fun invoke(p1: Any?) = Unit
	}

	object UnitLambda2 : (Any?, Any?) -> Unit {
		override fun invoke(p1: Any?, p2: Any?) = Unit
	}

	object UnitLambda3 : (Any?, Any?, Any?) -> Unit {
		override fun invoke(p1: Any?, p2: Any?, p3: Any?) = Unit
	}

	object IdentityLambda : (Any?) -> Any? {
		override fun invoke(p1: Any?): Any? = p1
	}
}
