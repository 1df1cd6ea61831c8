package rtsp;

/** Marks the period prepared; type 1 is the only one posted. */
public final class TimelineTask implements Runnable {
    private final RtspPeriod period;

    public TimelineTask(RtspPeriod period, int type) {
        this.period = period;
    }

    @Override
    public void run() {
        // Posted to the handler, so prepared changes only once the looper runs this.
        period.prepared = true;
    }
}
