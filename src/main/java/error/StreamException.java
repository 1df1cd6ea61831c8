package error;

import java.io.IOException;

/** An error of a media stream. */
public class StreamException extends IOException {
    /**
     * cause may be null, as UnsupportedTransportException passes it.
     */
    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
