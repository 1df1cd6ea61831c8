package rtsp;

import playback.PlaybackHost;

/** Fetches the manifest for its owner. */
public final class ManifestFetcher {
    /**
     * Stays false in the test, even after the load callbacks.
     */
    public boolean finished;
    public PlaybackHost owner;
}
