/*
 * Typed binding for one person item in a film's details. inflate builds item_movie_person, the
 * constructor keeps the container, avatar and name views, and a subclass receives the Person
 * through setPerson.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.detail.Person;

public abstract class PersonItemBinding3 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final LinearLayout container;

  /**
   * Bindable person for this item, set through the abstract setPerson.
   */
  @Bindable
  protected Person person;

  @NonNull
  public final TextView nameView;

  /**
   * The parameter order is container, avatar, name, which differs from the field order. Fields are
   * assigned by parameter name, so only the order of the call's arguments matters.
   */
  protected PersonItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView avatarView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.container = container;
    this.nameView = nameView;
  }

  public abstract void setPerson(Person person);

  @NonNull
  public static PersonItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers only pick the parent and whether
    // to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.item_movie_person being bound to this class.
    return ((PersonItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_person, root, attachToRoot, component));
  }
}
