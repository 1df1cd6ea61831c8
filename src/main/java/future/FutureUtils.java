package future;

import concurrent.ResultFuture;

/** Future helpers. */
public final class FutureUtils {
    /** A future already done with value. */
    public static ResultFuture immediate(Object value) {
        ResultFuture future = new ResultFuture();
        // Completed before return, so get and getNow never wait on it.
        future.complete(value);
        return future;
    }
}
