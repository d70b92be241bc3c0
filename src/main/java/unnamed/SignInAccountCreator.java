package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.validateObjectHeader(parcel);
        String str = "";
        String str2 = str;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0004':
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\u0007':
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    break;
                case '\b':
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, p);
        SignInAccount signInAccount = new SignInAccount();
        signInAccount.b = googleSignInAccount;
        ArgumentChecks.checkNotNull("8.3 and 8.4 SDKs require non-null email", str);
        signInAccount.a = str;
        ArgumentChecks.checkNotNull("8.3 and 8.4 SDKs require non-null userId", str2);
        signInAccount.c = str2;
        return signInAccount;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
