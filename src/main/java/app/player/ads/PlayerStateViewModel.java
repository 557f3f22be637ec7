/*
 * Holds player state as LiveData seeded with PlayerState.Idle and exposes it read-only through
 * getState, which returns the same object that backs mutableState. The constructor takes no
 * arguments, so the injector can create it directly, and nothing in this class posts a new state.
 */
package app.player.ads;

import viewmodel.BaseViewModel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import player.PlayerState;

public final class PlayerStateViewModel extends BaseViewModel2 {
    private final MutableLiveData<PlayerState> mutableState = new MutableLiveData<>(PlayerState.Idle.INSTANCE);
    private final MutableLiveData<PlayerState> playbackState = new MutableLiveData<>(PlayerState.Idle.INSTANCE);
    /**
     * Read-only view of mutableState; it starts as Idle.
     */
    private final LiveData<PlayerState> state = this.mutableState;

    @Inject
    public PlayerStateViewModel() {
    }

    public final LiveData<PlayerState> getState() {
        return this.state;
    }
}
