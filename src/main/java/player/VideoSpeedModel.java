/*
 * Holds one immutable speed option compared by value, so a list can find the option equal to a
 * chosen or default one; each field has two getters that return the same value.
 */
package player;

/**
 * A playback speed the player offers: the string resource of its title and the rate it plays at.
 * Two options are equal when both match.
 */
public final class VideoSpeedModel {
    private final int titleRes;
    private final float speed;

    public VideoSpeedModel(int titleRes, float speed) {
        this.titleRes = titleRes;
        this.speed = speed;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public float getSpeed() {
        return speed;
    }

    public int titleRes() {
        return titleRes;
    }

    public float speed() {
        return speed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoSpeedModel)) return false;
        VideoSpeedModel that = (VideoSpeedModel) o;
        // Float.compare makes NaN equal itself and tells 0.0f apart from -0.0f, which matches
        // floatToIntBits in hashCode.
        return titleRes == that.titleRes && Float.compare(speed, that.speed) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * titleRes + Float.floatToIntBits(speed);
    }
}
