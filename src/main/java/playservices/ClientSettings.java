/*
 * Collects the options a client connection uses: account, scopes, sign-in options and the real
 * client's package and class names. The nested builder gathers values and calls the full
 * constructor, which fills defaults for anything missing and derives allowedScopes from scopes.
 * Only sessionId can change after construction.
 */
package playservices;

import android.accounts.Account;
import android.view.View;

import androidx.collection.ArraySet;

import com.google.android.gms.signin.SignInOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {

    public static final class ClientSettingsBuilder {
        private Account account;
        private ArraySet scopes;
        private String realClientPackageName;
        private String realClientClassName;
        private SignInOptions authOptions;

        public ClientSettingsBuilder() {
            // Starts from the same default sign-in options the constructor uses for null.
            this.authOptions = SignInOptions.zaa;
        }

        public final ClientSettingsBuilder addScopes(Collection collection) {
            // The set is created on first use, so a builder with no addScopes call passes null and
            // ends with empty scopes.
            if (this.scopes == null) {
                this.scopes = new ArraySet();
            }

            this.scopes.addAll(collection);
            return this;
        }

        public ClientSettings build() {
            // Passes a null map, zero gravity and a null view, so built settings have no extra
            // options and no popup view.
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.realClientPackageName, this.realClientClassName, this.authOptions, false);
        }

        public final ClientSettingsBuilder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public final ClientSettingsBuilder setRealClientClassName(String realClientClassName) {
            this.realClientClassName = realClientClassName;
            return this;
        }

        public ClientSettingsBuilder setRealClientPackageName(String realClientPackageName) {
            this.realClientPackageName = realClientPackageName;
            return this;
        }
    }


    private final Account account;

    private final Set scopes;

    private final View view;

    private final int gravityForPopups;

    private final Set allowedScopes;
    private final Map extraOptions;
    private final String realClientPackageName;
    private final String realClientClassName;
    /**
     * The only mutable field, set through setSessionId after construction.
     */
    private Integer sessionId;

    private final SignInOptions authOptions;

    public ClientSettings(Account account, Set set, Map map, int gravityForPopups, View view, String realClientPackageName, String realClientClassName, SignInOptions authOptions, boolean someBoolean) {
        this.account = account;
        if (set == null) {
            set = Collections.emptySet();
        } else {
            // Wrapped rather than copied, so scopes reflects later changes to the set passed in,
            // while callers cannot modify through it.
            set = Collections.unmodifiableSet(set);
        }

        this.scopes = set;
        if (map == null) {
            map = Collections.emptyMap();
        }

        this.extraOptions = map;

        this.view = view;
        this.gravityForPopups = gravityForPopups;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        if (authOptions == null) {
            authOptions = SignInOptions.zaa;
        }

        this.authOptions = authOptions;
        // allowedScopes, unlike scopes, is a separate copy taken here, so it does not follow
        // changes to the original set.
        var allScopes = new HashSet<>(this.scopes);
        Iterator iterator = this.extraOptions.values().iterator();
        // any extra option aborts construction
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
        this.allowedScopes = Collections.unmodifiableSet((Set) allScopes);
    }

    public Account getAccountOrNull() {
        return account;
    }

    public Account getAccount() {
        if (account != null) {
            return account;
        }
        // Without a stored account this builds a new Account with a fixed name and type com.google
        // on each call; getAccountOrNull returns null instead.
        return new Account("<<default account>>", "com.google");
    }

    public Set getAllowedScopes() {
        return allowedScopes;
    }

    public final SignInOptions getAuthOptions() {
        return authOptions;
    }

    public final String getRealClientClassName() {
        return realClientClassName;
    }

    public String getRealClientPackageName() {
        return realClientPackageName;
    }

    public final Integer getSessionId() {
        return sessionId;
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public Set getScopes() {
        return scopes;
    }
}
