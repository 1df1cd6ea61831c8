package app.holder;

import static org.junit.Assert.*;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserFactory;

import collect.ArrayFixedList;
import collect.FixedList;
import cue.TimedCues;
import media.LinkedCache;
import parcel.Selector;

@RunWith(RobolectricTestRunner.class)
public class CueStoreAndHoldersTest {
    private static final long UNSET = -9223372036854775807L;
    private final FixedList a = new ArrayFixedList("a");
    private final FixedList b = new ArrayFixedList("b");
    private final TimedCues cueA = new TimedCues(a, 1_000_000L, 2_000_000L);
    private final TimedCues cueB = new TimedCues(b, 3_000_000L, UNSET);
    private final SharedHolder store = new SharedHolder(29);

    @Test
    public void storesCuesAndTellsWhichAreShown() {
        assertFalse(store.addCue(cueA, 0L));
        assertTrue(store.addCue(cueB, 3_500_000L));
        assertSame(a, store.getSeekPoint(1_500_000L));
        assertTrue(store.getSeekPoint(2_500_000L).isEmpty());
        assertSame(b, store.getSeekPoint(4_000_000L));
        assertEquals(2_000_000L, store.getPreviousCueTime(1_500_000L));
        assertEquals(2_000_000L, store.getNearestCueTime(2_500_000L));
        store.discardBefore(3_100_000L);
        assertEquals(List.of(cueB), store.value);
        store.clear();
        assertEquals(List.of(), store.value);
        assertThrows(IllegalArgumentException.class, () -> store.addCue(new TimedCues(a, UNSET, 0L), 0L));
    }

    @Test
    public void emptyStoreAndTimesBeforeTheFirstCue() {
        assertEquals(Long.MIN_VALUE, store.getPreviousCueTime(0L));
        assertEquals(UNSET, store.getNearestCueTime(0L));
        assertTrue(store.getSeekPoint(0L).isEmpty());
        store.addCue(cueA, 0L);
        assertEquals(1_000_000L, store.getPreviousCueTime(0L));
        assertEquals(UNSET, store.getNearestCueTime(0L));
        assertTrue(store.getSeekPoint(500_000L).isEmpty());
        store.discardBefore(500_000L);
        assertEquals(List.of(cueA), store.value);
    }

    @Test
    public void equalStartsKeepTheirOrderAndLaterStartsCoverEarlierOnes() {
        store.addCue(cueA, 0L);
        TimedCues sameStart = new TimedCues(b, 1_000_000L, 2_000_000L);
        assertTrue(store.addCue(sameStart, 1_500_000L));
        assertSame(b, store.getSeekPoint(1_500_000L));
        TimedCues earlier = new TimedCues(a, 500_000L, 2_000_000L);
        assertFalse(store.addCue(earlier, 1_500_000L));
        assertEquals(List.of(earlier, cueA, sameStart), store.value);
    }

    @Test
    public void aCueWhoseEndHasPassed() {
        assertFalse(store.addCue(cueA, 2_500_000L));
        assertTrue(store.getSeekPoint(2_500_000L).isEmpty());
        assertEquals(2_000_000L, store.getPreviousCueTime(1_500_000L));
        assertEquals(Long.MIN_VALUE, store.getPreviousCueTime(2_500_000L));
        assertEquals(1_000_000L, store.getNearestCueTime(1_500_000L));
        assertEquals(2_000_000L, store.getNearestCueTime(2_500_000L));
        store.discardBefore(2_500_000L);
        assertEquals(List.of(), store.value);
    }

    @Test
    public void eachTypeHoldsItsValue() {
        assertTrue(new SharedHolder(17).value instanceof LinkedCache);
        assertTrue(new SharedHolder(18).value instanceof SparseArray);
        assertTrue(new SharedHolder(27).value instanceof XmlPullParserFactory);
        assertEquals(new ArrayList<>(), new SharedHolder(29).value);
        assertTrue(new SharedHolder(3).value instanceof Selector);
        assertSame(SharedHolder.getInstance(), SharedHolder.getInstance());
        assertEquals(8, SharedHolder.getInstance().type);
    }

    @Test
    public void selectsIndices() {
        SharedHolder holder = new SharedHolder(0);
        holder.setSelectedIndex(3, true);
        holder.setSelectedIndex(1, true);
        holder.setSelectedIndex(5, false);
        assertEquals(Set.of(1, 3), holder.value);
    }
}
