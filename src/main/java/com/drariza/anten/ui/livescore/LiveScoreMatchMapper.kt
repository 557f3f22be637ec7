package com.drariza.anten.ui.livescore

import app.livescore.ui.GoalScore
import app.livescore.ui.LeagueItem
import app.livescore.ui.MatchTeam
import app.livescore.ui.MatchTieRow
import app.livescore.ui.MatchTieSummary
import app.livescore.ui.Points
import com.drariza.anten.data.response.livescore.LiveScoreGoalsDto
import com.drariza.anten.data.response.livescore.LiveScoreMatchDto
import com.drariza.anten.data.response.livescore.LiveScoreMatchTieDto
import com.drariza.anten.data.response.livescore.LiveScorePointsDto
import com.drariza.anten.data.response.livescore.LiveScoreTeamDto
import com.drariza.anten.data.socket.SocketGoals
import com.drariza.anten.ui.livescore.model.BasketballMatch
import com.drariza.anten.ui.livescore.model.FootballMatch
import com.drariza.anten.ui.livescore.model.Match
import com.drariza.anten.ui.livescore.model.Sport
import com.drariza.anten.ui.livescore.model.VolleyballMatch

/** The league of the live score list is its UI model, [LeagueItem]. */
typealias LiveScoreLeague = LeagueItem

/** Maps a server match of a league of [sport] to the match model of that sport; null without an id. */
internal fun LiveScoreMatchDto.toMatch(sport: Sport): Match? {
    val id = id ?: return null
    val host = host.toTeam()
    val guest = guest.toTeam()
    val hasDetails = hasDetails == true
    val time = time.orEmpty()
    val status = status ?: 0
    val statusTitle = statusTitle.orEmpty()
    val matchUrl = link.orEmpty()
    val isLive = isLive == true
    val liveTime = liveTime.orEmpty()
    val liveStreamUrl = liveStream?.link
    return when (sport) {
        Sport.Volleyball -> VolleyballMatch(
            id, sport, hasDetails, time, status, statusTitle, host, guest, matchUrl, isLive, liveTime,
            liveStreamUrl, winner, points.toPoints(), setPoints1.toPoints(), setPoints2.toPoints(),
            setPoints3.toPoints(), setPoints4.toPoints(), setPoints5.toPoints(),
        )
        Sport.Basketball -> BasketballMatch(
            id, sport, hasDetails, time, status, statusTitle, host, guest, matchUrl, isLive, liveTime,
            liveStreamUrl, video?.link, winner, points.toPoints(), quarterPoints1.toPoints(),
            quarterPoints2.toPoints(), quarterPoints3.toPoints(), quarterPoints4.toPoints(), extraPoints.toPoints(),
        )
        else -> FootballMatch(
            id, sport, hasDetails, time, status, statusTitle, host, guest, matchUrl, isLive, liveTime,
            liveStreamUrl, winner, goals.toGoalScore(), penaltyGoals.toGoalScore(),
            tieSummary(aggregate.toTieRow(), firstLeg.toTieRow()),
        )
    }
}

private fun LiveScoreTeamDto?.toTeam() = MatchTeam(this?.id, this?.name.orEmpty(), this?.logo)

private fun LiveScoreGoalsDto?.toGoalScore() = this?.let { GoalScore(it.host, it.guest) }

private fun LiveScorePointsDto?.toPoints() = this?.let { Points(it.host, it.guest, it.active) }

private fun LiveScoreMatchTieDto?.toTieRow() =
    this?.let { MatchTieRow(it.id, it.host.toTeam(), it.guest.toTeam(), it.goals.toGoalScore(), it.winnerId, it.link.orEmpty()) }

private fun tieSummary(aggregate: MatchTieRow?, firstLeg: MatchTieRow?) =
    if (aggregate == null && firstLeg == null) null else MatchTieSummary(aggregate, firstLeg)

internal fun SocketGoals?.toGoalScore() = this?.let { GoalScore(it.host, it.guest) }

internal fun SocketGoals?.toPoints() = this?.let { Points(it.host, it.guest, it.active) }

/** The match with a new live clock text, the rest unchanged. */
internal fun Match.withLiveTime(liveTime: String): Match = when (this) {
    is FootballMatch -> copy(
        id, sport, hasDetails(), time, statusCode, statusTitle, host, guest, matchUrl, isLive, liveTime,
        liveStreamUrl, winner, goals, penaltyGoals, tieSummary,
    )
    is BasketballMatch -> copy(
        id, sport, hasDetails(), time, statusCode, statusTitle, host, guest, matchUrl, isLive, liveTime,
        liveStreamUrl, videoUrl, winner, points, quarterPoints1, quarterPoints2, quarterPoints3, quarterPoints4, extraPoints,
    )
    is VolleyballMatch -> copy(
        id, sport, hasDetails(), time, statusCode, statusTitle, host, guest, matchUrl, isLive, liveTime,
        liveStreamUrl, winner, points, setPoints1, setPoints2, setPoints3, setPoints4, setPoints5,
    )
    else -> this
}
