package app.parcel

import activityresult.ActivityResultData
import activityresult.IntentSenderRequest
import android.content.Intent
import android.content.IntentSender
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.BackStackRecordState
import androidx.fragment.app.BackStackState
import androidx.fragment.app.FragmentManagerState
import androidx.fragment.app.LaunchedFragmentInfo
import layout.FlowLayoutSpanState
import layout.FlowLayoutState
import layout.GridPositionState
import liststate.DefaultStateRecord
import navigation.NavigationEntryState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stateentry.ParcelableStateEntry
import values.NamedIntValue

/**
 * Marshalled bytes of the record's own write, used to compare a reread record with the original.
 */
private fun bytesOf(record: Parcelable) = Parcel.obtain().apply { record.writeToParcel(this, 0) }.marshall()

/** Reads record back through the creator for kind and through its class's CREATOR. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
private fun <T : Parcelable> readBack(record: T, kind: Int): List<T> {
    // A bare write has no class name, so only a creator told the kind can read it back.
    val direct = Parcel.obtain().apply { record.writeToParcel(this, 0) }.apply { setDataPosition(0) }
    // writeParcelable puts the class name first, so readParcelable finds that class's CREATOR by
    // itself.
    val nested = Parcel.obtain().apply { writeParcelable(record, 0) }.apply { setDataPosition(0) }
    val read = listOf(SwitchingParcelCreator(kind).createFromParcel(direct), nested.readParcelable<T>(null)) as List<T>
    // Each path must give the record's exact class, so a kind mapped to the wrong type fails here.
    read.forEach { assertSame(record.javaClass, it.javaClass) }
    return read
}

/** Reads record back both ways, checks that each writes again what record wrote, and gives one. */
private fun <T : Parcelable> readsBack(record: T, kind: Int) =
    readBack(record, kind).onEach { assertArrayEquals(bytesOf(record), bytesOf(it)) }.last()

/** A parcel holding what the constructor of a string or Bundle record reads: the value less its type tag. */
private fun parcelOf(value: Any) = Parcel.obtain().apply { writeValue(value) }.apply { setDataPosition(4) }

@RunWith(RobolectricTestRunner::class)
class ParcelRecordsTest {
    @Test
    fun bundleRecords() {
        val bundle = Bundle().apply { putInt("id", 7) }
        // Kind 5 must build NavigationEntryState with its Bundle intact; kind 20 must do the same
        // for ParcelableStateEntry.
        assertEquals(7, readsBack(NavigationEntryState(parcelOf(bundle)), 5).state!!.getInt("id"))
        assertEquals(3, readsBack(ParcelableStateEntry(parcelOf(bundle)).apply { count = 3 }, 20).count)
    }

    @Test
    fun gridPosition() {
        assertTrue(readsBack(GridPositionState().apply { row = 2; column = 5; isSelected = true }, 9).isSelected)
    }

    @Test
    fun flowLayoutWithAndWithoutSizes() {
        val state = FlowLayoutState().apply { lineStart = 1; lineCount = 2; isWrapped = true; sizes = intArrayOf(4, 5, 6) }
        assertArrayEquals(intArrayOf(4, 5, 6), readsBack(state, 10).sizes)
        // A state whose sizes were never set must read back as null, not as an empty array.
        assertNull(readsBack(FlowLayoutState(), 10).sizes)
    }

    @Test
    fun flowLayoutSpan() {
        val state = FlowLayoutSpanState().apply {
            start = 1; end = 9; startCount = 1; startValues = intArrayOf(1)
            isHorizontal = true; isFirstLine = true; isLastLine = true; items = listOf("x", 2)
        }
        val read = readsBack(state, 11)
        // endValues is never set, and it must still be null after the round trip.
        assertNull(read.endValues)
        assertEquals(listOf("x", 2), read.items)
    }

    @Test
    fun fragmentStates() {
        val named = LaunchedFragmentInfo().apply { mWho = "w1"; mRequestCode = 9 }
        assertEquals(9, readsBack(named, 15).mRequestCode)
        val state = FragmentManagerState().apply {
            // Nested records come from parcelOf, so each one starts with its string already read
            // in.
            mActive = arrayListOf("f1"); mAdded = arrayListOf("f2", "f3"); mBackStack = arrayOf(BackStackRecordState(parcelOf("back")))
            mBackStackIndex = 2; mPrimaryNavActiveWho = "who"; mBackStackStates = arrayListOf(BackStackState(parcelOf("saved")))
            mLaunchedFragments = arrayListOf(named)
        }
        assertEquals("saved", readsBack(state, 16).mBackStackStates[0].state)
    }

    @Test
    fun activityResults() {
        assertEquals("act", readsBack(ActivityResultData(-1, Intent("act")), 18).intent!!.action)
        assertNull(readsBack(ActivityResultData(0, null), 18).intent)
    }

    @Test
    fun intentSenderRequests() {
        // A PendingIntent's sender can't be parcelled under Robolectric: one over a local binder instead.
        val sender = IntentSender(Binder())
        // This checks only the reread fields, not the bytes.
        for (read in readBack(IntentSenderRequest(sender, Intent("fill"), 1, 2), 19)) {
            assertEquals(listOf(sender, "fill", 1, 2), listOf(read.sender, read.intent!!.action, read.flagsMask, read.flagsValues))
        }
        // The parcel holds only a null parcelable, and kind 19 must throw rather than build a
        // request without a sender.
        val parcel = Parcel.obtain().apply { writeParcelable(null, 0) }.apply { setDataPosition(0) }
        assertThrows(NullPointerException::class.java) { SwitchingParcelCreator(19).createFromParcel(parcel) }
    }

    @Test
    fun namedIntValue() {
        val read = readsBack(NamedIntValue(42, "answer"), 21)
        assertEquals(listOf(42, "answer"), listOf(read.value, read.name))
    }

    @Test
    fun newArrayMatchesTheKind() {
        // newArray must give an array of the kind's class, not Object[], so callers can cast it to
        // that type.
        assertSame(Array<FragmentStateRecord>::class.java, SwitchingParcelCreator(0).newArray(2).javaClass)
        assertSame(Array<FragmentManagerState>::class.java, SwitchingParcelCreator(16).newArray(2).javaClass)
        assertSame(Array<DefaultStateRecord>::class.java, SwitchingParcelCreator(30).newArray(2).javaClass)
    }
}
