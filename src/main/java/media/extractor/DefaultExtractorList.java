/*
 * Supplies media3's stock extractors for parsing container formats; each call builds a new factory
 * and returns a new array.
 */
package media.extractor;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

/** The default extractor list: media3's DefaultExtractorsFactory with its default settings. */
final class DefaultExtractorList {
    private DefaultExtractorList() {
    }

    static Extractor[] createExtractors() {
        return new DefaultExtractorsFactory().createExtractors();
    }
}
