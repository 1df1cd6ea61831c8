// Stand-in for the fragment manager's saved state.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SwitchingParcelCreator;

/** The saved state of a fragment manager. */
public final class k0_2 implements Parcelable {
    public static final Parcelable.Creator<k0_2> CREATOR = (Parcelable.Creator) new SwitchingParcelCreator(16);
    public ArrayList<String> a;
    public ArrayList<String> b;
    public b_2[] c;
    public int d;
    public String e;
    public ArrayList<String> f;
    public ArrayList<c_2> W;
    public ArrayList<e0_2> X;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(a);
        dest.writeStringList(b);
        dest.writeTypedArray(c, flags);
        dest.writeInt(d);
        dest.writeString(e);
        dest.writeStringList(f);
        dest.writeTypedList(W);
        dest.writeTypedList(X);
    }
}
