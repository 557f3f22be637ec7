/*
 * Binds a Person through the row's data binding. executePendingBindings applies it immediately, so
 * a recycled row shows the new person in the same frame instead of keeping the old one until the
 * next binding pass.
 */
package app.ui.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PersonItemBinding3;

import com.drariza.anten.data.response.film.detail.Person;

/**
 * One person of a crew role's list: avatar and name, bound through the row's binding.
 */
public final class PersonListViewHolder extends RecyclerView.ViewHolder {
    private final PersonItemBinding3 binding;

    public PersonListViewHolder(@NonNull PersonItemBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NonNull Person person) {
        binding.setPerson(person);
        binding.executePendingBindings();
    }
}
