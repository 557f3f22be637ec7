/*
 * Rebuilds a ConnectionTelemetryConfiguration from a safe parcel by reading tagged fields until
 * the object's end offset and then calling the constructor.
 */
package playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: null, false or 0.
        RootTelemetryConfiguration rootConfiguration = null;
        boolean firstEnabled = false;
        boolean secondEnabled = false;
        int value = 0;
        int[] firstIds = null;
        int[] secondIds = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Fields can arrive in any order, since each is routed by its id; unknown ids are skipped
        // rather than failing the read.
        while(parcel.dataPosition() < end) {
            final int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field)) {
                case 1:
                    rootConfiguration = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, field, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    firstEnabled = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 3:
                    secondEnabled = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 4:
                    firstIds = SafeParcelReader.createIntArray(parcel, field);
                    break;
                case 5:
                    value = SafeParcelReader.readInt(parcel, field);
                    break;

                case 6:
                    secondIds = SafeParcelReader.createIntArray(parcel, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;


            }
        }

        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field ids: firstIds (id 4) comes before value (id 5).
        return new ConnectionTelemetryConfiguration(rootConfiguration, firstEnabled, secondEnabled, firstIds, value, secondIds);
    }

    @Override
    public final Object[] newArray(int size) {
        // Used when a typed array of these objects is read from a parcel.
        return new ConnectionTelemetryConfiguration[size];
    }
}
