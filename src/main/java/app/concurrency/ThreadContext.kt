/*
 * Pairs two calls over the pe.w0_2 elements of a pb.e context. updateThreadContext calls f(ctx) on
 * each element and returns a marker, the lone element's result, or a ThreadContextState. That
 * value must then go, with the same context, to restoreThreadContext, which hands the saved values
 * back through n.
 */
package app.concurrency

/**
 * Returned when the context holds no pe.w0_2 element; restoring on it does nothing.
 */
@JvmField
val NO_THREAD_MARKER = r5.ee_2("NO_THREAD_ELEMENTS", 1)

@JvmField
val countAccumulator = CountAccumulator

@JvmField
val findElement = FindElement

@JvmField
val updateState = StateUpdater

fun restoreThreadContext(ctx: pb.e, oldValue: Any?)
{
	when (oldValue)
	{
		NO_THREAD_MARKER -> return
		is ThreadContextState ->
		{
			// restore in reverse order
			for (i in oldValue.threadLocals.indices.reversed())
			{
				// Undo in reverse of the order in which StateUpdater filled the slots.
				oldValue.threadLocals[i]!!.n(oldValue.values[i])
			}
		}
		else -> (ctx.j(null, findElement) as pe.w0_2<Any?>).n(oldValue)
	}
}

fun updateThreadContext(ctx: pb.e, oldState: Any?): Any? {
	// A supplied oldState skips the count; folding from 0 gives 0, the lone element, or a count
	// such as 3, which sizes the state arrays.
	val countOrElement = oldState ?: ctx.j(0, countAccumulator)!!

	return when (countOrElement) {
		0 -> NO_THREAD_MARKER
		is Int -> ctx.j(ThreadContextState(ctx, countOrElement), updateState)
		else -> (countOrElement as pe.w0_2<Any?>)
			.run { countOrElement.run { f(ctx) } }
	}
}
