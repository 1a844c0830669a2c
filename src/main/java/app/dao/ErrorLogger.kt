/*
 * Contract to save and delete error log entries, and to list them through a nullable Single.
 */
package app.dao

import uz.ssd.egaz.entity.ErrorInfoLog
import io.reactivex.Single

interface ErrorLogger {
    fun deleteErrorLog(logId: Long)
    fun getLogSource(): Single<List<ErrorInfoLog>>?
    fun saveErrorLog(errorInfoLog: ErrorInfoLog)
}
