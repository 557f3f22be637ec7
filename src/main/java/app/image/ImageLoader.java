/*
 * Wraps Glide behind a shared INSTANCE so that screens can load web images into ImageViews with
 * fitted, center-cropped or rounded-corner transforms, optional fixed sizes, placeholders and
 * cache settings. Most public loaders funnel into loadImageInternal, which handles blank addresses
 * and hands some addresses to UriImageLoader, or into loadImageWithSize, which goes straight to
 * Glide with an optional override size. The mask-taking static forms fill in left-out arguments
 * bit by bit before calling their instance counterparts. Class setup reads sizes and builds
 * placeholder options from the application's resources, so MyApplication must already have its
 * instance when this class is first touched.
 */
package app.image;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.imageload.UriImageLoader;

import app.image2.CenterCropTransformation;
import app.image2.FitCenterTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.MultiTransformation;

import app.imageloading.ImageRequestOptions;

import deeplink.DeepLinkParser;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.drariza.anten.MyApplication;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide image loading wrapper with project-specific options
 * Provides sized, cropped, rounded, and cache-strategy helpers
 * بارگذاری تصویر با پشتیبانی از تنظیمات سفارشی
 * متدهای کمکی گلاید مانند ابعاد، استراتژی کش و گوشه‌های گرد
 */
public final class ImageLoader {
    public static final ImageLoader INSTANCE;
    /**
     * Resolved from a dimension resource on first use and then cached; it serves as the radius
     * whenever createRoundedTransform gets null.
     */
    private static final Lazy cornerRadius;
    /**
     * Read as whole pixels when the class loads; smallSize also sets the corner rounding used in
     * placeholderOptions.
     */
    private static final int smallSize;
    private static final int largeSize;
    /**
     * Built once: rounds corners by smallSize pixels, shows the default missing-image drawable
     * while loading, and turns animation off.
     */
    private static final ImageRequestOptions placeholderOptions;
    /**
     * Lazy, so each single-transform wrapper is made once on first use and then shared by every
     * fit-center or center-crop load.
     */
    private static final Lazy fitCenterTransform;
    private static final Lazy centerCropTransform;

    private ImageLoader() {}

    public final int getCornerRadius() {
        return ((Number) cornerRadius.getValue()).intValue();
    }

    private final MultiTransformation getCenterCropTransform() {
        return (MultiTransformation) centerCropTransform.getValue();
    }

    private final MultiTransformation getFitCenterTransform() {
        return (MultiTransformation) fitCenterTransform.getValue();
    }

    private static int computeCornerRadius() {
        // getDimension returns a float in pixels and the cast truncates it; for example 12.75
        // becomes 12.
        return (int) MyApplication.Companion.getInstance().getResources().getDimension(2131165421);
    }

    private static MultiTransformation createCenterCropTransform() {
        return new MultiTransformation(new CenterCropTransformation());
    }

    private static MultiTransformation createFitCenterTransform() {
        return new MultiTransformation(new FitCenterTransformation());
    }

    static {
        // INSTANCE is set before the other fields; the lazy values and method references below run
        // only later, on first use.
        INSTANCE = new ImageLoader();
        cornerRadius = LazyKt.lazy(ImageLoader::computeCornerRadius);

        MyApplication.Companion companion = MyApplication.Companion;
        // These resource reads run eagerly during class load, so touching ImageLoader before the
        // application instance exists fails here.
        smallSize = companion.getInstance().getResources().getDimensionPixelSize(2131165271);
        largeSize = companion.getInstance().getResources().getDimensionPixelSize(2131165267);

        BaseRequestOptions<?> options = ((ImageRequestOptions) ImageRequestOptions
                .withTransformation(new RoundedCorners(smallSize))
                .placeholder(2131231410))
                .dontAnimate();
        placeholderOptions = (ImageRequestOptions) options;

        fitCenterTransform = LazyKt.lazy(ImageLoader::createFitCenterTransform);
        centerCropTransform = LazyKt.lazy(ImageLoader::createCenterCropTransform);
    }

    /**
     * A null radius falls back to getCornerRadius. Fit-center runs first, so all four corners are
     * rounded on the fitted bitmap, with no margin.
     */
    public final MultiTransformation createRoundedTransform(final Integer radius) {
        return new MultiTransformation(
                new FitCenterTransformation(),
                new RoundedCornersTransformation(
                        radius != null ? radius.intValue() : getCornerRadius(),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                )
        );
    }

    public final void loadCachedView(final AppCompatImageView appCompatImageView, final String url, final Integer placeholder) {
        loadCached(appCompatImageView, url, placeholder);
    }

