/*
 * Abstract binding for the main screen: bottom navigation, header with logo, toolbar with search,
 * menu and login controls, and two frame containers for fragments and overlays. It stores four
 * bound variables (click listener, main view model, screen content state and title), each set
 * through an abstract setter that the concrete subclass implements to mark what must be redrawn.
 * The view fields are final and filled once by the constructor from views the subclass has already
 * located.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import screen.ScreenViewModel;

import com.drariza.anten.viewmodel.BaseMainViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
  /**
   * Bound variables below are protected so only the concrete subclass reads them while applying
   * bindings.
   */
  protected View.OnClickListener clickListener;

  protected BaseMainViewModel viewModel;

  /**
   * Supplies the content alpha that the concrete subclass turns into the bottom navigation alpha.
   */
  protected ScreenViewModel contentState;

  /**
   * Set by setTitle; the concrete subclass passes it to the menu icon when applying bindings.
   */
  protected String titleText;

  public final BottomNavigationView bottomNavigation;

  public final AppCompatImageView logoImage;
  /** The header image that shows the current promotion (logoImage), as the promotion observers name it. */
  public final AppCompatImageView promotionView;

  public final RelativeLayout headerLayout;

  public final LinearLayoutCompat toolbarLayout;

  public final AppCompatImageView searchIcon;

  public final ConstraintLayout contentLayout;

  public final AppCompatButton loginButton;

  public final AppCompatImageView menuIcon;

  public final MaterialToolbar toolbar;

  public final FrameLayout fragmentContainer;

  public final FrameLayout overlayContainer;

  /**
   * The subclass passes views in this parameter order; logoImage is stored under two field names,
   * so both always refer to the same view.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, AppCompatImageView logoImage, RelativeLayout headerLayout,
      LinearLayoutCompat toolbarLayout, AppCompatImageView searchIcon, ConstraintLayout contentLayout,
      AppCompatButton loginButton, AppCompatImageView menuIcon, MaterialToolbar toolbar,
      FrameLayout fragmentContainer, FrameLayout overlayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.logoImage = logoImage;
    this.promotionView = logoImage;
    this.headerLayout = headerLayout;
    this.toolbarLayout = toolbarLayout;
    this.searchIcon = searchIcon;
    this.contentLayout = contentLayout;
    this.loginButton = loginButton;
    this.menuIcon = menuIcon;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
    this.overlayContainer = overlayContainer;
  }

  /**
   * Each setter below stores its value; the concrete subclass decides which views to refresh from
   * it.
   */
  public abstract void setTitle(String title);

  public abstract void setViewModel(BaseMainViewModel viewModel);

  public abstract void setContentState(ScreenViewModel contentState);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
