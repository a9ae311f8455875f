/*
 * Hashes a string with MD5 and writes each digest byte as two lower-case hex digits.
 */
package util.ui

import java.security.MessageDigest

object HashUtils {
    /** Lower-case hex MD5 of the UTF-8 bytes of s. */
    @JvmStatic
    fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