    public static void loadCachedView$default(
            ImageLoader imageLoader,
            AppCompatImageView iv,
            String url,
            Integer placeholder,
            int mask,
            Object handler
    ) {
        // Bit 2 marks placeholder as left out and swaps in the default missing-image drawable; for
        // example, mask 2 with null still gets that drawable.
        imageLoader.loadCachedView(iv, url, (mask & 2) != 0 ? Integer.valueOf(2131231410) : placeholder);
    }

    public final void loadCenterCropDefault(final ImageView imageView, final String url) {
        loadCenterCrop(imageView, url, 2131231181);
    }

    public final void loadDefault(final AppCompatImageView appCompatImageView, final String url) {
        // Mask 12 sets bits 4 and 8, so both radius and placeholder become null: the default
        // corner radius is used and no placeholder is shown.
        loadRoundedWithCornerDefault$default(this, appCompatImageView, url, null, null, 12, null);
    }

    public final void loadFitCenterDefault(final ImageView imageView, final String url, final Integer placeholder) {
        loadFitCenterInternal(imageView, url, placeholder);
    }

    public static /* synthetic */ void loadFitCenterDefault$default(
            ImageLoader imageLoader,
            ImageView iv,
            String url,
            Integer placeholder,
            int mask,
            Object handler
    ) {
        if ((mask & 2) != 0) {
            // Bit 2 puts in a drawable of its own for fit-center loads, not the one that
            // placeholderDrawable returns.
            placeholder = 2131231411;
        }
        imageLoader.loadFitCenterDefault(iv, url, placeholder);
    }

    public final void loadImageDefault(final AppCompatImageView appCompatImageView, final String url) {
        // Mask 4 drops options, so this is a plain load with the given placeholder and no
        // transform.
        loadImageInternal$default(this, appCompatImageView, url, null, 2131231275, 4, null);
    }

    private final void loadImageInternal(ImageView iv, String url, final BaseRequestOptions<?> options, final Integer placeholder) {
        // A null or blank url starts no load; the placeholder, if given, is set directly, and
        // otherwise the view keeps whatever it already showed.
        if (url != null && !StringsKt.isBlank(url)) {
            // Addresses this loader handles bypass Glide
            if (DeepLinkParser.isUriImage(url)) {
                // Both placeholder slots of UriImageLoader get the same drawable, and options are
                // not applied on this path.
                UriImageLoader uriLoader = UriImageLoader.create().with(iv.getContext());
                if (placeholder != null) {
                    int value = placeholder.intValue();
                    uriLoader.setPlaceholders(value, value);
                }

                uriLoader.load(Uri.parse(url), iv);
                return;
            }

            RequestBuilder<Drawable> requestBuilder = Glide.with(iv.getContext()).load(url);
            if (options != null) {
                requestBuilder.apply(options);
            }

            // Set after options, so an explicit placeholder wins over one carried inside options.
            if (placeholder != null) {
                requestBuilder.placeholder(placeholder.intValue());
            }

            RequestBuilder<Drawable> requestBuilder2 = requestBuilder.dontAnimate();
            requestBuilder2.into(iv);
        } else if (placeholder != null) {
            iv.setImageResource(placeholder.intValue());
        }
    }

    static void loadImageInternal$default(
            ImageLoader imageLoader,
            ImageView iv,
            String url,
            BaseRequestOptions<?> options,
            Integer placeholder,
            int mask,
            Object handler
    ) {
        // Bits 4 and 8 clear options and placeholder; for example, mask 12 turns any call into a
        // bare load.
        if ((mask & 4) != 0) {
            options = null;
        }
        if ((mask & 8) != 0) {
            placeholder = null;
        }

        imageLoader.loadImageInternal(iv, url, options, placeholder);
    }

    private final void loadImageWithSize(ImageView iv, String url, final BaseRequestOptions<?> options, final Integer placeholder, final int w, final int h) {
        // Unlike loadImageInternal, there is no blank check and no UriImageLoader route here:
        // every url goes to Glide.
        RequestBuilder<Drawable> requestBuilder = Glide.with(iv.getContext()).load(url);
        // The override applies only when both sides are positive; w=200 with h=0 loads at the
        // view's own size.
        if (w > 0 && h > 0) {
            requestBuilder = requestBuilder.override(w, h);
        }

        if (options != null) {
            requestBuilder = requestBuilder.apply(options);
        }

        if (placeholder != null) {
            requestBuilder = requestBuilder.placeholder(placeholder.intValue());
        }

        RequestBuilder<Drawable> requestBuilder2 = requestBuilder.dontAnimate();
        requestBuilder2.into(iv);
    }

