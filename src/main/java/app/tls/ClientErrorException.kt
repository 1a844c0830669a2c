package app.tls

import java.io.IOException

/** Thrown by StatusInterceptor for HTTP codes 400..500. */
class ClientErrorException : IOException()
