package app.balloon.gns

import db.AsyncResult

interface KeyedCache {
    /**
     * Nullable: a key may have no entry, unlike getAll.
     */
    fun getByKey(key: String): AsyncResult?
    fun remove(key: String)
    fun getAll(): AsyncResult
    fun clear()
}
