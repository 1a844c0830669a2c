package app.adapter

import javax.inject.Qualifier

/** Names the Tracker<String> that holds the id of the history record a detail screen shows. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HistoryId
