/*
 * Shows people in a RecyclerView list using PersonItemBinding3 rows, one PersonListViewHolder per
 * person. There is no click wiring, and each bind reads the person at that position from the
 * current list.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.PersonItemBinding3;
import app.ui.viewholder.PersonListViewHolder;

import com.drariza.anten.data.response.film.detail.Person;

import kotlin.jvm.internal.Intrinsics;

final public class PersonListAdapter extends ListAdapter<Person, PersonListViewHolder> {
    public
    PersonListAdapter() {
        super(new DiffUtil.ItemCallback<Person>() {
            public boolean areItemsTheSame(Person oldItem, Person newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Full equality serves as identity, so any field change makes DiffUtil treat the
                // row as removed and reinserted rather than updated in place.
                return Intrinsics.areEqual(newItem, oldItem);
            }

            // Only called when areItemsTheSame returned true, which already implies equality, so
            // this always returns true here.
            public boolean areContentsTheSame(Person oldItem, Person newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
    }

    public void bindItem(PersonListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Person item = this.getCurrentList().get(position);
        // Fails fast on a null list entry rather than handing null to the holder.
        Intrinsics.checkNotNull(item);
        holder.bind(item);
    }

    public PersonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PersonItemBinding3 binding = PersonItemBinding3.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PersonListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonListViewHolder holder, int position) {
        bindItem( holder,position);
    }
}
