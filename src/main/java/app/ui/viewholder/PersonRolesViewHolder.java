/*
 * Fills a section row with one crew role: the role's text as the title and its persons in a nested
 * horizontal list. The nested adapter and layout manager are created on the first bind and kept
 * for every later bind of the same holder.
 */
package app.ui.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SectionBinding;
import app.ui.adapter.PersonListAdapter;

import com.drariza.anten.data.response.film.detail.PersonRoles;

/**
 * One crew role of the movie detail: the role as the section title and its people in a
 * horizontal list.
 */
public final class PersonRolesViewHolder extends RecyclerView.ViewHolder {
    private final SectionBinding binding;

    public PersonRolesViewHolder(@NonNull SectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NonNull PersonRoles roles) {
        binding.title.setText(roles.getRole());
        PersonListAdapter adapter;
        // A recycled holder already has its PersonListAdapter, so only the list is replaced.
        // Creating a new adapter and layout manager each time would reset the nested list's scroll
        // and views on every bind.
        if (binding.list.getAdapter() instanceof PersonListAdapter) {
            adapter = (PersonListAdapter) binding.list.getAdapter();
        } else {
            adapter = new PersonListAdapter();
            binding.list.setLayoutManager(new LinearLayoutManager(binding.list.getContext(), RecyclerView.HORIZONTAL, false));
            binding.list.setAdapter(adapter);
        }
        adapter.submitList(roles.getPersons());
    }
}
