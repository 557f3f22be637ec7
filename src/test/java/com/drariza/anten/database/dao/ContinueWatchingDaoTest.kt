/*
 * Checks ContinueWatchingDao on a fresh in-memory Room database for each test. Rows are keyed by
 * content id and episode id, and upsert replaces the row with the same pair. saveProgress only
 * updates rows that exist and returns how many it changed. upsertAndTrim caps the table to the
 * newest rows, and observeRecent lists the newest shown row of each content, newest first.
 */
package com.drariza.anten.database.dao

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.drariza.anten.database.AntenDatabase
import com.drariza.anten.database.model.ContinueWatchingContentType
import entity.ContinueWatchingEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContinueWatchingDaoTest {

    private lateinit var db: AntenDatabase
    private lateinit var dao: ContinueWatchingDao

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AntenDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.continueWatchingDao()
    }

    @After
    fun tearDown() = db.close()

    /**
     * The last argument is the time that orders the rows; the duration is fixed at 1000 ms and the
     * type at SERIES.
     */
    private fun row(id: Long, episodeId: Long, position: Long, at: Long, shown: Boolean = true) =
        ContinueWatchingEntity(
            id, episodeId, ContinueWatchingContentType.SERIES, "title $id", null, null, null,
            1000L, position, shown, at,
        )

    @Test
    fun upsertReplacesTheRowOfTheSameEpisodeAndUpdatesOnlyExistingRows() = runBlocking {
        dao.upsert(row(1, 1, 100, 10))
        dao.upsert(row(1, 1, 300, 20))

        assertEquals(row(1, 1, 300, 20), dao.findByIdAndEpisode(1, 1))
        assertEquals(1, dao.saveProgress(1, 1, 500, 1000, true, 30))
        assertEquals(500L, dao.findByIdAndEpisode(1, 1)!!.lastPositionMs)
        // There is no row for episode 2, so nothing is updated and nothing is inserted.
        assertEquals(0, dao.saveProgress(1, 2, 500, 1000, true, 30))
        assertNull(dao.findByIdAndEpisode(1, 2))

        dao.deleteByIds(1, 1)
        assertNull(dao.findByIdAndEpisode(1, 1))
    }

    @Test
    fun upsertAndTrimKeepsTheNewestRows() = runBlocking {
        dao.upsert(row(1, 0, 100, 10))
        dao.upsert(row(2, 0, 100, 20))
        // With a limit of 2 the row at time 10 is dropped, and the list comes newest first.
        dao.upsertAndTrim(row(3, 0, 100, 30), 2)

        assertEquals(listOf(3L, 2L), dao.observeRecent(10).first().map { it.id })
    }

    @Test
    fun observeRecentShowsTheLatestShownRowOfEachContent() = runBlocking {
        dao.upsert(row(1, 1, 100, 10))
        // Content 1 has two episodes, and only the later one, at 40, is listed. Content 3 is left
        // out because it is not shown, even though it is the newest.
        dao.upsert(row(1, 2, 100, 40))
        dao.upsert(row(2, 0, 100, 30))
        dao.upsert(row(3, 0, 100, 50, shown = false))

        assertEquals(
            listOf(1L to 2L, 2L to 0L),
            dao.observeRecent(10).first().map { it.id to it.episodeId },
        )
        assertEquals(1, dao.observeRecent(1).first().size)
    }
}
