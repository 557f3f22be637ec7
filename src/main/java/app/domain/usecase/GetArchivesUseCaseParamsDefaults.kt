package app.domain.usecase

/**
 * The default arguments of [GetArchivesUseCaseParams] (its `$default` constructor: no filter, no
 * text, pages of 20), for the Kotlin callers that name its parameters. The page index comes first
 * only so that this signature differs from the constructor's.
 */
fun GetArchivesUseCaseParams(
    pageIndex: Int,
    sportId: Int? = null,
    competitionId: Int? = null,
    teamId: Int? = null,
    seasonId: Int? = null,
    text: String? = null,
    pageSize: Int = 20,
) = GetArchivesUseCaseParams(sportId, competitionId, teamId, seasonId, text, pageIndex, pageSize)
