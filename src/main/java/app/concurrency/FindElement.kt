/*
 * Fold step that keeps the first pe.w0_2 element it meets, or null if there is none.
 */
package app.concurrency

object FindElement : Function2<pe.w0_2<*>?, pb.e.a_2, pe.w0_2<*>?>
{
	override operator fun invoke(i: pe.w0_2<*>?, e: pb.e.a_2): pe.w0_2<*>? = when
	{
		i != null -> i
		e is pe.w0_2<*> -> e
		else -> null
	}
}
