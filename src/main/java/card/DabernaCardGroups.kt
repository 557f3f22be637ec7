package card

import dalmefen.card.DalmefenGroup

/** Every card of the user's daberna board, in the order the board shows them. */
data class DabernaCardGroups(val groups: List<DalmefenGroup>)
