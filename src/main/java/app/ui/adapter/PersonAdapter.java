/*
 * Shows people in a RecyclerView list using PersonItemBinding rows. Each PersonViewHolder is bound
 * straight from the current list, and this adapter sets up no click handling.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.PersonItemBinding;
import app.ui.viewholder.PersonViewHolder;

import com.drariza.anten.data.response.film.detail.Person;

import kotlin.jvm.internal.Intrinsics;

public final class PersonAdapter extends ListAdapter<Person, PersonViewHolder> {
    public PersonAdapter() {
        super(new DiffUtil.ItemCallback<Person>() {
            @Override
            public boolean areItemsTheSame(Person oldItem, Person newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Row identity uses full equality, so a person whose fields change counts as a
                // removed row plus an inserted one. areContentsTheSame is only reached for equal
                // items, where it always returns true.
                return Intrinsics.areEqual(newItem, oldItem);
            }

            @Override
            public boolean areContentsTheSame(Person oldItem, Person newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
    }

    public void bindItem(PersonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Person item = this.getCurrentList().get(position);
        // Throws if the list holds null at this position instead of binding null.
        Intrinsics.checkNotNull(item);
        holder.bind(item);
    }

    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PersonItemBinding binding = PersonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PersonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        bindItem(holder,position);
    }
}
