/*
 * Abstract binding for a subscription league row that exposes only an icon view and keeps the
 * league row model for a concrete binding. The inflate overloads build it from its layout
 * resource, and the short form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class SubscriptionLeagueBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  protected AppListRowModel.SubscriptionLeague league;

  protected SubscriptionLeagueBinding(Object component, View view, int fieldId,
      AppCompatImageView iconView) {

    super(component, view, fieldId);

    this.iconView = iconView;
  }

  @NonNull
  public static SubscriptionLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // A null root with attachToRoot false inflates the view without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, 2131558677, root, attachToRoot, component);
  }
}
