package text;

import collect.FixedList;
import cue.TimedCues;

/** Keeps timed cues sorted by start and tells which are shown when. */
public interface TimedCueStore {
    /**
     * Returns true when the added cue is the one shown at positionUs.
     */
    boolean addCue(TimedCues cue, long positionUs);

    FixedList getSeekPoint(long timeUs);

    void discardBefore(long timeUs);

    long getPreviousCueTime(long fromPositionUs);

    long getNearestCueTime(long timeUs);

    void clear();
}
