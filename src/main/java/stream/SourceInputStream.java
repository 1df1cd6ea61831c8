package stream;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An input stream over another. */
public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        // Closing this closes in too, as FilterInputStream does.
        super(in);
    }
}
