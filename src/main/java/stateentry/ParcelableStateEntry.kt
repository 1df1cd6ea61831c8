package stateentry

import android.os.Parcel
import app.parcel.SwitchingParcelCreator
import liststate.DefaultStateRecord

/** A saved-state entry with a count, written after its Bundle. */
class ParcelableStateEntry(`in`: Parcel) : DefaultStateRecord(`in`) {
    var count = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the Bundle, so it has to be read after the super constructor reads that
        // Bundle.
        dest.writeInt(count)
    }

    companion object { @JvmField val CREATOR = SwitchingParcelCreator(20) }
}
