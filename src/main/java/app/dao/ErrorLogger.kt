package app.dao

import db.a_2
import uz.ssd.egaz.entity.ErrorInfoLog

interface ErrorLogger {
    fun deleteErrorLog(logId: Long)
    /**
     * Unlike the other sources here, this one may return null.
     */
    fun getLogSource(): a_2<*>?
    fun saveErrorLog(errorInfoLog: ErrorInfoLog)
}
