package playback;

/** Hosts a playback. */
public interface PlaybackHost {
}
