package preview;

/** Hands out the object it holds. */
public interface Holder {
    /**
     * In the test, a holder made from a context returns that same instance.
     */
    Object get();
}
