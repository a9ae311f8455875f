/*
 * A mutable holder for a reply's status code, headers, message, protocol, content type and body
 * text, each starting at a default value.
 */
package app.model

import okhttp3.Protocol

/** One reply as OfflineCacheInterceptor stores it. */
class CachedResponse {
    var code: Int = 0
    var headerMap: MutableMap<String, String> = LinkedHashMap()
    var message: String = ""
    var protocol: Protocol = Protocol.HTTP_1_1
    var contentType: String = ""
    var body: String = ""
}
