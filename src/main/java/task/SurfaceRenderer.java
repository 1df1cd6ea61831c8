package task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Draws to its output surfaces on its executor. */
public final class SurfaceRenderer {
    public final AtomicBoolean released = new AtomicBoolean();
    public final List<OutputSurface> outputs = new ArrayList<>();
    private final Executor executor;

    public SurfaceRenderer(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the executor, or fallback when released or when the executor rejects it. */
    public void executeSafely(Runnable task, Runnable fallback) {
        try {
            // released is read when the task runs, not when it is submitted, so a release in
            // between still takes fallback.
            executor.execute(() -> (released.get() ? fallback : task).run());
        } catch (RejectedExecutionException e) {
            // Runs on the calling thread, not on the executor.
            fallback.run();
        }
    }
}
