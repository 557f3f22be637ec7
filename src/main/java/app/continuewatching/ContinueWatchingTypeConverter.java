/*
 * Converts ContinueWatchingContentType values to their constant names and back, mapping null to
 * null in both directions.
 */
package app.continuewatching;

import com.drariza.anten.database.model.ContinueWatchingContentType;

public final class ContinueWatchingTypeConverter {

    public final String toName(ContinueWatchingContentType type) {
        return type != null ? type.name() : null;
    }

    public final ContinueWatchingContentType fromName(String name) {
        // valueOf throws IllegalArgumentException for a name that matches no constant.
        return name != null ? ContinueWatchingContentType.valueOf(name) : null;
    }
}
