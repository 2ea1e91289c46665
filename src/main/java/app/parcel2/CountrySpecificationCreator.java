package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.CountrySpecification;

/**
* Creates {@link CountrySpecification} instances.
*/
public final class CountrySpecificationCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.A(parcel);
        String string2 = null;
        while (parcel.dataPosition() < n) {
            int n2 = parcel.readInt();
            char c = (char)n2;
            if (c != '\u0002') {
                SafeParcelReader.z(parcel, n2);
                continue;
            }
            string2 = SafeParcelReader.i(parcel, n2);
        }
        SafeParcelReader.n(parcel, n);
        return new CountrySpecification(string2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CountrySpecification[n];
    }
}
