package util.dispatch;

import task.OutputSurface;

/** Type 6 closes the output. */
public final class DispatchRunnable implements Runnable {
    public final int type;
    private final OutputSurface output;

    public DispatchRunnable(OutputSurface output, int type) {
        this.output = output;
        this.type = type;
    }

    @Override
    public void run() {
        output.close();
    }
}
