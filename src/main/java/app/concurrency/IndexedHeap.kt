/*
 * Array-backed binary min-heap whose elements are told their own slot and owning heap, so any
 * element can be removed by its index in logarithmic time. insert appends and sifts up. removeAt
 * fills the hole with the last element and then sifts that element up or down. Only removeFirst
 * locks on the heap; _size is volatile so isEmpty reads it without locking.
 */
package app.concurrency

open class IndexedHeap<T>  where T : IndexedNode, T : Comparable<T>
{
	@JvmField
	var items: Array<T?>? = null
	@Volatile
	private var _size = 0
	
	fun insert(item: pe.c0_2.a_2)
	{
		item.setHeap(this as pe.c0_2.b_2)
		val result = items?.let {
			// A full array doubles, so 4 slots become 8; a heap with no array yet starts with 4.
			if (_size >= it.size) {
				it.copyOf(_size * 2)
			} else {
				it
			}
		} ?: arrayOfNulls<IndexedNode>(4) as Array<T?>
		items = result
		val index = _size++
		result[index] = item as T
		item.b = index
		siftUp(index)
	}
	
	fun removeAt(index: Int): T
	{
		var localIndex = index
		val heap = items!!
		// After the decrement, _size indexes the last element, which moves into the hole; removing
		// the last slot itself needs no swap.
		_size--
		
		if (localIndex < _size)
		{
			swap(localIndex, _size)
			// The parent of slot 5 is 2. A moved-in element smaller than its parent can only rise,
			// otherwise it may only sink.
			val p: Int = (localIndex - 1) / 2
			if (localIndex > 0 && heap[localIndex]!! < heap[p]!!)
			{
				swap(localIndex, p)
				siftUp(p)
			}
			else
			{
				while (true) {
					val left: Int = localIndex * 2 + 1
					if (left >= _size) {
						break // done -- reached bottom of the heap
					}
					var m = left
					val right: Int = left + 1
					// Sink toward the smaller child so the parent stays no greater than both
					// children.
					if (right < _size && heap[right]!! < heap[left]!!) {
						m = right
					}
					if (heap[localIndex]!! <= heap[m]!!) {
						break // done -- heap is Ok
					}
					swap(localIndex, m)
					localIndex = m
				}
			}
		}
		// The removed element now sits in the vacated last slot; detach it, mark its index -1 and
		// null the slot.
		val result = heap[_size]!!
		result.setHeap(null)
		result.setIndex(-1)
		heap[_size] = null
		return result
	}
	
	fun isEmpty(): Boolean = _size == 0
	
	fun removeFirst(): T? = synchronized(this@IndexedHeap) {
		if (_size > 0) removeAt(0) else null
	}
	
	fun siftUp(index: Int)
	{
		var localIndex = index
		val heap = items!!
		// sift up
		while (localIndex > 0) {
			val p = (localIndex - 1) / 2
			if (heap[p]!! <= heap[localIndex]!!) {
				break // done -- heap is Ok
			}
			swap(localIndex, p)
			localIndex = p
		}
	}
	
	fun swap(i: Int, j: Int) {
		val heap = items!!
		val iItem = heap[i]!!
		val jItem = heap[j]!!
		heap[i] = jItem
		heap[j] = iItem
		iItem.setIndex(j)
		jItem.setIndex(i)
	}
}
