/*
 * Shows the audio row of the player settings. The factory inflates PlayerSettingAudioBinding
 * without attaching it. bind forwards the model to bindRow and sets the view-click handler as the
 * binding's handler, so the layout's bound views can report clicks through it.
 */
package app.ui.rows;

import app.databinding.PlayerSettingAudioBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class PlayerAudioSettingHolder extends BaseRowViewHolder {
  /**
   * This is the only instance, since the factory's constructor is private.
   */
  public static final PlayerAudioSettingHolderFactory factory = new PlayerAudioSettingHolderFactory();

  private final PlayerSettingAudioBinding binding;

  private PlayerAudioSettingHolder(PlayerSettingAudioBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.PlayerSetting.Audio rowModel,
      final BaseRowAdapter.ViewClickHandler viewClickListener) {
    super.bindRow(rowModel);
    this.binding.setHandler(viewClickListener);
  }

  public static final class PlayerAudioSettingHolderFactory {
    private PlayerAudioSettingHolderFactory() {
    }

    public final PlayerAudioSettingHolder create(final ViewGroup parent) {
      final PlayerSettingAudioBinding binding = PlayerSettingAudioBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new PlayerAudioSettingHolder(binding);
    }
  }
}
