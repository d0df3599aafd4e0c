/*
 * Parcelable request carrying a package name, a version number and a session id.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class GassRequest implements Parcelable {
    public final String packageName;
    public final int version;
    public final String sessionId;

    public GassRequest(String packageName, int version, String sessionId) {
        this.packageName = packageName;
        this.version = version;
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as string, int, string; any reader must consume them in this same order.
        out.writeString(packageName);
        out.writeInt(version);
        out.writeString(sessionId);
    }
}
