/*
 * Builds the DataStore File for a preferences store from a Context and a name, adding a fixed
 * suffix to the name.
 */
package app.datastore;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;

import androidx.datastore.DataStoreFile;

public abstract class PreferencesFilesKt {

    public static final File preferencesFile(Context $this$preferencesFile, String name) {
        Intrinsics.checkNotNullParameter($this$preferencesFile, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // For example, the name "settings" resolves to "settings.preferences_pb".
        return DataStoreFile.dataStoreFile($this$preferencesFile, Intrinsics.stringPlus(name, ".preferences_pb"));
    }

}
