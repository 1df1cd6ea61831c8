package parcel;

import java.io.IOException;

/** Helpers for XML parsing. */
public final class XmlParseUtils {
    public static IOException createParserException(String message, Throwable cause) {
        // Returns the exception rather than throwing it, so callers must throw it themselves.
        return new IOException(message, cause);
    }
}
