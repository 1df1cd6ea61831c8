package cue;

import collect.FixedList;

/** Cues shown from startTimeUs until endTimeUs; -9223372036854775807L is unset. */
public final class TimedCues {
    public final FixedList cues;
    public final long startTimeUs;
    /**
     * The unset value is one above Long.MIN_VALUE, and a cue with an unset end stays open.
     */
    public final long endTimeUs;

    public TimedCues(FixedList cues, long startTimeUs, long endTimeUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
