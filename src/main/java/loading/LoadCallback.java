package loading;

import java.io.IOException;

import loader.ErrorAction;

/** Told how a load ended; on an error it says whether to retry. */
public interface LoadCallback {
    void onLoadCompleted(Loadable loadable, long elapsedMs, long durationMs);

    void onLoadCanceled(Loadable loadable, long elapsedMs, long durationMs, boolean released);

    /**
     * Returns LoadScheduler.RETRY or DONT_RETRY, which callers compare by identity.
     */
    ErrorAction onLoadError(Loadable loadable, long elapsedMs, long durationMs, IOException iOException, int errorCount);
}
