/*
 * Shows the login description text with two tappable links and turns each tap into an OpenBrowser
 * action. bind() looks up two string resources through the application context and hands them to
 * TextHelper.setLinks. It pairs the first with openRulesConditions and the second with
 * openPrivacyPolicies. Each handler reads its URL from the app init configuration held by
 * AppPreferences and dispatches it, with the row model, to the adapter's ActionHandler.
 */
package app.ui.rows;

import app.databinding.LoginDescriptionBinding;
import app.image.AppPreferences;
import app.image.TextHelper;
import app.list.adapter.BaseRowAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drariza.anten.MyApplication;
import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.UserAction;
import com.drariza.anten.data.response.AppConfigModel;
import com.drariza.anten.data.response.AppInitConfiguration;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDescriptionHolder extends BaseRowViewHolder {
    public static final Factory Companion = new Factory(null);
    private final LoginDescriptionBinding binding;

    public LoginDescriptionHolder(LoginDescriptionBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    /**
     * The URL is read when the link is tapped, not when the row is bound, so the value current at
     * the time of the tap is used.
     */
    private final void openRulesConditions(BaseRowAdapter.ActionHandler actionClickListener, AppListRowModel.LoginDescription rowModel, View it) {
        AppInitConfiguration config = AppPreferences.instance.getAppInitConfiguration();
        AppConfigModel appSetting;
        String url;
        // If the configuration or its app setting is missing, url stays null and OpenBrowser(null)
        // is still dispatched, so the receiver has to accept a null URL.
        if (config != null && (appSetting = config.getAppSetting()) != null) {
            url = appSetting.getRulesConditions();
        } else {
            url = null;
        }
        // The source view passed on is always textDescription, whichever link was tapped.
        actionClickListener.dispatch(new UserAction.OpenBrowser(url), rowModel, binding.textDescription);
    }

    /**
     * Same lookup as openRulesConditions but for the privacy-policies URL, with the same null
     * fallback and the same source view.
     */
    private final void openPrivacyPolicies(BaseRowAdapter.ActionHandler actionClickListener, AppListRowModel.LoginDescription rowModel, View it) {
        AppInitConfiguration config = AppPreferences.instance.getAppInitConfiguration();
        AppConfigModel appSetting;
        String url;
        if (config != null && (appSetting = config.getAppSetting()) != null) {
            url = appSetting.getPrivacyPolicies();
        } else {
            url = null;
        }
        actionClickListener.dispatch(new UserAction.OpenBrowser(url), rowModel, binding.textDescription);
    }

    public final void bind(AppListRowModel.LoginDescription rowModel, BaseRowAdapter.ActionHandler actionClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(actionClickListener, "actionClickListener");
        super.bindRow(rowModel);
        TextHelper helper = TextHelper.INSTANCE;
        MaterialTextView textView = this.binding.textDescription;
        Intrinsics.checkNotNullExpressionValue(textView, "textRulesConditionsLogin");
        // Each Pair couples a link text with its listener. Both listeners capture rowModel and
        // actionClickListener from this call to bind.
        helper.setLinks(textView, new Pair<>(MyApplication.Companion.getContext().getString(2132017782), (View.OnClickListener) it -> {
            openRulesConditions(actionClickListener, rowModel, it);
        }), new Pair<>(MyApplication.Companion.getContext().getString(2132017772), (View.OnClickListener) it -> {
            openPrivacyPolicies(actionClickListener, rowModel, it);
        }));
    }

    private LoginDescriptionHolder(LoginDescriptionBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final LoginDescriptionHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            LoginDescriptionBinding binding = LoginDescriptionBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new LoginDescriptionHolder(binding);
        }
    }
}
