/*
 * Immutable holder of three per-sport switches, one each for football, volleyball and basketball,
 * with value equality so two configs holding the same switches compare equal.
 */
package app.livescore2;

public final class ScoreBlinkConfig {
    private final boolean footballEnabled;
    private final boolean volleyballEnabled;
    private final boolean basketballEnabled;

    public ScoreBlinkConfig(boolean footballEnabled, boolean volleyballEnabled, boolean basketballEnabled) {
        this.footballEnabled = footballEnabled;
        this.volleyballEnabled = volleyballEnabled;
        this.basketballEnabled = basketballEnabled;
    }

    public final boolean getBasketballEnabled() {
        return this.basketballEnabled;
    }

    public final boolean getFootballEnabled() {
        return this.footballEnabled;
    }

    public final boolean getVolleyballEnabled() {
        return this.volleyballEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoreBlinkConfig)) {
            return false;
        }
        ScoreBlinkConfig o = (ScoreBlinkConfig) other;
        if (this.footballEnabled != o.footballEnabled) {
            return false;
        }
        if (this.volleyballEnabled != o.volleyballEnabled) {
            return false;
        }
        return this.basketballEnabled == o.basketballEnabled;
    }

    @Override
    public int hashCode() {
        // Combines the three flags with the usual multiply-by-31 scheme, in the order equals
        // checks them, so equal configs hash alike.
        return (((Boolean.hashCode(this.footballEnabled) * 31) + Boolean.hashCode(this.volleyballEnabled)) * 31) + Boolean.hashCode(this.basketballEnabled);
    }

    @Override
    public String toString() {
        boolean football = this.footballEnabled;
        boolean volleyball = this.volleyballEnabled;
        boolean basketball = this.basketballEnabled;
        // The text label is LiveScoreScoreBlinkConfig rather than the class name, which matters
        // when searching logs.
        return "LiveScoreScoreBlinkConfig(footballEnabled=" + football + ", volleyballEnabled=" + volleyball + ", basketballEnabled=" + basketball + ")";
    }
}
