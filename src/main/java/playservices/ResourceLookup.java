/*
 * Looks up string resources by name in the Play services resource package.
 */
package playservices;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.R;

public class ResourceLookup {
    private final Resources resources;
    private final String packageName;

    public ResourceLookup(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // The package is taken from a known Play services string, so name lookups search that
        // package rather than the app's own.
        packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public String getStringByName(String name) {
        final var id = resources.getIdentifier(name, "string", this.packageName);
        // Zero means no such string, reported as null.
        if (id == 0) {
            return null;
        }

        return resources.getString(id);

    }

}
