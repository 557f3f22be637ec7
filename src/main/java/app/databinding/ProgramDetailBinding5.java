/*
 * Declares the views of a program detail layout and the ProgramDetailInfo they show, leaving the
 * binding logic to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel.ProgramInfo.ProgramDetailInfo;
import com.google.android.material.textview.MaterialTextView;

/**
 * Program detail binding.
 */
public abstract class ProgramDetailBinding5 extends ViewDataBinding {

    public final MaterialTextView textDesc;
    public final MaterialTextView textDuration;
    public final AppCompatImageView imageCover;
    public final AppCompatImageView imageLogo;
    public final MaterialTextView textCast;
    public final MaterialTextView textRating;
    public final MaterialTextView textTime;
    /**
     * Set by the subclass's setter and read during its binding pass; null until a value is
     * assigned.
     */
    protected ProgramDetailInfo info;

    /**
     * The only view the subclass constructor takes from an ID-mapped slot rather than a tagged
     * one, and the only one no adapter binds.
     */
    public final View divider;
    public final MaterialTextView textTitle;
    public final MaterialTextView textGenre;


    /**
     * Parameter order differs from field order; the subclass passes its binding slots in the order
     * of this signature.
     */
    protected ProgramDetailBinding5(final Object obj, final View view, final int i, final AppCompatImageView imageCover, final AppCompatImageView imageLogo, final MaterialTextView textTitle, final MaterialTextView textTime, MaterialTextView textDesc, MaterialTextView textGenre, MaterialTextView textDuration, MaterialTextView textRating, MaterialTextView textCast, View divider) {
        super(obj, view, i);
        this.imageCover = imageCover;
        this.imageLogo = imageLogo;
        this.textTitle = textTitle;
        this.textTime = textTime;
        this.textDesc = textDesc;
        this.textGenre = textGenre;
        this.textDuration = textDuration;
        this.textRating = textRating;
        this.textCast = textCast;
        this.divider = divider;
    }
}
