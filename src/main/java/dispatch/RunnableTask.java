package dispatch;

import task.OutputSurface;
import task.SurfaceRenderer;

/** Type 12 hands the output to the renderer. */
public final class RunnableTask implements Runnable {
    public final int type;
    private final SurfaceRenderer renderer;
    private final OutputSurface output;

    public RunnableTask(int type, SurfaceRenderer renderer, OutputSurface output) {
        this.type = type;
        this.renderer = renderer;
        this.output = output;
    }

    @Override
    public void run() {
        renderer.outputs.add(output);
    }
}
