// Stand-in for a Play services connection result parcelable.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionData implements Parcelable {
    public final int statusCode;
    public final String message;

    public ConnectionData(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public static final Parcelable.Creator<ConnectionData> CREATOR = new Parcelable.Creator<ConnectionData>() {
        @Override
        public ConnectionData createFromParcel(Parcel in) {
            return new ConnectionData(in.readInt(), in.readString());
        }

        @Override
        public ConnectionData[] newArray(int size) {
            return new ConnectionData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the status code and message, while ConnectionResult also parcels a version
        // and a PendingIntent.
        out.writeInt(statusCode);
        out.writeString(message);
    }
}
