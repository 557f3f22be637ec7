/*
 * Image view that loads a picture from a URL with Glide and, unless the replace-back flag is on,
 * paints it itself from a cached bitmap, either as one rounded card or as three stacked copies of
 * rising opacity. setImageUrl resets the state, shows the placeholder and starts a load sized by
 * the caller or by the first real layout. Glide callbacks fill primaryDrawable or fallbackDrawable
 * and mark the view for rebuilding. onDraw rebuilds the bitmap only when needsRebuild is set, so a
 * state change is painted only after markForRedraw. With the flag on, normal ImageView drawing is
 * used instead.
 */
package com.drariza.anten.ui.film.category;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.StyleableAttrs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drariza.anten.AppFlags;

public final class LayeredImageView extends AppCompatImageView {
    /**
     * Opacities for the back, middle and front layers of the stacked drawing on the 0 to 255
     * scale: about 30 percent, about half, and full.
     */
    private final int alphaHigh;
    private final int alphaMedium;
    private final int alphaLow;
    private final float cornerRadius;
    /**
     * Zero means no fill, so renderBitmap leaves the canvas transparent.
     */
    private int backgroundColor;
    /**
     * primaryDrawable holds the loaded image; fallbackDrawable holds the placeholder or error
     * image that is drawn when no loaded image exists.
     */
    private Drawable primaryDrawable;
    private Drawable fallbackDrawable;
    /**
     * Painted by onDraw, and rebuilt from scratch whenever needsRebuild is set.
     */
    private Bitmap cachedBitmap;
    private boolean needsRebuild = true;
    private boolean layeredMode;
    /**
     * URL of the latest request; load callbacks compare against it to drop results for older URLs.
     */
    private String currentUrl;

