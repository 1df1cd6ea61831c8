package rtsp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A media period played over RTSP, one loader a track. */
public final class RtspPeriod {
    /**
     * Bound to the constructing thread's Looper. A thread without one throws here.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public final List<LoaderWrapper> loaderWrappers = new ArrayList<>();
    public final Client client = new Client();
    public boolean usingTcp;
    public boolean prepared;
    public IOException preparationError;
    public int bindRetryCount;
    public IOException playbackException;

    /** The least buffered position of the loaders not canceled, 0 with none. */
    public long getBufferedPosition() {
        // MAX_VALUE marks that no loader is live. Loaders at 500 and 800 give 500.
        long least = Long.MAX_VALUE;
        for (LoaderWrapper wrapper : loaderWrappers) {
            if (!wrapper.canceled) {
                least = Math.min(least, wrapper.bufferedPositionUs);
            }
        }
        // Empty or all canceled gives 0, not MAX_VALUE.
        return least == Long.MAX_VALUE ? 0L : least;
    }

    /** Switches to TCP and replaces each loader, canceled, by a new one for the same track. */
    public static void retryWithTcp(RtspPeriod period) {
        period.usingTcp = true;
        for (int i = 0; i < period.loaderWrappers.size(); i++) {
            LoaderWrapper old = period.loaderWrappers.get(i);
            // Canceled before being replaced at the same index, so list size and track order stay
            // the same.
            old.cancelLoad();
            period.loaderWrappers.set(i, new LoaderWrapper(new DataLoadable(old.loadInfo.loadable.track)));
        }
    }

    /** The session's client. */
    public static final class Client {
        public int state;
    }
}
