/*
 * Builds a GoogleSignInOptionsExtensionParcelable from a Parcel. It reads one header int per
 * field, dispatches on the field id to fill version (1), type (2) or the extras bundle (3), skips
 * any other id, and constructs the object from the collected values after the loop.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsExtensionCreator implements Parcelable.Creator {
    public OptionsExtensionCreator() {
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        Parcel source = parcel;
        int end = SafeParcelReader.A(parcel);
        Bundle extras = null;
        int version = 0;
        int type = 0;
        // Reads the fields by id; unknown fields are skipped
        while (parcel.dataPosition() < end) {
            int header = source.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example,
            // header 0x00080002 gives id 2, which fills type.
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = SafeParcelReader.v(source, header);
            } else if (fieldId == 2) {
                type = SafeParcelReader.v(source, header);
            } else if (fieldId != 3) {
                SafeParcelReader.z(source, header);
            } else {
                extras = SafeParcelReader.c(source, header);
            }
        }
        SafeParcelReader.n(source, end);
        // Fields missing from the parcel keep their defaults: version and type 0, extras null.
        return new GoogleSignInOptionsExtensionParcelable(version, type, extras);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
