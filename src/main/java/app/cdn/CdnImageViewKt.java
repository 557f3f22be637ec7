/*
 * Extension helpers for image views. Each one resolves a CDN URL under a fixed profile, using the
 * view's own context, and passes the result to a loader method of ImageLoader. The three helpers
 * differ only in the profile they use and the ImageLoader method they call.
 */
package app.cdn;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.drariza.anten.utils.image.CdnImageProfile;

import app.image.ImageLoader;

public abstract class CdnImageViewKt {

    /**
     * Uses the program list cover profile. A null or unresizable URL reaches the loader unchanged.
     */
    public static final void loadProgramListCover(AppCompatImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        CdnImageUrl cdnImageUrl = CdnImageUrl.instance;
        CdnImageProfile cdnImageProfile = CdnImageProfile.PROGRAM_LIST_COVER;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        imageLoader.loadDefault(view, cdnImageUrl.resizeUrl(url, cdnImageProfile, context));
    }

    /**
     * Same resolution as the list cover, since both profiles map to one size, but it loads through
     * loadImageDefault instead.
     */
    public static final void loadProgramDetailCover(AppCompatImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        CdnImageUrl cdnImageUrl = CdnImageUrl.instance;
        CdnImageProfile cdnImageProfile = CdnImageProfile.PROGRAM_DETAIL_COVER;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        imageLoader.loadImageDefault(view, cdnImageUrl.resizeUrl(url, cdnImageProfile, context));
    }

    /**
     * Resolves the URL with the team logo profile and loads it through loadWithDefaultPlaceholder.
     */
    public static final void loadTeamLogo(AppCompatImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        CdnImageUrl cdnImageUrl = CdnImageUrl.instance;
        CdnImageProfile cdnImageProfile = CdnImageProfile.TEAM_LOGO;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        imageLoader.loadWithDefaultPlaceholder(view, cdnImageUrl.resizeUrl(url, cdnImageProfile, context));
    }
}
