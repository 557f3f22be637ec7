/*
 * Declares the views of a message layout plus an abstract setter for a MessageView variable, with
 * mMessageView as the protected slot for it. The views are a Lottie animation, a retry button,
 * four donut progress rings, an icon, a progress bar, and title and subtitle texts. The
 * constructor stores each view once, and rootLayout is stored under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.widget.FkvDonutProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MessageBinding extends ViewDataBinding {

    /**
     * Nothing in this class reads or writes it; only a subclass can fill it.
     */
    protected MessageView mMessageView;

    /**
     * Every final field must be assigned here exactly once, so adding a view means adding both a
     * parameter and an assignment.
     */
    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animation, MaterialButton retryButton
            , ConstraintLayout rootLayout, FkvDonutProgress donutProgress1, FkvDonutProgress donutProgress2
            , FkvDonutProgress donutProgress3, FkvDonutProgress donutProgress4, AppCompatImageView icon
            , ProgressBar progressBar, MaterialTextView titleText, MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.animation = animation;
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
        this.timerGroup = rootLayout;
        this.donutProgress1 = donutProgress1;
        this.donutProgress2 = donutProgress2;
        this.donutProgress3 = donutProgress3;
        this.donutProgress4 = donutProgress4;
        this.icon = icon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setMessageView(@Nullable MessageView messageView);

    @Nullable
    public final LottieAnimationView animation;
    @Nullable
    public final MaterialButton retryButton;
    public final ConstraintLayout rootLayout;
    /** The countdown rings' container (rootLayout), under the name the player message view reads. */
    public final ConstraintLayout timerGroup;
    @Nullable
    public final FkvDonutProgress donutProgress1;
    @Nullable
    public final FkvDonutProgress donutProgress2;
    @Nullable
    public final FkvDonutProgress donutProgress3;
    @Nullable
    public final FkvDonutProgress donutProgress4;
    @Nullable
    public final AppCompatImageView icon;
    @Nullable
    public final ProgressBar progressBar;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
}
