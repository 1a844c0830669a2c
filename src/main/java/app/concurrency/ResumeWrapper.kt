/*
 * Subclass of pe.a_2 that answers b() with null and A() with true. h maps its value through
 * lb.h_2.a when it is a pe.l_2, then hands it to ContinuationDispatch.resume.
 */
package app.concurrency

open class ResumeWrapper<T> : pe.a_2<T>(), rb.d_2
{
	final override fun b(): rb.d_2? = null

	final override fun A(): Boolean = true

	override fun h(value: Any?)
	{
		val valueResult = if (value is pe.l_2) lb.h_2.a(value.a) else value
		ContinuationDispatch.resume(y7.a_2.w(null), valueResult)
	}

	override fun J(state: Any?)
	{
		if (state is pe.l_2) lb.h_2.a(state.a)
		throw kotlin.NullPointerException()
	}
}
