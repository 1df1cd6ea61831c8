package activityresult

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.parcel.SwitchingParcelCreator

/** The result of an activity: its code and, when present, its intent after a 1. */
class ActivityResultData(val resultCode: Int, val intent: Intent?) : Parcelable {
    override fun describeContents() = 0

    /**
     * Layout is resultCode, then 1 or 0 for whether an intent follows. CREATOR must read the
     * fields back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        if (intent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written bare, without the class name that writeParcelable adds, so it must be read
            // back through Intent's own creator.
            intent.writeToParcel(dest, flags)
        }
    }

    companion object { @JvmField val CREATOR = SwitchingParcelCreator(18) }
}

/** A request to start an intent sender, with the fill-in intent and its flags. */
class IntentSenderRequest(
    val sender: IntentSender,
    val intent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records a null itself, so neither value needs a presence flag.
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object { @JvmField val CREATOR = SwitchingParcelCreator(19) }
}
