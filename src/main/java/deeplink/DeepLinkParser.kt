/*
 * Static helpers over android.net.Uri. The three id readers share parse, and the other helpers
 * test a URL's path segments, suffix or scheme without fetching anything.
 */
package deeplink

import android.net.Uri

/**
 * Reads the links of featured items and deep links: the id they carry (a program, film or time
 * slot, the first all-digit segment of the path, as in "movie/32895/name"), package links, and the
 * kind of image an address names.
 */
object DeepLinkParser {

    /** The first all-digit path segment of [link] as a number, or null if there is none. */
    @JvmStatic
    fun parse(link: String?): Long? {
        if (link.isNullOrBlank()) return null
        // A relative link such as "movie/32895/name" is hierarchical and keeps its path. An opaque
        // one such as "tel:5" falls back to the whole text. The query is never scanned.
        val path = Uri.parse(link).let { uri -> if (uri.isHierarchical) uri.path ?: link else link }
        // Only the first all-digit segment is tried. If it is too long for a Long, the result is
        // null even when a later segment would fit.
        return path.split('/').firstOrNull { it.isNotEmpty() && it.all(Char::isDigit) }?.toLongOrNull()
    }

    /** The id of the program whose time slot [link] opens. */
    @JvmStatic
    fun parseTime(link: String?): Long? = parse(link)

    @JvmStatic
    fun parseProgramId(link: String?): Long? = parse(link)

    /** [url] itself when it points at a package (plan), for opening its durations; else null. */
    @JvmStatic
    fun getPlanIdFromUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null
        val segments = Uri.parse(url).pathSegments ?: return null
        // Segments must match exactly, so "packages-x" does not count.
        return url.takeIf { segments.any { it == "package" || it == "plan" || it == "packages" } }
    }

    /** True when [url]'s path ends in ".svg" (query and fragment aside). */
    @JvmStatic
    fun isSvg(url: String?): Boolean =
        url != null && url.substringBefore('#').substringBefore('?').endsWith(".svg", ignoreCase = true)

    /** True for addresses of local content (content:, file: and android.resource: URIs). */
    @JvmStatic
    fun isUriImage(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme?.lowercase() } ?: return false
        // A null URL or one without a scheme gives false, and so do http and https addresses.
        return scheme == "content" || scheme == "file" || scheme == "android.resource"
    }
}
