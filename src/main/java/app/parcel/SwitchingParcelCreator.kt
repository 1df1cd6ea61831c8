/*
 * Rebuilds saved-state objects from a Parcel, choosing the type from the integer fixed when the
 * creator is built. createFromParcel and newArray use the same kind-to-type table, so one instance
 * only builds and allocates one type, and the two tables must change together. Some kinds hand the
 * Parcel to a type's own constructor. Others read fields inline, in an order that must match the
 * order the writer used. Any kind outside 0 to 28 falls back to DefaultStateRecord.
 */
package app.parcel

import activityresult.ActivityResultData
import activityresult.IntentSenderRequest
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.BackStackRecordState
import androidx.fragment.app.BackStackState
import androidx.fragment.app.FragmentManagerState
import androidx.fragment.app.FragmentState
import androidx.fragment.app.LaunchedFragmentInfo
import androidx.versionedparcelable.ParcelImpl
import layout.FlowLayoutSpanState
import layout.FlowLayoutState
import layout.GridPositionState
import liststate.DefaultStateRecord
import liststate.ListItemStateRecord
import liststate.ListStateRecord
import loader.LoaderStateRecord
import navigation.NavigationArgsState
import navigation.NavigationEntryState
import navigation.ViewModelStateRecord
import registry.StateProviderRecord
import registry.StateRegistryEntry
import savedstate.SavedStateBundleEntry
import savedstate.SavedStateToken
import scroll.ScrollPositionRecord
import scroll.ScrollStateRecord
import stateentry.ParcelableStateEntry
import values.NamedIntValue

