package dispatch;

/** Holds something to close. */
public interface CloseableHolder {
    /**
     * OutputSurface's close ignores repeat calls.
     */
    void close();
}
