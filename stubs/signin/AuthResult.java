// Stand-in for a sign-in auth result parcelable.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthResult implements Parcelable {
    public final int statusCode;

    public AuthResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public static final Parcelable.Creator<AuthResult> CREATOR = new Parcelable.Creator<AuthResult>() {
        @Override
        public AuthResult createFromParcel(Parcel in) {
            return new AuthResult(in.readInt());
        }

        @Override
        public AuthResult[] newArray(int size) {
            return new AuthResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statusCode);
    }
}
