/*
 * Rebuilds each request with fixed client headers and the current access token, then checks the
 * Retrofit method behind the call for a public API policy. The token and enabled policies are read
 * per request from singletons, so changes apply to the next call without rebuilding the client.
 */
package interceptor;

import app.image.ConfigFlags;

import com.drariza.anten.network.PublicApiComponent;

import java.io.IOException;

import network.api.ComponentPolicies;
import network.api.PublicApiRequestRewriter;
import network.api.PublicApiTarget;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

/**
 * Adds the client headers and, while signed in, the bearer token to every request; a method marked
 * {@link PublicApiTarget} of an enabled component is then rewritten by its public API policy.
 */
public final class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header() replaces a value already present, so these override any the API method set.
        Request.Builder builder = chain.request().newBuilder()
                .header("X-Client-Platform", "Android")
                .header("X-Store", "Myket")
                .header("X-VersionCode", "610")
                .header("X-Client-Version", "6.1.0");
        String accessToken = ConfigFlags.INSTANCE.getAccessToken();
        if (accessToken != null && !accessToken.isEmpty()) {
            builder.header("authorization", "Bearer " + accessToken);
        }
        Request request = builder.build();
        // Retrofit tags each request with the Invocation of its interface method; a request built
        // elsewhere has no tag and skips the policy step.
        Invocation invocation = request.tag(Invocation.class);
        PublicApiTarget target = invocation == null ? null : invocation.method().getAnnotation(PublicApiTarget.class);
        // The policy runs after the token is added, so it receives the request with the token
        // present.
        if (target != null && ComponentPolicies.INSTANCE.isEnabled(target.component())) {
            PublicApiComponent component = target.component();
            request = PublicApiRequestRewriter.INSTANCE.applyPolicy(request, ComponentPolicies.INSTANCE.getPolicy(component));
        }
        return chain.proceed(request);
    }
}
