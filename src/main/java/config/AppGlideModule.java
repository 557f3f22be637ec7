/*
 * Abstract Glide module base whose option hook does nothing and which keeps manifest parsing
 * enabled by default.
 */
package config;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class AppGlideModule extends ComponentRegistrar {
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
