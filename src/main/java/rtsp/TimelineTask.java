package rtsp;

/** Type 1 marks the period prepared. */
public final class TimelineTask implements Runnable {
    public final int type;
    private final RtspPeriod period;

    public TimelineTask(RtspPeriod period, int type) {
        this.period = period;
        this.type = type;
    }

    @Override
    public void run() {
        period.prepared = true;
    }
}
