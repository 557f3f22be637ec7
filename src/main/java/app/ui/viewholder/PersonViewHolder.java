/*
 * Binds an actor Person through the row's data binding, with no click handling.
 * executePendingBindings forces the update now, so a reused row never shows the previous actor's
 * photo or name for a frame.
 */
package app.ui.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PersonItemBinding;

import com.drariza.anten.data.response.film.detail.Person;

/**
 * One actor of the movie detail: photo and name, bound through the row's binding.
 */
public final class PersonViewHolder extends RecyclerView.ViewHolder {
    private final PersonItemBinding binding;

    public PersonViewHolder(@NonNull PersonItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NonNull Person person) {
        binding.setPerson(person);
        binding.executePendingBindings();
    }
}
