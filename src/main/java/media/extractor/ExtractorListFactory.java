package media.extractor;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

/** Supplies the extractors of {@link DefaultExtractorList}. */
public final class ExtractorListFactory implements ExtractorsFactory {
    /** Creates a new instance. */
    public ExtractorListFactory() {
    }

    /**
     * The extractor list comes only from DefaultExtractorList; the other overrides pass this
     * factory on to the interface's default methods.
     */
    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactory.super.setSubtitleParserFactory(factory);
    }

    @Override
    public final Extractor[] createExtractors() {
        return DefaultExtractorList.createExtractors();
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(enabled);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
