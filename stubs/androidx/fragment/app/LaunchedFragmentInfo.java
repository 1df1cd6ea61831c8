// Stand-in for a saved-state record of the fragment library.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SwitchingParcelCreator;

/** A fragment launched for a result: its id and request code. */
public final class LaunchedFragmentInfo implements Parcelable {
    public static final Parcelable.Creator<LaunchedFragmentInfo> CREATOR = (Parcelable.Creator) new SwitchingParcelCreator(15);
    public String mWho;
    public int mRequestCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mWho);
        dest.writeInt(mRequestCode);
    }
}
