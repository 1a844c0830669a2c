package app.balloon.gns

import db.AsyncResult

/**
 * Entries are identified by a Long timestamp rather than key or index.
 */
interface TimestampCache {
    fun getLatest(): AsyncResult
    fun remove(timestamp: Long)
    fun getAll(): AsyncResult
    fun clear()
}
