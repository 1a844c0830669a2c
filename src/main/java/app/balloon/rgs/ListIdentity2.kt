/*
 * Casts its input to a List and returns it unchanged.
 */
package app.balloon.rgs

internal object ListIdentity2 : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return p1 as List<*>
    }
}
