/*
 * Declares the abstract data binding base for the movie detail screen. It holds final references
 * to the views the layout binds, passed in once through the constructor, and a second set of views
 * found by id in the root view. It also holds an included-row binding and the screen's view model
 * variable. The constructor stores references only. It reads no data and changes no view, and
 * subclasses supply setViewModel and the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.R;
import com.drariza.anten.ui.film.detail.MovieDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every view field is final, so a binding instance stays tied to the one view tree it was built
 * from.
 */
public abstract class MovieDetailBinding extends androidx.databinding.ViewDataBinding {

  // variables
  protected MovieDetailViewModel viewModel;
  // views
  public final MaterialButton dislikeButton;
  public final MaterialButton likeButton;
  public final View guideline;
  public final View guideline2;
  public final View issueTopGuideline;
  public final View shadowView;
  public final FrameLayout mediaContainer;
  public final AppCompatImageView shareButton;
  public final AppCompatImageView thumbnailImage;
  public final AppCompatImageView thumbnailImageSmall;
  public final AppCompatImageView videoView;
  public final AppCompatImageView posterImage;
  /**
   * This field is a nested binding for an included layout, not a view. The constructor also
   * exposes it as layoutFeaturedContent.
   */
  public final ListSectionBinding2 listSection;
  public final NestedScrollView scrollView;
  public final RecyclerView descriptionIssueList;
  public final RecyclerView episodesList;
  public final RecyclerView genresList;
  public final RecyclerView subtitlesIssueList;
  public final RecyclerView trailersList;
  public final ShimmerFrameLayout shimmerLayout;
  public final TextView ageRatingText;
  public final TextView castText;
  public final TextView directorText;
  public final TextView dislikeCountText;
  public final TextView durationText;
  public final TextView genreText;
  public final TextView languageText;
  public final TextView likeCountText;
  public final TextView ratingText;
  /**
   * This is the only text field typed as MaterialTextView. The other text fields accept any
   * TextView.
   */
  public final MaterialTextView mlButtonsTitleText;
  public final TextView releaseDateText;
  public final TextView subtitleText;
  public final TextView summaryText;
  public final TextView titleText;
  public final TextView writerText;
  public final TextView yearText;
  public final View topGuideline;
  /** Views the movie detail screen reads directly, looked up by id in the root once it is set. */
  public final AppCompatImageView imageCover = getRoot().findViewById(R.id.image_cover);
  /**
   * Field initializers run in declaration order after the super constructor returns and before the
   * assignments in the constructor body, so getRoot() already gives the root passed in.
   * findViewById returns null for an id with no matching view in that tree, so any of these fields
   * can be null.
   */
  public final AppCompatImageView imageLike = getRoot().findViewById(R.id.image_like);
  public final AppCompatImageView imageDislike = getRoot().findViewById(R.id.image_dislike);
  public final AppCompatImageView imageImdb = getRoot().findViewById(R.id.image_imdb);
  public final AppCompatImageView imageReport = getRoot().findViewById(R.id.image_report);
  public final MaterialButton buttonWatch = getRoot().findViewById(R.id.button_watch);
  public final MaterialButton buttonTrailer = getRoot().findViewById(R.id.button_trailer);
  public final ShimmerFrameLayout shimmerLoading = getRoot().findViewById(R.id.shimmer_loading);
  public final NestedScrollView scrollContent = getRoot().findViewById(R.id.scroll_content);
  public final RecyclerView recyclerSeasons = getRoot().findViewById(R.id.recycler_seasons);
  public final RecyclerView recyclerEpisodes = getRoot().findViewById(R.id.recycler_episodes);
  public final RecyclerView recyclerGenres = getRoot().findViewById(R.id.recycler_genres);
  public final RecyclerView recyclerCrew = getRoot().findViewById(R.id.recycler_crew);
  public final RecyclerView recyclerActors = getRoot().findViewById(R.id.recycler_actors);
  public final TextView textEnglishBody = getRoot().findViewById(R.id.text_english_body);
  public final TextView textCountry = getRoot().findViewById(R.id.text_country);
  public final TextView textCountryLong = getRoot().findViewById(R.id.text_country_long);
  public final TextView textOnlineCinema = getRoot().findViewById(R.id.text_online_cinema);
  public final TextView textImdbRate = getRoot().findViewById(R.id.text_imdb_rate);
  public final TextView textCastTitle = getRoot().findViewById(R.id.text_cast_title);
  public final TextView textSummary = getRoot().findViewById(R.id.text_summary);
  public final TextView textMessage = getRoot().findViewById(R.id.text_message);
  public final TextView textDuration = getRoot().findViewById(R.id.text_duration);
  public final TextView textAgeRange = getRoot().findViewById(R.id.text_age_range);
  /**
   * Declared as View, so this lookup works whatever view type carries the layout_message id.
   */
  public final View layoutMessage = getRoot().findViewById(R.id.layout_message);
  /** The included featured row (the list section), under the name the screen reads it by. */
  public final LayoutFeaturedContentBinding layoutFeaturedContent;

