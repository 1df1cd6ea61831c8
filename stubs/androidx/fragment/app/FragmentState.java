// Stand-in for a saved-state record of the fragment library.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SwitchingParcelCreator;

/** A saved-state record holding one string. */
public final class FragmentState implements Parcelable {
    public static final Parcelable.Creator<FragmentState> CREATOR = (Parcelable.Creator) new SwitchingParcelCreator(17);
    public String state;

    public FragmentState(Parcel in) {
        state = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(state);
    }
}
