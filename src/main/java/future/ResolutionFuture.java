package future;

import androidx.concurrent.futures.k_2;

import concurrent.ResultFuture;

/** A future resolved through the completer bound to it. */
public class ResolutionFuture extends ResultFuture {
    public k_2 completer;
}
