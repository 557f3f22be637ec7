/*
 * Checks the rows DataProviderUtils builds for the player's sheets from track and stream models
 * made in place. video and subs make tracks and locked sub-streams by height, streams wraps them,
 * and titlesAndTypes reduces quality rows to "title:RowType" strings so whole lists compare in one
 * assertion. Each test compares these strings or row flags, so both the order of the rows and the
 * row chosen as selected are checked.
 */
package com.drariza.anten.utils

import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.PlayerSettingOptionItemTypes
import com.drariza.anten.data.local.PlayerSettingOptionTypes
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Streams
import com.drariza.anten.data.response.SubStreamModel
import com.drariza.anten.data.response.film.detail.Subtitles
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.SelectedTracks
import player.TrackModel

/** The player sheets' rows: quality (selected, locked, unlabelled), subtitles, reporters (locked, selected), the settings menu. */
@RunWith(RobolectricTestRunner::class)
class PlayerRowBuildersTest {

    private val gson = Gson()
    /**
     * The track id is the height as text, and the bitrate defaults to the height.
     */
    private fun video(label: String?, height: Int, bitrate: Int = height) = TrackModel.Video("$height", label, 0, intArrayOf(0), height, bitrate)
    /**
     * Each height becomes one locked sub-stream with that qualityType.
     */
    private fun subs(vararg lockedHeights: Int) = lockedHeights.map { gson.fromJson("""{"lock":true,"qualityType":$it}""", SubStreamModel::class.java) }
    private fun streams(id: Long, hq: String?, lq: String?, subsHq: List<SubStreamModel>? = null, subsLq: List<SubStreamModel>? = null) =
        Streams(id, true, hq, lq, subsHq, subsLq, "n$id", "f$id")
    private fun titlesAndTypes(rows: List<AppListRowModel>) =
        rows.map { (it as AppListRowModel.PlayerSetting.Quality).let { q -> "${q.titleOption}:${q.rowType.javaClass.simpleName}" } }

    @Test
    fun qualityRowsMarkTheSelectedHeightAndAddEachLockedHeightNotPlayableOnce() {
        // Two 720p tracks, an unlabelled 360 and a 480p: duplicates and the missing label are what
        // the rows have to handle.
        val tracks = listOf(video("720p", 720), video("720p", 720), video(null, 360), video("480p", 480))
        val rows = DataProviderUtils.createQualityOptionRows(
            tracks, SelectedTracks(video("480p", 480)), streams(1, "h", null, subs(1080, 1080, 720)), false)

        // The unlabelled track comes first as "None of the above"; 1080 is locked once despite two
        // entries; 720 appears once and unlocked, since a playable 720 exists; 480 is selected.
        assertEquals(listOf("None of the above:NORMAL", "1080p:LOCK", "720p:NORMAL", "480p:SELECTED"), titlesAndTypes(rows))
        assertEquals(true, (rows[1] as AppListRowModel.PlayerSetting.Quality).isLock)
    }

    @Test
    fun lockedQualitiesComeFromTheEcoListAndOnlyBesideALabelledTrack() {
        // The high-quality list locks 720 and the other list locks 1080.
        val streams = streams(1, "h", "l", subs(720), subs(1080))
        // With the last argument true, the lock comes from the second list: 1080, not 720.
        assertEquals(listOf("1080p:LOCK", "480p:NORMAL"),
            titlesAndTypes(DataProviderUtils.createQualityOptionRows(listOf(video("480p", 480)), null, streams, true)))
        // Beside only an unlabelled track, no locked row is added.
        assertEquals(listOf("None of the above:NORMAL"),
            titlesAndTypes(DataProviderUtils.createQualityOptionRows(listOf(video(null, 480)), null, streams, true)))
    }

