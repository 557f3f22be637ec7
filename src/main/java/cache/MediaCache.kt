/*
 * Builds media source factories that read through a size-capped disk cache and fetch from the
 * upstream source on a miss. Each name gets its own folder under the app cache directory. cacheFor
 * makes a SimpleCache the first time a name is asked for and returns that same instance on every
 * later call. The map is the only holder of the caches, and nothing here removes an entry.
 */
package cache

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import java.io.File

/**
 * Disk caches for the players, one per name under the app's cache folder, so that a segment
 * played again is read from disk. A folder may hold only one open cache, so each is made once.
 */
object MediaCache {
    /**
     * Each named cache is capped at 100 × 1024 × 1024 = 104,857,600 bytes. Past that, the least
     * recently used spans are evicted.
     */
    private const val MAX_CACHE_BYTES = 100L * 1024 * 1024

    private val caches = HashMap<String, SimpleCache>()

    /**
     * Synchronized so that two threads asking for the same new name cannot both construct a
     * SimpleCache on one folder.
     */
    @Synchronized
    private fun cacheFor(context: Context, name: String): SimpleCache =
        caches.getOrPut(name) {
            SimpleCache(
                File(context.cacheDir, name),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                StandaloneDatabaseProvider(context),
            )
        }

    /** A media source factory that reads through the cache called [name]. */
    fun get(context: Context, name: String): MediaSource.Factory {
        // Uses the application context so that neither the cache database nor the data source
        // keeps a screen's context alive.
        val appContext = context.applicationContext
        // Cached spans are served from disk and missing ones from DefaultDataSource.
        // FLAG_IGNORE_CACHE_ON_ERROR sends the rest of a request upstream when reading the cache
        // fails, instead of failing playback.
        val dataSourceFactory =
            CacheDataSource.Factory()
                .setCache(cacheFor(appContext, name))
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(appContext))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return DefaultMediaSourceFactory(dataSourceFactory)
    }
}
