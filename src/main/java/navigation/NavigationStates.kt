package navigation

import android.os.Parcel
import app.parcel.SwitchingParcelCreator
import liststate.DefaultStateRecord

/** The saved state of a view model. */
class ViewModelStateRecord(`in`: Parcel) : DefaultStateRecord(`in`) {
    /**
     * Only the Bundle from DefaultStateRecord is written. These classes differ just by creator
     * number.
     */
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(4) }
}

/** The saved state of a navigation entry. */
class NavigationEntryState(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(5) }
}

/** The saved arguments of a navigation entry. */
class NavigationArgsState(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(6) }
}
