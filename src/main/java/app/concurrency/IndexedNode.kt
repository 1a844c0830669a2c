/*
 * Callbacks a heap uses to tell an element its owner and slot; a null heap and index -1 follow
 * removal.
 */
package app.concurrency

interface IndexedNode
{
	fun setHeap(heap: pe.c0_2.b_2?)
	fun setIndex(index: Int)
}
