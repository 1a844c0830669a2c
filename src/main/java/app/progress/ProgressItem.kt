package app.progress

/** The "loading more" row at the end of a paged list. */
object ProgressItem
