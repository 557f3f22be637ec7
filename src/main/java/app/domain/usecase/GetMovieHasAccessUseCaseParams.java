/*
 * Holds a movie id and an online-cinema flag as an immutable value. equals compares both fields,
 * hashCode combines both, and toString prints both, so two requests with the same values compare
 * equal.
 */
package app.domain.usecase;

public final class GetMovieHasAccessUseCaseParams {

    private final long movieId;
    private final boolean isOnlineCinema;

    public GetMovieHasAccessUseCaseParams(long movieId, boolean isOnlineCinema) {
        this.movieId = movieId;
        this.isOnlineCinema = isOnlineCinema;
    }

    public final long getMovieId() {
        return movieId;
    }

    public final boolean isOnlineCinema() {
        return isOnlineCinema;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof GetMovieHasAccessUseCaseParams)) {
            return false;
        }

        GetMovieHasAccessUseCaseParams that = (GetMovieHasAccessUseCaseParams) o;

        if (movieId != that.movieId) {
            return false;
        }
        // Both fields must match; the same movie id with a different flag counts as a different
        // request.
        return isOnlineCinema == that.isOnlineCinema;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(movieId);
        // Example: movieId 7 with true gives 31 * 7 + 1231 = 1448, because Boolean.hashCode(true)
        // is 1231.
        result = 31 * result + Boolean.hashCode(isOnlineCinema);
        return result;
    }

    @Override
    public String toString() {
        return "GetMovieHasAccessUseCaseParams(movieId=" + movieId + ", isOnlineCinema=" + isOnlineCinema + ")";
    }

}
