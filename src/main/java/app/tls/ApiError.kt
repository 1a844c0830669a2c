package app.tls

import uz.ssd.egaz.entity.server.StatusResponse

/**
 * A failure answer of the server (api_status 0 or api_http other than 200). statusResponse holds the
 * code and the message in every language; ErrorHandler shows the message.
 */
open class ApiError(val statusResponse: StatusResponse) : RuntimeException(statusResponse.message?.en)

class ApiException(statusResponse: StatusResponse) : ApiError(statusResponse)

class ServerException(statusResponse: StatusResponse) : ApiError(statusResponse)

class ServerResponseException(statusResponse: StatusResponse) : ApiError(statusResponse)

/** A request that another inspector has already taken; message is shown as is. */
class BalloonAttachedException(message: String) : RuntimeException(message)

class EmptyListException : RuntimeException()
