// Stand-in for a saved-state record of the fragment library.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SwitchingParcelCreator;

/** A saved-state record holding a string and an int. */
public final class e0_2 implements Parcelable {
    public static final Parcelable.Creator<e0_2> CREATOR = (Parcelable.Creator) new SwitchingParcelCreator(15);
    public String a;
    public int b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
    }
}
