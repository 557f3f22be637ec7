/*
 * OkHttp interceptor that sets a User-Agent header on every request passing through it. The
 * surface comes from the @Surface annotation on the Retrofit method behind the call, or else from
 * the non-null default given to the constructor, and UserAgentProvider.buildUserAgent turns it
 * into the header value.
 */
package net.brarizo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public final class UserAgentInterceptor implements Interceptor {
    public static final Companion companion = new Companion(null);
    private final String surface;

    public UserAgentInterceptor(String defaultSurface) {
        Intrinsics.checkNotNullParameter(defaultSurface, "defaultSurface");
        this.surface = defaultSurface;
    }

    /**
     * Requests not built by Retrofit carry no Invocation tag, so they get the default, as do
     * unannotated methods. Annotated values are sanitized, so a blank one becomes "app".
     */
    private final String resolveSurface(Request request) {
        Invocation tag = request.tag(Invocation.class);
        if (tag == null) {
            return this.surface;
        }
        Surface annotation = tag.method().getAnnotation(Surface.class);
        return annotation == null ? this.surface : UserAgentProvider.INSTANCE.surfaceFromAnnotation(annotation);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String userAgent = UserAgentProvider.INSTANCE.buildUserAgent(resolveSurface(request));
        // header replaces any User-Agent already present instead of adding a second one, and
        // proceed must receive this rebuilt request because Request is immutable.
        Request request2 = request.newBuilder()
                .header("User-Agent", userAgent)
                .build();
        return chain.proceed(request2);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
