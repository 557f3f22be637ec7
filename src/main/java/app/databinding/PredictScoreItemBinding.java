/*
 * Abstract data-binding class for the predict_score_item layout, exposing its root, two text views
 * and an image. The PredictScoreConfig variable is set through the abstract setConfig, implemented
 * by the concrete binding that inflateInternal returns for the layout; both inflate overloads end
 * in that call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.response.PredictScoreConfig;

abstract public class PredictScoreItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView scoreText;

    public final ImageView iconImage;

    /**
     * Set only through setConfig, whose body is in the concrete subclass.
     */
    protected PredictScoreConfig predictScoreConfig;

    protected PredictScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout rootLayout,
                                      TextView titleText, TextView scoreText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.iconImage = iconImage;
    }

    public abstract void setConfig(PredictScoreConfig predictScoreConfig);

    public static PredictScoreItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PredictScoreItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot,
                                                  Object component) {
        // With attachToRoot true the view joins root; the cast throws ClassCastException if the
        // layout's binding does not extend this class.
        return (PredictScoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.predict_score_item, root, attachToRoot, component);
    }
}
