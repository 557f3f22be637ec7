/*
 * Groups web-page links under Links. MediaUrlHelper builds each one again, on every call, from the
 * auth base.
 */
package com.drariza.anten.utils

/** Addresses of the app's own web pages, built on the configured bases. */
object AppConfig {
    object Links {
        /** The sign-in web page, on the configured auth base. */
        fun loginUrl(): String = MediaUrlHelper.ApiEndpoints.buildAuthUrl("login")
    }
}
