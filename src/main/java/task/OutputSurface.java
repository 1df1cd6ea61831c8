package task;

import android.view.Surface;

import dispatch.CloseableHolder;

/** An output surface; closing it releases the surface once. */
public final class OutputSurface implements CloseableHolder {
    public final Surface surface;
    private boolean closed;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void close() {
        // Later calls do nothing, so the surface is released only once.
        if (!closed) {
            closed = true;
            surface.release();
        }
    }
}
