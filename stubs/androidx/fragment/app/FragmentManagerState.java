// Stand-in for the fragment manager's saved state.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.SwitchingParcelCreator;

/** The saved state of a fragment manager. */
public final class FragmentManagerState implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerState> CREATOR = (Parcelable.Creator) new SwitchingParcelCreator(16);
    public ArrayList<String> mActive;
    public ArrayList<String> mAdded;
    public BackStackRecordState[] mBackStack;
    public int mBackStackIndex;
    public String mPrimaryNavActiveWho;
    public ArrayList<String> mBackStackStateKeys;
    public ArrayList<BackStackState> mBackStackStates;
    public ArrayList<LaunchedFragmentInfo> mLaunchedFragments;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mActive);
        dest.writeStringList(mAdded);
        dest.writeTypedArray(mBackStack, flags);
        dest.writeInt(mBackStackIndex);
        dest.writeString(mPrimaryNavActiveWho);
        dest.writeStringList(mBackStackStateKeys);
        dest.writeTypedList(mBackStackStates);
        dest.writeTypedList(mLaunchedFragments);
    }
}
