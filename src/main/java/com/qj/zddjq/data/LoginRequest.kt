/*
 * Mutable login request body whose three fields all default to null.
 */
package com.qj.zddjq.data

class LoginRequest {
    var code: String? = null
    var account: String? = null
    var type: String? = null
}
