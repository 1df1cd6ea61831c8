package rtsp;

/** A loader of one track's data. */
public final class LoaderWrapper {
    public final LoadInfo loadInfo;
    public boolean canceled;
    public long bufferedPositionUs;

    public LoaderWrapper(DataLoadable loadable) {
        // Each wrapper gets its own LoadInfo around the given loadable.
        this.loadInfo = new LoadInfo(loadable);
    }

    public void cancelLoad() {
        // Only sets the flag. The position stays, and getBufferedPosition then skips this loader.
        canceled = true;
    }

    /** What the loader loads. */
    public static final class LoadInfo {
        public final DataLoadable loadable;

        LoadInfo(DataLoadable loadable) {
            this.loadable = loadable;
        }
    }
}
