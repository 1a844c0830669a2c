package app.di.binding

import javax.inject.Qualifier

/** Names the String binding that holds the API key (NetworkModule). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiKeyQualifier

/** Names the OkHttpClient that throws on 4xx answers (NetworkModule). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ErrorHandledQualifier

/** Names the String binding that holds the server's base URL (AppModule, ApiProvider). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EndpointQualifier

/** Names the Tracker that holds a count (AppModule). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackerCountQualifier

/** Names the Tracker that holds a timeout in milliseconds (AppModule). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackerTimeoutQualifier

/** Names the String binding that holds the phone number (PhoneModule). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PhoneNumberQualifier
