package qualifiers

import javax.inject.Qualifier

/** The phone number as shown, with digits hidden (VerifyFragment). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Masked

/** The phone number as entered, sent to the server (VerifyFragment). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Unmasked

/** The subscriber code being verified (VerifyFragment). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriberCode
