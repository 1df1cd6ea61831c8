package concurrent;

import java.util.concurrent.CompletableFuture;

/** A future holding a result. */
public class ResultFuture extends CompletableFuture<Object> {
}
