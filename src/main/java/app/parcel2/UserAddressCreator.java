package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * Creates {@link UserAddress} instances.
 *
 */
public final class UserAddressCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.A(parcel);
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        String string8 = null;
        String string9 = null;
        String string10 = null;
        String string11 = null;
        String string12 = null;
        String string13 = null;
        String string14 = null;
        String string15 = null;
        boolean bl = false;
        while (parcel.dataPosition() < n) {
            int n2 = parcel.readInt();
            char c = (char)n2;
            switch (c) {
                default: {
                    SafeParcelReader.z(parcel, n2);
                    continue;
                }
                case '\u0002': {
                    string2 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\u0003': {
                    string3 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\u0004': {
                    string4 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\u0005': {
                    string5 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\u0006': {
                    string6 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\u0007': {
                    string7 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\b': {
                    string8 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\t': {
                    string9 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\n': {
                    string10 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\u000b': {
                    string11 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\f': {
                    string12 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\r': {
                    string13 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\u000e': {
                    bl = SafeParcelReader.o(parcel, n2);
                    continue;
                }
                case '\u000f': {
                    string14 = SafeParcelReader.i(parcel, n2);
                    continue;
                }
                case '\u0010': {
                    string15 = SafeParcelReader.i(parcel, n2);
                }
            }
        }
        SafeParcelReader.n(parcel, n);
        return new UserAddress(string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, bl, string14, string15);
    }

    @Override
    public final Object[] newArray(int n) {
        return new UserAddress[n];
    }
}
