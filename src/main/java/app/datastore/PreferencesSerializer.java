/*
 * Decodes a stored preferences map from an InputStream as a PreferencesProto.PreferenceMap
 * protobuf message, reached through the static Companion instance. Malformed protobuf data becomes
 * a CorruptionException, and other IOExceptions from the stream propagate unchanged.
 */
package app.datastore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public abstract class PreferencesSerializer {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Public constructor taking the Kotlin marker, used to build the Companion field; it only
         * calls the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

        public final PreferencesProto.PreferenceMap readFrom(InputStream input) throws CorruptionException, IOException {
            Intrinsics.checkNotNullParameter(input, "input");
            try {
                PreferencesProto.PreferenceMap preferenceMap = PreferencesProto.PreferenceMap.parseFrom(input);
                Intrinsics.checkNotNullExpressionValue(preferenceMap, "{\n                PreferencesProto.PreferenceMap.parseFrom(input)\n            }");
                return preferenceMap;
            } catch (InvalidProtocolBufferException e) {
                // The CorruptionException keeps the parse error as its cause.
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
        }
    }
}
