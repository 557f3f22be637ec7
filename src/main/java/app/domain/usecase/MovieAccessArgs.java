package app.domain.usecase;

/**
 * Carries a movie id and an online-cinema flag. It defines no equals or hashCode, so two instances
 * compare by identity, unlike GetMovieHasAccessUseCaseParams.
 */
public final class MovieAccessArgs {
    private final long movieId;
    private final boolean isOnlineCinema;

    public MovieAccessArgs(long movieId, boolean isOnlineCinema) {
        this.movieId = movieId;
        this.isOnlineCinema = isOnlineCinema;
    }

    public final boolean isOnlineCinema() {
        return isOnlineCinema;
    }

    public final long getMovieId() {
        return movieId;
    }
}
