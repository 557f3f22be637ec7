/*
 * Abstract binding for the code verification screen: a close icon, a RecyclerView, a title text,
 * the root layout and a progress bar. It holds two view models, a shared password view model and a
 * verification view model, each set through an abstract setter that the concrete subclass
 * implements to schedule a refresh. The view fields are final and filled once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.login.SharedPasswordViewModel;
import com.drariza.anten.ui.login.verification.VerificationViewModel;
import com.google.android.material.textview.MaterialTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class VerificationBinding extends ViewDataBinding {
  /**
   * The concrete subclass reads its remaining-seconds LiveData to drive the countdown views.
   */
  protected SharedPasswordViewModel sharedPasswordViewModel;

  /**
   * The concrete subclass uses it to format the countdown title and to handle the resend button.
   */
  protected VerificationViewModel verificationViewModel;

  public final AppCompatImageView closeIcon;

  public final RecyclerView recyclerView;

  public final MaterialTextView titleText;

  public final ConstraintLayout rootLayout;

  public final MaterialProgressBar progressBar;

  /**
   * Views arrive already located by the concrete subclass, in this parameter order.
   */
  protected VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, RecyclerView recyclerView, MaterialTextView titleText,
      ConstraintLayout rootLayout, MaterialProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  public abstract void setSharedPasswordViewModel(SharedPasswordViewModel sharedPasswordViewModel);

  public abstract void setVerificationViewModel(VerificationViewModel verificationViewModel);
}
