/*
 * Parses timestamps with the shared formatter from IsoDateFormats and returns null instead of
 * throwing when the text fails to parse.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;

import java.util.Date;

public final class IsoDateParser {

    public static final IsoDateParser instance = new IsoDateParser();

    private IsoDateParser() {}

    /**
     * A null argument throws before the try block. Every parse failure is logged with its
     * exception and returns null.
     */
    public final Date parse(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        try {
            return IsoDateFormats.getDateFormat().parse(string);
        } catch (Exception e) {
            Logger.INSTANCE.logError(IsoDateFormats.getTag(), "error in the parse", e);
            return null;
        }
    }
}
