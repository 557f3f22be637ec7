package sections

import model.ContinueWatchingItem

/**
 * The continue-watching row of the movie list: the items the user has started, newest first as
 * the use case hands them. Equal when the items are equal, so an unchanged row is not redrawn.
 */
data class ContinueWatchingSection(
    val items: List<ContinueWatchingItem>,
)
