/*
 * Keeps five search values in plain fields that start null; each setter overwrites one and the
 * get-prefixed properties read it back. Values survive configuration changes but not process
 * death.
 */
package I4

import androidx.lifecycle.ViewModel

/**
 * The film screens' shared search filter (activity scoped): a deep link's search parameters are
 * stored here, then read back to open the movie search with them.
 */
class SharedMovieViewModel : ViewModel() {
    private var text: String? = null
    private var country: Int? = null
    private var type: Int? = null
    private var order: Int? = null
    private var genre: Int? = null

    val getText: String? get() = text
    val getCountry: Int? get() = country
    val getType: Int? get() = type
    val getOrder: Int? get() = order
    val getGenre: Int? get() = genre

    fun setSearchText(value: String?) {
        text = value
    }

    /**
     * The id setters take a non-null Int, so only the search text can be set back to null.
     */
    fun setCountry(id: Int) {
        country = id
    }

    fun setType(id: Int) {
        type = id
    }

    fun setOrder(id: Int) {
        order = id
    }

    fun setGenre(id: Int) {
        genre = id
    }
}
