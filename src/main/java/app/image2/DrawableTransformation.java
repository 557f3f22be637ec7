/*
 * Applies a bitmap transformation to a drawable resource. The drawable is converted to a bitmap
 * drawn from the Glide bitmap pool, the wrapped transformation runs on that bitmap, and a changed
 * result is wrapped back as a lazily created bitmap drawable. The cache key, equals and hashCode
 * all come from the wrapped transformation alone, so the isRequired flag does not affect them.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import engine.Resource;
import recycle.BitmapPool;
import app.imageload.options.Transformation;
import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public class DrawableTransformation implements Transformation {
    private final Transformation wrapped;
    private final boolean isRequired;

    public DrawableTransformation(Transformation wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    private Resource bitmapToDrawableResource(Context context, Resource<Bitmap> resource) {
        return LazyBitmapDrawableResource.obtain(context.getResources(), resource);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) resource.get();
        Resource<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        // A null conversion means the drawable could not become a bitmap. isRequired then decides
        // between throwing and passing the drawable through untouched.
        if (bitmapResource != null) {
            Resource<Bitmap> transformed = (Resource) this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
            // If the wrapped transformation returned the same resource, nothing changed. The
            // converted bitmap is then released and the original drawable is returned instead of a
            // copy.
            if (!transformed.equals(bitmapResource)) {
                return this.bitmapToDrawableResource(context, transformed);
            } else {
                transformed.recycle();
                return resource;
            }
        } else if (this.isRequired) {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        } else {
            return resource;
        }
    }

    public Transformation asTransformation() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return this.wrapped.equals(other.wrapped);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
