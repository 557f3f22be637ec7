package app.domain.usecase

/**
 * The archive's season filter: the seasons of one competition, for the chosen sport and team.
 */
data class GetSeasonsUseCaseParams(
    val competitionId: Int?,
    val sportId: Int?,
    val teamId: Int?,
)
