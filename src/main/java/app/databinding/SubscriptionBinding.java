package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel.SubscriptionModel.SubscriptionDuration;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.list.adapter.BaseRowAdapter.ClickHandler;
import app.list.adapter.BaseRowAdapter.ViewClickHandler;

/**
 * Subscription Binding.
 */
public abstract class SubscriptionBinding extends ViewDataBinding {

    /**
     * The subscribe and cancel buttons and the row root are the three click sources in this
     * layout.
     */
    public final MaterialButton buttonSubscribe;

    public final MaterialTextView textPrice;

    public final ProgressBar progressBar;

    public final MaterialTextView textNote;

    public final MaterialButton buttonCancel;

    public final MaterialTextView textPeriod;

    /**
     * Bound model; stays null until set, and click handlers then receive null.
     */
    protected SubscriptionDuration duration;
    /**
     * Listener for the two buttons; null means taps on them do nothing.
     */
    protected ViewClickHandler clickListener;
    /**
     * Listener for taps on the whole row; null means row taps do nothing.
     */
    protected ClickHandler selectListener;

    /**
     * @param bindingComponent the binding component.
     * @param root the root view.
     * @param localFieldCount the local field count.
     * @param buttonSubscribe the buttonSubscribe.
     * @param buttonCancel the buttonCancel.
     * @param progressBar the progressBar.
     * @param textPrice the textPrice.
     * @param textNote the textNote.
     * @param textPeriod the textPeriod.
     */
    protected SubscriptionBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialButton buttonSubscribe,

                                  final MaterialButton buttonCancel, final ProgressBar progressBar, final MaterialTextView textPrice, final MaterialTextView textNote, final MaterialTextView textPeriod) {
        // The local field count is passed through unchanged to the data binding base class.
        super(bindingComponent, root, localFieldCount);
        this.buttonSubscribe = buttonSubscribe;
        this.buttonCancel = buttonCancel;
        this.progressBar = progressBar;
        this.textPrice = textPrice;
        this.textNote = textNote;
        this.textPeriod = textPeriod;
    }

    /**
     * Inflate object.
     * @param layoutInflater the layout inflater.
     * @param viewGroup the view group.
     * @param attachToParent whether to attach to the parent.
     * @return the object.
     */
    public static SubscriptionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate object.
     * @param layoutInflater the layout inflater.
     * @param viewGroup the view group.
     * @param attachToParent whether to attach to the parent.
     * @param component the component.
     * @return the object.
     */
    public static SubscriptionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent,
                                              final Object component) {
        // The numeric argument is the layout resource to inflate; changing it binds a different
        // layout to this class.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558673, viewGroup, attachToParent, component);
    }

    /**
     * Sets select listener.
     * @param selectListener the select listener.
     */
    public abstract void setSelectListener(ClickHandler selectListener);

    /**
     * Sets click listener.
     * @param clickListener the click listener.
     */
    public abstract void setClickListener(ViewClickHandler clickListener);

}
