package scroll

import android.os.Parcel
import app.parcel.SwitchingParcelCreator
import liststate.DefaultStateRecord

/** The saved state of a scrolling view. */
class ScrollStateRecord(`in`: Parcel) : DefaultStateRecord(`in`) {
    /**
     * Only the Bundle is parcelled. These differ by creator number alone.
     */
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(25) }
}

/** A saved scroll position. */
class ScrollPositionRecord(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(26) }
}
