package loader

import android.os.Parcel
import app.parcel.SwitchingParcelCreator
import liststate.DefaultStateRecord

/** The saved state of a loader. */
class LoaderStateRecord(`in`: Parcel) : DefaultStateRecord(`in`) {
    /**
     * Same one-Bundle layout as DefaultStateRecord. Only the creator number differs.
     */
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(22) }
}
