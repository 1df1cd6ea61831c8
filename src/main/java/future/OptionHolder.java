package future;

import concurrent.ResultFuture;

/** Turns an input into a future of its result. */
public interface OptionHolder {
    /**
     * The future may already be done when returned.
     */
    ResultFuture apply(Object input);
}
