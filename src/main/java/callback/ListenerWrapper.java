package callback;

import androidx.camera.core.impl.J_2;
import androidx.camera.core.impl.K_2;
import androidx.camera.core.impl.c_2;

import java.util.ArrayList;
import java.util.List;

import app.holder.SharedHolder;

/**
 * Passes image arrivals on to listener with holder as the reader; as a config matcher it keeps
 * each option it is handed.
 */
public final class ListenerWrapper implements J_2 {
    private final SharedHolder holder;
    private final J_2 listener;
    public final List<c_2> options = new ArrayList<>();

    public ListenerWrapper(int type, SharedHolder holder, J_2 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(K_2 reader) {
        listener.onImageAvailable(holder);
    }

    public boolean onOptionMatched(c_2 option) {
        options.add(option);
        return true;
    }
}
