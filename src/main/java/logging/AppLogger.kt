/*
 * Routes the app's log calls to Timber. The companion's shared logger hands out TaggedLoggers, and
 * every TaggedLogger method sets its tag on Timber for that single call before writing.
 */
package logging

import timber.log.Timber

/**
 * The app's logger: messages go to Timber under the tag they are given.
 */
class AppLogger private constructor() {

    /**
     * Makes a new TaggedLogger on each call; nothing is cached.
     */
    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    /** Logs under one tag; messages are format strings filled from the arguments. */
    class TaggedLogger(private val tag: String) {
        // log, logValues and debug all write at debug level.
        fun log(message: String, vararg args: Any?) = Timber.tag(tag).d(message, *args)

        fun logValues(message: String, vararg args: Any?) = Timber.tag(tag).d(message, *args)

        fun debug(message: String, vararg args: Any?) = Timber.tag(tag).d(message, *args)

        fun info(message: String, vararg args: Any?) = Timber.tag(tag).i(message, *args)

        fun warn(message: String, vararg args: Any?) = Timber.tag(tag).w(message, *args)

        fun e(message: String, vararg args: Any?) = Timber.tag(tag).e(message, *args)

        fun error(t: Throwable?, message: String, vararg args: Any?) = Timber.tag(tag).e(t, message, *args)
    }

    companion object {
        @JvmField
        val logger = AppLogger()

        fun tag(tag: String): TaggedLogger = logger.tag(tag)

        fun forTag(tag: String): TaggedLogger = logger.tag(tag)

        /**
         * Writes at debug level without setting any tag.
         */
        fun log(message: String) = Timber.d(message)
    }
}
