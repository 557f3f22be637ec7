/*
 * Shows a list of PersonRoles entries, each inflated from SectionBinding and bound by a
 * PersonRolesViewHolder. Diffing treats entries as the same row only when they are fully equal,
 * and no click handling is set up.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.SectionBinding;
import app.ui.viewholder.PersonRolesViewHolder;

import com.drariza.anten.data.response.film.detail.PersonRoles;

import kotlin.jvm.internal.Intrinsics;

final public class PersonRolesAdapter extends ListAdapter<PersonRoles, PersonRolesViewHolder> {
    public PersonRolesAdapter() {
        super(new DiffUtil.ItemCallback<PersonRoles>() {
            @Override
            public boolean areItemsTheSame(PersonRoles oldItem, PersonRoles newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Equality as identity means a changed roles entry is animated as a remove plus an
                // insert, not as a change.
                return Intrinsics.areEqual(newItem, oldItem);
            }

            @Override
            public boolean areContentsTheSame(PersonRoles oldItem, PersonRoles newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Always true when reached, because DiffUtil only calls it after areItemsTheSame
                // has confirmed equality.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
    }

    public void bindItem(PersonRolesViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        PersonRoles item = this.getCurrentList().get(position);
        // Throws on a null entry at this position instead of binding it.
        Intrinsics.checkNotNull(item);
        holder.bind(item);
    }

    public PersonRolesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SectionBinding binding = SectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PersonRolesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonRolesViewHolder holder, int position) {
        bindItem(holder,position);
    }
}
