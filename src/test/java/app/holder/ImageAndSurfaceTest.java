package app.holder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.ImageReader;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.impl.K_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import dispatch.ImageReaderWrapper;
import dispatch.ValueHolder;
import task.Holder;
import task.OutputSurface;
import task.SurfaceRenderer;

@RunWith(RobolectricTestRunner.class)
public class ImageAndSurfaceTest {
    private static void drawFrame(ImageReader reader) {
        Surface surface = reader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OutputSurface output() {
        return new OutputSurface(new Surface(new SurfaceTexture(0)));
    }

    @Test
    public void readsImagesThroughTheHolder() {
        ImageReader reader = ImageReader.newInstance(4, 3, PixelFormat.RGBA_8888, 2);
        SharedHolder holder = new SharedHolder(new ImageReaderWrapper(reader), 7);
        assertEquals(4, holder.getWidth());
        assertEquals(3, holder.getHeight());
        assertEquals(reader.getImageFormat(), holder.r());
        assertEquals(2, holder.X());
        assertSame(reader.getSurface(), holder.getSurface());
        assertNull(holder.acquireLatestImage());
        assertNull(holder.c0());
        List<K_2> calls = new ArrayList<>();
        holder.e0(calls::add, Runnable::run);
        drawFrame(reader);
        assertEquals(List.of(holder), calls);
        IllegalStateException e = assertThrows(IllegalStateException.class, holder::acquireLatestImage);
        assertEquals("Pending request should not be null", e.getMessage());
        holder.B();
        drawFrame(reader);
        assertEquals(1, calls.size());
        holder.close();
        assertThrows(IllegalStateException.class, reader::acquireNextImage);
    }

    @Test
    public void readsAPlane() {
        ByteBuffer buffer = ByteBuffer.allocate(48);
        SharedHolder holder = new SharedHolder(new Image.Plane() {
            @Override
            public int getRowStride() {
                return 16;
            }

            @Override
            public int getPixelStride() {
                return 4;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        }, 0);
        assertEquals(4, holder.getPixelStride2());
        assertEquals(16, holder.getRowStride2());
        assertSame(buffer, holder.getPlaneBuffer());
    }

    @Test
    public void surfaceNodeCallbacks() {
        OutputSurface held = output();
        SharedHolder closing = new SharedHolder(held, 5);
        closing.onSuccess(null);
        assertTrue(held.surface.isValid());
        closing.onFailure(new Exception());
        assertFalse(held.surface.isValid());

        boolean[] ran = {false};
        SharedHolder running = new SharedHolder((Holder) () -> ran[0] = true, 6);
        running.onFailure(new Exception());
        assertFalse(ran[0]);
        running.onSuccess(null);
        assertTrue(ran[0]);

        List<Runnable> queued = new ArrayList<>();
        SurfaceRenderer renderer = new SurfaceRenderer(queued::add);
        SharedHolder node = new SharedHolder(new ValueHolder(renderer), 0);
        OutputSurface output = output();
        node.onSuccess(output);
        assertTrue(renderer.outputs.isEmpty());
        queued.get(0).run();
        assertEquals(List.of(output), renderer.outputs);
        assertTrue(output.surface.isValid());
        assertThrows(NullPointerException.class, () -> node.onSuccess(null));
        Exception failure = new Exception();
        node.onFailure(failure);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0);
        assertEquals(Log.WARN, item.type);
        assertSame(failure, item.throwable);
    }

    @Test
    public void releasedOrRejectingRendererClosesTheOutput() {
        SurfaceRenderer released = new SurfaceRenderer(Runnable::run);
        released.released.set(true);
        OutputSurface first = output();
        new SharedHolder(new ValueHolder(released), 0).onSuccess(first);
        assertFalse(first.surface.isValid());
        assertTrue(released.outputs.isEmpty());

        List<Runnable> queued = new ArrayList<>();
        SurfaceRenderer releasedLater = new SurfaceRenderer(queued::add);
        OutputSurface second = output();
        new SharedHolder(new ValueHolder(releasedLater), 0).onSuccess(second);
        releasedLater.released.set(true);
        queued.get(0).run();
        assertFalse(second.surface.isValid());
        assertTrue(releasedLater.outputs.isEmpty());

        SurfaceRenderer rejecting = new SurfaceRenderer(task -> {
            throw new RejectedExecutionException();
        });
        OutputSurface third = output();
        new SharedHolder(new ValueHolder(rejecting), 0).onSuccess(third);
        assertFalse(third.surface.isValid());
        assertTrue(rejecting.outputs.isEmpty());
    }
}