    @Test
    fun movieQualityRowsSortUpwardWithUnlabelledFirstAndMarkTheSelectedHeight() {
        // Unlike the live rows, these run upward: unlabelled first, then 480 and then 720.
        val rows = DataProviderUtils.createQualityRows(listOf(video("720p", 720), video("480p", 480), video(null, 360)), video("480p", 480))
        assertEquals(listOf("None of the above:NORMAL", "480p:SELECTED", "720p:NORMAL"), titlesAndTypes(rows))
        assertEquals(true, (rows[2] as AppListRowModel.PlayerSetting.Quality).isHd)
    }

    @Test
    fun subtitleRowsTakeTheMovieCaptionOfTheirLanguageAndMarkTheSelectedTrack() {
        fun sub(id: String, label: String) = TrackModel.Subtitle(id, label, 0, intArrayOf(0), label)
        // The "fa" track takes the caption "Persian" of the movie's fa subtitle, and "en", with no
        // movie subtitle, keeps its own label.
        val rows = DataProviderUtils.createSubtitleRows(listOf(sub("1", "fa"), sub("2", "en")), sub("2", "en"), arrayOf(Subtitles("s", "fa", "Persian")))
        assertEquals(listOf("Persian:NORMAL", "en:SELECTED"),
            rows.map { (it as AppListRowModel.PlayerSetting).let { s -> "${s.titleOption}:${s.rowType.javaClass.simpleName}" } })
        // All-null input gives an empty list.
        assertEquals(emptyList<AppListRowModel>(), DataProviderUtils.createSubtitleRows(null, null, null))
    }

    @Test
    fun reporterRowsAreLockedWithoutAccessForTheAskedQualityAndSelectedById() {
        val hqOnly = streams(1, "h", null)
        val lqOnly = streams(2, null, "l")
        // With the last argument true, hqOnly, which has no low-quality stream, comes out with
        // isFavorites set.
        val eco = DataProviderUtils.createReporterRows(lqOnly, listOf(hqOnly, lqOnly), true)
        // Two rows come before the two reporters, so the reporters are taken after drop(2).
        assertEquals(4, eco.size)
        val (first, second) = eco.drop(2).map { it as AppListRowModel.ProgramReporter }
        assertEquals(listOf(true, false, false), listOf(first.isFavorites, first.isSelectedReporter, second.isFavorites))
        // The selected reporter is the one whose id matches lqOnly, and only the last reporter has
        // no divider.
        assertEquals(listOf(true, true, false), listOf(second.isSelectedReporter, first.hasDivider, second.hasDivider))
        // The reporter text joins the stream's two names, "n1" and "f1", with a space.
        assertEquals("n1 f1", first.reporter)

        val full = DataProviderUtils.createReporterRows(lqOnly, listOf(hqOnly, lqOnly), false).drop(2).map { it as AppListRowModel.ProgramReporter }
        // With the last argument false it turns the other way round: lqOnly, with no high-quality
        // stream, is the one with isFavorites set.
        assertEquals(listOf(false, true), full.map { it.isFavorites })
    }

    @Test
    fun settingsMenuShowsEcoOnlyWhenOfferedAndSpeedOnlyForType3() {
        // Type 3 with eco enabled and visible offers all three settings rows.
        val detail = gson.fromJson("""{"type":3,"qualityConfig":{"ecoEnabled":true,"ecoSettingVisible":true,"title":"Eco"}}""",
            ProgramResponseModel.Detail::class.java)
        val rows = DataProviderUtils.createPlayerSettingsRows("720p", "Normal", true, detail)
        // The eco row leads and takes its playing state from the true argument.
        assertEquals(true, (rows[0] as AppListRowModel.PlayerEcoQualitySetting).isEconomicalPlaying)
        assertEquals(listOf(PlayerSettingOptionTypes.QUALITY.INSTANCE, PlayerSettingOptionTypes.SPEED.INSTANCE),
            rows.drop(1).map { (it as AppListRowModel.PlayerSettingOption).optionType })

        // With no detail and nothing selected, the menu is a single quality option.
        val plain = DataProviderUtils.createPlayerSettingsRows(null, null, false, null).single() as AppListRowModel.PlayerSettingOption
        assertEquals(PlayerSettingOptionTypes.QUALITY.INSTANCE, plain.optionType)
    }
}
