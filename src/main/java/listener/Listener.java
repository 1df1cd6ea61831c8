package listener;

/** Told when its source has an update to post. */
public interface Listener {
    void postUpdate();
}
