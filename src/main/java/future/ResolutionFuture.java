package future;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.ResultFuture;

/** A future resolved through the completer bound to it. */
public class ResolutionFuture extends ResultFuture {
    /**
     * Null until the adapter binds it. Setting it resolves the future bound first.
     */
    public CallbackToFutureAdapter.Completer completer;
}
