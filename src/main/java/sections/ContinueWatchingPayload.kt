package sections

import com.drariza.anten.ui.film.adapter.ContinueWatchingChange

/**
 * The fields of a continue-watching card that changed, so the card rebinds only those.
 */
data class ContinueWatchingPayload(val changes: Set<ContinueWatchingChange>)
