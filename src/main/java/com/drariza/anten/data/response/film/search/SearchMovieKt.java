/*
 * Converts a search result into an Episode. Each value is read from a SearchMovie getter into a
 * local, then all of them are passed in one constructor call, with null as the first two
 * arguments.
 */
package com.drariza.anten.data.response.film.search;

import kotlin.jvm.internal.Intrinsics;

import com.drariza.anten.data.response.film.Episode;
import com.drariza.anten.data.response.film.detail.Genre;

import java.util.List;

public final class SearchMovieKt {

    public static final Episode toEpisode(SearchMovie movie) {
        // checkNotNullParameter throws a NullPointerException at once when movie is null, before
        // any getter runs.
        Intrinsics.checkNotNullParameter(movie, "<this>");
        Long id = movie.getId();
        String title = movie.getTitle();
        String englishBody = movie.getEnglishBody();
        String thumbImage = movie.getThumbImage();
        String thumbImageAlternative = movie.getThumbImage();
        Boolean dubbed = movie.isDubbed();
        String duration = movie.getDuration();
        String imdbLink = movie.getImdbLink();
        String likePercent = movie.getLikePercent();
        String ageRange = movie.getAgeRange();
        String country = movie.getCountry();
        Float imdb = movie.getImdb();
        String year = movie.getYear();
        Integer contentType = movie.getContentType();
        Integer seasonsCount = movie.getSeasonsCount();
        Integer episodesCount = movie.getEpisodesCount();
        Boolean onlineCinema = movie.isOnlineCinema();
        List<Genre> genres = movie.getGenres();
        // The constructor arguments are positional. Reordering the locals above leaves the result
        // unchanged, but changing the order here would put values into the wrong Episode slots.
        return new Episode(null, null, id, dubbed, thumbImage, title, onlineCinema, thumbImageAlternative, englishBody,
                duration, imdbLink, likePercent, ageRange, country, imdb, year, contentType, seasonsCount,
                episodesCount, genres);
    }
}
