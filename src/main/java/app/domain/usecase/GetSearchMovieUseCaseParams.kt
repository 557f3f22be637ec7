package app.domain.usecase

/**
 * Search filter values; every filter can be null, and pageIndex is a primitive that defaults to 0.
 */
data class GetSearchMovieUseCaseParams(
    val text: String? = null,
    val category: String? = null,
    val genreId: Int? = null,
    val typeId: Int? = null,
    val tagId: Int? = null,
    val isOnlineCinema: Boolean? = null,
    val orderType: Int? = null,
    val countryId: Int? = null,
    val pageIndex: Int = 0,
)
