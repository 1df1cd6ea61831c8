package layout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SwitchingParcelCreator

/** The saved position of a grid item. */
class GridPositionState : Parcelable {
    var row = 0
    var column = 0
    var isSelected = false

    override fun describeContents() = 0

    /**
     * Booleans are written as ints, 1 or 0. CREATOR must read the three ints in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(row)
        dest.writeInt(column)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object { @JvmField val CREATOR = SwitchingParcelCreator(9) }
}

/** The saved state of a flow layout; sizes is written only when it has any. */
class FlowLayoutState : Parcelable {
    var lineStart = 0
    var lineCount = 0
    var isWrapped = false
    var sizes: IntArray? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lineStart)
        dest.writeInt(lineCount)
        dest.writeInt(if (isWrapped) 1 else 0)
        // A null array counts as 0.
        val sizeCount = sizes?.size ?: 0
        // The count is always written, so a reader reads the array only when the count is
        // positive.
        dest.writeInt(sizeCount)
        // writeIntArray writes its own length too, so the count appears twice in the parcel.
        if (sizeCount > 0) dest.writeIntArray(sizes)
    }

    companion object { @JvmField val CREATOR = SwitchingParcelCreator(10) }
}

/** The saved state of a span of a flow layout; each value array is written after its count when positive. */
class FlowLayoutSpanState : Parcelable {
    var start = 0
    var end = 0
    var startCount = 0
    var startValues: IntArray? = null
    var endCount = 0
    var endValues: IntArray? = null
    var isHorizontal = false
    var isFirstLine = false
    var isLastLine = false
    var items: List<Any?>? = null

    override fun describeContents() = 0

    /**
     * Field order here is the wire order. A reader must skip each array when its count is not
     * positive.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(start)
        dest.writeInt(end)
        dest.writeInt(startCount)
        // Gated by the count field, not by the array, so startCount and startValues must agree.
        if (startCount > 0) dest.writeIntArray(startValues)
        dest.writeInt(endCount)
        if (endCount > 0) dest.writeIntArray(endValues)
        dest.writeInt(if (isHorizontal) 1 else 0)
        dest.writeInt(if (isFirstLine) 1 else 0)
        dest.writeInt(if (isLastLine) 1 else 0)
        // Each item goes through Parcel.writeValue, which throws for a type it can't marshal.
        dest.writeList(items)
    }

    companion object { @JvmField val CREATOR = SwitchingParcelCreator(11) }
}
