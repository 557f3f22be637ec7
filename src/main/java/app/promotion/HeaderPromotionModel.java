/*
 * Gives a promotion URL its own model type, so Glide picks the loader registered for this class.
 * equals and hashCode go by the URL alone, so two instances with the same address, or both null,
 * count as equal.
 */
package app.promotion;

import java.util.Objects;

/**
 * The model Glide loads a header promotion image from: its address, fetched through the
 * size-limited header loader (HeaderPromotionModelLoader) rather than Glide's plain URL loader.
 */
final class HeaderPromotionModel {
    private final String url;

    HeaderPromotionModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderPromotionModel && Objects.equals(url, ((HeaderPromotionModel) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
