package app.adapter

import javax.inject.Qualifier

/** Names the Tracker<Int> with the GNS history list's type: 1 loaded requests, 2 acceptions. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnlyCredit
