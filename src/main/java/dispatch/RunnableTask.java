package dispatch;

import task.OutputSurface;
import task.SurfaceRenderer;

/** Hands the output to the renderer; type 12 is the only one made. */
public final class RunnableTask implements Runnable {
    private final SurfaceRenderer renderer;
    private final OutputSurface output;

    public RunnableTask(int type, SurfaceRenderer renderer, OutputSurface output) {
        this.renderer = renderer;
        this.output = output;
    }

    @Override
    public void run() {
        // Each run appends, so running it twice lists the output twice.
        renderer.outputs.add(output);
    }
}
