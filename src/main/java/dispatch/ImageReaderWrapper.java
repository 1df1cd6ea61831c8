package dispatch;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

/** An image reader over an android ImageReader. */
public final class ImageReaderWrapper implements ImageReaderProxy {
    private final ImageReader reader;

    public ImageReaderWrapper(ImageReader reader) {
        this.reader = reader;
    }

    /**
     * ImageReader gives null when no image is ready. Pass that on rather than wrapping it.
     */
    private static ImageHolder wrap(Image image) {
        return image == null ? null : new ImageHolder(image);
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int getImageFormat() {
        return reader.getImageFormat();
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public ImageHolder acquireLatestImage() {
        return wrap(reader.acquireLatestImage());
    }

    @Override
    public ImageHolder acquireNextImage() {
        return wrap(reader.acquireNextImage());
    }

    /** Runs listener on executor, with this wrapper as the reader, when an image arrives. */
    @Override
    public void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
        // A null handler makes ImageReader call back on this thread's Looper, so the caller needs
        // one. The executor then runs listener, which gets this wrapper, not r.
        reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.onImageAvailable(this)), null);
    }

    @Override
    public int getMaxImages() {
        return reader.getMaxImages();
    }

    @Override
    public void clearOnImageAvailableListener() {
        // After this, new frames reach no listener.
        reader.setOnImageAvailableListener(null, null);
    }

    @Override
    public void close() {
        // Closes the underlying reader, so later acquires on it throw IllegalStateException.
        reader.close();
    }
}
