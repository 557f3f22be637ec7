/*
 * Checks that MovieDataMapper.mapFirstPage turns a page of MovieItem entries into row objects, one
 * per entry it knows. Entries that are null or of an unknown type give no row. A null page gives
 * an empty list.
 */
package com.drariza.anten.ui.film

import com.drariza.anten.data.response.film.CategoryTypeData
import com.drariza.anten.data.response.film.MovieItem
import com.drariza.anten.data.response.film.MultipleFilmData
import com.drariza.anten.data.response.film.MultipleFilmDataCinema
import com.drariza.anten.data.response.film.SingleFilmData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MovieDataMapperTest {

    private val mapper = MovieDataMapper()

    /**
     * Every item has id 1L and the title "title"; only its type, films and online-cinema flag
     * vary.
     */
    private fun item(type: Int, films: Any, isOnlineCinema: Boolean? = null) =
        MovieItem(null, 1L, type, films, "title", isOnlineCinema, false)

    @Test
    fun firstPageRowsFollowTheItemTypeAndUnknownTypesAreDropped() = runBlocking {
        val rows = mapper.mapFirstPage(
            listOf(
                item(MovieItem.SINGLE_TYPE_MOVIE, mapOf("Id" to 7, "Title" to "single")),
                null,
                item(MovieItem.LIST_TYPE_TAG, listOf(mapOf("Id" to 8))),
                item(MovieItem.LIST_TYPE_CATEGORY, listOf(mapOf("Id" to 9)), isOnlineCinema = true),
                item(MovieItem.CATEGORY_TYPE, listOf(mapOf("Id" to 1, "Title" to "a"), mapOf("Id" to 2, "Title" to "b"))),
                item(42, emptyList<Any>()),
            ),
        )

        // Six entries give four rows, in input order: the null entry and type 42 give none.
        assertEquals(
            listOf(SingleFilmData::class, MultipleFilmData::class, MultipleFilmDataCinema::class, CategoryTypeData::class),
            rows.map { it::class },
        )
        // The single film's "Id" of 7 becomes the row's id of 7L.
        assertEquals(7L, (rows[0] as SingleFilmData).movieDataInfo.id)
        // The tag list's only film, "Id" 8, becomes the row's single episode.
        assertEquals(8L, (rows[1] as MultipleFilmData).episodes?.single()?.id)
        val category = rows[3] as CategoryTypeData
        assertEquals(listOf("a", "b"), category.items?.map { it.title })
        // Every category entry is given CATEGORY_TYPE as its item type.
        assertTrue(category.items.orEmpty().all { it.itemType == MovieItem.CATEGORY_TYPE })
    }

    @Test
    fun aMissingPageMapsToNoRows() = runBlocking {
        assertTrue(mapper.mapFirstPage(null).isEmpty())
    }
}
