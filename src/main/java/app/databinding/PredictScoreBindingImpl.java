/*
 * Binds a predicted-score item to a PredictScoreConfig. The config's score and text strings are
 * written into two TextViews, while an ImageView found by id gets no binding. setConfig is the
 * only variable setter: it marks bit 1 and requests a rebind, and executeBindings then copies both
 * strings in a single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.response.PredictScoreConfig;

public class PredictScoreBindingImpl extends PredictScoreItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 config set, 2 full invalidation. The starting -1 is overwritten when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    public PredictScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.userScoreText, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false and changes nothing.
        if (11 == variableId) {
            setConfig((PredictScoreConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(PredictScoreConfig config) {
        this.predictScoreConfig = config;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String textString;
        String scoreString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PredictScoreConfig config = this.predictScoreConfig;
        long androidStringConfigJavaUtilObjectsIsNullConfig2 = dirtyFlags & 3;
        // With no relevant bit set, or with a null config, both strings are null. When a bit is
        // set and the config is null, the two text views are therefore cleared rather than left as
        // they were.
        if (androidStringConfigJavaUtilObjectsIsNullConfig2 == 0 || config == null) {
            textString = null;
            scoreString = null;
        } else {
            scoreString = config.getScore();
            textString = config.getText();
        }
        if (androidStringConfigJavaUtilObjectsIsNullConfig2 != 0) {
            // The score string goes to titleText and the text string to scoreText.
            // TextViewBindingAdapter.setText skips the write when the content is unchanged.
            TextViewBindingAdapter.setText(this.titleText, scoreString);
            TextViewBindingAdapter.setText(this.scoreText, textString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private PredictScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array has 4 slots: 0 the root, 1 and 2 the text views, 3 the image from the
        // id map. Only the three tagged views have their tags cleared.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
