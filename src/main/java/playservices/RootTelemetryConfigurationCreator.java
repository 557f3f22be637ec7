/*
 * Rebuilds a RootTelemetryConfiguration from a safe parcel: it reads tagged fields until the
 * object's end offset, then passes them to the constructor.
 */
package playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Any field missing from the parcel stays at 0 or false.
        int version = 0;
        boolean firstEnabled = false;
        boolean secondEnabled = false;
        int firstValue = 0;
        int secondValue = 0;

        while (parcel.dataPosition() < end) {
            final int field = SafeParcelReader.readHeader(parcel);
            // Routed by field id, so field order in the parcel does not matter; the default case
            // listed first still only catches ids other than 1 to 5.
            switch (SafeParcelReader.getFieldId(field)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
                case 1:
                    version = SafeParcelReader.readInt(parcel, field);
                    break;
                case 2:
                    firstEnabled = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 3:
                    secondEnabled = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 4:
                    firstValue = SafeParcelReader.readInt(parcel, field);
                    break;
                case 5:
                    secondValue = SafeParcelReader.readInt(parcel, field);
                    break;
            }
        }

        // Checks that reading ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Argument order matches field ids 1 to 5.
        return new RootTelemetryConfiguration(
                version,
                firstEnabled,
                secondEnabled,
                firstValue,
                secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RootTelemetryConfiguration[size];
    }
}
