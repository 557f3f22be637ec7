/*
 * Rebuilds a zag from a safe-parcelable parcel: it walks field headers up to the end position
 * given by the object header, takes field 1 as a string list and field 2 as a string, and passes
 * both to the zag constructor, with null for a field that is absent.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class SignInResultCreator implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new zag[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the absolute position where this object's data ends, which bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        // If a field id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int i = SafeParcelReader.getFieldId(header);
            if (i == 1) {
                arrayList = SafeParcelReader.createStringList(parcel, header);
            } else if (i != 2) {
                // Unknown field ids are skipped rather than rejected, so extra fields beyond 1 and
                // 2 do not stop parsing.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails if reading ended anywhere but the object's end, so no half-read object is
        // returned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zag(arrayList, str);
    }
}
