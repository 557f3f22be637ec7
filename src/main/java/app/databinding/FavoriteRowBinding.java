/*
 * Abstract data-binding base for the list_row_favorite row. It holds the row's avatar, nested item
 * list and three text views, plus bindable slots for a click handler and a favorite-row model. The
 * static inflate methods create the layout through the data-binding machinery and return it typed
 * as this class.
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
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FavoriteRowBinding extends ViewDataBinding {

    // views
    @Bindable
    protected BaseRowAdapter.ViewClickHandler mClickHandler;
    @Bindable
    protected AppListRowModel.FavoriteRow mFavoriteRow;
    public final CircleImageView avatarImage;
    public final RecyclerView itemsRecycler;
    public final MaterialTextView priceText;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

      /**
       * The parameters run avatar, list, title, subtitle, price. Subclasses must pass views in
       * this order, which differs from the order the fields are declared in.
       */
      protected FavoriteRowBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final CircleImageView avatarImage
        , final RecyclerView itemsRecycler
        , final MaterialTextView titleText
        , final MaterialTextView subtitleText
        , final MaterialTextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
    public abstract void setClickHandler(@Nullable BaseRowAdapter.ViewClickHandler ClickHandler);

    @NonNull
    public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, so a caller that supplies none still
        // gets any registered adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding generated for it. The
        // cast throws ClassCastException if that layout yields a different binding type.
        return (FavoriteRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_favorite, root, attachToRoot, component);
    }


}
