/*
 * Holds a ListNode and prints as Removed[...] around the node's own text.
 */
package app.concurrency

class RemovedState(@JvmField val value: ListNode)
{
	override fun toString(): String = "Removed[$value]"
}
