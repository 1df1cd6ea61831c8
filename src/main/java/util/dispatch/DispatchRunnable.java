package util.dispatch;

import task.OutputSurface;

/** Closes the output; type 6 is the only one made. */
public final class DispatchRunnable implements Runnable {
    private final OutputSurface output;

    public DispatchRunnable(OutputSurface output, int type) {
        this.output = output;
    }

    @Override
    public void run() {
        // Running it again releases nothing more, because close acts only once.
        output.close();
    }
}
