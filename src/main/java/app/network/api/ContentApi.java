/*
 * Declares two Retrofit endpoints run as Kotlin suspend calls, whose result arrives through the
 * trailing Continuation parameter. One fetches a list of featured content for a section key, and
 * the other fetches issue items from a URL the caller builds.
 */
package app.network.api;

import com.drariza.anten.data.response.FeaturedContentResponse;
import com.drariza.anten.data.response.Response;
import com.drariza.anten.network.PublicApiComponent;
import net.brarizo.Surface;
import network.api.PublicApiTarget;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;

/**
 * Content (featured content, issue items).
 */
public interface ContentApi {

    /**
     * The section key fills the {section_key} placeholder, so a key of "home" requests
     * displaysection/home relative to the base URL.
     */
    @PublicApiTarget(component = PublicApiComponent.CONFIG)
    @Surface("config")
    @GET("displaysection/{section_key}")
    Object getFeaturedContent(
            @Path("section_key") String sectionKey,
            Continuation<? super List<FeaturedContentResponse>> continuation);

    @PublicApiTarget(component = PublicApiComponent.PROGRAM)
    @Surface("program")
    @GET
    Object getIssueItems(
            @Url String url,
            Continuation<? super Response.IssueItemsResponse> continuation);
}
