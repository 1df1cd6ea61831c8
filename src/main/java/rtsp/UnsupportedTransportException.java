package rtsp;

import error.StreamException;

/** The server does not support the transport asked for. */
public class UnsupportedTransportException extends StreamException {
    public UnsupportedTransportException(String message) {
        // No cause. The message names the transport, as udp or tcp in the test.
        super(message, null);
    }
}
