/*
 * Holds a URL, a uuid and a token as an immutable value. equals compares all three strings,
 * hashCode combines them in the same order, and toString prints them.
 */
package app.domain.usecase;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNotificationTokenUseCaseParams {

    @NonNull
    private final String url;
    @NonNull
    private final String uuid;
    @NonNull
    private final String token;

    public UpdateNotificationTokenUseCaseParams(@NonNull String url, @NonNull String uuid, @NonNull String token) {
        this.url = url;
        this.uuid = uuid;
        this.token = token;
    }

    @NonNull
    public String getToken() {
        return token;
    }


    @NonNull
    public String getUrl() {
        return url;
    }


    @NonNull
    public String getUuid() {
        return uuid;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UpdateNotificationTokenUseCaseParams)) {
            return false;
        }

        UpdateNotificationTokenUseCaseParams that = (UpdateNotificationTokenUseCaseParams) o;

        // Intrinsics.areEqual is a null-tolerant equals check, and the comparisons stop at the
        // first field that differs.
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, that.uuid)) {
            return false;
        }
        return Intrinsics.areEqual(token, that.token);
    }

    @Override
    public int hashCode() {
        // Each field is dereferenced directly, which relies on the @NonNull contract; a null field
        // would throw here.
        int result = url.hashCode();
        result = 31 * result + uuid.hashCode();
        result = 31 * result + token.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UpdateNotificationTokenUseCaseParams(url=" + url + ", uuid=" + uuid + ", token=" + token + ")";
    }
}
