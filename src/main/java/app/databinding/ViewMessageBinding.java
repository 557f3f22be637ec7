/*
 * Binds a message layout whose views sit under several root views, and wires its retry button to a
 * MessageView. setMessageView marks bit 0x1 and invalidateAll marks 0x2. executeBindings then
 * builds or reuses one MessageClickListener aimed at the current MessageView and sets it on the
 * retry button, or clears the listener when no MessageView is set. The other views are only
 * captured for the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.widget.FkvDonutProgress;
import com.google.android.material.button.MaterialButton;

public class ViewMessageBinding extends MessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four point views are found by id and placed in slots 7 to 10. The constructor passes
        // them to the superclass as the four FkvDonutProgress arguments, in the order point_2,
        // point_3, point_4, point_5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_5, 7);
        sViewsWithIds.put(R.id.point_4, 8);
        sViewsWithIds.put(R.id.point_3, 9);
        sViewsWithIds.put(R.id.point_2, 10);
    }

    /**
     * Built lazily on the first pass that has a MessageView, then reused with only its target
     * swapped.
     */
    private MessageClickListener messageClickListener;
    private long dirtyFlags = -1;

    public ViewMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root in the array and fills eleven slots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    private ViewMessageBinding(@NonNull DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] goes to the superclass as the root view; setRootTag below tags every root.
        super(bindingComponent, roots[0], 0
            , (LottieAnimationView) bindings[2], (MaterialButton) bindings[6], (ConstraintLayout) bindings[4], (FkvDonutProgress) bindings[10], (FkvDonutProgress) bindings[9], (FkvDonutProgress) bindings[8], (FkvDonutProgress) bindings[7], (AppCompatImageView) bindings[1], (ProgressBar) bindings[0], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Views are retagged with strings whose suffix equals their slot, such as
        // "layout/view_message_2" for slot 2 and "_6" for the retry button in slot 6. The views in
        // slots 0 and 4 get null.
        this.animation.setTag("layout/view_message_2");
        this.retryButton.setTag("layout/view_message_6");
        this.rootLayout.setTag(null);
        this.icon.setTag("layout/view_message_1");
        this.progressBar.setTag(null);
        this.titleText.setTag("layout/view_message_5");
        this.subtitleText.setTag("layout/view_message_3");
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setMessageView((MessageView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageView(@Nullable MessageView message) {
        this.mMessageView = message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MessageView message = this.mMessageView;
        android.view.View.OnClickListener messageViewOnButtonClickAndroidViewViewOnClickListener = null;
        // 0x3 matches either bit. For example, after setMessageView(null) the mask is 0x1 and
        // message is null, so the listener stays null and the retry button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                messageViewOnButtonClickAndroidViewViewOnClickListener = (((messageClickListener == null) ? (messageClickListener = new MessageClickListener()) : messageClickListener)).withView(message);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.retryButton.setOnClickListener(messageViewOnButtonClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Forwards button clicks to the bound message view
    public static class MessageClickListener implements android.view.View.OnClickListener{
        /**
         * The MessageView that clicks are forwarded to; each withView call replaces it.
         */
        private MessageView value;
        public MessageClickListener withView(MessageView value) {
            this.value = value;
            // Returns null for a null view, so the retry button gets no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onButtonClick(arg0);
        }
    }
}
