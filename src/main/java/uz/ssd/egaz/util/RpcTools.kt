package uz.ssd.egaz.util

import app.ui.HashUtils
import uz.ssd.egaz.entity.app.session.AuthHolder

/**
 * Signs requests: the sign is the hash of the API key, the stored auth time, a subject (email,
 * client id or subscriber code) and a salt (user id or today's date). The stand-in server in
 * stubs/server computes the same.
 */
class RpcTools(private val authHolder: AuthHolder, private val hashUtils: HashUtils) {

    fun buildSign(time: String, subject: String, salt: Any): String =
        hashUtils.hash(authHolder.secretKey + time + subject + salt)

    fun sign(time: String, subject: String, salt: Any): String = buildSign(time, subject, salt)

    fun generate(time: String, subject: String, salt: Any): String = buildSign(time, subject, salt)

    /** A JSON-RPC 2.0 request body without auth fields. */
    fun composeRpcWithoutAuth(method: String, params: Any): Map<String, Any> =
        mapOf("jsonrpc" to "2.0", "id" to System.currentTimeMillis(), "method" to method, "params" to params)
}