  /**
   * Each argument is stored as given. The order of the parameters must match the order in which a
   * subclass passes the views.
   */
  protected MovieDetailBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton dislikeButton, MaterialButton likeButton, View guideline, View guideline2,
      View issueTopGuideline, View shadowView, FrameLayout mediaContainer, AppCompatImageView shareButton,
      AppCompatImageView thumbnailImage, AppCompatImageView thumbnailImageSmall, AppCompatImageView videoView,
      AppCompatImageView posterImage, ListSectionBinding2 listSection, NestedScrollView scrollView,
      RecyclerView descriptionIssueList, RecyclerView episodesList, RecyclerView genresList,
      RecyclerView subtitlesIssueList, RecyclerView trailersList, ShimmerFrameLayout shimmerLayout,
      TextView ageRatingText, TextView castText, TextView directorText, TextView dislikeCountText,
      TextView durationText, TextView genreText, TextView languageText, TextView likeCountText,
      TextView ratingText, MaterialTextView mlButtonsTitleText, TextView releaseDateText, TextView subtitleText,
      TextView summaryText, TextView titleText, TextView writerText, TextView yearText, View topGuideline) {
    // This call must come first: it records the root that the id lookups in the field initializers
    // read through getRoot().
    super(bindingComponent, root, localFieldCount);
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.issueTopGuideline = issueTopGuideline;
    this.shadowView = shadowView;
    this.mediaContainer = mediaContainer;
    this.shareButton = shareButton;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailImageSmall = thumbnailImageSmall;
    this.videoView = videoView;
    this.posterImage = posterImage;
    this.listSection = listSection;
    this.scrollView = scrollView;
    this.descriptionIssueList = descriptionIssueList;
    this.episodesList = episodesList;
    this.genresList = genresList;
    this.subtitlesIssueList = subtitlesIssueList;
    this.trailersList = trailersList;
    this.shimmerLayout = shimmerLayout;
    this.ageRatingText = ageRatingText;
    this.castText = castText;
    this.directorText = directorText;
    this.dislikeCountText = dislikeCountText;
    this.durationText = durationText;
    this.genreText = genreText;
    this.languageText = languageText;
    this.likeCountText = likeCountText;
    this.ratingText = ratingText;
    this.mlButtonsTitleText = mlButtonsTitleText;
    this.releaseDateText = releaseDateText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.writerText = writerText;
    this.yearText = yearText;
    this.topGuideline = topGuideline;
    // A null listSection passes through the cast. A non-null value must be a
    // LayoutFeaturedContentBinding, or the constructor throws ClassCastException. When the cast
    // succeeds, both fields refer to the same binding object.
    this.layoutFeaturedContent = (LayoutFeaturedContentBinding) listSection;
  }

  public abstract void setViewModel(MovieDetailViewModel viewModel);
}
