package card

import com.drariza.anten.data.response.FeaturedContentItem

/**
 * A featured card shown above or beside a list: its title, its image and the entries it lists.
 * Equality by value lets the screens skip an update when the card did not change.
 */
data class CardModel(
    val title: String?,
    val image: String?,
    val entries: List<FeaturedContentItem>,
) {
    /** The entries, as the list adapters read them. */
    val items: List<FeaturedContentItem>
        get() = entries

    /** The image, as the list section binding reads it: the section's icon. */
    val iconUrl: String?
        get() = image
}
