/*
 * Diffs a mixed list of eight section types in a single shared callback. areItemsTheSame matches
 * rows only within the same type. It uses the id for the four types that expose one, and treats
 * any two rows of each of the other four types as the same row. areContentsTheSame compares a
 * same-type pair with equals. A pair of different types is never the same row.
 */
package B4;

import com.drariza.anten.data.response.film.CategoryTypeData;
import com.drariza.anten.data.response.film.LastHolder;
import com.drariza.anten.data.response.film.MovieSliders;
import com.drariza.anten.data.response.film.MultipleFilmData;
import com.drariza.anten.data.response.film.MultipleFilmDataCinema;
import com.drariza.anten.data.response.film.SingleFilmData;

import card.CardModel;
import sections.ContinueWatchingSection;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * The class has no fields, so one shared instance is enough for every list that uses it.
     */
    public static final MultiTypeDiffCallback INSTANCE = new MultiTypeDiffCallback();

    private MultiTypeDiffCallback() {
        // Use INSTANCE to get this object.
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {

        // Each branch requires both items to be of the same type before calling equals. For
        // example, a MovieSliders compared with a LastHolder matches no branch and returns false.
        if (oldItem instanceof MultipleFilmData && newItem instanceof MultipleFilmData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof MultipleFilmDataCinema && newItem instanceof MultipleFilmDataCinema) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof MovieSliders && newItem instanceof MovieSliders) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof SingleFilmData && newItem instanceof SingleFilmData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof CategoryTypeData && newItem instanceof CategoryTypeData) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof LastHolder && newItem instanceof LastHolder) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof CardModel && newItem instanceof CardModel) {
            return oldItem.equals(newItem);
        } else if (oldItem instanceof ContinueWatchingSection && newItem instanceof ContinueWatchingSection) {
            return oldItem.equals(newItem);
        }

        return false;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {

        // Pattern-matching instanceof binds both casts. For the four id-keyed types, equal ids,
        // both null included, keep the row in place. For example, id 5 becoming id 6 is handled as
        // a removal plus an insertion.
        if (oldItem instanceof MultipleFilmData existingData && newItem instanceof MultipleFilmData data) {
            return Objects.equals(existingData.getId(), data.getId());
        } else if (oldItem instanceof MultipleFilmDataCinema existingData && newItem instanceof MultipleFilmDataCinema data) {
            return Objects.equals(existingData.getId(), data.getId());
        } else if (oldItem instanceof MovieSliders && newItem instanceof MovieSliders) {
            // There is at most one slider row as far as diffing goes, so new slider data updates
            // that row in place, and equals then decides whether it is rebound.
            return true;
        } else if (oldItem instanceof SingleFilmData existingData && newItem instanceof SingleFilmData data) {
            return Objects.equals(existingData.getId(), data.getId());
        } else if (oldItem instanceof CategoryTypeData existingData && newItem instanceof CategoryTypeData data) {
            return Objects.equals(existingData.getId(), data.getId());
        } else if (oldItem instanceof LastHolder && newItem instanceof LastHolder) {
            // LastHolder, CardModel and ContinueWatchingSection work the same way: any two rows of one of these
            // types count as the same row.
            return true;
        } else if (oldItem instanceof CardModel && newItem instanceof CardModel) {
            return true;
        } else if (oldItem instanceof ContinueWatchingSection && newItem instanceof ContinueWatchingSection) {
            return true;
        }
        // Different types, or types not listed above, never match, so DiffUtil removes the old row
        // and inserts the new one.
        return false;
    }

}
