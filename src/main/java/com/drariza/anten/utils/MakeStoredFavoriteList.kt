/*
 * Maps each stored favorite to a row with a remove button and the shared remove text. The row is
 * labelled with the team, falling back to the sport. Each row's rowPosition is then set to its
 * index in the list.
 */
package com.drariza.anten.utils

import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.response.UserFavorite

/*
 * every stored favorite item is shown as a recommended item with a remove button
 * */
suspend fun makeStoredFavoriteListState(data: UserFavorite) =
    arrayListOf<AppListRowModel>().apply {
        val storedItems = data.items
        // Null or empty items give an empty list.
        if (!storedItems.isNullOrEmpty()) {
            addAll(storedItems.map { favoriteItem ->
                AppListRowModel.FavoriteRecommendedItem(
                    icon = favoriteItem.icon,
                    sportTeamName = favoriteItem.team ?: favoriteItem.sport,
                    actionUrl = favoriteItem.actionUrl,
                    buttonState = ButtonStates.REMOVE.INSTANCE,
                    buttonText = data.texts.remove
                )
            }
            )
        }

        // For example, the third favorite gets rowPosition 2.
        forEachIndexed { index, favoriteItem ->
            favoriteItem.rowPosition = index
        }
    }
