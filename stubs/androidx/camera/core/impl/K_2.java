// Stand-in for the camera library's image reader interface.
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

import dispatch.ImageHolder;

/**
 * An image reader: r() is the image format, c0() the next image, X() the most images; e0 sets the
 * listener, run on executor, and B clears it.
 */
public interface K_2 {
    int getWidth();

    int getHeight();

    int r();

    Surface getSurface();

    ImageHolder acquireLatestImage();

    ImageHolder c0();

    void e0(J_2 listener, Executor executor);

    int X();

    void B();

    void close();
}
