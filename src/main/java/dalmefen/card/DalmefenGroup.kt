package dalmefen.card

/**
 * One card of the daberna board: its cells in board order. The group adapter shows one group per
 * row, and a group counts as complete when every cell in it is selected.
 */
data class DalmefenGroup(val items: List<DalmefenUiModel>)
