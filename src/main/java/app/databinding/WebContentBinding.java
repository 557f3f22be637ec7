/*
 * Base data binding class for a layout with an icon, a title and a WebView, bound to a
 * MessageViewModel. setWebContent is left to a subclass, and getWebContent returns whatever was
 * last stored in mWebContent, which is null until something is stored.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.armoury.messageview.MessageViewModel;

public abstract class WebContentBinding extends ViewDataBinding {

    /**
     * Stores each of the three views once; none is marked nullable, so callers use them as found.
     */
    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon, AppCompatTextView titleText, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.icon = icon;
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setWebContent(@Nullable MessageViewModel webContent);

    @Nullable
    public MessageViewModel getWebContent() {
        return mWebContent;
    }

    protected MessageViewModel mWebContent;

    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final WebView webView;
}
