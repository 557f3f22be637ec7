package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of typed references to one image view and twelve text views of a detail info
 * layout, with no variables or bind logic of its own; subclasses pass the views once through the
 * constructor.
 */
public abstract class DetailInfoBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView countText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView genreText;

  public final AppCompatTextView infoText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView ratingText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView typeText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView yearText;

  /**
   * Constructor order differs from field order: after icon come title, subtitle, value, count,
   * time, name, info, duration, rating, type, genre, year. All twelve share one type, so an
   * argument in the wrong position compiles and puts text into the wrong view.
   */
  protected DetailInfoBinding(Object component, View view, int fieldId, AppCompatImageView icon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView countText, AppCompatTextView timeText, AppCompatTextView nameText,
      AppCompatTextView infoText, AppCompatTextView durationText, AppCompatTextView ratingText,
      AppCompatTextView typeText, AppCompatTextView genreText, AppCompatTextView yearText) {

    super(component, view, fieldId);

    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.countText = countText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.infoText = infoText;
    this.durationText = durationText;
    this.ratingText = ratingText;
    this.typeText = typeText;
    this.genreText = genreText;
    this.yearText = yearText;
  }
}
