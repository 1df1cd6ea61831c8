package rtsp;

import android.net.Uri;

import loading.Loadable;

/** Loads the data of one track. */
public final class DataLoadable implements Loadable {
    public final Track track;

    /**
     * The track is shared, not copied, so a TCP retry reuses this same Track.
     */
    public DataLoadable(Track track) {
        this.track = track;
    }

    /** A track of the session. */
    public static final class Track {
        public final Uri uri;

        public Track(Uri uri) {
            this.uri = uri;
        }
    }
}