    public final void loadIntoWithOptions(
            ImageView requesterView,
            ImageView imageView,
            String url,
            ImageRequestOptions requestOptions
    ) {
        // Glide is bound to imageView, so the request follows that view's lifecycle; nothing
        // beyond requestOptions is added, not even dontAnimate.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).load(url).apply(requestOptions);
        requestBuilder.into(imageView);
    }

    private final void loadFitCenterInternal(ImageView iv, String url, Integer placeholder) {
        // Reuses the shared lazy fit-center transform instead of building a new one for each call.
        loadImageInternal(iv, url, ImageRequestOptions.withTransformation(getFitCenterTransform()), placeholder);
    }

    private final void loadFitCenterWithSize(ImageView iv, String url, final Integer placeholder, final int w, final int h) {
        loadImageWithSize(
                iv,
                url,
                ImageRequestOptions.withTransformation(getFitCenterTransform()),
                placeholder,
                w,
                h
        );
    }

    public final void loadFitCenterSized(ImageView imageView, String url, Integer placeholder, int w, int h) {
        loadFitCenterWithSize(imageView, url, placeholder, w, h);
    }

    /** Loads [url] at w x h (when both are positive) over the placeholder: the film rows' card images. */
    public final void loadImage(ImageView imageView, String url, int placeholder, int w, int h) {
        loadImageWithSize(imageView, url, null, placeholder, w, h);
    }

    /** The episode rows' name for loadImage. */
    public final void loadWithSize(ImageView imageView, String url, int placeholder, int w, int h) {
        loadImage(imageView, url, placeholder, w, h);
    }

    /** A film poster at w x h over the placeholder, fitted and with its corners rounded by radius. */
    public final void loadLayeredImage(ImageView imageView, String url, int placeholder, int radius, int w, int h) {
        // The int radius is boxed, so it always applies and never falls back to getCornerRadius.
        loadImageWithSize(imageView, url, new RequestOptions().transform(createRoundedTransform(radius)), placeholder, w, h);
    }

    /** The drawable a card shows when its image fails to load. */
    public final int placeholder() {
        return placeholderDrawable();
    }

    /** The drawable a film poster shows when its image fails to load. */
    public final int layeredPlaceholder() {
        return placeholderDrawable();
    }

    public final void loadRoundedView(
            final AppCompatImageView appCompatImageView,
            final String url,
            final Integer placeholder,
            final Integer radius,
            final int w,
            final int h
    ) {
        // The arguments reach loadRoundedImage with radius and placeholder swapped into its
        // parameter order.
        loadRoundedImage(appCompatImageView, url, radius, placeholder, w, h);
    }

    /** Loads [url] into the view as it is, with no placeholder (team logos and such). */
    public static void load(final ImageView imageView, final String url) {
        INSTANCE.loadImageInternal(imageView, url, null, null);
    }

    /** Loads [url] at w x h (when both are positive) with a placeholder, and [error] when the load fails. */
    public static void load(final ImageView imageView, final String url, final int placeholder, final int error, final int w, final int h) {
        // error shows when the load fails, while placeholder shows during loading; no transform is
        // applied.
        INSTANCE.loadImageWithSize(imageView, url, new RequestOptions().error(error), placeholder, w, h);
    }

    /** The defaults form Java callers use: bit 2 of [mask] set means no placeholder was given. */
    public static void load$default(ImageLoader loader, ImageView imageView, String url, Integer placeholder, int mask, Object marker) {
        // Bit 2 turns placeholder into null, so a blank url then leaves the view as it was.
        loader.loadImageInternal(imageView, url, null, (mask & 2) != 0 ? null : placeholder);
    }

    /** The drawable shown where an image is missing. */
    public static int placeholderDrawable() {
        return 2131231410;
    }

    /** The options every load here takes: no transition animation. */
    public static BaseRequestOptions<?> defaultOptions() {
        return new RequestOptions().dontAnimate();
    }

    public final void loadWithDefaultPlaceholder(final ImageView imageView, final String url) {
        // Center-crops and skips the memory cache, so each call decodes the image again, with the
        // default missing-image drawable as placeholder.
        loadNoCache(imageView, url, 2131231410);
    }

    public final void loadWithOptions(
            ImageView iv,
            String url,
            BaseRequestOptions<?> options,
            Integer placeholder
    ) {
        loadImageInternal(iv, url, options, placeholder);
    }

