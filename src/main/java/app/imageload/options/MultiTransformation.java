/*
 * Chains several transformations into one. transform passes each step's output to the next step
 * and recycles the intermediate resources, and updateDiskCacheKey lets every member add to the
 * digest in the same order. Equality and hash code come from the member list, so two chains match
 * only when they hold equal transformations in the same order.
 */
package app.imageload.options;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/**
 * A transformation that applies multiple transformations sequentially to a resource.
 */
public class MultiTransformation implements Transformation {
    private final Collection<Transformation> transformations;

    /**
     * An empty chain throws IllegalArgumentException; Arrays.asList keeps the members in argument
     * order, which both transform and the cache key rely on.
     */
    public MultiTransformation(Transformation... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Order matters: a chain of A then B produces a different digest from B then A.
        for (Transformation transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @NonNull
    @Override
    public Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth,
        int outHeight) {
        Resource previous = resource;
        for (Transformation transformation : transformations) {
            Resource transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Recycle intermediate results that are neither the input nor the new output.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            // Worked case with steps A and B: A turns input R into R1, then B turns R1 into R2, so
            // R1 is recycled because it is neither R nor R2, and R2 is returned. A step that
            // returns its input unchanged causes no recycle.
            previous = transformed;
        }

        return previous;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
