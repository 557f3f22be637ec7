/*
 * Converts raw home-list items into typed row models chosen by each item's itemType, running the
 * work on the Default dispatcher. Each conversion writes the item to JSON with the shared Gson
 * instance and parses it back as the target class, so fields are matched by their JSON names and
 * fields the target lacks are dropped. Null items and item types outside 0 to 6 are skipped, so
 * the result can be shorter than the input; a null list gives an empty list.
 */
package com.drariza.anten.ui.film

import com.drariza.anten.data.response.film.CategoryTypeData
import com.drariza.anten.data.response.film.MovieItem
import com.drariza.anten.data.response.film.MultipleFilmData
import com.drariza.anten.data.response.film.MultipleFilmDataCinema
import com.drariza.anten.data.response.film.SingleFilmData
import app.image.JsonMapper.INSTANCE as JsonMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MovieDataMapper {
    suspend fun mapFirstPage(list: List<MovieItem?>?): List<Any> = withContext(Dispatchers.Default) {
        val firstPageHomeList = mutableListOf<Any>()

        list.orEmpty().forEach { item ->
            if (item == null) return@forEach
            when (item.itemType) {
                0 -> {
                    firstPageHomeList.add(
                        JsonMapper.gson.fromJson(
                            JsonMapper.gson.toJson(item),
                            SingleFilmData::class.java
                        )
                    )
                }

                1,
                2,
                3,
                4 -> {
                    // Types 1 to 4 share one mapping. Only an explicit true picks the cinema
                    // variant, so both false and null give MultipleFilmData.
                    if (item.isOnlineCinema == true) {
                        firstPageHomeList.add(
                            JsonMapper.gson.fromJson(
                                JsonMapper.gson.toJson(item),
                                MultipleFilmDataCinema::class.java
                            )
                        )
                    } else {
                        firstPageHomeList.add(
                            JsonMapper.gson.fromJson(
                                JsonMapper.gson.toJson(item),
                                MultipleFilmData::class.java
                            )
                        )
                    }
                }

                5,
                6 -> {
                    val catData = JsonMapper.gson.fromJson(
                        JsonMapper.gson.toJson(item),
                        CategoryTypeData::class.java
                    )
                    // Each child item is given the category's own itemType; for example, a
                    // category of type 5 makes all its children type 5. A null items list stays
                    // null.
                    val mappedItems = catData.items?.map { it.copy(itemType = catData.itemType) }
                    val mappedCat = catData.copy(items = mappedItems)
                    firstPageHomeList.add(mappedCat)
                }
            }
        }

        firstPageHomeList
    }
}
