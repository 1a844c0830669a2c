package app.ui

/**
 * isCanceled callback that always returns [false]
 */
val AlwaysFalse = { false }
