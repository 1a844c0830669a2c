package app.balloon.rgs

/**
 * Returns its list argument unchanged, for places that require a list mapper.
 */
object ListIdentity : (List<Any?>) -> List<Any?> {
	override fun invoke(list: List<Any?>): List<Any?> = list
}
