/*
 * Fold step that, for each pe.w0_2 element, calls f with the context and records the element and
 * the value returned. Other elements pass through, and the same state object is returned.
 */
package app.concurrency

object StateUpdater : Function2<ThreadContextState, pb.e.a_2, ThreadContextState>
{
	override operator fun invoke(i: ThreadContextState, e: pb.e.a_2): ThreadContextState
	{
		when (e)
		{
			is pe.w0_2<*> ->
			{
				@Suppress("UNCHECKED_CAST") val state = e as pe.w0_2<Any?>
				val oldValue = state.f(i.context)
				// Slots fill in fold order, which restoreThreadContext later walks backwards.
				val idx = i.index++
				i.threadLocals[idx] = state
				i.values[idx] = oldValue
			}
		}
		return i
	}
}
