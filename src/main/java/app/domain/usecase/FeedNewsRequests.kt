package app.domain.usecase

/** A feed news item's detail, by its full address. */
data class FeedNewsDetailRequest(val url: String)

/** A feed news item's related events, by their full address. */
data class FeedNewsEventsRequest(val url: String)
