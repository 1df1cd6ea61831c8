package savedstate

import android.os.Parcel
import app.parcel.SwitchingParcelCreator
import liststate.DefaultStateRecord

/** A token for a saved state. */
class SavedStateToken(`in`: Parcel) : DefaultStateRecord(`in`) {
    /**
     * Only the Bundle is parcelled. These differ by creator number alone.
     */
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(7) }
}

/** One entry of a saved-state bundle. */
class SavedStateBundleEntry(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(8) }
}
