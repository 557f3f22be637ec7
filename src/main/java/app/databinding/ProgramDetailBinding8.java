/*
 * Holds the program detail screen's views and its two bindable inputs, a
 * ProgramResponseModel.Detail and a ProgramDetailTabsViewModel. The constructor receives every
 * view once and stores it in a final field. Setters for both inputs are left to a concrete
 * subclass, while the getters read the protected fields directly. The related-content section is
 * held as a nested ListSectionBinding2 rather than as a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.data.response.ProgramResponseModel;
import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ProgramDetailBinding8 extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final Group headerGroup;

  /**
   * Binding of an included section layout, so that section's own views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ListSectionBinding2 listSectionHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatImageView thirdIcon2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read back by getDetail. This class itself never assigns it, so it stays null until something
   * stores a value.
   */
  @Bindable
  protected ProgramResponseModel.Detail detail;

  /**
   * Read back by getViewModel, under the same rule as detail.
   */
  @Bindable
  protected ProgramDetailTabsViewModel viewModel;

  /**
   * Many parameters share a type, four AppCompatImageView and four AppCompatTextView, and their
   * order differs from the field order. A subclass must follow this list exactly, because a swap
   * still compiles but wires the wrong view.
   */
  protected ProgramDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, View separator,
      FrameLayout container, Group contentGroup, Group headerGroup,
      AppCompatImageView firstIcon, AppCompatImageView fourthIcon, AppCompatImageView thirdIcon,
      AppCompatImageView thirdIcon2, ListSectionBinding2 listSectionHeader,
      ShimmerFrameLayout shimmerLayout, TabLayout tabLayout, AppCompatTextView textView,
      AppCompatTextView textView3, AppCompatTextView textView4, TextView textView2,
      AppCompatTextView textView5, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.separator = separator;
    this.container = container;
    this.contentGroup = contentGroup;
    this.headerGroup = headerGroup;
    this.firstIcon = firstIcon;
    this.fourthIcon = fourthIcon;
    this.thirdIcon = thirdIcon;
    this.thirdIcon2 = thirdIcon2;
    this.listSectionHeader = listSectionHeader;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.viewPager = viewPager;
  }

  public abstract void setDetail(ProgramResponseModel.Detail detail);

  /**
   * Returns the last stored detail, or null if none has been stored.
   */
  public ProgramResponseModel.Detail getDetail() {
      return detail;
  }

  public abstract void setViewModel(ProgramDetailTabsViewModel viewModel);

  public ProgramDetailTabsViewModel getViewModel() {
      return viewModel;
  }

  /** The related-content section, under the name the tabs screen reads. */
  public ListSectionBinding2 getHeaderBinding() {
      return listSectionHeader;
  }
}
