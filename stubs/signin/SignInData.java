// Stand-in for a sign-in request data parcelable.
package signin;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInData implements Parcelable {
    public final String account;

    public SignInData(String account) {
        this.account = account;
    }

    public static final Parcelable.Creator<SignInData> CREATOR = new Parcelable.Creator<SignInData>() {
        @Override
        public SignInData createFromParcel(Parcel in) {
            return new SignInData(in.readString());
        }

        @Override
        public SignInData[] newArray(int size) {
            return new SignInData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(account);
    }
}
