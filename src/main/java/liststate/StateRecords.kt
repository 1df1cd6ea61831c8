package liststate

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.SwitchingParcelCreator

/** A saved-state record carrying one Bundle; the records of most kinds are this. */
open class DefaultStateRecord(`in`: Parcel) : Parcelable {
    /**
     * Read in the constructor, before subclass fields. The class's loader lets the Bundle unparcel
     * this module's types. A null written Bundle reads back null.
     */
    val state: Bundle? = `in`.readBundle(javaClass.classLoader)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Subclasses that add fields must write them after this Bundle.
        dest.writeBundle(state)
    }

    companion object { @JvmField val CREATOR = SwitchingParcelCreator(-1) }
}

/** The saved state of a list. */
class ListStateRecord(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(27) }
}

/** The saved state of a list item. */
class ListItemStateRecord(`in`: Parcel) : DefaultStateRecord(`in`) {
    companion object { @JvmField val CREATOR = SwitchingParcelCreator(28) }
}