    public static void loadWithOptions$default(ImageLoader imageLoader, ImageView iv, String url, BaseRequestOptions<?> options, Integer placeholder, int mask, Object handler) {
        // Bit 4 clears options and bit 8 clears placeholder, each independently of the other.
        imageLoader.loadWithOptions(iv, url, (mask & 4) != 0 ? null : options, (mask & 8) != 0 ? null : placeholder);
    }

    public final void loadWithPlaceholder(final ImageView imageView, final String url, Integer placeholder) {
        // Mask 4 leaves radius null, so the default corner radius is used with the given
        // placeholder.
        loadRoundedWithCornerDefault$default(this, imageView, url, null, placeholder, 4, null);
    }

    public static /* synthetic */ void loadWithPlaceholder$default(
            ImageLoader imageLoader,
            ImageView iv,
            String url,
            Integer placeholder,
            int mask,
            Object handler
    ) {
        if ((mask & 2) != 0) {
            // When bit 2 is set, the default missing-image drawable is used.
            placeholder = 2131231410;
        }
        imageLoader.loadWithPlaceholder(iv, url, placeholder);
    }

    public final void loadRoundedImage(
            ImageView iv,
            String url,
            final Integer radius,
            final Integer placeholder,
            final int w,
            final int h
    ) {
        // Goes through INSTANCE rather than this; both are the same object, since the constructor
        // is private.
        INSTANCE.loadImageWithSize(iv,
                url,
                ImageRequestOptions.withTransformation(createRoundedTransform(radius)),
                placeholder,
                w,
                h
        );
    }

    public final void loadRoundedWithCorner(
            ImageView iv,
            String url,
            final Integer radius,
            final Integer placeholder
    ) {
        INSTANCE.loadImageInternal(iv, url, ImageRequestOptions.withTransformation(createRoundedTransform(radius)), placeholder);
    }

    public static void loadRoundedWithCornerDefault$default(
            ImageLoader imageLoader,
            ImageView iv,
            String url,
            Integer radius,
            Integer placeholder,
            int mask,
            Object handler
    ) {
        if ((mask & 4) != 0) {
            radius = null;
        }
        if ((mask & 8) != 0) {
            placeholder = null;
        }
        imageLoader.loadRoundedWithCorner(iv, url, radius, placeholder);
    }

    private final void loadNoCache(ImageView iv, String url, Integer placeholder) {
        // skipMemoryCache bypasses only the memory cache; the disk cache still applies.
        loadImageInternal(iv, url, ImageRequestOptions.centerCropTransform().skipMemoryCache(true), placeholder);
    }

    private final void loadCached(ImageView iv, String url, Integer placeholder) {
        // Same center crop as loadNoCache, but the memory cache stays in use.
        loadImageInternal(iv, url, ImageRequestOptions.centerCropTransform(), placeholder);
    }

    private final void loadCenterCrop(ImageView iv, String url, int placeholder) {
        // Uses the shared lazy transform wrapper, unlike loadCached, which takes its center crop
        // from ImageRequestOptions.
        loadImageInternal(iv, url, ImageRequestOptions.withTransformation(getCenterCropTransform()), placeholder);
    }

    public final void loadThumbnail(final AppCompatImageView appCompatImageView, final String url, final int placeholder) {
        if (url != null && !StringsKt.isBlank(url)) {
            // A square of 72 dp in pixels, truncated; for example, density 2.625 gives 189.
            int size = (int) (72 * appCompatImageView.getResources().getDisplayMetrics().density);
            RequestBuilder<Drawable> requestBuilder = Glide.with(appCompatImageView).load(url)
                    .apply(ImageRequestOptions.centerCropTransform().override(size, size))
                    .placeholder(placeholder);
            requestBuilder.dontAnimate().into(appCompatImageView);
            return;
        }
        // A blank or null url shows the placeholder at once and starts no request.
        appCompatImageView.setImageResource(placeholder);
    }

    public final void loadCacheStrategy(final ImageView imageView, final String url, final int placeholder) {
        // With AUTOMATIC, Glide chooses per source what to keep in the disk cache.
        BaseRequestOptions<?> options = ((ImageRequestOptions) new ImageRequestOptions()
                .centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The placeholder rides inside options and mask 8 nulls the separate placeholder argument,
        // so a blank url leaves the view unchanged: the fallback in loadImageInternal reads only
        // that argument.
        loadWithOptions$default(this, imageView, url, ((ImageRequestOptions) options).placeholder(placeholder), null, 8, null);
    }

    public final int getSmallSize() {
        return smallSize;
    }

    public final int getLargeSize() {
        return largeSize;
    }

    public final ImageRequestOptions getPlaceholderOptions() {
        return placeholderOptions;
    }
}
