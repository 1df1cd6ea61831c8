// Stand-in for the camera library's image reader interface.
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

import dispatch.ImageHolder;

/** An image reader: the listener set runs on its executor when an image arrives. */
public interface ImageReaderProxy {
    int getWidth();

    int getHeight();

    int getImageFormat();

    Surface getSurface();

    ImageHolder acquireLatestImage();

    ImageHolder acquireNextImage();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    int getMaxImages();

    void clearOnImageAvailableListener();

    void close();

    /** Told when an image reader has an image. */
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy reader);
    }
}
