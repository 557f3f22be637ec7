/*
 * Wraps a GroupedControlsBinding and, once in the constructor, copies its views into fields with
 * other names. inflate builds the inner binding with the same inflater, parent and attach flag,
 * and getRoot delegates to it. The fields refer to the same view objects as the inner binding, so
 * a change made through either name affects one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The match event row (layout item_match_event_grouped) under the names its holder reads. The
 * views are those of {@link GroupedControlsBinding}, paired in the order of their ids: the first
 * side is the guest, the second the host, the bottom row the event's time and video link.
 */
public final class PlayerControlsBinding4 {
    /**
     * Kept for getRoot; every other view is read through the renamed fields.
     */
    @NonNull
    private final GroupedControlsBinding views;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final AppCompatImageView guestIcon1;
    @NonNull
    public final AppCompatImageView guestIcon2;
    @NonNull
    public final AppCompatImageView guestIconOverlay;
    @NonNull
    public final LinearLayout guestRow2;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayout speedLayout;
    @NonNull
    public final AppCompatImageView hostIcon1;
    @NonNull
    public final AppCompatImageView hostIcon2;
    @NonNull
    public final AppCompatImageView hostIconOverlay;
    @NonNull
    public final LinearLayout hostRow2;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView positionText;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final AppCompatTextView statusText;

    private PlayerControlsBinding4(@NonNull GroupedControlsBinding views) {
        this.views = views;
        // The mapping is positional: first* views fill the controls, guest, title and subtitle
        // names; second* views fill speed, host, duration and position; and bottom* views fill
        // progress and status. If a field in GroupedControlsBinding is renamed, the matching line
        // here must change with it.
        this.controlsLayout = views.firstContainer;
        this.guestIcon1 = views.firstImage1;
        this.guestIcon2 = views.firstImage2;
        this.guestIconOverlay = views.firstImage3;
        this.guestRow2 = views.firstLayout2;
        this.titleText = views.firstText1;
        this.subtitleText = views.firstText2;
        this.speedLayout = views.secondContainer;
        this.hostIcon1 = views.secondImage1;
        this.hostIcon2 = views.secondImage2;
        this.hostIconOverlay = views.secondImage3;
        this.hostRow2 = views.secondLayout2;
        this.durationText = views.secondText1;
        this.positionText = views.secondText2;
        this.progressLayout = views.bottomLayout;
        this.statusText = views.bottomText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return views.getRoot();
    }

    @NonNull
    public static PlayerControlsBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // There is no bind method, so inflating is the only way to get this wrapper; the attach
        // flag goes straight to GroupedControlsBinding.inflate.
        return new PlayerControlsBinding4(GroupedControlsBinding.inflate(inflater, parent, attachToParent));
    }
}