    public LayeredImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public LayeredImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.alphaHigh = 255;
        this.alphaMedium = 128;
        this.alphaLow = 77;
        // 4 dp in whole pixels, for example 12 px at density 3.
        this.cornerRadius = (float) this.dpToPx(4);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.LayeredImageView, 0, 0);
        try {
            // Index 0 of the styled array, defaulting to 0, which means no background fill.
            this.backgroundColor = ta.getColor(0, 0);
        } finally {
            // Recycled in finally, so the TypedArray is released even when reading the colour
            // throws.
            ta.recycle();
        }
        this.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public LayeredImageView(Context context, AttributeSet attrs, int defStyleAttr, int flags, DefaultConstructorMarker marker) {
        // The flags choose defaults: bit 2 replaces attrs with null and bit 4 replaces
        // defStyleAttr with 0. The two-argument constructor passes 4, so it keeps attrs and uses
        // style 0.
        this(context, (flags & 2) != 0 ? (AttributeSet) null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void markForRedraw() {
        this.needsRebuild = true;
        this.invalidate();
    }

    /**
     * The product is truncated toward zero, so 4 dp at density 2.625 gives 10 px rather than 10.5.
     */
    private final int dpToPx(int dp) {
        Resources resources = this.getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (int) ((float) dp * displayMetrics.density);
    }

    private final void renderBitmap() {
        // Cleared up front, so neither a build nor a size-less attempt is repeated until
        // markForRedraw is called again.
        this.needsRebuild = false;
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        if (viewWidth > 0 && viewHeight > 0) {
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            // The bitmap is capped at screen size; a 2000x600 view on a 1080-wide screen gets a
            // 1080x600 ARGB_8888 bitmap of 2,592,000 bytes.
            viewWidth = Math.min(viewWidth, screenWidth);
            viewHeight = Math.min(viewHeight, screenHeight);
            Bitmap oldBitmap = this.cachedBitmap;
            if (oldBitmap != null) {
                // Frees the previous bitmap's pixels before the replacement is allocated.
                oldBitmap.recycle();
            }

            this.cachedBitmap = null;
            Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            if (this.backgroundColor != 0) {
                canvas.drawColor(this.backgroundColor);
            }

            Drawable primary = this.primaryDrawable;
            // Prefers the loaded image, then the placeholder or error drawable.
            if (primary == null) {
                primary = this.fallbackDrawable;
            }

            Drawable drawableToDraw = primary;
            if (drawableToDraw == null) {
                // With nothing to draw, the cached bitmap holds only the background fill.
                this.cachedBitmap = bitmap;
                return;
            }

            // Stacked layers are used only for a loaded image in layered mode; a fallback drawable
            // is always drawn as a single layer, because it never equals a null primaryDrawable.
            if (Intrinsics.areEqual(this.primaryDrawable, drawableToDraw) && this.layeredMode) {
                this.drawStackedLayers(canvas, drawableToDraw, viewWidth, viewHeight);
            } else {
                this.drawSingleLayer(canvas, drawableToDraw, viewWidth, viewHeight);
            }

            this.cachedBitmap = bitmap;
            return;
        }

        // A view with no size yet gets no bitmap, so onDraw fills it with the background colour.
        this.cachedBitmap = null;
    }

    private final void clipRoundRect(Canvas canvas, int l, int t, int r, int b) {
        Path path = new Path();
        // Rounds all four corners by cornerRadius; clipping to this path keeps the following draw
        // inside the card shape.
        path.addRoundRect((float) l, (float) t, (float) r, (float) b, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        canvas.clipPath(path);
    }

    private final void drawSingleLayer(Canvas canvas, Drawable drawable, int width, int height) {
        // The image starts 8 dp below the top, the same offset at which the front layer of the
        // stacked mode begins.
        int marginTop = this.dpToPx(8);
        canvas.save();
        this.clipRoundRect(canvas, 0, marginTop, width, height);
        drawable.setAlpha(255);
        drawable.setBounds(0, marginTop, width, height);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws one drawable three times, back to front: the faintest copy inset 8 dp at each side, a
     * half-opaque copy inset 4 dp at the sides and top, and the opaque copy 8 dp down at full
     * width. The back two stop 8 dp above the bottom. Each pass clips to its own rounded
     * rectangle, and save and restore keep one clip from narrowing the next. For a 300x200 px view
     * at density 1 the clips are (8,0)-(292,192), (4,4)-(296,192) and (0,8)-(300,200).
     */
    private final void drawStackedLayers(Canvas canvas, Drawable drawable, int width, int height) {
        int marginTopBack1 = this.dpToPx(4);
        int marginTopBack2 = this.dpToPx(4);
        int bottomMargin = this.dpToPx(8);
        int horizontalInset = this.dpToPx(8);
        drawable.setAlpha(this.alphaLow);
        canvas.save();
        this.clipRoundRect(canvas, horizontalInset, 0, width - horizontalInset, height - bottomMargin);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restore();
        drawable.setAlpha(this.alphaMedium);
        canvas.save();
        this.clipRoundRect(canvas, marginTopBack1, marginTopBack2, width - marginTopBack1, height - bottomMargin);
        drawable.setBounds(0, marginTopBack2, width, height);
        drawable.draw(canvas);
        canvas.restore();
        drawable.setAlpha(this.alphaHigh);
        canvas.save();
        this.clipRoundRect(canvas, 0, horizontalInset, width, height);
        drawable.setBounds(0, horizontalInset, width, height);
        drawable.draw(canvas);
        canvas.restore();
        // Full opacity is restored so later drawing of this same drawable is not left faded.
        drawable.setAlpha(255);
    }

    /**
     * Fills in defaults for each argument whose mask bit is set: bit 8 sets width 0, bit 16 sets
     * height 0, and bit 32 sets scaleToFit true. Mask 56 therefore loads with no size, and the
     * load waits for layout.
     */
    public static void setImageUrl$default(LayeredImageView view, String url, boolean isOnFilm, int placeHolder, int vWidth, int vHeight, boolean scaleToFit, int mask, Object marker) {
        if ((mask & 8) != 0) {
            vWidth = 0;
        }

        if ((mask & 16) != 0) {
            vHeight = 0;
        }

        if ((mask & 32) != 0) {
            scaleToFit = true;
        }

        view.setImageUrl(url, isOnFilm, placeHolder, vWidth, vHeight, scaleToFit);
    }

    public final void setImageUrl(String url, boolean isOnFilm, int placeHolder, int vWidth, int vHeight, boolean scaleToFit) {
        this.currentUrl = url;
        boolean replaceBackFlag = AppFlags.isReplaceBackEnabled();
        // Layered mode follows isOnFilm, except that it is forced off when scaleToFit and the
        // replace-back flag are both true.
        this.setLayeredMode(scaleToFit && replaceBackFlag ? false : isOnFilm);
        Glide.with(this.getContext()).clear((View) this);
        // Both drawables are cleared, so the previous image is not painted while the new one
        // loads.
        this.primaryDrawable = null;
        this.fallbackDrawable = null;
        this.markForRedraw();
        // Resolved once and reused by the load, clear and failure paths as the image to show when
        // nothing loaded is available.
        Drawable placeholderDrawable = ContextCompat.getDrawable(this.getContext(), placeHolder);
        this.setImageDrawable(placeholderDrawable);
        // A null or empty URL starts no load; the placeholder becomes the fallback and goes
        // through the custom drawing.
        if (url != null && url.length() != 0) {
            // When both sizes given by the caller are positive, Glide is asked for exactly that
            // size right away.
            if (vWidth > 0 && vHeight > 0) {
                loadImage(url, vWidth, vHeight, placeholderDrawable);
            } else {
                // Size is not known yet, so the load waits for the first layout with a real size.
                this.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) (new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (LayeredImageView.this.getWidth() > 0 && LayeredImageView.this.getHeight() > 0) {
                            // Removing the listener before loading keeps later layouts from
                            // starting further loads.
                            LayeredImageView.this.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
                            loadImageAfterLayout(LayeredImageView.this, url, LayeredImageView.this.getWidth(), LayeredImageView.this.getHeight(), placeholderDrawable);
                        }

                    }
                }));
            }

        } else {
            this.fallbackDrawable = placeholderDrawable;
            this.markForRedraw();
        }
    }

    /**
     * Used from the layout listener and only delegates to loadImage.
     */
    public static final void loadImageAfterLayout(LayeredImageView view, String url, int width, int height, Drawable placeholderDrawable) {
        view.loadImage(url, width, height, placeholderDrawable);
    }

    private final void loadImage(String url, int width, int height, Drawable placeholderDrawable) {
        // override makes Glide produce the image at the given width and height in pixels.
        RequestBuilder request = (RequestBuilder) Glide.with(this.getContext()).load(url).override(width, height);

        request.into(new CustomTarget() {
            public void handleResource(Drawable resource, Transition transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                // Ignore results for a URL that has since been replaced.
                if (Intrinsics.areEqual(LayeredImageView.this.currentUrl, url)) {
                    // The loaded image becomes primaryDrawable, which the custom drawing prefers
                    // over any fallback.
                    LayeredImageView.this.primaryDrawable = resource;
                    if (AppFlags.isReplaceBackEnabled()) {
                        LayeredImageView.this.setImageDrawable(resource);
                    }
                    LayeredImageView.this.markForRedraw();
                }

            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // When Glide clears the load, its own placeholder is used if given, otherwise the
                // one passed to setImageUrl.
                LayeredImageView.this.fallbackDrawable = (Drawable) (placeholder != null ? placeholder : placeholderDrawable);
                // Under the replace-back flag, the shown drawable is swapped only while it is
                // still the image being cleared.
                if (AppFlags.isReplaceBackEnabled() && LayeredImageView.this.getDrawable() == LayeredImageView.this.primaryDrawable) {
                    LayeredImageView.this.setImageDrawable(LayeredImageView.this.fallbackDrawable);
                }
                LayeredImageView.this.primaryDrawable = null;
                LayeredImageView.this.markForRedraw();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (Intrinsics.areEqual(LayeredImageView.this.currentUrl, url)) {
                    LayeredImageView.this.primaryDrawable = null;
                    // A failure for an older URL is ignored; otherwise the error image, or the
                    // placeholder when Glide gives none, becomes the fallback.
                    LayeredImageView.this.fallbackDrawable = (Drawable) (errorDrawable != null ? errorDrawable : placeholderDrawable);
                    LayeredImageView.this.markForRedraw();
                }

            }

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                // Glide passes the resource untyped; it is cast to Drawable and handled in
                // handleResource.
                this.handleResource((Drawable) resource, transition);
            }
        });
    }

    public final void setLayeredMode(boolean enabled) {
        // Redraws only on an actual change, so repeating the current value does nothing.
        if (this.layeredMode != enabled) {
            this.layeredMode = enabled;
            this.markForRedraw();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // With the replace-back flag on, the cached bitmap is ignored and ImageView draws its own
        // drawable.
        if (AppFlags.isReplaceBackEnabled()) {
            super.onDraw(canvas);
        } else {
            if (this.needsRebuild) {
                this.renderBitmap();
            }

            Bitmap bmp = this.cachedBitmap;
            if (bmp != null) {
                // Drawn unscaled from the top-left corner, so when the view is larger than the
                // screen the bitmap covers only the capped area.
                canvas.drawBitmap(bmp, (float) 0.0F, (float) 0.0F, (Paint) null);
            } else {
                canvas.drawColor(this.backgroundColor);
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            // Glide requests are cleared only while custom drawing is in use; any exception from
            // this is printed and swallowed, so detaching still completes.
            boolean replaceBackFlag = AppFlags.isReplaceBackEnabled();
            if (!replaceBackFlag) {
                Glide.with(this.getContext()).clear((View) this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
