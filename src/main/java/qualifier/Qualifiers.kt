package qualifier

import javax.inject.Qualifier

/** Names of the subscriber screens' String bindings (Toothpick binds them under the class name). */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class SubscriberCode

/** The config value "enable_global_subscriber": account ids that see every subscriber. */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class EnableGlobalSubscriber

/** The config value "offline_subscriber". */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class OfflineSubscriber

typealias AccountIds = EnableGlobalSubscriber
typealias OfflineSubscribers = OfflineSubscriber
