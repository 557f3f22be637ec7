/*
 * Holds the views of a profile user info row (an icon, a round avatar image, a badge and three
 * text views) and two bindable slots: a user info model and a click handler. Instances come from
 * the static inflate methods, which inflate a fixed layout through inflateInternal and cast the
 * result to this class. Subclasses fill the fields in constructor order and supply setListItem.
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

public abstract class ProfileUserInfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView nameText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emailText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView phoneText;

    /**
     * This class declares no setter for this slot; only subclasses can assign it.
     */
    @Bindable
    protected AppListRowModel.ProfileUserInfo mProfileUserInfo;
    @Bindable
    protected BaseRowAdapter.ViewClickHandler mListItem;

    /**
     * Each argument is stored in the field of the same name. Three of them share the
     * MaterialTextView type, so swapping them still compiles but binds the wrong view.
     */
    protected ProfileUserInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , com.google.android.material.textview.MaterialTextView nameText
        , com.google.android.material.textview.MaterialTextView emailText
        , com.google.android.material.textview.MaterialTextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
    }

    /**
     * Subclasses store the handler. A null value is allowed by the annotation.
     */
    public abstract void setListItem(@Nullable BaseRowAdapter.ViewClickHandler listItem);

    @NonNull
    public static ProfileUserInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileUserInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The integer argument picks the layout to inflate. The cast needs that layout's binding
        // to extend this class, or it throws ClassCastException.
        return (ProfileUserInfoBaseBinding)ViewDataBinding.inflateInternal(inflater, 2131558691, root, attachToRoot, component);
    }
}
