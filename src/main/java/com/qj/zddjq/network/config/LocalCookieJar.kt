package com.qj.zddjq.network.config

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class LocalCookieJar: CookieJar {
    private val cache = mutableListOf<Cookie>()

    // Synchronized: network threads save and load at the same time.
    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // A cookie with the same name, domain and path replaces the stored one.
        cache.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
        cache.addAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // 过期的 Cookie
        val invalidCookies = mutableListOf<Cookie>()
        // 有效的 Cookie
        val validCookies = mutableListOf<Cookie>()
        cache.forEach { cookie ->
            if (cookie.expiresAt < System.currentTimeMillis()) {// 判定 Cookie 是否过期
                invalidCookies.add(cookie)
            } else if (cookie.matches(url)) {// 匹配当前请求的 Cookie
                validCookies.add(cookie)
            }
        }
        cache.removeAll(invalidCookies)// 清除过期 Cookie
        return validCookies
    }

}
