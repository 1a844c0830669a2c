package app.balloon.gns

import db.AsyncResult

interface IndexedCache {
    /**
     * Nullable: an index may have no entry, unlike getAll.
     */
    fun getByIndex(index: Int): AsyncResult?
    fun removeAt(index: Int)
    fun getAll(): AsyncResult
    fun clear()
}
