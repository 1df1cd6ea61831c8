package app.parcel

import android.os.Parcel
import liststate.DefaultStateRecord

/** The saved state of a fragment. */
class FragmentStateRecord(`in`: Parcel) : DefaultStateRecord(`in`) {
    /**
     * Only the Bundle from DefaultStateRecord is parcelled. These classes differ just by the
     * number given to the creator.
     */
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(0) }
}

/** Holds the saved states of fragments. */
class FragmentStateHolder(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(1) }
}

/** The saved state of a back stack. */
class BackStackState(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(2) }
}

/** A fragment kept across a configuration change. */
class SavedFragmentRecord(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(3) }
}
