/*
 * Returns the SHA-256 digest of the string's UTF-8 bytes as 64 lowercase hex characters, writing
 * the high nibble of each byte first.
 */
package app.ui

import java.security.MessageDigest

class HashUtils {
    fun hash(input: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val bytes = md.digest(input.toByteArray())
        val sb = StringBuilder(2 * bytes.size)
        for (b in bytes) {
            sb.append("0123456789abcdef"[b.toInt() shr 4 and 0xf])
            sb.append("0123456789abcdef"[b.toInt() and 0xf])
        }
        return sb.toString()
    }
}
