// Stand-in for the versioned-parcelable library's ParcelImpl, whose served constructor is protected.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SwitchingParcelCreator;

/** Carries one Bundle through a parcel. */
public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = (Parcelable.Creator) new SwitchingParcelCreator(12);
    public final Bundle bundle;

    public ParcelImpl(Parcel in) {
        bundle = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
