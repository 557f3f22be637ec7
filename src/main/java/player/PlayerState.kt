/*
 * Playing is sealed too, with Normal its one case, so exhaustive checks cover Idle, Loading and
 * Normal.
 */
package player

/**
 * State of the player as the screens show it: idle before anything plays, loading while a
 * stream is being prepared, and normal playback once it runs.
 */
sealed class PlayerState {

    object Idle : PlayerState()

    object Loading : PlayerState()

    sealed class Playing : PlayerState() {

        object Normal : Playing()
    }
}
