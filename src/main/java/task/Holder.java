package task;

/** A task to run. */
public interface Holder {
    /**
     * In the test, a holder of type 6 runs this on success only.
     */
    void run();
}
