package qualifiers

import javax.inject.Qualifier

/** The phone number as shown, with digits hidden (VerifyFragment). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Masked

/** The phone number sent to the server; VerifyFragment binds the masked one here too, as it is shown. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Unmasked