/** One creator shared by many parcelable types; [kind] selects the type built. */
class SwitchingParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each read consumes the Parcel from its current position, so inline reads must follow the
     * writer's order exactly. Kinds 2 and 14 both build BackStackState.
     */
    override fun createFromParcel(`in`: Parcel): Any = when (kind) {
        0 -> FragmentStateRecord(`in`)
        1 -> FragmentStateHolder(`in`)
        2 -> BackStackState(`in`)
        3 -> SavedFragmentRecord(`in`)
        4 -> ViewModelStateRecord(`in`)
        5 -> NavigationEntryState(`in`)
        6 -> NavigationArgsState(`in`)
        7 -> SavedStateToken(`in`)
        8 -> SavedStateBundleEntry(`in`)
        // Booleans travel as ints and only exactly 1 reads as true. For example, a stored 0 or 2
        // both give isSelected false.
        9 -> GridPositionState().apply {
            row = `in`.readInt()
            column = `in`.readInt()
            isSelected = `in`.readInt() == 1
        }
        10 -> FlowLayoutState().apply {
            lineStart = `in`.readInt()
            lineCount = `in`.readInt()
            isWrapped = `in`.readInt() == 1
            // A count comes before the array. When it is zero or negative, sizes is left as the
            // default and no array data is read. Parcel.readIntArray reads its own length prefix
            // and expects it to equal the allocated size, so a count of 3 must be followed by a 3
            // and then three ints.
            val sizeCount = `in`.readInt()
            if (sizeCount > 0) {
                sizes = IntArray(sizeCount)
                `in`.readIntArray(sizes!!)
            }
        }
        11 -> FlowLayoutSpanState().apply {
            start = `in`.readInt()
            end = `in`.readInt()
            startCount = `in`.readInt()
            // Same count-then-array pattern as kind 10, done twice. endCount is only read after
            // the start array is fully consumed, so the writer must emit the start block first.
            if (startCount > 0) {
                startValues = IntArray(startCount)
                `in`.readIntArray(startValues!!)
            }
            endCount = `in`.readInt()
            if (endCount > 0) {
                endValues = IntArray(endCount)
                `in`.readIntArray(endValues!!)
            }
            isHorizontal = `in`.readInt() == 1
            isFirstLine = `in`.readInt() == 1
            isLastLine = `in`.readInt() == 1
            // FlowLayoutState's class loader is used to resolve the classes of the list elements.
            items = `in`.readArrayList(FlowLayoutState::class.java.classLoader)
        }
        12 -> ParcelImpl(`in`)
        13 -> BackStackRecordState(`in`)
        14 -> BackStackState(`in`)
        // The string comes before the request code in the stream.
        15 -> LaunchedFragmentInfo().apply {
            mWho = `in`.readString()
            mRequestCode = `in`.readInt()
        }
        // The fields are reset before reading. The reads then run in this order: active, added,
        // back-stack records, index, primary-nav id, state keys, states and launched fragments.
        16 -> FragmentManagerState().apply {
            mPrimaryNavActiveWho = null
            mBackStackStateKeys = ArrayList<String>()
            mBackStackStates = ArrayList<BackStackState>()
            mActive = `in`.createStringArrayList()
            mAdded = `in`.createStringArrayList()
            mBackStack = `in`.createTypedArray(BackStackRecordState.CREATOR)
            mBackStackIndex = `in`.readInt()
            mPrimaryNavActiveWho = `in`.readString()
            mBackStackStateKeys = `in`.createStringArrayList()
            mBackStackStates = `in`.createTypedArrayList(BackStackState.CREATOR)
            mLaunchedFragments = `in`.createTypedArrayList(LaunchedFragmentInfo.CREATOR)
        }
        17 -> FragmentState(`in`)
        18 -> {
            val resultCode = `in`.readInt()
            // A leading int flag marks whether an Intent follows. A flag of 0 yields null and
            // nothing more is read for it. Any other value means the Intent's data comes next.
            val intent = if (`in`.readInt() == 0) null else Intent.CREATOR.createFromParcel(`in`)
            ActivityResultData(resultCode, intent)
        }
        19 -> {
            // The sender must be present, because a null makes !! throw NullPointerException. The
            // Intent may be null. The two ints are passed on in the order they were read.
            val sender = `in`.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
            val intent = `in`.readParcelable<Intent>(Intent::class.java.classLoader)
            val firstValue = `in`.readInt()
            val secondValue = `in`.readInt()
            IntentSenderRequest(sender, intent, firstValue, secondValue)
        }
        // The constructor consumes its share of the Parcel first, then count is read from what
        // follows.
        20 -> ParcelableStateEntry(`in`).apply {
            count = `in`.readInt()
        }
        21 -> {
            // The name is read before the value but passed after it, so the stream order and the
            // constructor's argument order differ.
            val name = `in`.readString()!!
            val value = `in`.readInt()
            NamedIntValue(value, name)
        }
        22 -> LoaderStateRecord(`in`)
        23 -> StateProviderRecord(`in`)
        24 -> StateRegistryEntry(`in`)
        25 -> ScrollStateRecord(`in`)
        26 -> ScrollPositionRecord(`in`)
        27 -> ListStateRecord(`in`)
        28 -> ListItemStateRecord(`in`)
        else -> DefaultStateRecord(`in`)
    }

    /**
     * Allocates an array of nulls typed to match what createFromParcel builds for the same kind.
     * For example, kind 9 with size 4 gives four null GridPositionState slots.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<FragmentStateRecord>(size)
        1 -> arrayOfNulls<FragmentStateHolder>(size)
        2 -> arrayOfNulls<BackStackState>(size)
        3 -> arrayOfNulls<SavedFragmentRecord>(size)
        4 -> arrayOfNulls<ViewModelStateRecord>(size)
        5 -> arrayOfNulls<NavigationEntryState>(size)
        6 -> arrayOfNulls<NavigationArgsState>(size)
        7 -> arrayOfNulls<SavedStateToken>(size)
        8 -> arrayOfNulls<SavedStateBundleEntry>(size)
        9 -> arrayOfNulls<GridPositionState>(size)
        10 -> arrayOfNulls<FlowLayoutState>(size)
        11 -> arrayOfNulls<FlowLayoutSpanState>(size)
        12 -> arrayOfNulls<ParcelImpl>(size)
        13 -> arrayOfNulls<BackStackRecordState>(size)
        14 -> arrayOfNulls<BackStackState>(size)
        15 -> arrayOfNulls<LaunchedFragmentInfo>(size)
        16 -> arrayOfNulls<FragmentManagerState>(size)
        17 -> arrayOfNulls<FragmentState>(size)
        18 -> arrayOfNulls<ActivityResultData>(size)
        19 -> arrayOfNulls<IntentSenderRequest>(size)
        20 -> arrayOfNulls<ParcelableStateEntry>(size)
        21 -> arrayOfNulls<NamedIntValue>(size)
        22 -> arrayOfNulls<LoaderStateRecord>(size)
        23 -> arrayOfNulls<StateProviderRecord>(size)
        24 -> arrayOfNulls<StateRegistryEntry>(size)
        25 -> arrayOfNulls<ScrollStateRecord>(size)
        26 -> arrayOfNulls<ScrollPositionRecord>(size)
        27 -> arrayOfNulls<ListStateRecord>(size)
        28 -> arrayOfNulls<ListItemStateRecord>(size)
        else -> arrayOfNulls<DefaultStateRecord>(size)
    }
}
