/*
 * Shows a profile user-info row. bind forwards the model to bindRow and sets the view-click
 * handler as the binding's list item. It shows the badge and score text only when getDalmefenScore
 * is non-null.
 */
package app.ui.rows;

import app.databinding.ProfileUserInfoBaseBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class ProfileUserInfoHolder extends BaseRowViewHolder {
  public static final ProfileUserInfoHolderFactory factory = new ProfileUserInfoHolderFactory();

  private final ProfileUserInfoBaseBinding binding;

  private ProfileUserInfoHolder(ProfileUserInfoBaseBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.ProfileUserInfo userInfoRow,
      final BaseRowAdapter.ViewClickHandler viewClickListener) {
    super.bindRow(userInfoRow);
    this.binding.setListItem(viewClickListener);
    // Both branches set visibility, so a reused view keeps nothing from an earlier bind. A score
    // of 42 shows the badge and the text "42" in phoneText, while null hides both views with GONE.
    if (userInfoRow.getDalmefenScore() != null) {
      this.binding.badgeIcon.setVisibility(View.VISIBLE);
      this.binding.phoneText.setVisibility(View.VISIBLE);
      this.binding.phoneText.setText(String.valueOf(userInfoRow.getDalmefenScore()));
    } else {
      this.binding.badgeIcon.setVisibility(View.GONE);
      this.binding.phoneText.setVisibility(View.GONE);
    }
  }

  public static final class ProfileUserInfoHolderFactory {
    private ProfileUserInfoHolderFactory() {
    }

    public final ProfileUserInfoHolder create(final ViewGroup parent) {
      final ProfileUserInfoBaseBinding binding = ProfileUserInfoBaseBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new ProfileUserInfoHolder(binding);
    }
  }
}
