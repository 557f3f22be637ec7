/*
 * Holds the three views a subclass passes in (bell icon, body list and screen title) and the view
 * model field that setViewModel fills. getViewModel only returns that field, so it stays null
 * until a subclass has stored a model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.notificationsettting.NotificationSettingViewModel;

/**
 * Base data binding for the notification setting screen. Subclasses store the view model and
 * schedule a rebind.
 */
public abstract class NotificationSettingBinding extends ViewDataBinding {

    public final AppCompatImageView bellIcon;

    public final RecyclerView bodyList;

    public final AppCompatTextView screenTitle;

    protected NotificationSettingViewModel mViewModel;

    /**
     * fieldCount is the number of observable local fields and is passed to ViewDataBinding
     * unchanged; the three views are stored as given.
     */
    protected NotificationSettingBinding(Object component, View root, int fieldCount, AppCompatImageView bellIcon,
                                         RecyclerView bodyList, AppCompatTextView screenTitle) {
        super(component, root, fieldCount);
        this.bellIcon = bellIcon;
        this.bodyList = bodyList;
        this.screenTitle = screenTitle;
    }

    /**
     * Abstract because marking the model dirty depends on the subclass's own flag layout.
     */
    public abstract void setViewModel(NotificationSettingViewModel viewModel);

    public NotificationSettingViewModel getViewModel() {
        return mViewModel;
    }
}
