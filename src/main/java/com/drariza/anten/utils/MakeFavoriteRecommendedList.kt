/*
 * Flattens recommended favorites into one row list, and every row is tagged with filterKey and the
 * ADD button state. A response entry with recommendedItems becomes a team header followed by one
 * row for each recommended item. An entry without recommendedItems becomes a single row. Rows are
 * then numbered by their final position.
 */
package com.drariza.anten.utils

import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.response.Response

internal suspend fun makeFavoriteRecommendedListState(
    response: Response.FavoriteRecommendedList,
    filterKey: String
): ArrayList<AppListRowModel> {

    val fullList = ArrayList<AppListRowModel>()

    if (response.isNotEmpty()) {

        response.forEach { recommendedModel ->
            val currentListItem = ArrayList<AppListRowModel>()

            // Team grouping depends on whether recommendedItems is present, not on its size: an
            // empty list still adds the header with no rows under it.
            val isTeam = recommendedModel.recommendedItems != null

            if (isTeam) {
                currentListItem.add(
                    AppListRowModel.FavoriteTeamHeader(recommendedModel.sportTeam)
                )

                recommendedModel.recommendedItems?.forEach {
                    currentListItem.add(
                        AppListRowModel.FavoriteRecommendedItem(
                            it.icon,
                            it.sportTeam,
                            it.actionUrl,
                            ButtonStates.ADD.INSTANCE,
                            filterKey
                        )
                    )
                }
            } else {
                currentListItem.add(
                    AppListRowModel.FavoriteRecommendedItem(
                        recommendedModel.icon ?: "",
                        recommendedModel.sportTeam,
                        recommendedModel.actionUrl,
                        ButtonStates.ADD.INSTANCE,
                        filterKey
                    )
                )
            }
            fullList.addAll(currentListItem)
        }
    }

    // Example: a header with two items, then a single row, get positions 0, 1, 2 and 3.
    fullList.forEachIndexed { index, any ->
        (any as AppListRowModel).rowPosition = index
    }

    return fullList
}
