/*
 * Fold step over a context's elements. With no pe.w0_2 element the result stays 0, with exactly
 * one it is that element, and with more it is their count. For example, starting from 0, the first
 * match returns the element itself, and the second sees a non-Int, treats it as 1 and returns 2.
 */
package app.concurrency

object CountAccumulator : Function2<Any?, pb.e.a_2, Any?>
{
	override operator fun invoke(i: Any?, element: pb.e.a_2): Any? = when (element)
	{
		is pe.w0_2<*> ->
		{
			val count = (i as? Int) ?: 1
			if (count == 0) element else count + 1
		}
		else -> i
	}
}
