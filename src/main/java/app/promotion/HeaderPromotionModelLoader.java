/*
 * Glide model loader that fetches a HeaderPromotionModel's URL through the standard HTTP loader
 * and wraps the resulting fetcher in SizeLimitedFetcher. Each factory build call creates a new
 * HttpGlideUrlLoader to delegate to. The factory's static registry field records where it was last
 * prepended, so loadHeaderImage can avoid registering twice.
 */
package app.promotion;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import app.cache.key.ObjectKey;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

final class HeaderPromotionModelLoader implements ModelLoader<HeaderPromotionModel, ByteBuffer> {
    private final ModelLoader httpLoader;

    public HeaderPromotionModelLoader(ModelLoader httpLoader) {
        Intrinsics.checkNotNullParameter(httpLoader, "httpLoader");
        this.httpLoader = httpLoader;
    }

    @Override
    public ModelLoader.LoadData<ByteBuffer> buildLoadData(HeaderPromotionModel model, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(options, "options");

        // Delegates request building to the HTTP loader; if that loader returns null, this loader
        // returns null too.
        ModelLoader.LoadData httpLoadData = httpLoader.buildLoadData(new GlideUrl(model.getUrl()), width, height, options);

        if (httpLoadData == null) {
            return null;
        }

        // The key is a fixed prefix plus the URL rather than the HTTP load data's own key, so
        // cached bytes for this model are looked up under that string.
        ObjectKey key = new ObjectKey("header-promotion-image-v2:" + model.getUrl());
        DataFetcher fetcher = httpLoadData.fetcher;
        Intrinsics.checkNotNullExpressionValue(fetcher, "fetcher");
        return new ModelLoader.LoadData(
                key,
                new SizeLimitedFetcher(fetcher)
        );
    }

    @Override
    public boolean handles(HeaderPromotionModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Accepts every model without inspecting it.
        return true;
    }

    public static final class HeaderPromotionModelLoaderFactory implements ModelLoaderFactory<HeaderPromotionModel, ByteBuffer> {
        // Registry the loader was last registered with.
        private static Registry registry;
        /**
         * Single shared instance. The recorded registry lives in a static field, and
         * loadHeaderImage reads and updates it while holding this instance's lock.
         */
        public static final HeaderPromotionModelLoaderFactory instance = new HeaderPromotionModelLoaderFactory();

        private HeaderPromotionModelLoaderFactory() {
        }

        public final Registry getRegistry() {
            return registry;
        }

        public final void setRegistry(Registry registry) {
            HeaderPromotionModelLoaderFactory.registry = registry;
        }

        @Override
        public HeaderPromotionModelLoader build(MultiModelLoaderFactory multiFactory) {
            Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
            ModelLoader delegate = new com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Factory().build(multiFactory);
            Intrinsics.checkNotNullExpressionValue(delegate, "build(...)");
            return new HeaderPromotionModelLoader(delegate);
        }

        /** Holds nothing to release. */
        @Override
        public void teardown() {
        }
    }
}
