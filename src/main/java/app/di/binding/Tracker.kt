package app.di.binding

/** Wraps one primitive setting so it can be bound under a qualifier. */
class Tracker<T>(val value: T)
