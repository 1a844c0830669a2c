package wf

import javax.inject.Qualifier

/** Name of the sale and return screens' subscriber code binding (arg_subscriber_id). */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class SubscriberId

/** Name of the sale screen's relation id binding (arg_subscriber_relation_id). */
@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class SubscriberRelationId
