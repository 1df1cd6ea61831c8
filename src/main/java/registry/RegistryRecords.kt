package registry

import android.os.Parcel
import app.parcel.SwitchingParcelCreator
import liststate.DefaultStateRecord

/** The saved state of a state provider. */
class StateProviderRecord(`in`: Parcel) : DefaultStateRecord(`in`) {
    /**
     * Only the Bundle is parcelled. The two records differ by creator number alone.
     */
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(23) }
}

/** One entry of a saved-state registry. */
class StateRegistryEntry(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(24) }
}
