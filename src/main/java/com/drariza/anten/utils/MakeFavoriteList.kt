/*
 * Maps each favorite group in the response to one FavoriteRow. The row carries the group's title,
 * texts, links, empty-state icon and message, item type, and its items converted to FavoriteItem
 * rows. An empty response gives an empty list.
 */
package com.drariza.anten.utils

import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response

internal suspend fun makeFavoriteListState(response: Response.UserFavoriteList): ArrayList<AppListRowModel> {
    val favoriteList = ArrayList<AppListRowModel>()

    response.forEach { favoriteModel ->
        val favoriteItemList = favoriteModel.items.map {
            // The last argument is true only when the item has a non-null, non-empty team.
            AppListRowModel.FavoriteItem(
                it.sport,
                it.team,
                it.icon,
                it.links,
                !it.team.isNullOrEmpty()
            )
        }

            favoriteList.add(
                AppListRowModel.FavoriteRow(
                    favoriteModel.title,
                    favoriteModel.texts.edit,
                    favoriteItemList,
                    favoriteModel.emptyIcon,
                    favoriteModel.texts.emptyMessage,
                    favoriteModel.links,
                    favoriteModel.texts,
                    favoriteModel.itemType
                )
            )
    }

    return favoriteList
}
