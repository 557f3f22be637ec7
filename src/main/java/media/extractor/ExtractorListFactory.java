package media.extractor;

import D0.r_2;
import D0.w_2;
import D0.x_2;

import X0.s_2;

import android.net.Uri;

import java.util.Map;

/** Supplies the extractors of {@link DefaultExtractorList}. */
public final class ExtractorListFactory implements x_2 {
    /** Creates a new instance. */
    public ExtractorListFactory() {
    }

    /**
     * The extractor list comes only from DefaultExtractorList; the other overrides pass this
     * factory on to w_2 helpers.
     */
    @Override
    public x_2 a(s_2.a_2 factory) {
        return w_2.c(this, factory);
    }

    @Override
    public final r_2[] b() {
        return DefaultExtractorList.createExtractors();
    }

    @Override
    public x_2 c(boolean enabled) {
        return w_2.b(this, enabled);
    }

    @Override
    public r_2[] d(Uri uri, Map map) {
        return w_2.a(this, uri, map);
    }
}
