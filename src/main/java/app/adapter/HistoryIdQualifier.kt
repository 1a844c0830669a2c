package app.adapter

/** The RGS order-detail presenters' names for the history-id qualifier and its holder. */
typealias HistoryIdQualifier = HistoryId
typealias Tracker<T> = app.di.binding.Tracker<T>
