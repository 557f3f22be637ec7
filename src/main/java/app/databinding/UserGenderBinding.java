/*
 * Abstract data-binding base for a gender choice row with male and female radio buttons and title,
 * subtitle and description texts, plus bindable UserGenderModel and ViewClickHandler fields. The
 * constructor fixes the five views. inflate, with or without a component, reaches inflateInternal
 * with one layout, and subclasses must implement setHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserGenderBinding extends ViewDataBinding {
  @Bindable
  protected AppListRowModel.UserGenderModel mUserGender;

  /**
   * The handler's dispatch receives both the clicked view and the model.
   */
  @Bindable
  protected BaseRowAdapter.ViewClickHandler mHandler;

  @NonNull
  public final MaterialRadioButton maleRadio;

  @NonNull
  public final MaterialRadioButton femaleRadio;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView descriptionText;

  protected UserGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton maleRadio, MaterialRadioButton femaleRadio, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static UserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library maps to this layout, cast to UserGenderBinding.
    return ViewDataBinding.<UserGenderBinding>inflateInternal(inflater, 2131558689, root, attachToRoot, component);
  }

  public abstract void setHandler(@Nullable BaseRowAdapter.ViewClickHandler handler);
}
