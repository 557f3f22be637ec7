/*
 * Abstract data-binding base for a program-detail info row. It holds an icon, an arrow image and a
 * time text, plus a bindable detail-info model taken from a nested class of AppListRowModel. The
 * inflate methods build list_row_program_detail_info and return the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class ProgramInfoBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView timeText;
    @Bindable
    protected AppListRowModel.ProgramInfo.ProgramDetailInfo mProgramDetailInfo;
    public final AppCompatImageView arrowImage;
    public final AppCompatImageView iconImage;

      /**
       * The parameters run icon, arrow, time, which is not the field declaration order. Subclasses
       * have to pass the views in this order.
       */
      protected ProgramInfoBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final AppCompatImageView iconImage
        , final AppCompatImageView arrowImage
        , final AppCompatTextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.timeText = timeText;
    }

    @NonNull
    public static ProgramInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form forwards to the four-argument one with the default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ProgramInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProgramInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_program_detail_info, root, attachToRoot, component);
    }


}
