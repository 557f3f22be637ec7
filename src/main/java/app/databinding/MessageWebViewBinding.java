/*
 * Connects a MessageViewModel to a message view and a web view. setWebContent stores the model.
 * executeBindings then reads its callbacks, its model LiveData and its visibility LiveData,
 * observes both LiveData in local slots 0 and 1, and pushes callbacks, message data and web view
 * visibility onto the views. When an observed LiveData changes, onFieldChange sets the matching
 * dirty bit, so only the outputs that depend on it run again. All dirty state is one long guarded
 * by the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;

import com.drariza.anten.armoury.messageview.MessageViewModel;

import app.messageview.MessageViewBindingAdapter;

public class MessageWebViewBinding extends WebContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that are found only by id to their slots in the bindings array: level_text
        // goes to 3 and title_text to 4. The constructor passes both slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MessageView messageView;
    /**
     * Dirty bits are 0x1 for the model LiveData, 0x2 for the visibility LiveData, 0x4 for the
     * webContent variable and 0x8 for a full refresh from invalidateAll.
     */
    private long dirtyFlags = -1;

    public MessageWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageWebViewBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, which reserves the two observer slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (WebView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.messageView = (MessageView) bindings[2];
        messageView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles slot 0, which holds the model LiveData. Only fieldId 0 marks bit 0x1, and returning
     * true tells ViewDataBinding that a rebind is needed.
     */
    private boolean onChangeFlagsLiveData(LiveData<?> FlagsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateLiveData(LiveData<?> StateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 is the model LiveData and 1 is the visibility LiveData.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagsLiveData((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeStateLiveData((LiveData<?>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setWebContent((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWebContent(@Nullable MessageViewModel WebContent) {
        this.mWebContent = WebContent;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageViewModel webContent = this.mWebContent;
        MessageView.MessageViewCallbacks webContentCallbacks = null;
        MessageModel modelValue;
        int webViewVisibility;

        // Each output has its own mask. 0xc (variable or refresh) drives the callbacks. 0xd (model
        // LiveData, variable or refresh) drives the message data. 0xe (visibility LiveData,
        // variable or refresh) drives visibility. For example, if only the visibility LiveData
        // fires, the mask is 0x2: 0x2 & 0xd is 0, so the message view is not rebound, while
        // visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && webContent != null) {
                webContentCallbacks = webContent.getCallbacks();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<?> modelLiveData = null;
                if (webContent != null) {
                    modelLiveData = webContent.getModelLiveData();
                }
                // updateLiveDataRegistration replaces whatever slot 0 observed before, so
                // switching or clearing webContent stops updates from the old LiveData.
                updateLiveDataRegistration(0, modelLiveData);
                if (modelLiveData != null) {
                    modelValue = (MessageModel) modelLiveData.getValue();
                } else {
                    modelValue = null;
                }
            } else {
                modelValue = null;
            }
            long visibleDirtyFlags = dirtyFlags & 0xeL;
            if (visibleDirtyFlags != 0) {
                LiveData<?> visibleLiveData = null;
                if (webContent != null) {
                    visibleLiveData = webContent.getVisibleLiveData();
                }
                updateLiveDataRegistration(1, visibleLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so the web view
                // stays INVISIBLE, not GONE, until the value is true.
                boolean visible = ViewDataBinding.safeUnbox(visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null);
                if (visibleDirtyFlags != 0) {
                    dirtyFlags |= visible ? 0x20L : 0x10L;
                }
                webViewVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                // This value is never applied, because the setVisibility call below runs under the
                // same 0xe mask.
                webViewVisibility = 0;
            }
        } else {
            modelValue = null;
            webViewVisibility = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes null callbacks when webContent is null.
            MessageViewBindingAdapter.setCallbacks(this.messageView, webContentCallbacks);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.messageView.bind(modelValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.webView.setVisibility(webViewVisibility);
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
            // Setting 0x8 alone makes every mask in executeBindings match, so the next pass
            // refreshes all three outputs.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
