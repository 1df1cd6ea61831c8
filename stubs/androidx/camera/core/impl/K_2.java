// Stand-in for the camera library's image reader interface; only what this project calls.
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

import dispatch.ImageHolder;

/** An image reader: r() is the image format, c0() the next image, X() the most images. */
public interface K_2 {
    int getWidth();

    int getHeight();

    int r();

    Surface getSurface();

    ImageHolder acquireLatestImage();

    ImageHolder c0();

    /** Sets the listener, run on executor. */
    void e0(J_2 listener, Executor executor);

    int X();

    /** Clears the listener. */
    void B();

    void close();
}
