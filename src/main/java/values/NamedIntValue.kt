package values

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SwitchingParcelCreator

/** An int value with a name; the name is written first. */
class NamedIntValue(val value: Int, val name: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Name first, then value, unlike the constructor. A reader must follow this order.
        dest.writeString(name)
        dest.writeInt(value)
    }

    companion object { @JvmField val CREATOR = SwitchingParcelCreator(21) }
}
