/*
 * Loading is one shared object, while each search result is a data value compared by its empty
 * text and query. Both factories return the base type.
 */
package common

/**
 * What a searchable list shows below its search box: the list is loading, or it holds the results
 * of a search for [SearchResult.query], with [SearchResult.emptyText] shown when nothing was found.
 */
sealed class ListStates {

    object Loading : ListStates()

    data class SearchResult(val emptyText: String?, val query: String) : ListStates()

    companion object {
        fun loading(): ListStates = Loading

        fun searchResult(emptyText: String?, query: String): ListStates = SearchResult(emptyText, query)
    }
}
