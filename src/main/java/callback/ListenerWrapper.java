package callback;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.ArrayList;
import java.util.List;

import app.holder.SharedHolder;

/**
 * Passes image arrivals on to listener with holder as the reader; as a config matcher it keeps
 * each option it is handed.
 */
public final class ListenerWrapper implements ImageReaderProxy.OnImageAvailableListener {
    private final SharedHolder holder;
    private final ImageReaderProxy.OnImageAvailableListener listener;
    /**
     * Grows with each match and is never cleared, so reusing a wrapper mixes results from several
     * searches.
     */
    public final List<Config.Option> options = new ArrayList<>();

    public ListenerWrapper(int type, SharedHolder holder, ImageReaderProxy.OnImageAvailableListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        // The reader argument is dropped, so listener always receives holder.
        listener.onImageAvailable(holder);
    }

    /**
     * Returning true lets the search go on, so every option reaches options in visit order.
     */
    public boolean onOptionMatched(Config.Option option) {
        options.add(option);
        return true;
    }
}
