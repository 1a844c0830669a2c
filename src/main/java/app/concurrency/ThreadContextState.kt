/*
 * Mutable record of a context and parallel arrays of elements and their saved values, filled at
 * index by StateUpdater.
 */
package app.concurrency

class ThreadContextState(
	@JvmField val context: pb.e, size: Int
)
{
	@JvmField
	var index: Int = 0
	@JvmField
	val values = arrayOfNulls<Any?>(size)
	@JvmField
	val threadLocals = arrayOfNulls<pe.w0_2<Any?>>(size)
}
