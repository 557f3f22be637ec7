package app.description

import com.drariza.anten.data.response.film.detail.EpisodeItem

/**
 * One group of a film's episodes (a season, the trailers), as the episode group picker shows it:
 * its title and its episodes, and whether it is the chosen group.
 */
data class DescriptionItem(
    val title: String,
    val items: List<EpisodeItem>,
) {
    /** Not part of equals: the picker toggles it on the shown item. */
    var isSelected: Boolean = false

    /** The picker row's text. */
    val text: String get() = title
}
